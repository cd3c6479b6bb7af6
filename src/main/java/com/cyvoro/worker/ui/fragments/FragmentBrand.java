/*
 * Lets the user pick a machine brand from a row of radio buttons loaded from the network for the
 * current order. newInstance stores the order and a machine model as arguments. initActivityBundle
 * reads them and seeds the chosen brand from the order's machine brand, initData loads the brand
 * list, and addBrandView rebuilds the buttons and checks the ones that match. Picking a button
 * stores its text as the brand and posts an "onBrandChanged" event on the default EventBus.
 * getModel copies the brand into a FinishOrderModel, and setModel lets a host push a new machine
 * model that re-selects its brand.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentBrandLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class FragmentBrand extends BaseBindFragment<FragmentBrandLayoutBinding> implements ViewDataModel {

    /**
     * Brands from the last successful load, in server order. Button i stands for element i, which
     * checkBrand relies on when it checks by index.
     */
    private final List<MachineTypeModel> mBrands = new ArrayList<>();
    private OrderModel mOrder;
    private final List<MachineTypeModel> mMachineTypes = new ArrayList<>();
    private MachineTypeModel mMchineModel;
    /**
     * The chosen brand text. initActivityBundle and setModel both replace null with "", and it
     * starts as "" before the arguments are read.
     */
    private String brand = "";

    /**
     * Checks the position of the first loaded brand equal to the chosen one. If nothing matches,
     * the layout's current check is left as it is. Objects.equals accepts null on either side.
     */
    private void checkBrand() {
        for (int i = 0, len = mBrands.size(); i < len; i++) {
            if (Objects.equals(mBrands.get(i).brand, brand)) {
                FragmentBrandLayoutBinding binding = baseBind;
                if (binding != null && binding.brandLayout != null) {
                    binding.brandLayout.checkAt(i);
                }
                return;
            }
        }
    }

    private void loadMachineName(String page) {
        // Without an order, null is sent as the order number. On a nonzero ret or a failure, the
        // previous brand list and buttons stay unchanged.
        Network.getInstance().getMachine(mOrder != null ? mOrder.getOrderno() : null, page, "", "", new StringCallback() {
            @Override
            public void onSuccess(String t) {
                Base<List<MachineTypeModel>> r = Parse.parse(t,
                        new TypeToken<Base<List<MachineTypeModel>>>() {
                        }.getType());
                // Only ret 0 replaces the list. Clearing before addAll keeps entries from earlier
                // loads out of mBrands.
                if (r.getRet() == 0) {
                    mBrands.clear();
                    mBrands.addAll(r.getElement());
                    addBrandView();
                }
            }

            @Override
            public void onFailure(int code, String strMsg) {
            }
        });

    }

    public final void addBrandView() {
        LogUtils.LOGD("FragmentBrand", "addBrandView mMchineModel=" + mMchineModel + ", brand=" + brand);
        FragmentBrandLayoutBinding binding = baseBind;
        if (binding != null) {
            if (binding.brandLayout != null) {
                // Old buttons are removed first, so a repeated load rebuilds the row instead of
                // appending to it.
                binding.brandLayout.removeAllViews();
            }
        }
        for (int i = 0, len = mBrands.size(); i < len; i++) {
            RadioButton rb = new RadioButton(getContext());
            // The id for index i is i + 10086. The checked-change listener finds the picked button
            // by this id.
            rb.setId(i + 10086);
            // Passing 0 removes the radio circle, so only the rounded background selector shows
            // which brand is checked.
            rb.setButtonDrawable(0);
            Drawable normalDrawable = UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, 0, 0, 15f);
            Drawable selectedDrawable = UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.orange, 0, 0, 15f);
            rb.setBackground(UtilsKt.getSelector(normalDrawable, selectedDrawable));
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Context c = getContext();
            // With a context, 6dp and 25dp are converted to pixels; without one, fixed values of
            // 10 and 20 pixels are used. Vertical padding is a quarter of the horizontal, so 20
            // gives 5 by integer division.
            int space = c != null ? ExtensionsKt.dp2px(c, 6f) : 10;
            Context c1 = getContext();
            int padding = c1 != null ? ExtensionsKt.dp2px(c1, 25f) : 20;
            int paddingVertical = padding / 4;
            lp.setMargins(space, 0, space, space);
            int white = (int) UtilsKt.getResColor(R.color.white);
            int textColor_container_blackDefault = (int) UtilsKt.getResColor(R.color.black_font);
            int textColor_container_selectedDefault = (int) UtilsKt.getResColor(R.color.black_font);
            int textColor_container_blackPressed = (int) UtilsKt.getResColor(R.color.dark_gray);
            ColorStateList textColor_container_black = UtilsKt.createColorStateList(textColor_container_blackDefault,
                    white, textColor_container_selectedDefault, textColor_container_blackPressed);
            rb.setTextColor(textColor_container_black);
            rb.setText(mBrands.get(i).brand);
            rb.setLayoutParams(lp);
            rb.setPadding(padding, paddingVertical, padding, paddingVertical);
            binding = baseBind;
            if (binding != null) {
                if (binding.brandLayout != null) {
                    binding.brandLayout.addView(rb);
                }
            }
            // A button is checked if its text equals the chosen brand or the machine model's
            // brand. This lets a machine model passed in the arguments preselect a brand the order
            // does not name.
            if (mBrands.get(i).brand.equals(brand) || (mMchineModel != null && mMchineModel.brand != null && mMchineModel.brand.equals(mBrands.get(i).brand))) {
                binding = baseBind;
                if (binding != null) {
                    if (binding.brandLayout != null) {
                        binding.brandLayout.check(rb.getId());
                    }
                }
            }
        }
        binding = baseBind;
        if (binding != null) {
            if (binding.brandLayout != null) {
                // Each change reads the checked button's text into brand and posts it as an
                // "onBrandChanged" Channel event. Listeners therefore learn the new brand without
                // holding a reference to this fragment.
                binding.brandLayout.setOnCheckedChangeListener((group, checkedId) -> {
                    Button rb = (Button) group.findViewById(checkedId);
                    brand = rb.getText().toString();
                    EventBus.getDefault().post(new Channel<String>("onBrandChanged", brand));
                });
            }
        }
    }

    @Override
    public final int getStatus() {
        // Always reports 0, which newInstance also stores in the arguments under "status".
        return 0;
    }

    @Override
    public final void setStatus(int s) {

    }

    public void binddata() {
        checkBrand();
    }

    @Override
    public final <T extends BaseListAdapter.IdNameItem> T getModel(T model) {
        // Only a FinishOrderModel receives the brand. Any other model is logged and returned
        // unchanged.
        if (model instanceof FinishOrderModel) {
            ((FinishOrderModel) model).brand = brand;
        } else {
            LogUtils.LOGD("FragmentBrand", "getModel model=" + model);
        }
        return model;
    }

    @Override
    public final <T extends BaseListAdapter.IdNameItem> List<T> getData(int status) {
        return null;
    }

    @Override
    public final <T extends BaseListAdapter.IdNameItem> void setData(List<T>... datas) {
    }

    @Override
    public final <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
        LogUtils.LOGD("FragmentBrand", "setModel model=" + model);
        // The model is applied only while the fragment is added; otherwise the call is ignored.
        // checkBrand then selects the matching button among the loaded brands, and the method
        // returns null in every case.
        if (model instanceof MachineTypeModel) {
            if (isAdded()) {
                mMchineModel = (MachineTypeModel) model;
                brand = mMchineModel.brand == null ? "" : mMchineModel.brand;
                binddata();
            }
        }
        return null;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_brand_layout;
    }

    @Override
    public View initView(View v) {
        return super.initView(v);
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        // Either argument may be absent. brand falls back from the order's machine brand to "", so
        // it is "" rather than null when the order or its brand is missing.
        mOrder = (OrderModel) bundle.getSerializable("orderModel");
        mMchineModel = (MachineTypeModel) bundle.getSerializable("machinemodel");
        brand = mOrder != null ? mOrder.getMachinebrand() : null;
        brand = brand == null ? "" : brand;
    }

    @Override
    public void initData() {
        loadMachineName("1");
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model) {
        // Only an AppSetting is applied, bound to the layout's setting variable. Other models are
        // ignored.
        if (model instanceof AppSetting) {
            FragmentBrandLayoutBinding binding = baseBind;
            if (binding != null) {
                binding.setSetting((AppSetting) model);
            }
        }
    }

    public static final FragmentBrand newInstance(OrderModel order, MachineTypeModel machineModel) {
        return Companion.newInstance(order, machineModel);
    }

    /**
     * Holds the factory. The static newInstance above delegates to it, so callers can write
     * FragmentBrand.newInstance directly.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final FragmentBrand newInstance(OrderModel order, MachineTypeModel machineModel) {
            FragmentBrand f = new FragmentBrand();
            Bundle bundle = new Bundle();
            // Status is taken from the fresh instance, which is always 0.
            bundle.putInt("status", f.getStatus());
            bundle.putSerializable("orderModel", order);
            bundle.putSerializable("machinemodel", machineModel);
            f.setArguments(bundle);
            return f;
        }

    }
}
