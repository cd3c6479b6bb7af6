/*
 * Order form page that receives an order through its arguments and uses it only to title the
 * toolbar; the back arrow closes the page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentFinishDakongOrderBinding;
import com.cyvoro.worker.model.OrderModel;

/**
 * The "确认打孔" page of SingleFragmentActivity for an order (standard and non-standard hole
 * counts, pictures). Nothing in the app opens it and the app names no endpoint for it, so it only
 * shows its form.
 */
public class FragmentFinishDakongOrder extends BaseBindFragment<FragmentFinishDakongOrderBinding> {
    private OrderModel mOrder;

    public static FragmentFinishDakongOrder newInstance(OrderModel order) {
        Bundle args = new Bundle();
        // The order travels as a Serializable argument so it is still there if the fragment is
        // recreated; initBundle reads it back under the same key.
        args.putSerializable("order", order);
        FragmentFinishDakongOrder fragment = new FragmentFinishDakongOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrder = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_finish_dakong_order;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        // Without an order the toolbar keeps the title from its layout.
        if (mOrder != null) baseBind.toolbar.setTitle(mOrder.getOrderno());
    }
}
