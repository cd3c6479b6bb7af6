/*
 * Searches for a return record by phone number and hands the result to the confirm screen. The
 * commit button reads the search box. An empty box shows a toast, and any other text goes to
 * searchRecede. Each record that searchLiveData then emits is stored and passed, under the key
 * "RecedeBean", to a new activity hosting RecedeConfirmFragment. The menu item opens the return
 * list.
 */
package com.cyvoro.worker.ui.fragment.aima.recede;

import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentRecedeBinding;
import com.cyvoro.worker.ui.fragment.AppBaseVMFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import com.cyvoro.worker.extensions.ViewExtKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import app.base.DataBindingConfig;

public final class RecedeFragment extends AppBaseVMFragment<FragmentRecedeBinding, RecedeVM> {
    /**
     * Holds the last record delivered by the search. It is written only by openConfirm and
     * setRecedeBean.
     */
    private RecedeBean recedeBean;

    public DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig().addVariable(BR.model, getViewModel());
    }

    public Integer getLayoutId() {
        return Integer.valueOf(R.layout.fragment_recede);
    }

    public final RecedeBean getRecedeBean() {
        return this.recedeBean;
    }

    public void initViewModel() {
        setViewModel(getFragmentViewModel(RecedeVM.class));
    }

    public void loadData() {
        super.loadData();
    }

    public void observe() {
        LiveData<RecedeBean> searchLiveData;
        LogUtils.LOGD(getTAG(), "RecedeFragment observe");
        RecedeVM viewModel = getViewModel();
        if (!(viewModel == null || (searchLiveData = viewModel.getSearchLiveData()) == null)) {
            // Each emission opens another confirm activity.
            searchLiveData.observe(this, bean -> openConfirm(this, bean));
        }
    }

    /**
     * The "RecedeBean" key must match the key RecedeConfirmFragment.init reads.
     */
    private static void openConfirm(RecedeFragment recedeFragment, RecedeBean recedeBean) {
        recedeFragment.recedeBean = recedeBean;
        UtilsKt.startNewActivity(recedeFragment.requireContext(),
                MapsKt.mapOf(TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), RecedeConfirmFragment.class.getName()),
                        TuplesKt.to("RecedeBean", recedeFragment.recedeBean)), true);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == getMENU_ITEM_ITEM1()) {
            UtilsKt.startNewActivity(requireContext(), MapsKt.mapOf(TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), RecedeListFragment.class.getName())), true);
        }
        return true;
    }

    public void setClick() {
        View[] viewArr = new View[1];
        viewArr[0] = getBinding().commitBtn;
        ViewExtKt.setNoRepeatClick(viewArr, 500L, it -> {
            if (it.getId() == R.id.commit_btn) {
                FragmentRecedeBinding binding = getBinding();
                EditText searchEt;
                Editable text;
                String phone;
                // A null at any step of the chain leaves phone as "".
                if (binding == null || (searchEt = binding.searchEt) == null || (text = searchEt.getText()) == null
                        || (phone = text.toString()) == null) {
                    phone = "";
                }
                // Only an empty string is rejected. Text is not trimmed, so "  " has length 2 and
                // is sent to the search.
                if (phone.length() == 0) {
                    Common.showToast("电话号码不能为空");
                } else {
                    RecedeVM viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.searchRecede(phone);
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void setRecedeBean(RecedeBean recedeBean) {
        this.recedeBean = recedeBean;
    }
}
