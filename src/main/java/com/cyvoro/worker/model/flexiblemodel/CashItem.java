/*
 * Renders one cash-list entry as a FlexibleAdapter row from a CashListModel. bindViewHolder
 * delegates to bindView, which fills the name, type, phone, address, amount, order number and date
 * views. The type flag turns on selection mode with a radio button, and cashType decides whether
 * the row shows its amount or a confirm button. Taps start a phone call or dialer, a location
 * screen, or the confirm-cash screen. The radio button feeds the adapter's long-click listener to
 * drive selection, and toggleActivation keeps its checked state matched to the adapter.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.ConfirmCashFragment;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class CashItem extends AbstractModelItem<CashItem.CashViewHolder> implements ISectionable<CashItem.CashViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;
    public IHeader header;
    private CashListModel cashModel;
    private int type;

    public CashItem(CashListModel cashModel, int id) {
        this(cashModel, id, 0);
    }

    public CashItem(CashListModel cashModel, int id, int type) {
        // getId is called on cashModel directly, so it must not be null; the item id combines that
        // id with the passed id.
        super(cashModel.getId() + id);
        this.cashModel = cashModel;
        this.type = type;
        this.setDraggable(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cash_list;
    }

    @Override
    public CashViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CashViewHolder(view, adapter);
    }

    @Override
    public boolean filter(Serializable constraint) {

        return false;
    }

    private void bindView(CashViewHolder holder, FlexibleAdapter adapter, int position) {
        final CashListModel model = cashModel;

        final Context ctx = holder.itemView.getContext();

        // Selection state comes from the adapter by position and is set before the null check, so
        // a recycled holder never keeps a previous row's check.
        holder.mRadioBtn.setChecked(adapter.isSelected(position));

        // Type 1 shows the radio button for selection; type 0, the default from the two-argument
        // constructor, and any other value hide it.
        if(type == 1){
            holder.mRadioBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mRadioBtn.setVisibility(View.GONE);
        }

        if (model == null) return;

        // cashType 2 rows need confirmation: the handle button replaces the amount and opens the
        // confirm-cash screen for this model.
        if (model.cashType == 2) {
            holder.mHandleBtn.setVisibility(View.VISIBLE);
            holder.amount.setVisibility(View.GONE);
            holder.mHandleBtn.setText(YXGApp.getIdString(R.string.batch_format_string_6593));
            holder.mHandleBtn.setOnClickListener((view) -> startCashConfirm(ctx, model));
        } else {
            // The listener is cleared because holders are recycled; otherwise a row bound earlier
            // with cashType 2 would leave its confirm action attached.
            holder.mHandleBtn.setOnClickListener(null);
            holder.mHandleBtn.setVisibility(View.GONE);
            holder.amount.setVisibility(View.VISIBLE);
        }

        holder.name.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        holder.ordertype.setText(generateType(model));

        //电话
        holder.mobile.setText(TextUtils.isEmpty(model.mobile) ? "" : model.mobile);
        holder.mobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.mobile.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + model.mobile));
            // ACTION_CALL places the call directly; when the app lacks call permission a
            // SecurityException is thrown and the same number opens in the dialer with ACTION_DIAL
            // instead.
            try {
                ctx.startActivity(intent);
            } catch (SecurityException e) {
                intent.setAction(Intent.ACTION_DIAL);
                ctx.startActivity(intent);
            }
        });

        //地址
        final String address = model.address;
        // With an address the text is underlined and scrollable, and a tap opens LocationActivity
        // with an OrderModel that carries only that address as the destination; without one the
        // view is hidden.
        if (!TextUtils.isEmpty(address)) {
            holder.address.setText(address);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener((view) -> {
                OrderModel orderModel = new OrderModel();
                orderModel.setAddress(address);
                ctx.startActivity(new Intent(ctx, LocationActivity.class)
                        .putExtra("dest_address", orderModel));
            });
        } else {
            holder.address.setVisibility(View.GONE);
        }

        // The amount is formatted from the model's price through the order_money string resource;
        // it is set even for cashType 2 rows, where the view is hidden.
        holder.amount.setText(YXGApp.sInstance.getString(R.string.order_money, cashModel.getPrice()));
        holder.orderno.setText(String.format("工单号:%s", model.orderno));
        // The date line joins the finish time and, when present, the order charge after two
        // spaces; with no finish time it starts with those spaces, and with neither field it is
        // empty.
        String temp = TextUtils.isEmpty(model.finishtime) ? "" : model.finishtime;
        temp += TextUtils.isEmpty(model.orderprice) ? "" : "  工单收费：" + model.orderprice;
        holder.date.setText(temp);

        // Keeps the bound model on the holder.
        holder.mCashModel = model;
    }

    /**
     * Builds the type text. Example: cashType 0 with ordertype "Repair", machinebrand "A",
     * machinetype "B" and no version gives "Repair-AB"; with all three machine fields empty it is
     * just "Repair". cashType 1 and any unlisted value use getMachine.
     */
    private String generateType(CashListModel model) {
        String type = "";
        switch (model.cashType) {
            case 0:
            case 2:
            case 3:
                String orderType = TextUtils.isEmpty(model.ordertype) ? "" : model.ordertype;
                String machine = TextUtils.isEmpty(model.machinebrand) ? "" : model.machinebrand;
                machine += TextUtils.isEmpty(model.machinetype) ? "" : model.machinetype;
                machine += TextUtils.isEmpty(model.machineversion) ? "" : model.machineversion;
                type = orderType + (TextUtils.isEmpty(machine) ? "" : "-" + machine);
                break;
            case 1:
            default:
                type = model.getMachine();
                break;
        }
        return type;
    }

    public static void startCashConfirm(Context context, CashListModel model) {
        // Opens ConfirmCashFragment through the helper intent, passing the model and mode 1; being
        // static, it can be started without a bound item.
        Intent intent = HelpUtils.generateTypeIntent(context, -1, ConfirmCashFragment.class.getName());
        intent.putExtra("tag_confirmcash_model", model);
        intent.putExtra("mode", 1);
        context.startActivity(intent);
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CashItem.CashViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }

    /**
     * ViewHolder
     */
    public static final class CashViewHolder extends FlexibleViewHolder {
        public RadioButton mRadioBtn;
        public TextView name;
        public TextView ordertype;
        public TextView address;
        public TextView mobile;
        public TextView amount;
        public TextView mHandleBtn;
        public TextView date;
        public TextView orderno;
        public CashListModel mCashModel;

        public CashViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        public void initView(View inflate) {
            mRadioBtn = (RadioButton) inflate.findViewById(R.id.status_rb);
            this.name = (TextView) inflate.findViewById(R.id.item_name);//姓名
            this.ordertype = (TextView) inflate.findViewById(R.id.item_content);//机型
            this.mobile = (TextView) inflate.findViewById(R.id.item_phone);
            this.address = (TextView) inflate.findViewById(R.id.item_address);
            this.amount = (TextView) inflate.findViewById(R.id.item_price);
            this.mHandleBtn = (TextView) inflate.findViewById(R.id.item_handle);
            this.date = (TextView) inflate.findViewById(R.id.item_date);
            this.orderno = (TextView) inflate.findViewById(R.id.item_orderno);
            // Tapping the radio button acts like a long press: it reports the position to the
            // adapter's long-click listener and toggles activation, but does nothing when no
            // long-click listener is registered.
            mRadioBtn.setOnClickListener((view)->{
                FlexibleAdapter.OnItemLongClickListener longClckListener = mAdapter.mItemLongClickListener;
                if(longClckListener != null){
                    longClckListener.onItemLongClick(getAdapterPosition());
                    toggleActivation();
                }
            });
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            mRadioBtn.setChecked(mAdapter.isSelected(getAdapterPosition()));
        }
    }

    public CashListModel getModel() {
        return cashModel;
    }
}
