/*
 * List row for one bill that switches between a collapsed and an expanded layout. The mExpanded
 * flag sets the view type (0 or 1), and the view type picks both the layout and the holder class.
 * Clicking the row asks the MultiTypeAdapter to toggle the row at its current position. The
 * collapsed layout shows name, price and status. The expanded layout adds the content and an
 * action button. The button first reports to the delete action, then opens a detail dialog if the
 * bill allows clicks.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.MultiTypeAdapter;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.SkyBillDetail;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * A bill item that toggles between a collapsed and an expanded layout.
 */
public class SkyMothBillItem extends AbstractModelItem implements ISectionable,IFilterable {
	private static final long serialVersionUID = 5018362396306802129L;

	/**
	 * Must be non-null, since the constructor reads its id.
	 */
	private SkyBillModel billModel;
	private int index;
	public IHeader header;

	private boolean mExpanded = false;

	/**
	 * Receives a callback when the expanded row's action button is tapped.
	 */
	private OnDeleteAction deleteAction;

	public SkyMothBillItem(SkyBillModel billModel, int position) {
		// The item id comes from the model, so billModel must not be null.
		super(billModel.id);
		this.billModel = billModel;
		this.index = position;
		// These rows can be dragged.
		setDraggable(true);
	}

	public void toggle(){
		// Only flips the flag; the view type, layout and holder change when the adapter rebinds
		// the row.
		mExpanded = !mExpanded;
	}

	public void setDeleteAction(OnDeleteAction deleteAction) {
		this.deleteAction = deleteAction;
	}

	public SkyBillModel getModel(){
		return this.billModel;
	}

	@Override
	public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		// The holder class follows the current view type, matching the layout chosen in
		// getLayoutRes.
		if(getItemViewType()==0)return new BillViewHolder(view, adapter);
		return new BillExpandViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, final int position, List payloads) {
		// When a header is attached, the subtitle is set from the header's toString.
		if (getHeader() != null) setSubtitle("Header " + getHeader().toString());
		bindView(holder,adapter,position);
	}

	@Override
	public int getItemViewType()
	{
		// 1 means expanded and 0 means collapsed.
		if(mExpanded){
			return 1;
		}
		return 0;
	}

	@Override
	public int getLayoutRes() {
		return getItemViewType()==0? R.layout.item_skybill_collapse :R.layout.item_skybill_expand;
	}

	@Override
	public boolean filter(Serializable constraint) {
		return false;
	}

	@Override
	public IHeader getHeader() {
		return header;
	}

	@Override
	public void setHeader(IHeader header) {
		this.header = header;
	}


	private void bindView(RecyclerView.ViewHolder holder,FlexibleAdapter adapter,int position) {
		// A click asks the adapter to toggle the row at the holder's current position.
		holder.itemView.setOnClickListener(v -> {
			// Reads the holder's current position instead of the bind-time one, so the toggle
			// still hits this row after moves; NO_POSITION is ignored.
			int current = holder.getAdapterPosition();
			if (current != RecyclerView.NO_POSITION) ((MultiTypeAdapter)adapter).toggle(current);
		});

		if(holder instanceof BillExpandViewHolder){
			BillExpandViewHolder viewHolder = (BillExpandViewHolder)holder;
			// A null or empty start time shows as an empty string.
			viewHolder.itemName.setText(!TextUtils.isEmpty(billModel.starttime)? billModel.starttime :"");
			viewHolder.itemPrice.setText(billModel.getPriceStr());
			viewHolder.itemStatus.setText(billModel.getStates());
			viewHolder.itemContent.setText(billModel.getContent());
			viewHolder.itemHandler.setText(billModel.getHandle());
			// The button's background reflects whether the bill can be clicked.
			viewHolder.itemHandler.setBackgroundResource(billModel.canClick()? R.drawable.selector_logout_bg:R.drawable.selector_installed_bg);

			viewHolder.itemHandler.setOnClickListener(v -> {
				// The delete action is told, with -1 as its second argument, before the clickable
				// check, so it fires even for bills that cannot be clicked.
				if(deleteAction != null){
					deleteAction.onActionStateChanged(holder.getAdapterPosition(),-1);
				}

				if(!billModel.canClick()){
					return;
				}

				// Opens the bill detail dialog under the tag "bill_dialog".
				HelpUtils.showDialog((FragmentActivity)holder.itemView.getContext(), SkyBillDetail.getInstance(billModel,null,0,null),"bill_dialog");
			});

		}else if(holder instanceof BillViewHolder){
			BillViewHolder viewHolder = (BillViewHolder)holder;
			// The collapsed holder gets only name, price and status.
			viewHolder.itemName.setText(!TextUtils.isEmpty(billModel.starttime)? billModel.starttime :"");
			viewHolder.itemPrice.setText(billModel.getPriceStr());
			viewHolder.itemStatus.setText(billModel.getStates());
		}
	}


	public static final class BillViewHolder extends FlexibleViewHolder {
		public TextView itemName;
		public TextView itemPrice;
		public TextView itemStatus;

		public BillViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			initView(view);
		}

		private void initView(View view){
			this.itemName = (TextView)view.findViewById(R.id.item_name);
			this.itemPrice = (TextView)view.findViewById(R.id.item_price);
			this.itemStatus = (TextView)view.findViewById(R.id.item_status);
		}

		@Override
		public boolean onLongClick(View view) { return super.onLongClick(view); }
	}

	public static final class BillExpandViewHolder extends FlexibleViewHolder {
		public TextView itemName;
		public TextView itemPrice;
		public TextView itemStatus;
		public TextView itemContent;
		public TextView itemHandler;

		public BillExpandViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			initView(view);
		}

		private void initView(View view){
			this.itemName = (TextView)view.findViewById(R.id.item_name);
			this.itemPrice = (TextView)view.findViewById(R.id.item_price);
			this.itemStatus = (TextView)view.findViewById(R.id.item_status);
			this.itemContent = (TextView)view.findViewById(R.id.item_content);
			this.itemHandler = (TextView)view.findViewById(R.id.item_handle);
		}

		@Override
		public boolean onLongClick(View view) { return super.onLongClick(view); }
	}

}
