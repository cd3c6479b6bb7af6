/*
 * Builds a stock-out form. initData loads the user's depots into the spinner, and choosing one
 * sets cangkuID. The select-goods button needs cangkuID before it opens SelectGoodsActivity with
 * that id. Parts picked there come back as an EventBus Channel whose receiver matches className,
 * and addGoods appends one editable row per part to mLinearLayout. The selected and sizes lists
 * stay index-aligned, so submit can copy each typed quantity onto its part, serialize the list
 * with Gson, and send it with the depot id and note. A success reply closes the host activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.DepotItem;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentGoodsOut extends BaseFragment {
    private TextView submit;
    private EditText note;
    /**
     * Parts shown as rows, in row order; entry i belongs to the quantity field at index i in
     * sizes.
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();
    /**
     * Quantity field of each row, kept in step with selected so both lists always have the same
     * length and order.
     */
    private List<EditText> sizes = new ArrayList<>();
    private LinearLayout mLinearLayout;
    /**
     * Id of the depot chosen in the spinner. It stays empty until a depot is picked, and choosing
     * the first spinner entry sets it back to empty because that entry carries an empty id.
     */
    private String cangkuID = "";
    private AppCompatSpinner mCompatSpinner;


    /**
     * Appends the parts to selected and inflates one row for each, pre-filling its quantity with
     * the part's current select count. Each row's field is pushed onto sizes in the same
     * iteration, so the lists stay aligned. Later events add rows below the existing ones rather
     * than replacing them.
     */
    private void addGoods(List<PartResponse.ElementBean> applys) {
        selected.addAll(applys);
        for (int i = 0; i < applys.size(); i++) {
            View inflate = View.inflate(mContext, R.layout.recy_goods_snap_edit, null);
            EditText real_size = (EditText) inflate.findViewById(R.id.real_size);
            real_size.setText(applys.get(i).getSelectCount() + "");
            TextView price = (TextView) inflate.findViewById(R.id.price);
            TextView title = (TextView) inflate.findViewById(R.id.title);
            title.setText(applys.get(i).getName());
            price.setText(applys.get(i).getPrice());
            ImageView delete = (ImageView) inflate.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selected and sizes are parallel lists, so the row's current index is looked up
                    int index = sizes.indexOf(real_size);
                    // indexOf returns -1 when the field is no longer in sizes; in that case only
                    // the view is removed and both lists are left untouched.
                    if (index >= 0) {
                        selected.remove(index);
                        sizes.remove(index);
                    }
                    mLinearLayout.removeView(inflate);
                }
            });

            sizes.add(real_size);
            mLinearLayout.addView(inflate);

        }
    }

    /**
     * Parses each row's text with ExtensionsKt.getFloat into the part's select count. It then
     * posts the JSON list with token, user id, cangkuID and the note text.
     */
    private void submit() {
        // Each row sends the quantity typed in its field; sizes runs parallel to selected.
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setSelectCount(ExtensionsKt.getFloat(sizes.get(i).getText().toString()));
        }
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // finishing the activity is allowed.
        Retro.get().submitXiaoshou(mUserModel.getToken(), mUserModel.getUserid(), cangkuID, note.getText().toString(), new Gson().toJson(selected))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void getFirstData() {
    }

    @Override
    public void getNextData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus only delivers parts while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> channel) {
        // Only a Channel whose receiver string occurs inside className is handled; part lists
        // addressed to other screens are ignored.
        if (className.contains(channel.getReceiver())) {
            addGoods(channel.getObject());
        }
    }

    @Override
    public void initData() {
        // Loads the user's depots. The spinner adapter and its selection listener are installed
        // only inside the success callback.
        Retro.get().getSengDepot(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<DepotItem>() {
            @Override
            public void success(List<DepotItem> data) {
                if (data != null && data.size() != 0) {
                    List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                    // The first entry has an empty id, so leaving the spinner on it keeps cangkuID
                    // empty and goods selection blocked.
                    items.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2969), false));
                    for (int i = 0; i < data.size(); i++) {
                        items.add(new BaseListAdapter.IdNameItem(data.get(i).getId(), data.get(i).getName(), false));
                    }
                    BaseListAdapter adapter = new BaseListAdapter(items, getContext());
                    mCompatSpinner.setAdapter(adapter);
                } else {
                    List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                    items.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2969), false));
                    BaseListAdapter adapter = new BaseListAdapter(items, getContext());
                    mCompatSpinner.setAdapter(adapter);
                }
                mCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the item itself rather than the position. For example, choosing
                        // the second entry sets cangkuID to the first depot's id, since the
                        // empty-id entry sits at position 0.
                        BaseListAdapter.IdNameItem idNameItem = (BaseListAdapter.IdNameItem) mCompatSpinner.getSelectedItem();
                        cangkuID = idNameItem.getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_out;
    }

    @Override
    public View initView(View view) {
        submit = (TextView) view.findViewById(R.id.submit);
        note = (EditText) view.findViewById(R.id.input_box);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
        mCompatSpinner = (AppCompatSpinner) view.findViewById(R.id.select_cangku);

        TextView select_goods = (TextView) view.findViewById(R.id.select_goods);
        select_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods can be picked only after a depot is chosen. SelectGoodsActivity receives
                // that id under the key "depot id".
                if (TextUtils.isEmpty(cangkuID)) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2968));
                    return;
                }
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                intent.putExtra("depot id", cangkuID);
                startActivity(intent);
            }
        });

        submit.setOnClickListener(v -> submit());

        return view;
    }
}
