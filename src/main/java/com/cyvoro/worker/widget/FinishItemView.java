/*
 * Builds the row in code as a horizontal line: the label, then an EditText that takes the
 * remaining width by weight 1, then the detail link. Only the fragment's context is used to create
 * the views.
 */
package com.cyvoro.worker.widget;

import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;

/**
 * One input row of the finish-order form: a mark label (mMarkTv), the value field (tagged
 * "finish_price_tv", which the form looks up) and a detail link (priceDetail, hidden until the form
 * shows it). setType(PRICE) makes the field take an amount; setMode(0) makes it editable, any other
 * mode read-only.
 */
public class FinishItemView extends LinearLayout {

    public enum ITEMTYPE {
        PRICE
    }

    public final TextView mMarkTv;
    public final TextView priceDetail;
    private final EditText valueEt;

    public FinishItemView(Fragment fragment, OrderModel order, BaseFragment.OnActivityListener listener) {
        // requireContext throws if the fragment is not attached, so the row can only be built from
        // an attached fragment.
        super(fragment.requireContext());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp in pixels on the sides and half of that above and below; for example, density 2
        // gives 20 px and 10 px.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        mMarkTv = new TextView(getContext());
        addView(mMarkTv);
        valueEt = new EditText(getContext());
        valueEt.setTag("finish_price_tv");
        addView(valueEt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        priceDetail = new TextView(getContext());
        priceDetail.setPadding(pad, 0, 0, 0);
        priceDetail.setText("明细");
        priceDetail.setVisibility(GONE);
        addView(priceDetail);
    }

    public void setType(ITEMTYPE type) {
        if (type == ITEMTYPE.PRICE) {
            // The decimal flag allows a point but no minus sign, so a negative amount cannot be
            // typed.
            valueEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    public void setMode(int mode) {
        // Disabling keeps the text visible but stops focus and editing.
        valueEt.setEnabled(mode == 0);
    }
}
