/*
 * Builds a form for issuing parts to a person. initData loads the people list into the spinner,
 * and the select-goods button opens SelectGoodsActivity. Parts picked there return as an EventBus
 * Channel addressed to this fragment, and addGoods adds one row per part with a thumbnail loaded
 * by Glide. selected and sizes stay index-aligned, so submit can write each row's typed quantity
 * back onto its part. It then posts the JSON list with the chosen person's owner id, and a success
 * reply finishes the host activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsPeopleResponse;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentGoodsWithPeople extends BaseFragment {
    private TextView submit;
    /**
     * Parts shown as rows; index i matches the quantity field at index i in sizes.
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();
    /**
     * Quantity field per row, in the same order and count as selected.
     */
    private List<EditText> sizes = new ArrayList<>();
    private LinearLayout mLinearLayout;
    private AppCompatSpinner people;


    /**
     * Logs the incoming count, appends all parts to selected, then inflates one row per part; rows
     * from earlier events stay in place.
     */
    private void addGoods(List<PartResponse.ElementBean> applys) {
        Common.showLog(className + "addGoods " + applys.size());
        selected.addAll(applys);
        for (int i = 0; i < applys.size(); i++) {
            View inflate = View.inflate(mContext, R.layout.recy_goods_snap_edit, null);
            ImageView titleImage = (ImageView) inflate.findViewById(R.id.title_img);
            EditText real_size = (EditText) inflate.findViewById(R.id.real_size);
            ImageView delete = (ImageView) inflate.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selected and sizes are parallel lists, so the row's current index is looked up
                    int index = sizes.indexOf(real_size);
                    if (index >= 0) {
                        selected.remove(index);
                        sizes.remove(index);
                    }
                    mLinearLayout.removeView(inflate);
                }
            });
            real_size.setText(applys.get(i).getSelectCount() + "");
            TextView price = (TextView) inflate.findViewById(R.id.price);
            TextView title = (TextView) inflate.findViewById(R.id.title);
            title.setText(applys.get(i).getName());
            price.setText(applys.get(i).getPrice());

            // The part's first picture becomes the thumbnail, and Glide shows error_icon if that
            // load fails. Parts with a null or empty picture list get Constant.defaultPartsIconId
            // after a log line.
            if (applys.get(i).getPiclist() != null && applys.get(i).getPiclist().size() > 0) {
                Glide.with(mContext)
                        .load(applys.get(i).getPiclist().get(0).getUrl())
                        .error(R.mipmap.error_icon)
                        .into(titleImage);
            } else {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2866));
                Glide.with(mContext).load(Constant.defaultPartsIconId).into(titleImage);
            }
            // Added in the same iteration as the part's row, keeping sizes in the same order as
            // selected.
            sizes.add(real_size);
            mLinearLayout.addView(inflate);

        }
    }

    /**
     * Reads token and user id through CommonUtils.getUserInfo rather than mUserModel, then fills
     * the spinner once the reply arrives on the main thread.
     */
    private void getPeopleList() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().getPeopleList(userInfo.getToken(), userInfo.getUserid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<GoodsPeopleResponse.ElementBean>() {
            @Override
            public void success(List<GoodsPeopleResponse.ElementBean> data) {
                {
                    if (data != null && data.size() != 0) {
                        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                        // The first item always has an empty id, so submit rejects it until a real
                        // person is chosen.
                        items.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2869), false));
                        for (int i = 0; i < data.size(); i++) {
                            // Each item's id is the person's owner id, which submit later sends as
                            // the recipient.
                            items.add(new BaseListAdapter.IdNameItem(data.get(i).getOwnerid(), data.get(i).getName(), false));
                        }
                        BaseListAdapter adapter = new BaseListAdapter(items, getContext());
                        people.setAdapter(adapter);
                    } else {
                        // Without people only the empty-id item is listed, so every submit stops
                        // at the first toast.
                        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                        items.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2869), false));
                        BaseListAdapter adapter = new BaseListAdapter(items, getContext());
                        people.setAdapter(adapter);
                    }
                }
            }
        });
    }

    /**
     * Validates before sending. A missing selection or the empty-id entry shows one toast, and an
     * empty parts list shows another. Only after both checks pass are quantities copied and the
     * request made.
     */
    private void submit() {
        BaseListAdapter.IdNameItem selectedItem = (BaseListAdapter.IdNameItem) people.getSelectedItem();
        // getSelectedItem is null when no adapter is set yet, e.g. before the people list has
        // loaded. The null id then fails the isEmpty check.
        String id = selectedItem == null ? null : selectedItem.getId();
        if (TextUtils.isEmpty(id)) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2867));
            return;
        }
        if (selected == null || selected.size() == 0) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2868));
            return;
        }
        // Each row sends the quantity typed in its field; sizes runs parallel to selected.
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setSelectCount(ExtensionsKt.getFloat(sizes.get(i).getText().toString()));
        }
        // Sends token, user id, the chosen owner id and the parts as JSON. The call runs on io and
        // the reply is handled on the main thread.
        Retro.get().submitLinyong(mUserModel.getToken(), mUserModel.getUserid(), id, new Gson().toJson(selected))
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
        // Paired with unregister in onDestroy, so part lists are delivered only while the fragment
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> channel) {
        Common.showLog(className + channel.getReceiver());
        // className is trimmed before the containment check, so surrounding whitespace in it does
        // not stop a match.
        if (className.trim().contains(channel.getReceiver())) {
            addGoods(channel.getObject());
        }
    }

    @Override
    public void initData() {
        getPeopleList();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_out_with_people;
    }

    @Override
    public View initView(View view) {
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
        people = (AppCompatSpinner) view.findViewById(R.id.linyong_ren);

        TextView select_goods = (TextView) view.findViewById(R.id.select_goods);
        select_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the depot form, no id is passed and nothing is checked before the picker
                // opens.
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                startActivity(intent);
            }
        });

        submit = (TextView) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        return null;
    }
}
