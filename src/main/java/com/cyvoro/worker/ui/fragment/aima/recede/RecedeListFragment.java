/*
 * Lists return records page by page and shows each as a row marked as returned. It reuses the
 * charge-list layout and makes that layout's search bar visible. loadData asks the view model for
 * a page using the search box text, and loadMore asks for more with the same text.
 * recedeListLiveData then swaps in the new list and rebinds the adapter. Pressing search stores
 * the text and calls loadData again.
 */
package com.cyvoro.worker.ui.fragment.aima.recede;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentChargeListBinding;
import com.cyvoro.worker.databinding.SearchLayoutBinding;
import com.cyvoro.worker.ui.fragment.AppListVMFragment;
import com.cyvoro.worker.utils.LogUtils;

import error.ErrorInfo;

import com.cyvoro.worker.extensions.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.base.DataBindingConfig;

public final class RecedeListFragment extends AppListVMFragment<FragmentChargeListBinding, RecedeVM, BaseQuickAdapter<RecedeBean, BaseViewHolder>> {
    /**
     * onRecedeList replaces this list as a whole, so the adapter shows exactly the latest
     * emission.
     */
    private List<RecedeBean> beanList = new ArrayList();
    /**
     * Set from the search box when the search button is pressed.
     */
    private String phone;

    /**
     * Gives the adapter the current beanList. onRecedeList calls this after each list emission.
     */
    public void bindData() {
        super.bindData();
        ((BaseQuickAdapter) getAdapter()).setNewData(this.beanList);
    }

    public DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig().addVariable(BR.model, getViewModel());
    }

    public Integer getLayoutId() {
        return Integer.valueOf(R.layout.fragment_charge_list);
    }

    /**
     * The search bar sits in the shared charge-list layout, so it is made visible here.
     */
    public void initView() {
        SearchLayoutBinding searchLayoutBinding;
        View view;
        super.initView();
        View root = null;
        FragmentChargeListBinding fragmentChargeListBinding = getBinding();
        // If the binding or search layout is missing, root stays null and the bar stays hidden.
        if (!(fragmentChargeListBinding == null || (searchLayoutBinding = fragmentChargeListBinding.searchLayout) == null || (view = searchLayoutBinding.getRoot()) == null)) {
            root = view;
        }
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the list title and clears the action title to "".
     */
    public void initViewModel() {
        setViewModel(getFragmentViewModel(RecedeVM.class));
        RecedeVM recedeVM = getViewModel();
        ObservableField<String> title = recedeVM != null ? recedeVM.getTitle() : null;
        if (title != null) {
            title.set("退车记录");
        }
        RecedeVM actionViewModel = getViewModel();
        ObservableField<String> actionTitle = actionViewModel != null ? actionViewModel.getActionTitle() : null;
        if (actionTitle != null) {
            actionTitle.set("");
        }
    }

    public void lazyInit() {
        super.lazyInit();
    }

    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "RecedeListFragment loadData");
        RecedeVM recedeVM = getViewModel();
        if (recedeVM != null) {
            Editable editable = null;
            SearchLayoutBinding searchLayoutBinding;
            AppCompatEditText appCompatEditText;
            FragmentChargeListBinding fragmentChargeListBinding = getBinding();
            if (!(fragmentChargeListBinding == null || (searchLayoutBinding = fragmentChargeListBinding.searchLayout) == null || (appCompatEditText = searchLayoutBinding.inputBox) == null)) {
                editable = appCompatEditText.getText();
            }
            // The query is the search box's current text at the time of loading. The page number
            // and page size come from the base class.
            recedeVM.getRecedeList(String.valueOf(editable), getPage(), getPageSize());
        }
    }

    /**
     * Reads the search box again, so edited text is used even if search was not pressed.
     */
    public void loadMore() {
        RecedeVM recedeVM = getViewModel();
        if (recedeVM != null) {
            Editable editable = null;
            SearchLayoutBinding searchLayoutBinding;
            AppCompatEditText appCompatEditText;
            FragmentChargeListBinding fragmentChargeListBinding = getBinding();
            if (!(fragmentChargeListBinding == null || (searchLayoutBinding = fragmentChargeListBinding.searchLayout) == null || (appCompatEditText = searchLayoutBinding.inputBox) == null)) {
                editable = appCompatEditText.getText();
            }
            recedeVM.getMoreRecedeList(String.valueOf(editable), getPage(), getPageSize());
        }
    }

    /**
     * Returns true unconditionally.
     */
    public boolean loadMoreEnabled() {
        return true;
    }

    /**
     * Calls super.observe first. The general liveData is only logged, and the list stream feeds
     * the adapter.
     */
    public void observe() {
        LiveData liveData;
        LiveData recedeListLiveData;
        super.observe();
        LogUtils.LOGD(getTAG(), "RecedeListFragment observe");
        RecedeVM recedeVM = getViewModel();
        if (!(recedeVM == null || (liveData = recedeVM.getLiveData()) == null)) {
            liveData.observe(this, obj -> onLiveData(this, obj));
        }
        RecedeVM listViewModel = getViewModel();
        if (!(listViewModel == null || (recedeListLiveData = listViewModel.getRecedeListLiveData()) == null)) {
            // This cast to Observer<List> is unchecked. The adapter assumes each element is a
            // RecedeBean.
            recedeListLiveData.observe(this, (Observer<List>) list -> onRecedeList(this, list));
        }
    }

    private static void onLiveData(RecedeListFragment recedeListFragment, Object obj) {
        LogUtils.LOGD(recedeListFragment.getTAG(), "RecedeListFragment liveData=" + obj);
    }

    /**
     * The emitted list is assigned as-is, not copied, then bound.
     */
    private static void onRecedeList(RecedeListFragment recedeListFragment, List list) {
        recedeListFragment.beanList = list;
        recedeListFragment.bindData();
        LogUtils.LOGD(recedeListFragment.getTAG(), "RecedeListFragment bicycleLiveData=" + list);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onError(ErrorInfo errorInfo) {
        super.onError(errorInfo);
        LogUtils.LOGD(getTAG(), "RecedeListFragment onError error=" + errorInfo);
    }

    /**
     * Toolbar navigation finishes the activity. The search button is registered through
     * setNoRepeatClick with a 500 ms interval.
     */
    public void setClick() {
        Toolbar mToolbar = getMToolbar();
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(view -> closePage(this, view));
        }
        View[] viewArr = new View[1];
        viewArr[0] = getBinding().searchLayout.btnSearch;
        ViewExtKt.setNoRepeatClick(viewArr, 500L, it -> {
            if (it.getId() == R.id.btn_search) {
                // Stores the text in phone, though loadData reads the input box again itself.
                String input = String.valueOf(getBinding().searchLayout.inputBox.getText());
                this.phone = input;
                loadData();
            }
            return Unit.INSTANCE;
        });
    }

    private static void closePage(RecedeListFragment recedeListFragment, View view) {
        recedeListFragment.requireActivity().finish();
    }

    /**
     * Builds one row per record from the item_aima_recede layout. The fragment itself is
     * registered as the item-click and item-child-click listener.
     */
    public BaseQuickAdapter<RecedeBean, BaseViewHolder> initAdapter() {
        BaseQuickAdapter<RecedeBean, BaseViewHolder> adapter = new BaseQuickAdapter<RecedeBean, BaseViewHolder>(R.layout.item_aima_recede) {

            public void convert(BaseViewHolder baseViewHolder, RecedeBean recedeBean) {
                String userMobileLabel = "用户电话： ";
                String value = "";
                // Each null field shows as its label followed by nothing.
                String user_mobile = recedeBean.getUser_mobile();
                if (user_mobile == null) {
                    user_mobile = value;
                }
                baseViewHolder.setText(R.id.item_user_mobile, userMobileLabel + user_mobile);
                String batteryLabel = "车内电池： ";
                String battery = recedeBean.getBattery();
                if (battery == null) {
                    battery = value;
                }
                baseViewHolder.setText(R.id.item_battery, batteryLabel + battery);
                String buyTimeLabel = "买车时间： ";
                String buy_time = recedeBean.getBuy_time();
                if (buy_time == null) {
                    buy_time = value;
                }
                baseViewHolder.setText(R.id.item_buydate, buyTimeLabel + buy_time);
                String cancelTimeLabel = "退车时间： ";
                String cancel_time = recedeBean.getCancel_time();
                if (cancel_time == null) {
                    cancel_time = value;
                }
                baseViewHolder.setText(R.id.item_recededate, cancelTimeLabel + cancel_time);
                String reasonLabel = "退车原因： ";
                String desc = recedeBean.getDesc();
                // value is still "" here, so a null desc prints just the label.
                if (desc != null) {
                    value = desc;
                }
                baseViewHolder.setText(R.id.item_recede_reason, reasonLabel + value);
                // The status text is fixed for every row, whatever the record's status fields
                // hold.
                baseViewHolder.setText(R.id.status_top_tv, "已退车");
            }
        };
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The loading view fills the list while it has no rows.
        adapter.setEmptyView(getLoadingView());
        return adapter;
    }
}
