/*
 * Shows one cash-list record (a CashListModel) as a row in a FlexibleAdapter list and routes its
 * buttons to finance actions. Binding copies the record's name, order type, machine, master, total
 * price, phone, address, order number and finish time into a CashViewHolder. The fields type and
 * tabIndex decide which buttons appear and what each click does. With type 1, a click opens
 * FinanceConfirmFragment, the left action asks HelpUtils.askFinance and the right action deletes
 * the record over the network. With other types, the handle button on tab 2 confirms a settle
 * call, while other clicks open the fragment with extra state.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.graphics.drawable.GradientDrawable;
import eu.davidea.viewholders.FlexibleViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.FinanceConfirmFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.CustomDialog;

import java.io.Serializable;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * Items are made draggable at construction and never pass a filter; the header field is read back
 * only to set a subtitle before binding.
 */
public class CashWaitItem extends AbstractModelItem<CashWaitItem.CashViewHolder> implements ISectionable<CashWaitItem.CashViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;
    private static final String TAG = LogUtils.makeLogTag(CashWaitItem.class);
    public IHeader header;
    private CashListModel cashModel;
    /**
     * type and tabIndex stay fixed for the item's life; the two-argument constructor sets both to
     * 0, which takes every non-type-1 path below.
     */
    private int type, style,tabIndex;

    public CashWaitItem(CashListModel cashModel, int index) {
        this(cashModel, index, 0, 0);
    }

    public CashWaitItem(CashListModel cashModel, int index, int type, int tabIndex) {
        // cashModel must be non-null, since its id is read at once; the id combined with index
        // becomes the identifier handed to the base item.
        super(cashModel.getId() + index);
        this.cashModel = cashModel;
        this.type = type;
        this.tabIndex = tabIndex;
        setDraggable(true);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, so while the adapter applies a filter these rows are
        // never kept.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cash_list_new;
    }

    @Override
    public CashViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CashViewHolder(view, adapter, cashModel);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CashViewHolder holder, int position, List payloads) {
        // The subtitle is refreshed from the current header before each bind, so a header assigned
        // later through setHeader shows up on the next bind.
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    private void bindView(CashViewHolder cashViewHolder, FlexibleAdapter flexibleAdapter, int position) {
        CashListModel cash = cashModel;
        Context context = cashViewHolder.mobile.getContext();
        // Selection state is still copied into the radio button even though it is hidden on the
        // next line; toggleActivation keeps it in step afterwards.
        cashViewHolder.mRadioBtn.setChecked(flexibleAdapter.isSelected(position));
        cashViewHolder.mRadioBtn.setVisibility(View.GONE);
        // Holders are recycled, so the holder's model is overwritten on every bind rather than
        // trusted from construction.
        cashViewHolder.cashModel = cash;

        cashViewHolder.name.setText(TextUtils.isEmpty(cash.name) ? "" : cash.name);
        String address = cash.address;
        // This throwaway OrderModel carries only address and order type; it exists so
        // HelpUtils.getType can label the row and so LocationActivity receives it as the
        // destination extra.
        OrderModel orderModel = new OrderModel();
        orderModel.setAddress(address);
        orderModel.setOrdertype(cashModel.ordertype);
        cashViewHolder.ordertype.setText(HelpUtils.getType(orderModel).getContent());
        // The type badge is hidden whenever getType yields empty text, so unknown order types take
        // no space.
        cashViewHolder.ordertype.setVisibility(TextUtils.isEmpty(cashViewHolder.ordertype.getText().toString()) ? View.GONE : View.VISIBLE);
        cashViewHolder.machineTv.setText(cash.getMachine());
        cashViewHolder.masterTv.setText(TextUtils.isEmpty(cash.mastername) ? "" : cash.mastername);
        // An empty total price shows as 0.00 instead of a blank field.
        cashViewHolder.totalPriceTv.setText(TextUtils.isEmpty(cash.totalprice) ? "0.00" : cash.totalprice);
        cashViewHolder.mobile.setText(TextUtils.isEmpty(cash.mobile) ? "" : cash.mobile);
        cashViewHolder.mobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Captures cash and context from this bind, so a recycled holder dials the number of
        // whichever record was bound last.
        cashViewHolder.mobile.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + cash.mobile));
            // ACTION_CALL needs the phone-call permission; when it is denied, startActivity throws
            // SecurityException and the same intent is retried as ACTION_DIAL, which only opens
            // the dialer with the number filled in.
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                intent.setAction(Intent.ACTION_DIAL);
                context.startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(address)) {
            cashViewHolder.address.setText(address);
            // ScrollingMovementMethod lets a long address scroll inside its fixed-size view
            // instead of being cut off.
            cashViewHolder.address.setMovementMethod(new ScrollingMovementMethod());
            cashViewHolder.address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            cashViewHolder.address.setVisibility(View.VISIBLE);
            cashViewHolder.address.setOnClickListener((v) -> {
                context.startActivity(new Intent(context, LocationActivity.class).putExtra("dest_address", orderModel));
            });
        } else cashViewHolder.address.setVisibility(View.GONE);
        cashViewHolder.amount.setText(YXGApp.sInstance.getString(R.string.order_money, cashModel.getPrice()));
        // The amount text is formatted but the view is always hidden in this layout.
        cashViewHolder.amount.setVisibility(View.GONE);
        cashViewHolder.orderno.setText(String.format("工单号:%s", cash.orderno));
        cashViewHolder.timeTv.setText(TextUtils.isEmpty(cash.finishtime) ? "" : cash.finishtime);

        // Row and handle button share one handler; the flag matters only when type is not 1 and
        // tabIndex is 2, where the button shows a dialog and the row opens the fragment.
        cashViewHolder.itemView.setOnClickListener((v) -> onActionClick(context, false));
        cashViewHolder.handleBtn.setOnClickListener((v) -> onActionClick(context, true));

        // Example: type 2 on tab 2 shows the action strip, type 1 on any tab shows it, and type 0
        // on tab 1 hides it.
        cashViewHolder.actionView.setVisibility(type == 1 || tabIndex == 2 ? View.VISIBLE : View.GONE);
        // Only tab 3 hides the handle button, whatever the type.
        cashViewHolder.handleBtn.setVisibility(tabIndex == 3 ? View.GONE : View.VISIBLE);


        // Type 1 gets its own label and the logout-style background; every other type gets the
        // accept background.
        String handText = YXGApp.getIdString((type == 1 ? R.string.batch_format_string_6594 : R.string.batch_format_string_6595));
        int handleBg = type == 1 ? R.drawable.selector_logout_bg : R.drawable.selector_accept_bg;
        // Type 2 on tab 2 swaps only the label; the background chosen above stays the accept
        // selector.
        if (type == 2 && tabIndex == 2) {
            handText = YXGApp.getIdString(R.string.batch_format_string_6596);
        }

        cashViewHolder.handleBtn.setText(handText);
        cashViewHolder.handleBtn.setBackgroundResource(handleBg);
        // Listeners are reattached on every bind because the strip's buttons are reused across
        // recycled rows.
        setActionListener(cashViewHolder, context);

    }

    /**
     * intent stays null on the dialog path, so nothing is started there; every other path opens
     * FinanceConfirmFragment through HelpUtils.generateTypeIntent.
     */
    private void onActionClick(Context context, boolean isHandleBtn) {
        Intent intent = null;
        if (type == 1) {
            intent = HelpUtils.generateTypeIntent(context, -1, FinanceConfirmFragment.class.getName());
            intent.putExtra("cash_model", cashModel);
        } else {
            if (tabIndex == 2 && isHandleBtn) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确认要支出工资吗?");
                builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_6597));
                builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_6598), (dialog, which) -> {
                    // Settle code 0 here is the approve path; the reject button below sends 1 for
                    // the same id.
                    HelpUtils.commitSettle(dialog, cashModel.id, 0);
                });
                builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_6599), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
            } else {
                intent = HelpUtils.generateTypeIntent(context, -1, FinanceConfirmFragment.class.getName());
                intent.putExtra("cash_model", cashModel);
                intent.putExtra("finance_fragment_type", type);
                intent.putExtra("finance_fragment_tabstate", tabIndex);
                // Example: tab 1 sends mode 0, while tab 2 from the row itself, or tab 3, sends
                // mode 1.
                intent.putExtra("mode", tabIndex == 1 ? 0 : 1);
            }

        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    private void setActionListener(CashViewHolder cashViewHolder, Context context) {
        // Left button: type 1 sends a collection request by order number, every other type rejects
        // the settlement by record id; both go through a confirmation dialog first.
        boolean isType1 = type == 1;
        final TextView reject = cashViewHolder.actionView.findViewById(R.id.action_left);
        reject.setText(YXGApp.getIdString((isType1 ? R.string.batch_format_string_6601 : R.string.batch_format_string_6602)));
        reject.setOnClickListener((v) -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(isType1 ? "确认要催收款吗?" : "确认要驳回工资吗?");
            builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_6597));
            builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_6598), (dialog, which) -> {
                if (!isType1) {//否
                    HelpUtils.commitSettle(dialog, cashModel.id, 1);

                } else {
                    HelpUtils.askFinance(dialog, cashModel.orderno);
                }
            });
            builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_6599), (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        });

        final TextView delView = cashViewHolder.actionView.findViewById(R.id.action_right);

        // The right-hand delete button exists only for type 1 and is hidden for other types, so a
        // recycled holder never keeps a stale delete.
        if (isType1) {
            delView.setVisibility(View.VISIBLE);
            delView.setOnClickListener((v) -> {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确认要删除收入吗?");
                builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_6597));
                builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_6607), (dialog, which) -> {
                    // The dialog is dismissed right after the request is sent, without waiting for
                    // the network result; the outcome arrives later as a toast.
                    delFinance(cashModel.id);
                    dialog.dismiss();
                });
                builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_6599), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            });

        } else {
            delView.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks toast through the application context, so they need no live activity when the
     * response arrives.
     */
    private void delFinance(String id) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "getData onSuccess result=" + response);
                Base result = Parse.parse(response, new TypeToken<Base>() {
                }.getType());
                // ret 0 counts as success; a refresh_cashlist local broadcast then asks whoever
                // listens to reload the list, while any other ret shows the server's message.
                if (result.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6600), Toast.LENGTH_SHORT).show();
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cashlist"));
                } else {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().delFinance(id, callback);
    }

    public CashListModel getModel() {
        return cashModel;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    /**
     * Looks up every row view once at inflation; the item's bindView later fills them and replaces
     * their listeners.
     */
    public static final class CashViewHolder extends FlexibleViewHolder {


        public RadioButton mRadioBtn;
        public TextView name, orderno, ordertype, machineTv, masterTv, totalPriceTv, timeTv, mobile, address, amount;
        public TextView handleBtn;
        public ViewGroup actionView;
        public CashListModel cashModel;

        public CashViewHolder(View view, FlexibleAdapter adapter, CashListModel cashModel) {
            super(view, adapter);
            initView(view);
            this.cashModel = cashModel;
        }

        public void initView(View view) {
            actionView = view.findViewById(R.id.order_action_view);
            handleBtn = view.findViewById(R.id.item_handle);
            mRadioBtn = view.findViewById(R.id.status_rb);
            name = view.findViewById(R.id.item_name);
            ordertype = view.findViewById(R.id.cash_type_tv);
            machineTv = view.findViewById(R.id.cash_machine_tv);
            masterTv = view.findViewById(R.id.item_master_name);
            timeTv = view.findViewById(R.id.cash_time_tv);
            mobile = view.findViewById(R.id.item_phone);
            address = view.findViewById(R.id.item_address);
            amount = view.findViewById(R.id.item_price);
            totalPriceTv = view.findViewById(R.id.item_totalprice_tv);
            orderno = view.findViewById(R.id.item_orderno);
            // The type badge gets its gradient background here, once per inflated view, not on
            // each bind.
            ordertype.setBackgroundDrawable(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.blue_start, 0, 0, 5f));
            // A radio tap acts like a long press only when the adapter has a long-click listener;
            // with none registered the tap does nothing.
            mRadioBtn.setOnClickListener((v) -> {
                if (mAdapter.mItemLongClickListener != null) {
                    mAdapter.mItemLongClickListener.onItemLongClick(getAdapterPosition());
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
            // After the base class flips activation, the radio check is resynced from the
            // adapter's selection for this position.
            super.toggleActivation();
            mRadioBtn.setChecked(mAdapter.isSelected(getAdapterPosition()));
        }

    }
}
