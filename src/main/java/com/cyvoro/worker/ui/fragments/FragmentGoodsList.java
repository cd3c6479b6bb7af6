/*
 * Shows a paged, searchable list of CancelItem records loaded from cancellationReturnTrack, twenty
 * per page, narrowed by the type and ownerid from the bundle and by the search text. The adapter
 * receives this fragment as its WorkOrderOperate and calls addOne and deleteOne as rows change,
 * which keeps the added list and the count shown in the footer in step. A scan result fills the
 * search box and triggers the same search as the button. The next button posts the added list
 * through EventBus to the receiver named by fromWhere and closes the screen, refusing when nothing
 * has been added.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivitySimpleListWithCheckboxBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.ChartAdapter2;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentGoodsList extends BindListFragment<BaseListResponse<CancelItem>, ChartAdapter2, CancelItem, ActivitySimpleListWithCheckboxBinding> implements WorkOrderOperate<CancelItem> {
    private String ownerid = "";
    private String fromWhere = "";
    private String type = "";
    private String keyWords = "";
    /**
     * Items picked so far; addOne treats items with equal aid as duplicates, while deleteOne looks
     * items up with contains.
     */
    private List<CancelItem> added = new ArrayList<>();

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_2670);
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        ownerid = bundle.getString("ownerid");
        fromWhere = bundle.getString("fromWhere");
        type = bundle.getString("type");
    }

    @Override
    public void initAdapter() {
        // Passing this lets each row call back into addOne and deleteOne.
        mAdapter = new ChartAdapter2(allItems, mContext, type, this);
    }

    @Override
    public void updateUI() {
        baseBind.price.setText(YXGApp.getIdString(R.string.batch_format_string_2673) + added.size() + YXGApp.getIdString(R.string.batch_format_string_2674));
    }

    @Override
    public Observable<BaseListResponse<CancelItem>> initApi() {
        // nowPage is advanced by the base list fragment; the page size is fixed at 20.
        return Retro.get().cancellationReturnTrack(
                mUserModel.getToken()
                , mUserModel.getUserid()
                , type
                , ownerid
                , keyWords
                , nowPage, 20);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_simple_list_with_checkbox;
    }

    @Override
    public View initView(View view) {
        super.initView(view);

        baseBind.btnSearch.setOnClickListener(v -> {
            // keyWords changes only here, so text typed without pressing search does not affect
            // paging requests.
            keyWords = Common.checkEmpty(baseBind.inputBox);
            getFirstData();
        });

        baseBind.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 is matched in onActivityResult to pick up the scanned text.
                startActivityForResult(new Intent(mContext, CustomScannerActivity.class), 3000);
            }
        });

        baseBind.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (added.size() == 0) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2669));
                    return;
                }
                Channel channel = new Channel();
                // The list object itself is posted, not a copy, and the screen closes right after.
                channel.setObject(added);
                channel.setReceiver(fromWhere);
                EventBus.getDefault().post(channel);
                finish();
            }
        });
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            // An empty or missing scan result is ignored and the current search stays as it was.
            if (!TextUtils.isEmpty(result)) {
                baseBind.inputBox.setText(result);
                // Clicking the search button reuses its listener, so keyWords is read from the box
                // just filled.
                baseBind.btnSearch.performClick();
            }

        }
    }

    @Override
    public void addOne(CancelItem item) {
        boolean isContained = false;
        // The loop keeps going after a match, but a single match is enough to block the add; an
        // item whose aid is already present is only logged.
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getAid().equals(item.getAid())) {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2671));
                isContained = true;
            }
        }
        if (!isContained) {
            added.add(item);
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2672));
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(CancelItem item) {
        // Returns true whenever the item is in the list, even when it stays. Example: a
        // selectCount of 1 keeps the item and only refreshes the count; at 0 it is removed.
        if (added.contains(item)) {
            if (item.getSelectCount() == 0) {
                added.remove(item);
            }
            updateUI();
            return true;
        }
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }
}
