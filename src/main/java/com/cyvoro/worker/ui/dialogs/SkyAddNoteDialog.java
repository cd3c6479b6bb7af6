/*
 * Dialog that saves a note on an order together with a two-level duty choice. initView requests
 * the first-level list (type 1, no role) into zerenRen, and picking an entry there requests the
 * type 2 list for that role into zerenXifen. The sure button requires a non-empty note, and then
 * addNote sends the note, the order number and both spinner selections. An empty-body success
 * reply refreshes the order detail, shows a toast and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogSkyAddNoteBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DutyItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class SkyAddNoteDialog extends BaseDialog<DialogSkyAddNoteBinding> {
    private OrderModel mOrderModel;

    public SkyAddNoteDialog(OrderModel mOrderModel1) {
        mOrderModel = mOrderModel1;
    }

    private void addNote() {
        // The user is read through CommonUtils on each call, into a local that shadows the
        // inherited mUserModel.
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        // The note is sent as typed. The two spinner values go through Common.checkEmpty, and
        // nothing here requires a selection before sending.
        Retro.get().addRemark(mUserModel.getToken(), mUserModel.getUserid(), baseBind.finishNoteEt.getText().toString(), mOrderModel.getOrderno()
                , Common.checkEmpty(baseBind.zerenRen), Common.checkEmpty(baseBind.zerenXifen))

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>(){
                    @Override
                    public void success(String s) {

                    }

                    @Override
                    public void nullSuccess(String s) {
                        // Completion is handled in nullSuccess, not success: refresh the detail,
                        // toast, then dismiss.
                        HelpUtils.refreshDetail(mContext);
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4985), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                });
    }

    /**
     * dutyType picks which spinner the reply fills: 1 fills zerenRen with roles, and 2 fills
     * zerenXifen with details for dutyRole. Any other value fetches the list but changes nothing.
     */
    private void getDutyInfo(int dutyType, String dutyRole) {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);

        Retro.get().getDutyInfo(mUserModel.getToken(), mUserModel.getUserid(), dutyType, dutyRole)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<DutyItem>() {
                    @Override
                    public void success(List<DutyItem> element) {

                        if (dutyType == 1) {
                            List<BaseListAdapter.IdNameItem> values = new ArrayList<>();
                            for (DutyItem item : element) {
                                values.add(new BaseListAdapter.IdNameItem(item.getId(), item.getDuty_role(), false));
                            }
                            baseBind.zerenRen.setAdapter(new BaseListAdapter(values, getContext()));

                            // Positions map straight onto element, because values was built from
                            // it in the same order with no placeholder. For example, position 2
                            // loads details for element.get(2). Each new selection replaces the
                            // second spinner's adapter.
                            baseBind.zerenRen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    DutyItem item = element.get(position);
                                    getDutyInfo(2, item.getDuty_role());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else if (dutyType == 2) {
                            List<BaseListAdapter.IdNameItem> values = new ArrayList<>();
                            for (DutyItem item : element) {
                                // Detail rows keep the item id as their id and show duty_detail as
                                // the name.
                                values.add(new BaseListAdapter.IdNameItem(item.getId(), item.getDuty_detail(), false));
                            }
                            baseBind.zerenXifen.setAdapter(new BaseListAdapter(values, getContext()));
                        }
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_sky_add_note;
    }

    @Override
    public void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs during setup, so the first list is requested as soon as the view is built, with no
        // role passed.
        getDutyInfo(1, null);
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the note is checked. An empty note shows a toast and nothing is sent.
                if (TextUtils.isEmpty(baseBind.finishNoteEt.getText().toString())) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4984));
                } else {
                    addNote();
                }
            }
        });
    }
}
