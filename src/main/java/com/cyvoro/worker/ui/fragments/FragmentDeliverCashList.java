/*
 * Shows a paged cash ledger list that is filtered by a date range or month, a search keyword and,
 * unless cashType is 1, a sort type chosen from a selector. initView creates the date header, the
 * search child fragment and the selector, and each of these calls getFirstData when it changes.
 * initApi reads that shared state into the request parameters for every page. A tap on a row opens
 * the cash detail screen for that ledger entry.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNewListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.CashLedgerModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.LedgerAdapter;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentDeliverCashList extends BindListFragment<BaseResponse<List<CashLedgerModel>>, LedgerAdapter, CashLedgerModel, FragmentNewListBinding> implements IDateFilter {
    private static final String TAG = LogUtils.makeLogTag(FragmentDeliverCashList.class);
    /**
     * Read from the bundle; Bundle.getInt yields 0 when the key is absent, so only an explicit 1
     * hides the sort selector and loads in initData.
     */
    private int cashType = 0;
    /**
     * Null until initView runs, so getDateModel and initApi must handle its absence.
     */
    private DateActionView dateActionView = null;
    private DateModel dateModel;//传入的默认参数

    /**
     * Set by the search callback and sent as "keyword" only when non-empty.
     */
    private String mKeyword;
    /**
     * Starts as the user's salarytype or the passed model's datatype, then is replaced by the
     * selector's item id; it stays null when cashType is 1.
     */
    private String sortType;

    private boolean singleMonth =false;
    /**
     * Hands out the header's current model with datatype overwritten by the active sort type, so
     * callers see the same filter the list uses; returns null before initView.
     */
    @Override
    public DateModel getDateModel() {
        if(dateActionView != null) {
            DateModel model  = dateActionView.getModel(null);
            model.datatype = sortType;
            return model;
        }
        return null;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        cashType = bundle.getInt("cashType");
        dateModel = (DateModel) bundle.getSerializable("dateModel");
    }

    /**
     * The click passes the tapped CashLedgerModel itself as "cash_extra", and arg_issky is true
     * when either the user model or HelpUtils reports sky.
     */
    @Override
    public void initAdapter() {
        mAdapter = new LedgerAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                requireActivity().startActivity(HelpUtils.generateTypeIntent(getContext(),-1, CashDetailFragment.class.getName())
                        .putExtra("cash_extra",allItems.get(position))
                        .putExtra("arg_issky",mUserModel.isSky() || HelpUtils.isSky()));
            }
        });
    }

    /**
     * Pages are 20 rows and page follows nowPage; before the header exists a fresh DateModel
     * supplies the dates.
     */
    @Override
    public Observable<BaseResponse<List<CashLedgerModel>>> initApi() {
        DateModel dm = null;
        if(dateActionView == null) {
            dm = new DateModel();
        } else {
            dm  = dateActionView.getModel(null);
        }
        Map<String, String> params = new HashMap<>();
        params.put("pagesize", "20");
        params.put("page", nowPage + "");
        if(!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        // The sort type is sent only when one is set, as with the keyword.
        if(!TextUtils.isEmpty(sortType)) {
            params.put("datatype", sortType);
        }
        // Type 0 sends a single month, for example month only with no startdate or enddate; any
        // other type sends the start and end pair instead.
        if(dm.type == 0) {
            params.put("month", dm.getMonth());
        } else {
            params.put("startdate", dm.getStart());
            params.put("enddate", dm.getEnd());
        }
        return Retro.get().ledgerList(params);
    }

    /**
     * For other cash types this loads nothing, and loading is left to the selector listener,
     * search or a date result.
     */
    @Override
    public void initData() {
        if(cashType == 1)
            getFirstData();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_new_list;
    }

    @Override
    public View initView(View view) {
        // The header is added into the parent view's container before the passed model is applied,
        // so a caller-supplied date range overrides the header default.
        dateActionView = new DateActionView(this);
        FrameLayout dateContainer = parentView.findViewById(R.id.cash_top_container);
        dateContainer.addView(dateActionView);
        if(dateModel != null)
            dateActionView.setModel(dateModel);

        // Each search stores the keyword and reloads from the first page, and the keyword stays in
        // force for later pages and other filter changes.
        SearchFragment search = SearchFragment.newInstance("", false, getString(R.string.hint_search_fenzhang), keyword -> {
            LogUtils.LOGD(TAG, "on button clicked keyword=" + keyword);
            mKeyword = keyword;
            getFirstData();
        });

        getChildFragmentManager().beginTransaction().replace(R.id.search_layout, search,
                "SearchFragment").commit();

        if(cashType == 1) {
            //隐藏类型切换
            baseBind.sortType.setVisibility(View.GONE);
        } else {
            // A passed dateModel wins over the user's salary type as the starting sort value.
            sortType = mUserModel.salarytype;
            if(dateModel != null)
                sortType = dateModel.datatype;
            // Item ids are the datatype values sent to the server, listed in the order 2, 3, 1, 4
            // rather than numerically.
            List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
            items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2852)));
            items.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_2853)));
            items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2854)));
            items.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_2855)));
            BaseListAdapter<BaseListAdapter.IdNameItem> adapter = new BaseListAdapter<>(items, requireContext());
            baseBind.sortType.setAdapter(adapter);

            baseBind.sortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The type comes from getSelectedItem, not position, and a null item keeps the
                    // previous sort type while still reloading.
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) baseBind.sortType.getSelectedItem();
                    if(item != null)
                        sortType  = item.itemId;
                    getFirstData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        return super.initView(view);
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Only an OK result with request code 123 and a "date_model" extra replaces the header model
     * and reloads; anything else leaves the filters unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == 123) {//切换日期
            if(dateActionView != null && data!= null && data.hasExtra("date_model")) {
                singleMonth = true;
                dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
                getFirstData();
            }
        }
    }
}
