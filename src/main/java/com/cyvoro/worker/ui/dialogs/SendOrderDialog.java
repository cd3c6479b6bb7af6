/*
 * Holds a note field and a list of organs loaded from getOrganList, so the user can pick one organ
 * before confirming. A tapped row is highlighted and its id is stored in realOrganId. The caller
 * reads that id through getRealOrganId, along with the public note field, and supplies the confirm
 * listener itself. initList must be called after initView, since it fills the RecyclerView that
 * initView finds.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganAdapter;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.OrganItem;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SendOrderDialog extends BaseDialog {
    public EditText note;
    private View.OnClickListener positiveClick;
    private RecyclerView mRecyclerView;
    /**
     * Stays "" until a row is tapped, so a caller that reads it before any pick gets an empty id.
     */
    private String realOrganId = "";

    public String getRealOrganId() {
        return realOrganId;
    }

    public void setRealOrganId(String realOrganId) {
        this.realOrganId = realOrganId;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_send_order;
    }

    public void initList() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().getOrganList(userInfo.getToken(), userInfo.getUserid()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Listen<BaseListResponse<OrganItem>>() {
            @Override
            public void success(BaseListResponse<OrganItem> response) {
                OrganAdapter adapter = new OrganAdapter(response.getList(), SendOrderDialog.this.mContext);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos, int ordernoType) {
                        adapter.setSelection(pos);
                        // Reads the id from the same response list the adapter was built on, so
                        // pos maps to the row that was tapped.
                        realOrganId = ((OrganItem) response.getList().get(pos)).getId();
                    }
                });
                mRecyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void initView(View v) {
        note = (EditText) v.findViewById(R.id.input_box);
        // The listener is attached only if setPositiveClick was called before initView ran.
        // Setting it later has no effect on the button.
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recy_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
