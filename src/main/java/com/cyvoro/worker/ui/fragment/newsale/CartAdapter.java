/*
 * Binds each bean in the SaleViewModel cart list to an item_cart row and writes the row's edits
 * back into that same SaleBean. getItemCount, the text watcher and bindData each read the list
 * fresh from the view model's cart LiveData, so the adapter keeps no copy. A count can change by
 * typing, by the minus button or by the plus button. A checkbox change sets the bean's checked
 * flag. After these changes the CheckChangeListener is called, if one is set, so its owner can
 * recompute totals.
 */
package com.cyvoro.worker.ui.fragment.newsale;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ItemCartBinding;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.AdapterTextWatcher;
import com.cyvoro.worker.ui.adapters.BaseVMAdapter;
import com.cyvoro.worker.ui.adapters.ViewHolder;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.viewmodel.SaleViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

public final class CartAdapter
        extends BaseVMAdapter<SaleViewModel, ItemCartBinding> {
    private final int type;
    /**
     * Optional listener told after count or checkbox changes. It stays null until setOperate is
     * called, and each notification is skipped while it is null.
     */
    @Nullable
    private CheckChangeListener mOperate;

    public final void setOperate(@Nullable CheckChangeListener operate) {
        this.mOperate = operate;
    }

    public CartAdapter(@Nullable Context context, @Nullable SaleViewModel viewModel, int type) {
        super(viewModel, Objects.requireNonNull(context), R.layout.item_cart);
        this.type = type;
    }


    @Override
    public int getItemCount() {
        // Reports 0 when the view model, its cart LiveData or that LiveData's current value is
        // null, so a cart that is empty or not yet set draws no rows.
        List<SaleBean> bb = null;

        SaleViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<List<SaleBean>> cartList = viewModel.getCartList();
            if (cartList != null) {
                bb = (cartList.getValue());
            }
        }
        if (bb != null) {
            return bb.size();
        }
        return 0;
    }


    /**
     * Runs once per created holder. One AdapterTextWatcher is attached to the count field and
     * starts at position 0. bindData later moves it to the holder's current adapter position, so a
     * recycled row writes into the bean it now shows.
     */
    @NotNull
    @Override
    public ViewHolder<ItemCartBinding> initHolder(@NotNull ViewHolder<ItemCartBinding> holder) {

        //绑定Text监听
        holder.textWatcher = new AdapterTextWatcher(0, (position, editable) -> {
            // Looks up the bean by the watcher's stored position at edit time, stores the raw text
            // as its count, then notifies the listener. A ClassCastException is only printed, and
            // the Kotlin callback still returns Unit.
            try {
                List<SaleBean> aa = null;
                SaleViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    LiveData<List<SaleBean>> cartList = viewModel.getCartList();
                    if (cartList != null) {
                        aa = (cartList.getValue());
                    }
                }
                SaleBean bean = null;
                if (aa != null) {
                    bean = aa.get(position);
                }
                if (bean != null) {
                    bean.setCount(String.valueOf(editable));
                    if (this.mOperate != null) {
                        this.mOperate.onCheckChanged();
                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        });
        holder.baseBind.countLl.partsCountTv.addTextChangedListener(holder.textWatcher);

        return holder;
    }

    /**
     * Takes the bean at position from the current cart value. This relies on that value being
     * non-null, which a nonzero getItemCount implies for the same value.
     */
    @Override
    public void bindData(@NotNull ViewHolder<ItemCartBinding> holder, @Nullable SaleViewModel model,
                         @NotNull ItemCartBinding binding, int position) {

        SaleBean bean;
        List<SaleBean> aa = null;


        if (model != null) {
            LiveData<List<SaleBean>> cartList = model.getCartList();
            if (cartList != null) {
                aa = (cartList.getValue());
            }
        }
        bean = aa.get(position);
        // The watcher position is updated before the count text is set below, because setText also
        // fires the watcher. In this order the watcher writes this bean's own count back, not into
        // the bean the recycled row showed before.
        TextWatcher watcher = holder.textWatcher;
        if (watcher instanceof AdapterTextWatcher) {
            AdapterTextWatcher adapterTextWatcher = ((AdapterTextWatcher) watcher);
            adapterTextWatcher.updatePosition(holder.getAdapterPosition());
        }


        // The listener is replaced before setChecked so the programmatic check lands on this bean.
        // That call also fires the listener, which stores the same value and notifies the owner.
        binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            bean.set_isChecked(isChecked);
            if (this.mOperate != null) {
                this.mOperate.onCheckChanged();

            }
        });
        binding.checkBox.setChecked(bean.get_isChecked());
        // Falls back to Constant.defaultPartPng when the image is null or empty, since
        // TextUtils.isEmpty covers both. It shows default_icon while loading.
        Glide.with(Objects.requireNonNull(getMContext()))
                .load((TextUtils.isEmpty(bean.getImage()) ? Constant.defaultPartPng : bean.getImage()))
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .into(binding.titleImg);
        binding.titleTv1.setText((bean.getTitle()));

        binding.itemCode.setText((bean.getPartanumber()));
        binding.itemPrice.setText("￥" + (bean.getPrice()));
        binding.numsSale.setText("已售" + (bean.getSales()));
        binding.numsLeft.setText("库存" + (bean.getStock()));

        binding.countLl.partsCountTv.setText((bean.getCount()));


        // Minus reads the count from the field, not the bean. Example: "1.00" gives 0, so the bean
        // is removed through the view model. "2.50" becomes "1.50" in both the field and the bean.
        binding.countLl.minusIb.setOnClickListener(view -> {
            //减数量
            //判断是否大于0
            float count = ExtensionsKt.getFloat(binding.countLl.partsCountTv.getText().toString());
            if (count - 1 <= 0) {
                model.removeOne(bean);
            } else {
                Float aa1 = count - 1f;
                // Example: 3 becomes "2.00", always with a dot.
                String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{aa1}, 1));
                binding.countLl.partsCountTv.setText(format);
                bean.setCount(format);
            }
            if (this.mOperate != null) {
                this.mOperate.onCheckChanged();
            }
        });
        // Plus adds one to the count. A negative field value is raised to 1: "-3" gives -2, which
        // is below 1, so the count becomes 1. The result is capped at the parsed stock: with stock
        // "5" and count "5.00" the toast shows and the count stays "5.00".
        binding.countLl.plusIb.setOnClickListener(view -> {
            //加数量
            //判断是否大于0、判断是否大于剩余数量
            float count = ExtensionsKt.getFloat(binding.countLl.partsCountTv.getText().toString());
            if (count + 1 < 1) {
                count = 1f;
            } else {
                count = count + 1;
            }

            if (count > ExtensionsKt.getFloat((bean.getStock()))) {
                Common.showToast("不能超过库存总数");
                count = ExtensionsKt.getFloat(bean.getStock());
            }

            // setText also runs the row's text watcher with the same formatted string, so the bean
            // and the field match before the listener recomputes.
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{count}, 1));
            binding.countLl.partsCountTv.setText(format);
            bean.setCount(format);
            if (this.mOperate != null) {
                this.mOperate.onCheckChanged();
            }
        });

    }


    /**
     * Implemented by the adapter's owner to react after a cart row changes.
     */
    public interface CheckChangeListener {
        void onCheckChanged();
    }
}
