/*
 * Shows the parts held in a DepotVM's codes LiveData as editable rows, one row per PartsModel, and
 * writes user edits straight back into those models. The adapter's type decides what is editable:
 * types 1 and 3 make the location field editable, and types 2 and 3 show a price field and hide
 * the quantity summary. createHolder gives each holder up to three DepotWatcher instances once.
 * bindData points them at the current position, so typed quantity, location or price lands in the
 * right model. The minus, plus, code-remove and delete actions change the same models, and
 * deletion goes through vm.removeItem.
 */
package com.cyvoro.worker.ui.fragment.depot;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.databinding.ItemScanDepotBinding;
import com.cyvoro.worker.interf.OnCodeScanListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.adapters.BaseVMAdapter2;
import com.cyvoro.worker.ui.adapters.ViewHolder;
import com.cyvoro.worker.ui.response.PartsModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class ScanDepotAdapter extends BaseVMAdapter2<DepotVM, ScanDepotAdapter.DepotViewHolder> {


    /**
     * Mode code: 1 and 3 count as inbound (isIn), 2 and 3 as add (isAdd), so 3 turns on both, and
     * the default 0 turns on neither.
     */
    private int type = 0;
    private boolean isAll = false;
    private SparseArray<String> partsIndexs;
    private CheckChangeListener mOperate;
    /**
     * Only the value 1 wires the scan and manual-input buttons; any other value, including the
     * default 0, hides scanLl2 in bindData.
     */
    private int scanFlag;
    private OnItemClickListener mOnItemClickListener;
    private OnCodeScanListener onCodeScanListener;

    public interface CheckChangeListener {
        void onCheckChanged();
    }

    public void setOperate(CheckChangeListener mOperate) {
        this.mOperate = mOperate;
    }

    public ScanDepotAdapter(Context context, DepotVM vm, int type) {
        this(context, vm, type, false);
    }

    public ScanDepotAdapter(Context context, DepotVM vm, int type, boolean isAll) {
        super(vm, context, R.layout.item_scan_depot);
        this.type = type;
        this.isAll = isAll;
        partsIndexs = new SparseArray<>();
    }

    //是否是入库
    private boolean isIn() {
        return type == 1 || type == 3;
    }

    /**
     * Overlaps isIn on type 3, so a type-3 row has both an editable location and a visible price.
     */
    private boolean isAdd() {
        return type == 2 || type == 3;
    }

    @Override
    public DepotViewHolder createHolder(View view) {
        // The watchers start at position 0 and are re-pointed in bindData. The third argument
        // picks the field: 0 is quantity, 1 is location, 2 is price. Listeners are attached here
        // because this runs once per view; attaching them in bindData would stack a new one on
        // every rebind. The set of attached watchers is fixed by the type at creation, so a later
        // setType does not change it on existing holders.
        DepotViewHolder viewHolder = new DepotViewHolder(view);
        viewHolder.textWatcher = new DepotWatcher(getViewModel(), 0, 0);
        viewHolder.textWatcher2 = new DepotWatcher(getViewModel(), 0, 1);
        viewHolder.setPriceWatcher(new DepotWatcher(getViewModel(), 0, 2));
        viewHolder.baseBind.partsCountTv.addTextChangedListener(viewHolder.textWatcher);
        if (isIn()) {
            viewHolder.baseBind.itemCode.addTextChangedListener(viewHolder.textWatcher2);
        }
        if (isAdd()) {
            viewHolder.baseBind.itemPrice.addTextChangedListener(viewHolder.getPriceWatcher());
        }
        return viewHolder;
    }


    @Override
    public void bindData(DepotViewHolder holder, DepotVM vm, int pos) {
        ItemScanDepotBinding baseBind = holder.baseBind;
        // Reads the model at pos from the same LiveData list whose size getItemCount reports.
        final PartsModel bean = vm != null ? vm.getCodesLiveData().getValue().get(pos) : null;
        baseBind.titleTv1.setText(HtmlCompat.fromHtml(getMContext().getString(R.string.parts_code_blue_str,
                bean.getA_number(), bean.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Holders are recycled, so each watcher must be re-pointed before any setText below.
        // Otherwise the text set during binding, and later typing, would be written into the model
        // of the row this view showed before.
        if (holder.textWatcher instanceof DepotWatcher) {
            ((DepotWatcher) holder.textWatcher).updatePosition(pos);
        }

        if (holder.textWatcher2 instanceof DepotWatcher) {
            ((DepotWatcher) holder.textWatcher2).updatePosition(pos);
        }

        if (holder.getPriceWatcher() instanceof DepotWatcher) {
            ((DepotWatcher) holder.getPriceWatcher()).updatePosition(pos);
        }

        baseBind.codeRecyclerview.setVisibility(View.VISIBLE);
        baseBind.numsLl.setVisibility(View.VISIBLE);
        baseBind.minusIb.setOnClickListener(view -> {
            // Parses the shown count, subtracts one and clamps at zero, so "0" gives -1 and
            // becomes 0. "%.0f" drops decimals. The setText also fires the quantity watcher, which
            // stores the same value.
            float nums = ExtensionsKt.getFloat(baseBind.partsCountTv.getText().toString()) - 1;
            if (nums < 0) nums = 0;
            baseBind.partsCountTv.setText(String.format(Locale.getDefault(), "%.0f", nums));
            bean.setNums(nums);
            baseBind.partsCountTv.requestFocus();
        });
        baseBind.plusIb.setOnClickListener(view -> {
            // Adds one with a floor of 1, so a shown "-3" gives -2 and becomes 1.
            float nums = ExtensionsKt.getFloat(baseBind.partsCountTv.getText().toString()) + 1;
            if (nums < 1) nums = 1;
            baseBind.partsCountTv.setText(String.format(Locale.getDefault(), "%.0f", nums));
            bean.setNums(nums);
            baseBind.partsCountTv.requestFocus();
        });

        baseBind.codeRecyclerview.setNestedScrollingEnabled(false);
        baseBind.codeRecyclerview.setHasFixedSize(false);
        baseBind.codeRecyclerview.setItemAnimator(new DefaultItemAnimator());


        // A fresh nested adapter is built on every bind from bean.getCodes(). Each code becomes an
        // IdNameItem whose id is the raw code and whose label carries the "条码：" prefix. Its remove
        // callback carries this row's pos and holder into removeCode.
        baseBind.codeRecyclerview.setAdapter(new BaseViewHolderAdapter(getMContext(),
                bean.getCodes().stream().map(codeString -> new BaseListAdapter.IdNameItem(codeString,
                        "条码：" + codeString, true)).collect(Collectors.toList()), true, null, 1).setmOnItemRemoveListener(
                it -> removeCode(it, pos, holder)));

        baseBind.numsTv.setText("订单数量：" + (bean.getAmount() == null ? "" : bean.getAmount()) + "  ");
        baseBind.numsTv.append(" 库存：" + Common.checkEmpty(bean.getStoreCount()));
        baseBind.numsTv.append(" 占用： " + Common.checkEmpty(bean.getOccupynums()));

        // Only inbound modes get an editable location with a stroked background; otherwise the
        // field is shown as plain text.
        if (isIn()) {
            baseBind.itemCode.setEnabled(true);
            baseBind.itemCode.setBackground(getMContext() != null ? getMContext().getResources().getDrawable(R.drawable.shape_white_stroke) : null);
        } else {
            baseBind.itemCode.setEnabled(false);
            baseBind.itemCode.setBackground(null);
        }

        // These setText calls fire the watchers bound to pos, writing the displayed values back
        // into the same model.
        baseBind.itemCode.setText(Common.checkEmpty(bean.getLocation()));
        baseBind.itemPrice.setText(Common.checkEmpty(bean.getPrice()));
        baseBind.itemPriceMark.setVisibility(isAdd() ? View.VISIBLE : View.GONE);
        baseBind.itemPrice.setVisibility(isAdd() ? View.VISIBLE : View.GONE);
        // Same condition as isAdd(): the summary and the price field are shown in opposite cases.
        baseBind.numsTv.setVisibility((type == 2 || type == 3) ? View.GONE : View.VISIBLE);
        baseBind.partsCountTv.setText(ExtensionsKt.toFloatStr(bean.getNums(), 0));

        // The last argument to the listener tells the caller which button was used: 1 for the scan
        // button, 2 for the manual-input button.
        if (scanFlag == 1) {
            baseBind.scanCodebtn.setOnClickListener(it -> {
                if (onCodeScanListener != null) {
                    onCodeScanListener.onClick(it, pos, bean, 1);
                }
            });
            baseBind.inputCodebtn.setOnClickListener(it -> {
                if (onCodeScanListener != null) {
                    onCodeScanListener.onClick(it, pos, bean, 2);
                }
            });
        } else {
            baseBind.scanLl2.setVisibility(View.GONE);
        }

        baseBind.deleteItem.setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A quantity at or below 0.00001 counts as empty, so the row is removed without
                // asking; any larger quantity needs confirmation in a dialog. The debouncing
                // listener drops rapid repeat taps.
                if (bean.getNums() <= 0.00001) {
                    vm.removeItem(bean);
                    return;
                }
                new AlertDialog.Builder(getMContext()).setMessage("您确定要删除这条记录吗").setPositiveButton(R.string.ok, (it, whichButton) -> {
                    vm.removeItem(bean);
                    it.dismiss();
                }).setNegativeButton(R.string.cancel, (it, whichButton) -> it.dismiss()).create().show();
            }
        });

        // An empty picurl falls back to Constant.defaultPartPng; the placeholder shows while
        // loading and error_icon shows on failure.
        Glide.with(getMContext())
                .load(TextUtils.isEmpty(bean.getPicurl()) ? Constant.defaultPartPng : bean.getPicurl())
                .centerCrop()
                .error(R.mipmap.error_icon)
                .placeholder(R.drawable.default_icon)
                .into(baseBind.titleImg);


        // Passes the raw picurl, not the fallback used for the thumbnail.
        baseBind.titleImg.setOnClickListener(v -> HelpUtils.goBrowsePicture(getMContext(), bean.getPicurl()));
    }

    public int getType() {
        return type;
    }

    /**
     * A null argument is ignored and the previous flag is kept.
     */
    public void setScanFlag(Integer scanFlag) {
        if (scanFlag != null) {
            this.scanFlag = scanFlag;
        }
    }

    public void setOnCodeScanListener(OnCodeScanListener onCodeScanListener) {
        this.onCodeScanListener = onCodeScanListener;
    }

    @Override
    public int getItemCount() {
        // Reports 0 whenever the view model, its LiveData or the list is null, so no rows bind
        // until data exists.
        return getViewModel() != null && getViewModel().getCodesLiveData() != null && getViewModel().getCodesLiveData()
                .getValue() != null ? getViewModel().getCodesLiveData().getValue().size() : 0;
    }

    /**
     * Only bindData reads the new type on its next run; the watchers already attached in
     * createHolder stay as they were.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public SparseArray<String> getPartsIndexs() {
        return partsIndexs;
    }

    public void setPartsIndexs(SparseArray<String> partsIndexs) {
        this.partsIndexs = partsIndexs;
    }

    private void removeCode(View view, int position, DepotViewHolder viewHolder) {
        // The tag is expected to be the IdNameItem attached by the nested adapter. A missing tag,
        // view model or list, or an out-of-range position, returns without changing anything.
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        DepotVM viewModel = getViewModel();
        if (viewModel == null || viewModel.getCodesLiveData() == null) {
            return;
        }
        List<PartsModel> partsModels = viewModel.getCodesLiveData().getValue();

        if (partsModels == null || partsModels.size() <= position) {
            return;
        }

        String id = ((BaseListAdapter.IdNameItem) tag).getId();
        partsModels.get(position).removeCode(id);
        // Subtracts one with no lower bound, unlike the minus button, so a quantity of 0 becomes
        // -1. The setText below then fires the quantity watcher, which stores that same value.
        partsModels.get(position).setNums(partsModels.get(position).getNums() + -1);
        viewHolder.baseBind.partsCountTv.setText(ExtensionsKt.toFloatStr(partsModels.get(position).getNums(), 0));
    }

    /**
     * Adds a slot for the price watcher; the quantity and location watchers live in the
     * textWatcher and textWatcher2 fields of the base holder.
     */
    public static final class DepotViewHolder extends ViewHolder<ItemScanDepotBinding> {
        private TextWatcher priceWatcher;

        public DepotViewHolder(View itemView) {
            super(itemView);
        }

        public TextWatcher getPriceWatcher() {
            return priceWatcher;
        }

        public void setPriceWatcher(TextWatcher priceWatcher) {
            this.priceWatcher = priceWatcher;
        }
    }

    /**
     * Writes the edited text into the PartsModel at position. Watcher type 1 sets the location and
     * 2 sets the price; any other value, as used for quantity, parses the text with getFloat into
     * nums. This type is separate from the adapter's mode type.
     */
    public static final class DepotWatcher implements TextWatcher {
        private DepotVM vm;
        private int position;
        private int type;

        public DepotWatcher(DepotVM vm, int position, int type) {
            this.vm = vm;
            this.position = position;
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public DepotVM getVm() {
            return vm;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setVm(DepotVM vm) {
            this.vm = vm;
        }

        /**
         * Same effect as setPosition; bindData calls this one on every rebind.
         */
        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            String name = String.valueOf(s);

            // The edit is dropped when the list is missing or position is past its end, for
            // example after the row was removed.
            if (vm != null && vm.getCodesLiveData() != null && vm.getCodesLiveData().getValue() != null
                    && vm.getCodesLiveData().getValue().size() > position) {
                PartsModel pModel = vm != null ? vm.getCodesLiveData().getValue().get(position) : null;
                if (type == 1) {
                    if (pModel != null)
                        pModel.setLocation(name);
                } else if (type == 2) {
                    if (pModel != null)
                        pModel.setPrice(name);
                } else {
                    if (pModel != null)
                        pModel.setNums(ExtensionsKt.getFloat(name));
                }
            }
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * Callback taking the clicked view, the row position and that row's model.
     */
    public interface OnCodeInputListener {
        public void onClick(View v, int position, PartsModel partsModel);
    }

}
