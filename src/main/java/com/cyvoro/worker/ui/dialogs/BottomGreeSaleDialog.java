/*
 * Shows one SaleBean in a bottom sheet: its image (with a default URL when empty), title, part
 * number, price, stock and a quantity stepper. The stepper keeps the quantity only as text in
 * partsCountTv, formatted with two decimals. Add-to-cart and buy-now both copy that text into the
 * bean's count, call OnSelected and dismiss. They differ only in the int argument: mType for
 * add-to-cart, always 1 for buy-now. The int carries that type, not the quantity. initView must be
 * called to build and show the sheet.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogSaleGeliGoodsBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.fragment.newsale.SaleBean;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.Locale;

public class BottomGreeSaleDialog extends BottomSheetDialog {

    private DialogSaleGeliGoodsBinding binding;
    private Activity mContext;
    private SaleBean mClassModel;
    private String singlePrice;
    private OnSelected<SaleBean> mOnSelected;
    private UserModel mUserModel;
    /**
     * Passed as the int argument of OnSelected by add-to-cart and goBack.
     */
    private int mType;

    public interface OnSelected<T> {
        void doSomething(T classModel, int count);
    }

    public void setOnSelected(OnSelected<SaleBean> onSelected) {
        this.mOnSelected = onSelected;
    }

    public BottomGreeSaleDialog(@NonNull Activity context, SaleBean classModel, int type) {
        super(context);
        mContext = context;
        this.mClassModel = classModel;
        this.mType = type;
        mUserModel = CommonUtils.getUserInfo(context);

    }

    private void goBack() {
        if (this.mOnSelected != null) {
            mOnSelected.doSomething(mClassModel, this.mType);
        }
        this.dismiss();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_sale_geli_goods,
                null,
                false);
        // With a null bean the layout is inflated but never set or shown, so the dialog stays
        // hidden.
        if(mClassModel==null) return;
        // A null or empty image falls back to Constant.defaultPartPng; the same url is opened when
        // the image is tapped.
        String url = TextUtils.isEmpty(mClassModel.getImage()) ? Constant.defaultPartPng : mClassModel.getImage();
        Glide.with(mContext)
                .load(url)
                .into(binding.imageView);
        binding.imageView.setOnClickListener(v -> HelpUtils.goBrowsePicture(mContext, url));
        binding.titleTv1.setText(Common.checkEmpty(mClassModel.getTitle()));
        binding.itemCode.setText(Common.checkEmpty(mClassModel.getPartanumber()));
        singlePrice = mClassModel.getPrice();
        binding.priceTv.setText("￥" + Common.checkEmpty(singlePrice));
        binding.countTv.setText("库存 " + Common.checkEmpty(mClassModel.getStock()) + " 件");
        binding.minusIb.setOnClickListener(v -> {
            float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
            // Steps down by one, clamped at 1: "3.00" becomes "2.00", and "1.00" would give 0 but
            // shows "1.00". Locale.US keeps a dot as the decimal separator on any device.
            float newCount = --count;
            binding.partsCountTv.setText(String.format(
                    Locale.US,
                    "%.2f",

                    newCount < 1.0f ? 1.0f : newCount
            ));
        });
        binding.plusIb.setOnClickListener(v -> {
            float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
            // Steps up by one, e.g. "1.00" becomes "2.00". Only the lower bound 1 is enforced; the
            // stock value is not checked here.
            float newCount = ++count;
            binding.partsCountTv.setText(String.format(
                    Locale.US,
                    "%.2f",
                    newCount < 1.0f ? 1.0f : newCount
            ));

        });
        setContentView(binding.getRoot());
        binding.addCart.setBackground(UtilsKt.getSelector(
                UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.cart_red, 0, 0, 0.0f),
                UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 0, 0.0f)
        ));
        binding.addCart.setOnClickListener(v -> {
            // Stores the displayed text, e.g. "2.00", on the bean itself before the listener runs.
            mClassModel.setCount(binding.partsCountTv.getText().toString());
            if (this.mOnSelected != null) {
                mOnSelected.doSomething(mClassModel, this.mType);
            }
            this.dismiss();
        });
        binding.buyNow.setBackground(UtilsKt.getSelector(
                UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange_font, 0, 0, 0.0f),
                UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.trans_orange_font, 0, 0, 0.0f)
        ));
        binding.buyNow.setOnClickListener(v -> {
            mClassModel.setCount(binding.partsCountTv.getText().toString());
            if (this.mOnSelected != null) {
                // Buy-now passes 1 whatever mType is, which is how a listener can tell it apart
                // from add-to-cart.
                mOnSelected.doSomething(mClassModel, 1);
            }
            this.dismiss();
        });
        // Closing dismisses without calling OnSelected, and the bean's count is left unchanged.
        binding.closeIv.setOnClickListener(v -> dismiss());
        show();
    }

}
