/*
 * Shows one account bill line in a FlexibleAdapter list. The constructor wraps an AccountCashModel
 * and uses its orderno as the item id, and bindViewHolder copies the model's name, time, cost and
 * balance into the views that AccountViewHolder looks up. The item can sit under a section header,
 * which it uses only to set a subtitle.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.AccountCashModel;
import com.cyvoro.worker.widget.FlatCardView;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * 账单item
 */
public class AccountItem extends AbstractModelItem<AccountItem.AccountViewHolder>
        implements ISectionable<AccountItem.AccountViewHolder, IHeader>, IFilterable {


    /**
     * serialVersionUID : 5018362396306802120L
     */
    private static final long serialVersionUID = 5018362396306802120L;

    public IHeader header;
    private int index;
    private AccountCashModel cashModel;

    public AccountItem(AccountCashModel cashModel, int index) {
        // orderno becomes the item identity through the superclass, so cashModel must be non-null
        // or the constructor throws NullPointerException.
        super(cashModel.orderno);
        this.cashModel = cashModel;
        this.index = index;
    }


    private void bindView(AccountViewHolder holder, FlexibleAdapter adapter, int position) {
        holder.itemName.setText(cashModel.getName());
        holder.itemDate.setText(cashModel.getTime());
        holder.itemCost.setText(cashModel.getCost());
        // An empty or null balance shows as "0.00" rather than a blank field.
        holder.itemLast.setText(!TextUtils.isEmpty(cashModel.balance) ? cashModel.balance : "0.00");
        holder.container.flatten();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_account_bill;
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
    public void bindViewHolder(FlexibleAdapter adapter, AccountViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Always returns false, so this item never matches any filter constraint.
        return false;
    }

    @Override
    public AccountViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AccountViewHolder(view, adapter);
    }


    /**
     * Declared static, so the holder keeps no reference to an AccountItem and can be rebound to
     * any item.
     */
    public final static class AccountViewHolder extends FlexibleViewHolder {
        public FlatCardView container;
        public TextView itemName, itemDate, itemCost, itemLast;

        public AccountViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            // Each lookup expects item_account_bill to contain that id. A missing id leaves the
            // field null, and the later setText call then throws.
            container = (FlatCardView) view.findViewById(R.id.cv_item);
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemDate = (TextView) view.findViewById(R.id.item_date);
            itemCost = (TextView) view.findViewById(R.id.item_cost);
            itemLast = (TextView) view.findViewById(R.id.item_last);
        }

    }
}
