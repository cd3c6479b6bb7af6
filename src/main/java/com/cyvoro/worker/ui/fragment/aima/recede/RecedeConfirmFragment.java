/*
 * Shows one found return record and submits the return. init takes the phone and record from the
 * saved-state bundle or, failing that, the arguments, then calls bindData. bindData writes three
 * labelled strings into observable fields of the view model, and the layout binds to those fields.
 * The commit button sends the record id, mobile and typed reason through commitRecede. A later
 * commit result closes the activity. onSaveInstanceState writes both values under the same keys
 * init reads, so the screen survives recreation.
 */
package com.cyvoro.worker.ui.fragment.aima.recede;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentRecedeConfirmBinding;
import com.cyvoro.worker.ui.fragment.AppBaseVMFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import error.ErrorInfo;

import com.cyvoro.worker.extensions.ViewExtKt;

import java.io.Serializable;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import app.base.DataBindingConfig;

public final class RecedeConfirmFragment extends AppBaseVMFragment<FragmentRecedeConfirmBinding, RecedeVM> {
    /**
     * Starts as "" and init replaces a missing argument with "". Only setPhone can make it null.
     */
    private String phone = "";
    /**
     * Null when neither the bundle nor the arguments carry a record. Readers then show or send
     * empty values.
     */
    private RecedeBean recedeBean;

    /**
     * Runs at the end of init, after recedeBean is set. With no record, each label shows its
     * prefix followed by nothing.
     */
    public void bindData() {
        super.bindData();
        RecedeVM viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<String> recedeMobile = viewModel.getRecedeMobile();
            if (recedeMobile != null) {
                RecedeBean bean = this.recedeBean;
                String mobile;
                if (bean == null || (mobile = bean.getMobile()) == null) {
                    mobile = "";
                }
                recedeMobile.set("待退车用户： " + mobile);
            }
        }
        RecedeVM chargeViewModel = getViewModel();
        if (chargeViewModel != null) {
            ObservableField<String> recedeCharge = chargeViewModel.getRecedeCharge();
            if (recedeCharge != null) {
                RecedeBean bean = this.recedeBean;
                String battery;
                if (bean == null || (battery = bean.getBattery()) == null) {
                    battery = "";
                }
                recedeCharge.set("已绑定电池： " + battery);
            }
        }
        RecedeVM buyDateViewModel = getViewModel();
        if (buyDateViewModel != null) {
            ObservableField<String> buyDate = buyDateViewModel.getBuyDate();
            if (buyDate != null) {
                RecedeBean bean = this.recedeBean;
                String startTime;
                // Uses start_time, not buy_time, for the purchase-time line.
                if (bean == null || (startTime = bean.getStart_time()) == null) {
                    startTime = "";
                }
                buyDate.set("买车时间： " + startTime);
            }
        }
    }

    /**
     * Exposes the view model as the layout variable "model" so the observable fields set in
     * bindData reach the views.
     */
    public DataBindingConfig getDataBindingConfig() {
        return super.getDataBindingConfig().addVariable(BR.model, getViewModel());
    }

    public Integer getLayoutId() {
        return Integer.valueOf(R.layout.fragment_recede_confirm);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final RecedeBean getRecedeBean() {
        return this.recedeBean;
    }

    /**
     * A non-null saved-state bundle fully replaces the arguments, which are then not read.
     */
    public void init(Bundle bundle) {
        Bundle arguments;
        super.init(bundle);
        if (bundle == null) {
            arguments = getArguments();
        } else {
            arguments = bundle;
        }
        String phoneArg = null;
        if (arguments != null) {
            phoneArg = arguments.getString("phone");
        }
        String defaultPhone = "";
        if (phoneArg == null) {
            phoneArg = defaultPhone;
        }
        this.phone = phoneArg;
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("RecedeBean");
        } else {
            serializable = null;
        }
        // Whatever is stored under "RecedeBean" must be a RecedeBean or this cast throws. A
        // missing entry casts to null.
        this.recedeBean = (RecedeBean) serializable;
        LogUtils.LOGD(getTAG(), "RecedeConfirmFragment init recedeBean=" + this.recedeBean + ",phone=" + this.phone + ",savedInstanceState=" + bundle + ",arguments=" + getArguments());
        // Must follow the assignments above, or the labels would be built from the previous or
        // null record.
        bindData();
    }

    public void initViewModel() {
        setViewModel(getFragmentViewModel(RecedeVM.class));
    }

    public void lazyInit() {
        super.lazyInit();
    }

    public void loadData() {
        super.loadData();
        LogUtils.LOGD(getTAG(), "RecedeConfirmFragment loadData");
    }

    /**
     * Watches only the commit result. Any emitted value, whatever its content, is treated as
     * success.
     */
    public void observe() {
        LiveData commitLiveData;
        LogUtils.LOGD(getTAG(), "RecedeConfirmFragment observe");
        RecedeVM viewModel = getViewModel();
        if (!(viewModel == null || (commitLiveData = viewModel.getCommitLiveData()) == null)) {
            commitLiveData.observe(this, obj -> onCommitted(this, obj));
        }
    }

    /**
     * The emitted value is used only for logging.
     */
    private static void onCommitted(RecedeConfirmFragment recedeConfirmFragment, Object obj) {
        recedeConfirmFragment.requireActivity().finish();
        Common.showToast("退车成功");
        LogUtils.LOGD(recedeConfirmFragment.getTAG(), "RecedeConfirmFragment commitLiveData=" + obj);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The keys must stay equal to those init reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", this.phone);
        outState.putSerializable("RecedeBean", this.recedeBean);
    }

    public void onError(ErrorInfo errorInfo) {
        super.onError(errorInfo);
        LogUtils.LOGD(getTAG(), "RecedeConfirmFragment onError = " + errorInfo);
    }

    /**
     * Returns true for every item, so all selections are consumed. Only the MENU_ITEM_ITEM1 id
     * opens the return list in a new activity.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == getMENU_ITEM_ITEM1()) {
            UtilsKt.startNewActivity(requireContext(), MapsKt.mapOf(TuplesKt.to(UtilsKt.getTAG_CLASSNAME(), RecedeListFragment.class.getName())), true);
        }
        return true;
    }

    /**
     * The commit button is registered through setNoRepeatClick with a 500 ms interval.
     */
    public void setClick() {
        View[] viewArr = new View[1];
        viewArr[0] = getBinding().commitBtn;
        ViewExtKt.setNoRepeatClick(viewArr, 500L, it -> {
            if (it.getId() == R.id.commit_btn) {
                RecedeVM viewModel = getViewModel();
                if (viewModel != null) {
                    RecedeBean bean = getRecedeBean();
                    String id;
                    // The id and mobile come from the record, with "" when it or the field is
                    // null. The phone field is not used here.
                    if (bean == null || (id = bean.getId()) == null) {
                        id = "";
                    }
                    String mobile = "";
                    RecedeBean mobileBean = getRecedeBean();
                    if (mobileBean != null) {
                        String beanMobile = mobileBean.getMobile();
                        if (beanMobile != null) {
                            mobile = beanMobile;
                        }
                    }
                    // The reason is sent as typed, so it may be empty.
                    viewModel.commitRecede(id, mobile,
                            getBinding().recedeReasonEt.getText().toString());
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRecedeBean(RecedeBean recedeBean) {
        this.recedeBean = recedeBean;
    }
}
