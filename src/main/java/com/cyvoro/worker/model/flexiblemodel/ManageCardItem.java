/*
 * Presents one managed-card record as a row in the install-card layout of a flexible adapter. The
 * constructor keys the item by the record's service bill number. bindViewHolder passes through to
 * bindView, which copies the record's fields into the holder's text views and flattens the card.
 * filter always reports no match, whatever the constraint.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.ManageCardModel;
import com.cyvoro.worker.widget.FlatCardView;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class ManageCardItem extends AbstractModelItem<ManageCardItem.CardViewHolder> implements ISectionable<ManageCardItem.CardViewHolder, IHeader>, IFilterable {
    private static final long serialVersionUID = 5018362396306802120L;
    private ManageCardModel cardModel;
    private int index;
    public IHeader header;

    public ManageCardItem(ManageCardModel model, int index) {
        // The service bill number serves as this item's ID.
        super(model.servBillNo);
        cardModel = model;
        this.index = index;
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
    public void bindViewHolder(FlexibleAdapter adapter, CardViewHolder holder, int position, List payloads) {
        // Records the section header's text as the subtitle before the fields are bound.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }


    @Override
    public boolean filter(Serializable constraint) {
        // Always false, so this item never matches a filter constraint.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_install_card;
    }

    @Override
    public CardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CardViewHolder(view, adapter);
    }

    /**
     * Holds the card container and the text views that bindView fills.
     */
    public static final class CardViewHolder extends FlexibleViewHolder {
        public FlatCardView container;
        public TextView itemName, itemMobile, itemAddress, itemDate, itemVersion, itemStatus, itemResult, itemPrice;

        public CardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            container = (FlatCardView) view.findViewById(R.id.cv_item);
            itemName = (TextView) view.findViewById(R.id.item_username);
            itemMobile = (TextView) view.findViewById(R.id.item_mobile);
            itemAddress = (TextView) view.findViewById(R.id.item_address);
            itemDate = (TextView) view.findViewById(R.id.item_date);
            itemVersion = (TextView) view.findViewById(R.id.item_version);
            itemStatus = (TextView) view.findViewById(R.id.item_status);
            itemResult = (TextView) view.findViewById(R.id.item_result);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
        }
    }

    private void bindView(CardViewHolder holder, FlexibleAdapter adapter, int position) {
        // Empty or null text fields are shown as empty strings, so a recycled row never keeps old
        // text. Mobile, status and result come from the model's getters as they are.
        holder.itemName.setText(TextUtils.isEmpty(cardModel.username) ? "" : cardModel.username);
        holder.itemMobile.setText(cardModel.getMobile());
        holder.itemAddress.setText(TextUtils.isEmpty(cardModel.address) ? "" : cardModel.address);
        holder.itemDate.setText(TextUtils.isEmpty(cardModel.installDate) ? "" : cardModel.installDate);
        holder.itemVersion.setText(TextUtils.isEmpty(cardModel.prodModel) ? "" : cardModel.prodModel);
        holder.itemStatus.setText(cardModel.getStatus());
        holder.itemResult.setText(cardModel.getResult());
        // A missing price shows as "0".
        holder.itemPrice.setText(TextUtils.isEmpty(cardModel.price) ? "0" : cardModel.price);
        // The card container is flattened on every bind.
        holder.container.flatten();
    }
}
