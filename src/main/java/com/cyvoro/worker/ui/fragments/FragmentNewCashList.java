/*
 * Pages through cash records of one kind, chosen by cashType, filtered by a date range or month
 * and, for most kinds, by a salary settlement type. A DateActionView placed in the parent's top
 * container holds the date filter, and a spinner holds the sort type. Both feed initApi, which
 * builds the request for page nowPage with 20 rows. A date picked elsewhere returns through
 * onActivityResult with request code 123, turns on single-month mode and reloads from the first
 * page.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNewListBinding;
import com.cyvoro.worker.databinding.RecyNewCashBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.CashResponse;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.NewCashAdapter;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.DateActionView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewCashList extends BindList1Fragment<CashResponse, CashResponse.Inner, NewCashAdapter, CashListModel, FragmentNewListBinding> implements IDateFilter {
    /**
     * The settlement type sent to the server. It starts from the user's salarytype or a passed
     * date model, follows the spinner, and is forced to "1" when the spinner is hidden.
     */
    private String sortType;
    /**
     * Set by the launching screen. If the bundle omits it, it is 0, which maps to an empty caty in
     * initApi.
     */
    private int cashType = 0;
    private DateActionView dateActionView = null;
    private DateModel dateModel;
    /**
     * False until a date comes back through onActivityResult; while false, initApi clears
     * dateModel.month before each request.
     */
    private boolean singleMonth = false;

    /**
     * Returns the current date filter with the current sort type attached, or null before initView
     * has created the filter view.
     */
    @Override
    public DateModel getDateModel() {
        if (dateActionView != null) {
            DateModel model = dateActionView.getModel(null);
            model.datatype = sortType;
            return model;
        } else {
            return null;
        }
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        cashType = bundle.getInt("cashType");
        dateModel = (DateModel) bundle.getSerializable("dateModel");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_new_list;
    }

    @Override
    public View initView(View rootView) {

        // The filter view goes into a container found in parentView, not rootView, and takes the
        // date model from the bundle when one was passed.
        dateActionView = new DateActionView(this);
        FrameLayout top_container = parentView.findViewById(R.id.cash_top_container);
        top_container.addView(dateActionView);
        if (dateModel != null) {
            dateActionView.setModel(dateModel);

        }
        if (cashType == 1) {
            baseBind.sortType.setVisibility(View.GONE);
        } else {
            // 查询当前薪资结算方式
            sortType = mUserModel.salarytype;
            // A passed date model's datatype overrides the user's default settlement type.
            if (dateModel != null) {
                sortType = dateModel.datatype;
            }
            // Each spinner entry carries its server code as itemId; the display order 2, 3, 1, 4
            // differs from the code order.
            List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
            list.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2852)));
            list.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_2853)));
            list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2854)));
            list.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_2855)));
            BaseListAdapter sortAdapter = new BaseListAdapter(list, requireContext());
            baseBind.sortType.setAdapter(sortAdapter);
            baseBind.sortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    BaseListAdapter.IdNameItem log_class = (BaseListAdapter.IdNameItem) baseBind.sortType.getSelectedItem();
                    if (log_class != null) {
                        sortType = log_class.itemId;
                    }
                    // Every selection restarts paging from the first page. The spinner reports its
                    // initial selection after layout, which gives the non-1 cash types their first
                    // load, because initData loads only type 1.
                    getFirstData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        return super.initView(rootView);
    }

    @Override
    public void initAdapter() {
        BaseAdapter<CashListModel, RecyNewCashBinding> adapter = new NewCashAdapter(allItems, mContext);
        mAdapter = (NewCashAdapter) adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Passes the tapped record from allItems, so position must index the same list the
                // adapter shows.
                requireActivity().startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName())
                        .putExtra("cash_extra", allItems.get(position))
                        .putExtra("arg_issky", mUserModel.isSky() || HelpUtils.isSky()));

            }
        });
    }

    @Override
    public Observable<CashResponse> initApi() {
        // Falls back to an empty DateModel when the filter view has not been built yet.
        DateModel dateModel = dateActionView == null ? new DateModel() : dateActionView.getModel(null);
        // 隐藏了薪资选择时使用默认排序
        if (baseBind.sortType.getVisibility() != View.VISIBLE) {
            sortType = "1";
        }
        // 页面不同就是不同类型的钱列表
        String caty = "";
        // Maps the screen kind to the server category: 1→"0", 2→"1", 3→"3", 4→"4", 5→"2", 6→"5".
        // Any other cashType sends an empty caty, and cashType itself is sent alongside.
        switch (cashType) {
            case 1:
                caty = "0";
                break;
            case 2:
                caty = "1";
                break;
            case 3:
                caty = "3";
                break;
            case 4:
                caty = "4";
                break;
            case 5:
                caty = "2";
                break;
            case 6:
                caty = "5";
                break;
        }
        // Outside single-month mode, the month field is cleared before the request is built.
        if (!singleMonth) dateModel.month = null;
        // Type 0 queries by month and any other type by start and end dates; both request page
        // nowPage with 20 rows.
        if (dateModel.type == 0) {
            return Retro.get()
                    .getNewCashList(mUserModel.getToken(), mUserModel.getUserid(),
                            caty, sortType, dateModel.getMonth(), cashType, nowPage, 20);
        } else {
            return Retro.get()
                    .getNewCashList(mUserModel.getToken(), mUserModel.getUserid(),
                            caty, sortType, dateModel.getStart(), dateModel.getEnd(), cashType, nowPage, 20);
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        // Only type 1 hides the spinner, so it is the only type that gets no load from the
        // spinner's selection callback.
        if (cashType == 1) {
            // 只有默认情况需要在这里取值，其他时候在init里面
            getFirstData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four checks must pass. A result without "date_model" is ignored and leaves
        // singleMonth as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 123 && dateActionView != null && data != null) {
            if (data.hasExtra("date_model")) {
                singleMonth = true;
                dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
                getFirstData();
            }
        }
    }
}
