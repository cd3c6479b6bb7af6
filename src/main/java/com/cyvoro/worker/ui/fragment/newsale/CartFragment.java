/*
 * Shows the cart from SaleViewModel as a list, with a select-all checkbox, a running total and a
 * submit button. onCheckChanged keeps the total and the button state up to date. The adapter calls
 * onCheckChanged after row edits, and initView calls it once to set the initial state. Observing
 * the cart LiveData refreshes the whole list and toggles the empty-cart view. Submitting collects
 * the checked beans, posts them on the default EventBus inside a Channel and then finishes the
 * hosting activity, so a receiver must already be registered to get them.
 */
package com.cyvoro.worker.ui.fragment.newsale;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentCartBinding;
import com.cyvoro.worker.ui.fragment.AppListVMFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.viewmodel.SaleViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class CartFragment extends AppListVMFragment<FragmentCartBinding, SaleViewModel, CartAdapter> implements CartAdapter.CheckChangeListener {

    @Override
    public void bindData() {
        super.bindData();
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView() {

        super.initView();

        setHasOptionsMenu(true);
        if (this.getMToolbar() != null) this.getMToolbar().setTitle("购物车");
        if (this.getSmartRefresh() != null) this.getSmartRefresh().setEnableAutoLoadMore(false);

        // Select-all only forwards the checkbox state to the view model's selectAll.
        if (getBinding() != null)
            if (getBinding().checkBox != null) getBinding().checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (getViewModel() != null) getViewModel().selectAll(isChecked);
            });
        if (getBinding() != null)
            if (getBinding().next != null) {
                getBinding().next.setOnClickListener(view -> {
                    List<SaleBean> selectedDatas = new ArrayList<>();
                    boolean isHaveChecked = false;
                    // This step tests only that the cart is non-empty. The button itself is
                    // disabled by onCheckChanged while no bean is checked.
                    if (getViewModel() != null)
                        if (getViewModel().getCartList() != null)
                            if (getViewModel().getCartList().getValue() != null) {
                                isHaveChecked = !getViewModel().getCartList().getValue().isEmpty();
                            }
                    if (!isHaveChecked) {
                        Common.showToast("请先选择商品后再提交");
                        return;
                    }
                    List<SaleBean> tempList = null;
                    if (getViewModel() != null) {
                        if (getViewModel().getCartList() != null) tempList = getViewModel().getCartList().getValue();
                    }
                    // Keeps cart order and adds the same bean objects to the selection, so the
                    // receiver sees the count strings the rows last wrote.
                    for (SaleBean bean : tempList) {
                        if (bean.get_isChecked()) selectedDatas.add(bean);
                    }
                    // The channel carries a fixed name string together with the selected list. The
                    // activity closes right after the post.
                    Channel<List<SaleBean>> channel = new Channel<>("格力商城", selectedDatas);
                    EventBus.getDefault().post(channel);
                    requireActivity().finish();
                });
            }
        // Sets the total and the submit button from whatever the cart holds at this point, before
        // any row calls back.
        onCheckChanged();

        Button button = null;
        if (getBinding() != null) button = getBinding().goSalesBtn;

        if (button != null) {
            // Gives the go-sales button a selector built from two gradient drawables, one in
            // cart_red and one in color_accent.
            button.setBackground(
                    UtilsKt.getSelector(
                            UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.cart_red, 0, 0, 0f),
                            UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 0, 0f)
                    )
            );
        }
        // Returns to the previous destination without touching the cart list.
        if (getBinding() != null && getBinding().goSalesBtn != null)
            getBinding().goSalesBtn.setOnClickListener(view -> nav().navigateUp());


    }

    @Override
    public void initViewModel() {
        setViewModel(this.getActivityViewModel(SaleViewModel.class));
        LogUtils.LOGD(getTAG(), "CartFragment viewModel=" + getViewModel());
    }

    @Override
    public void observe() {
        super.observe();


        if (getViewModel() != null)
            if (getViewModel().getCartList() != null) {
                // Each change redraws all rows and shows cartEmptyLl only while the list is empty.
                // The observer is bound to this fragment's lifecycle.
                getViewModel().getCartList().observe(this, list -> {
                    getAdapter().notifyDataSetChanged();
                    if (getBinding() != null)
                        if (getBinding().cartEmptyLl != null) {
                            getBinding().cartEmptyLl.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                });
            }
    }

    /**
     * Recomputes the total and the submit-button state from the current cart. A cart that is null
     * or empty shows a zero total and a disabled, grey button, then returns early.
     */
    @Override
    public void onCheckChanged() {
        Drawable disabledBackground = UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.colorDisabled, 0, 0, 0f);
        boolean isNotEmpty = false;
        if (getViewModel() != null)
            if (getViewModel().getCartList() != null)
                if (getViewModel().getCartList().getValue() != null) {
                    isNotEmpty = !getViewModel().getCartList().getValue().isEmpty();
                }
        if (!isNotEmpty) {
            if (getBinding() != null)
                if (getBinding().total != null)
                    getBinding().total.setText(Html.fromHtml(getString(R.string.cart_total, 0.00f)));
            if (getBinding() != null)
                if (getBinding().next != null) getBinding().next.setEnabled(false);
            if (getBinding() != null)
                if (getBinding().next != null) getBinding().next.setBackground(disabledBackground);
            return;
        }

        LogUtils.LOGD(getTAG(), "onCheckChanged cartList is not empty");

        boolean has = false;
        float price = 0.00f;

        List<SaleBean> tempList = null;
        if (getViewModel() != null) {
            if (getViewModel().getCartList() != null) tempList = getViewModel().getCartList().getValue();
        }

        // Sums price times count over checked beans, with both values parsed by getFloat. Example:
        // price "12.5" with count "2.00", plus price "3" with count "1.00", gives 28.0. Unchecked
        // beans add nothing.
        for (SaleBean bean : tempList) {
            if (bean.get_isChecked()) {
                has = true;
                float badNum = ExtensionsKt.getFloat(bean.get_count());
                float dis = ExtensionsKt.getFloat(bean.getPrice());
                price += dis * badNum;
            }
        }
        LogUtils.LOGD(getTAG(), "onCheckChanged has=" + has);
        // If any bean is checked, the button is enabled with a cart_red/brown selector. Otherwise
        // it is disabled with the grey background, even though the cart has items.
        if (has) {
            if (getBinding() != null)
                if (getBinding().next != null) {
                    getBinding().next.setBackground(
                            UtilsKt.getSelector(
                                    UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.cart_red, 0, 0, 0f),
                                    UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.brown, 0, 0, 0f)
                            )
                    );
                }
            if (getBinding() != null)
                if (getBinding().next != null) getBinding().next.setEnabled(true);
        } else {
            if (getBinding() != null)
                if (getBinding().next != null) getBinding().next.setEnabled(false);
            if (getBinding() != null)
                if (getBinding().next != null) getBinding().next.setBackground(disabledBackground);

        }
        // The float is formatted into the cart_total resource and rendered through Html.fromHtml,
        // so the resource may hold markup.
        if (getBinding() != null)
            if (getBinding().total != null)
                getBinding().total.setText(Html.fromHtml(getString(R.string.cart_total, price)));
    }


    /**
     * Registers this fragment as the adapter's listener so row edits recompute the total. The type
     * is passed as 0.
     */
    @Override
    public CartAdapter initAdapter() {
        CartAdapter cartAdapter = new CartAdapter(requireContext(), getViewModel(), 0);
        cartAdapter.setOperate(this);
        return cartAdapter;
    }

}
