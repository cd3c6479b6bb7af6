/*
 * An editable row pairs a title with a value held in content. Binding detaches the holder's old
 * text watcher, shows the title and value (highlighted against an active filter), makes the field
 * editable for server items or any type other than -1, and attaches a fresh ItemTextWatcher. Each
 * edit restarts an 800 ms delay; when it expires, the watcher finds the row's current adapter
 * position, stores the text with setTotal and, except for type 1000, tells the OrderAdapter's edit
 * listener. getTotalPrice then turns content into a number for per-type totals, negating type 3.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.List;

import com.cyvoro.worker.utils.UtilsKt;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import eu.davidea.flexibleadapter.utils.FlexibleUtils;
import eu.davidea.flexibleadapter.utils.DrawableUtils;

/**
 * List item with a title and an editable value; edits are passed back to the
 * adapter's edit listener shortly after typing stops.
 */
public class EdittextItem extends AbstractModelItem<EdittextItem.SimpleViewHolder>
        implements ISectionable<EdittextItem.SimpleViewHolder, IHeader>,
        IFilterable<String> {
    private static final long serialVersionUID = -8909547173936979041L;

    public static final String TAG = LogUtils.makeLogTag(EdittextItem.class);

    /**
     * Its isServer flag decides whether a watcher is built when the holder is created and lets a
     * type -1 row still be edited.
     */
    private BaseListAdapter.IdNameItem mModel;

    /**
     * The current value: taken from the model at construction (empty string for a null model) and
     * replaced by setTotal after each delayed edit.
     */
    private String content;

    private IHeader header;

    /**
     * Decides which total the value counts toward, whether the field is editable (-1 is read-only
     * unless the model is a server item), which keys are accepted (1000 takes free text, others
     * digits and '.') and the sign (3 is negated).
     */
    private int type;

    public EdittextItem(String id, String title, int type, boolean isServer) {
        this(id, new BaseListAdapter.IdNameItem(id, title, isServer), type);
    }

    public String getContent() {
        return content;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    public Float getTotalPrice() {
        return getTotalPrice(type);
    }

    public int getType() {
        return type;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    /**
     * Only the text is stored; the type argument does not change this row's type.
     */
    public void setTotal(String content, int type) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "EdittextItem[content=" + content + "," + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_edittext_item;
    }

    @Override
    public SimpleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        LogUtils.LOGD(TAG, "createViewHolder mModel=" + mModel);
        // A watcher is attached here only for server items; bindViewHolder removes it and installs
        // its own.
        return new SimpleViewHolder(view, adapter, type, mModel.isServer ? new ItemTextWatcher(adapter, type) : null);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final SimpleViewHolder holder, final int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        // Detaching first keeps the setText calls below from firing the old watcher, which would
        // schedule a delayed write to the row that watcher was last bound to.
        holder.removeTextWatcher();

        // An empty payload list means a full bind rather than a partial change notification, so
        // the background is set only then.
        if (payloads.size() == 0) {//only first bind
            Drawable drawable = DrawableUtils.getSelectableBackgroundCompat(Color.WHITE, Color.parseColor("#dddddd"), DrawableUtils.getColorControlHighlight(context));
            DrawableUtils.setBackgroundCompat(holder.itemView, drawable);
        }
        // In case of searchText match
        if (adapter.hasFilter()) {
            String filter = adapter.getFilter(String.class);
            FlexibleUtils.highlightText(holder.mTitle, getTitle(), filter);
            FlexibleUtils.highlightText(holder.mContent, content, filter);
        } else {
            holder.mTitle.setText(getTitle());
            holder.mContent.setText(content);
        }

        // Example: a non-server item of type -1 is read-only, while the same item with type 3, or
        // any server item, is editable.
        boolean editable = mModel.isServer || type != -1;
        holder.mContent.setEnabled(editable);
        holder.mContent.setFocusable(editable);
        holder.mContent.setFocusableInTouchMode(editable);

        if (editable) {
            holder.mContent.setBackgroundDrawable(UtilsKt.getDrawable(
                    0
                    , R.color.white, R.color.gray_font, 1, (float) UtilsKt.dip2px(5)));
        } else {
            holder.mContent.setBackgroundColor(YXGApp.sInstance.getResources().getColor(android.R.color.transparent));
        }

        holder.textWatcher = editable ? new ItemTextWatcher(adapter, type) : null;
        holder.type = type;
        if (holder.textWatcher != null) {
            // The delayed update looks up this item's current position when it runs.
            holder.textWatcher.updatePosition(position);
            // Holding the item lets the delayed runnable look up the live position, so rows
            // inserted or moved during the 800 ms wait don't send the text to a different row.
            holder.textWatcher.item = this;
            holder.mContent.addTextChangedListener(holder.textWatcher);
        }

        // Type 1000 accepts any text; every other type accepts only digits and '.', such as
        // "12.5".
        if (type != 1000) {
            holder.mContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            holder.mContent.setKeyListener(TextKeyListener.getInstance());
        }
    }

    @Override
    public boolean filter(String searchText) {
        // The search text is split on runs of commas and spaces, so "oil, fee" gives "oil" and
        // "fee", and the row matches when its lowercased title contains any piece; an empty search
        // yields one empty piece, which matches every title.
        for (String searchItem : searchText.split("([, ]+)")) {
            if (getTitle().toLowerCase().contains(searchItem)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Rows of another type contribute 0, so summing getTotalPrice(t) over all rows gives the total
     * for type t; for example content "20" with type 3 gives -20 for getTotalPrice(3) and 0 for
     * getTotalPrice(1).
     */
    public Float getTotalPrice(int mType) {

        if (mType != this.type) {
            return 0f;
        }
        Float price = ExtensionsKt.getFloat(content);

        //支付，为支出需要是负数
        if (mType == 3) {
            return -price;
        }
        return price;
    }

    public EdittextItem(String id, String title, int type) {
        this(id, new BaseListAdapter.IdNameItem(id, title, false), type);
    }

    public EdittextItem(String id, BaseListAdapter.IdNameItem model, int type) {
        super(id);
        this.mModel = model;
        this.content = model == null ? "" : model.getContent();
        this.type = type;
    }

    /**
     * Delays each row's edits and then hands the text to the adapter; its public fields are set by
     * bindViewHolder before it is attached.
     */
    public static class ItemTextWatcher implements TextWatcher {
        public String content;
        public int position;
        public FlexibleAdapter adapter;
        public int type;
        /**
         * Created with no looper argument, so callbacks run on the looper of the thread that
         * builds the watcher.
         */
        public Handler mHandler = new Handler();
        public IFlexible item;

        public ItemTextWatcher(FlexibleAdapter adapter, int type) {
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int type = this.type;
            this.content = editable.toString();
            LogUtils.LOGD(TAG, "afterTextChanged content= " + this.content + ",type=" + type);
            // Apply the edit only once typing has paused
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 800);

        }

        public Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // With an item set, the stored position is refreshed and nothing happens if the
                // item is no longer in the adapter; without one, the position from updatePosition
                // is used.
                if (EdittextItem.ItemTextWatcher.this.item != null) {
                    position = adapter.getGlobalPositionOf(EdittextItem.ItemTextWatcher.this.item);
                    if (position < 0) return;
                }
                // The adapter must be an OrderAdapter here, or the cast throws.
                ItemEditChangeListener onItemEditChangeListener = ((OrderAdapter) adapter).getEditChangeListener();
                AbstractFlexibleItem item = (AbstractFlexibleItem) ((OrderAdapter) adapter).getItem(position);
                LogUtils.LOGD(TAG, "ItemTextWatcher adapterPosition= " + position + ",type=" + type + ",item=" + item);
                if (item instanceof EdittextItem) {
                    ((EdittextItem) item).setTotal(content, type);
                }
                // Type 1000 edits still update content but never reach the edit listener, which is
                // always given null as its third argument.
                if (onItemEditChangeListener != null && type != 1000) {
                    onItemEditChangeListener.onItemEditChanged(position, type, null);
                }
            }
        };

        public void updatePosition(int i) {
            this.position = i;
        }
    }

    public static final class SimpleViewHolder extends FlexibleViewHolder {
        public TextView mTitle;
        public EditText mContent;

        public Context mContext;

        /**
         * Set by onItemReleased to whether the last release ended a swipe.
         */
        public boolean swiped = false;
        public int type;

        /**
         * The watcher currently attached to mContent, kept so removeTextWatcher can detach it
         * before the next bind.
         */
        public ItemTextWatcher textWatcher;

        public SimpleViewHolder(View view, FlexibleAdapter adapter, int type, ItemTextWatcher textWatcher) {
            super(view, adapter);
            this.type = type;
            mContext = view.getContext();

            this.textWatcher = textWatcher;
            mTitle = (TextView) view.findViewById(R.id.item_mark_tv);
            mContent = (EditText) view.findViewById(R.id.item_content_tv);

            if (this.textWatcher != null) {
                mContent.addTextChangedListener(this.textWatcher);
            }

            LogUtils.LOGD(TAG, "SimpleViewHolder type=" + type + ",textWatcher=" + textWatcher);
        }

        public void removeTextWatcher() {
            if (textWatcher != null) mContent.removeTextChangedListener(textWatcher);
        }

        @Override
        public float getActivationElevation() {
            return UtilsKt.dip2px(4);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
        }

        @Override
        public boolean shouldActivateViewWhileSwiping() {
            return false;
        }

        @Override
        public void onItemReleased(int position) {
            swiped = mActionState == ItemTouchHelper.ACTION_STATE_SWIPE;
            super.onItemReleased(position);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // In grid layouts odd positions slide in from the right and even ones from the left
            // (position 3 right, 4 left); in linear layouts selected rows come from the right and
            // the rest from the left.
            if (mAdapter.getRecyclerView().getLayoutManager() instanceof GridLayoutManager
                    || mAdapter.getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager) {
                if (position % 2 != 0) {
                    AnimatorHelper.slideInFromRightAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                } else {
                    AnimatorHelper.slideInFromLeftAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                }
            } else {
                if (mAdapter.isSelected(position)) {
                    AnimatorHelper.slideInFromRightAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                } else {
                    AnimatorHelper.slideInFromLeftAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                }
            }
        }

        @Override
        public void setDragHandleView(View dragHandleView) {
            // The handle is shown and registered only when the adapter has handle dragging
            // enabled; otherwise it is hidden with GONE so it takes no space.
            if (mAdapter.isHandleDragEnabled()) {
                dragHandleView.setVisibility(View.VISIBLE);
                super.setDragHandleView(dragHandleView);
            } else {
                dragHandleView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldAddSelectionInActionMode() {
            return false;
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }
    }
}
