/*
 * Presents one MsgModel as a swipeable message row, with delete and mark buttons behind the
 * content. Binding fills the title, the time and a dot shown while the message state is 0. It then
 * wires three click targets; each one closes the row's swipe menu and reports the holder's current
 * position to the OnDeleteAction with a code: -1 for delete, 1 for mark and 0 for the content. The
 * action and the ViewBinderHelper are read when the click happens, so they can be set before or
 * after binding; while the action is null, clicks are not reported.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.widget.swipelayout.ViewBinderHelper;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class NotifyItem extends AbstractModelItem<NotifyItem.NotifyViewHolder>
        implements ISectionable<NotifyItem.NotifyViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;
    private MsgModel msgModel;
    private int index;
    public IHeader header;
    /**
     * Receives every click outcome from the row. It is optional.
     */
    private OnDeleteAction deleteAction;
    /**
     * Tracks open swipe menus across rows. It closes them all after a mark, and it turns a content
     * click into a close while any menu is open.
     */
    private ViewBinderHelper binderHelper;

    public void setDeleteAction(OnDeleteAction deleteAction) {
        this.deleteAction = deleteAction;
    }

    public void setBinderHelper(ViewBinderHelper binderHelper) {
        this.binderHelper = binderHelper;
    }

    public NotifyItem(MsgModel model, int index) {
        // The model must be non-null, because its id becomes the item id.
        super(model.id);
        this.msgModel = model;
        this.index = index;
        this.setDraggable(true);
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    public MsgModel getModel() {
        return msgModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notify_msg;
    }


    public static final class NotifyViewHolder extends FlexibleViewHolder {
        private View deleteLayout;
        private View markLayout;
        private View contentLayout;
        private SwipeHorizontalMenuLayout swipeLayout;
        public TextView itemName;
        public ImageView itemIv;
        public TextView itemDate;
        public TextView itemLast;

        public NotifyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }


        private void initView(View view) {
            swipeLayout = view.findViewById(R.id.swipe_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);
            markLayout = itemView.findViewById(R.id.mark_layout);
            contentLayout = itemView.findViewById(R.id.content_container);
            itemName = view.findViewById(R.id.item_name);
            itemDate = view.findViewById(R.id.item_date);
            itemIv = view.findViewById(R.id.msg_item_iv);
            itemLast = view.findViewById(R.id.item_last);
        }

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }
    }

    @Override
    public NotifyViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NotifyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, NotifyViewHolder holder,
                               final int position, List payloads) {

        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder, adapter, position);
    }

    private void bindView(final NotifyViewHolder holder, final FlexibleAdapter adapter, final int position) {
        // A null or empty title is shown as empty text.
        holder.itemName.setText(TextUtils.isEmpty(msgModel.title)?"":msgModel.title);
        holder.itemDate.setText(msgModel.getTime());
        // The dot shows only for state 0 and is removed from the layout for any other state.
        holder.itemIv.setVisibility(msgModel.state==0?View.VISIBLE:View.GONE);
        // The listeners read the holder's current position, and that value is what reaches
        // OnDeleteAction.
        holder.deleteLayout.setOnClickListener(v -> {
            holder.swipeLayout.smoothCloseMenu(0);
            if(deleteAction!=null){
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),-1);
            }
        });

        holder.markLayout.setOnClickListener(v -> {
            holder.swipeLayout.smoothCloseMenu(0);
            if(deleteAction!=null){
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),1);
            }
            if(binderHelper!=null)
                binderHelper.closeAll("-1",null);
        });

        holder.contentLayout.setOnClickListener(v -> {
            holder.swipeLayout.smoothCloseMenu(0);
            // an open swipe menu is closed first instead of handling the click
            if(binderHelper!=null&&binderHelper.getOpenCount()>0){
                binderHelper.closeAll("-1",null);
                return;
            }
            if(deleteAction!=null) {
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),0);
            }
        });
    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }
}
