/*
 * A bottom sheet for selling one part: it shows the part's name, picture and stock, lets the user
 * pick where the part comes from, adjusts the quantity, and recomputes the total price. The
 * constructor only stores the goods and order. onCreate creates the binding and then calls
 * initView, so initView cannot run earlier because the binding is null until then. The spinner and
 * the submit button write straight into the passed SkyClassModel, and goBack hands that same
 * instance to the OnSelected callback.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogSaleGoodsLayoutBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BottomSaleDialog extends BottomSheetDialog {
    private Activity mContext;
    private OnSelected<SkyClassModel> mOnSelected;
    private DialogSaleGoodsLayoutBinding binding;
    private SkyClassModel mClassModel;
    private OrderModel mOrder;
    private String singlePrice;
    private UserModel mUserModel;

    public BottomSaleDialog(Activity context, SkyClassModel goods, OrderModel model) {
        super(context);
        mContext = context;
        mClassModel = goods;
        mOrder = model;
        mUserModel = CommonUtils.getUserInfo(context);
    }

    /**
     * The callback gets the model after submit has filled in its count, amount and price; with no
     * callback set the sheet just closes.
     */
    private void goBack() {
        if (mOnSelected != null)
            mOnSelected.doSomething(mClassModel);
        dismiss();
    }

    /**
     * Replaces the stored model and order, so a later onCreate shows the new pair. A null model
     * returns before any view is filled or any listener is attached.
     */
    public void initView(SkyClassModel classModel, OrderModel order) {
        mClassModel = classModel;
        mOrder = order;
        if (classModel == null) return;
        // With an a_number the title reads "name-a_number", e.g. "Pump-A12"; otherwise it is the
        // name alone.
        if (!TextUtils.isEmpty(classModel.a_number)) {
            binding.name.setText(String.format("%s-%s", classModel.name, classModel.a_number));
        } else {
            binding.name.setText(classModel.name);
        }
        // Tapping the thumbnail opens the full picture. Without a part URL, both the thumbnail and
        // the preview fall back to the default part image constants.
        if (!TextUtils.isEmpty(classModel.parturl)) {
            Glide.with(mContext).load(classModel.parturl).error(R.mipmap.error_icon).into(binding.imageView);
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, classModel.parturl);
                }
            });
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.imageView);
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, Constant.defaultPartPng);
                }
            });
        }
        // Entry "1" is always present and entry "2" only when the order exists and isWangdian() is
        // true, so a null order gives a one-item spinner.
        List<BaseListAdapter.IdNameItem> data = new ArrayList<>();
        data.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.string_9), false));
        if (order != null && order.isWangdian()) {
            data.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.string_10), false));
        }
        binding.partFrom.setAdapter(new BaseListAdapter(data, getContext()));
        binding.partFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) parent.getSelectedItem();
                Log.d("BottomSaleDialog", "onItemSelected item = " + item);
                // Each selection overwrites the model's treatment with the chosen entry's content,
                // which submit then carries back to the caller.
                classModel.treatment = item.getContent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A stored treatment of "更换" selects the second entry when it exists. Any other value,
        // including null, selects the first.
        if (TextUtils.equals("更换", classModel.treatment) && data.size() > 1) {
            binding.partFrom.setSelection(1);
        } else {
            binding.partFrom.setSelection(0);
        }
        // The unit price is captured once here; both step buttons multiply the current count by
        // it.
        singlePrice = classModel.getPrice();
        binding.minusIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below 1: 3.00 becomes 2.00, and 1.50 becomes 1.00 because
                // 0.50 < 1. Locale.US keeps the decimal separator a '.' on every device.
                float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
                binding.partsCountTv.setText(String.format(Locale.US, "%.2f", count - 1 < 1 ? 1 : count - 1));
                // The total is count × unit price, e.g. 2.00 × 12.5 gives 25.
                binding.partPrice.setText(Common.getFloatString(String.valueOf(ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) * ExtensionsKt.getFloat(singlePrice))));
            }
        });
        binding.plusIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
                // The lower bound only matters for a count below 0, e.g. -0.5 + 1 = 0.5, which is
                // raised to 1.
                binding.partsCountTv.setText(String.format(Locale.US, "%.2f", count + 1 < 1 ? 1 : count + 1));
                binding.partPrice.setText(Common.getFloatString(String.valueOf(ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) * ExtensionsKt.getFloat(singlePrice))));
            }
        });
        binding.text1.setText(classModel.brand + "-" + classModel.machinetype);
        binding.text2.setText(classModel.typename + "-" + classModel.classname);
        binding.text3.setText(classModel.a_number);
        // Before any step button is pressed, the total shows the formatted unit price.
        binding.partPrice.setText(Common.getFloatString(classModel.getPrice()));
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Amount and count both take the count text, and price takes the displayed total,
                // so after submit the model's price holds count × unit price.
                classModel.setAmount(Common.checkEmpty(binding.partsCountTv));
                classModel.count = Common.checkEmpty(binding.partsCountTv);
                classModel.setPrice(Common.getFloatString(Common.checkEmpty(binding.partPrice)));
                goBack();
            }
        });
        // The count is filled last, and both step buttons read it back from this view on every
        // click.
        binding.partsCountTv.setText(classModel.getCount());
        binding.numsLeft.setText("剩余库存:" + Common.getFloatString(classModel.newnums));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initView, which dereferences it, and is set as content
        // afterwards.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_sale_goods_layout, null, false);
        initView(mClassModel, mOrder);
        setContentView(binding.getRoot());
        // Set after setContentView so the sheet spans the full width and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnSelected(OnSelected<SkyClassModel> onSelected) {
        mOnSelected = onSelected;
    }
}
