/*
 * Lets the user build a list of items to hand back, set a figure for each and send them all in one
 * request. Items are picked on the screen opened by the select button and come back through the
 * event bus to onMessage, which prepends them to allItems and redraws the rows with
 * freshPartLinear. Each redraw rebuilds prices as the row EditTexts in the same order as allItems,
 * and submit relies on that index match to pair each item's aid with the text in its row.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentScrapBinding;
import com.cyvoro.worker.databinding.ItemCancellationBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentScrap extends BaseBindFragment<FragmentScrapBinding> {

    private List<CancelItem> allItems = new ArrayList<>(); // 已选择的列表
    /**
     * Row EditTexts for the current allItems, index for index; the list is replaced on every
     * redraw, so a reference kept across freshPartLinear goes stale.
     */
    private List<EditText> prices = new ArrayList<>();

    /**
     * 刷新页面的回收列表
     */
    private void freshPartLinear() {
        // Drops every row and rebuilds from allItems, so each EditText is reset to its item's
        // getSelectCount and anything typed before a delete or a new selection is lost.
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (CancelItem single : allItems) {
            ItemCancellationBinding priceBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_cancellation, null, false);
            priceBinding.name.setText(single.getName());
            priceBinding.type.setText(single.getBrand() + "-" + single.getMachinetype());
            priceBinding.price.setText(String.valueOf(single.getSelectCount()));
            priceBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item captured for this row and redraws, which rebuilds prices so
                    // it stays aligned with the shortened allItems.
                    allItems.remove(single);
                    freshPartLinear();
                }
            });
            prices.add(priceBinding.price);
            baseBind.createLinear.addView(priceBinding.getRoot());
        }
    }

    public static FragmentScrap newInstance() {
        Bundle args = new Bundle();
        FragmentScrap fragment = new FragmentScrap();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_scrap;
    }

    @Override
    public void initView() {
        baseBind.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // The extras tell SingleFragmentActivity which screen to show and that the request
                // came from this fragment; the chosen items come back through onMessage, not
                // through an activity result.
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3184));
                intent.putExtra("type", "1");
                intent.putExtra("fromWhere", "FragmentScrap");
                startActivity(intent);
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing selected: show a toast and send nothing.
                if (Common.isEmpty(allItems)) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3185));
                    return;
                }
                List<String> ids = new ArrayList<>();
                List<String> pri = new ArrayList<>();
                // Builds two parallel lists, ids from allItems and figures from the matching
                // EditText; for items [A, B] whose rows show 2 and 5 this gives ids [A's aid, B's
                // aid] and pri ["2", "5"], both sent as JSON arrays with the note text.
                for (int i = 0; i < allItems.size(); i++) {
                    ids.add(allItems.get(i).getAid());
                    pri.add(prices.get(i).getText().toString());
                }
                // The request runs on the io scheduler and its callbacks on the main thread; both
                // the empty-result and the normal success callback close the screen.
                Retro.get().new_oldreturn(mUserModel.getToken(), mUserModel.getUserid(), YXGApp.sGson.toJson(ids),
                        YXGApp.sGson.toJson(pri), Common.checkEmpty(baseBind.note)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String object) {
                        finish();
                    }

                    @Override
                    public void success(String result) {
                        finish();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        // New selections go in front: with allItems [A, B] and a message carrying [C], the list
        // becomes [C, A, B]. An empty or missing list leaves the screen untouched.
        List<CancelItem> items = (List<CancelItem>) channel.getObject();
        if (!Common.isEmpty(items)) {
            allItems.addAll(0, items);
            freshPartLinear();
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
