/*
 * Shows one draggable button row in a FlexibleAdapter list, backed by an IdNameItem whose content
 * becomes the button's label. The adapter gets a ButtonViewHolder from createViewHolder, then
 * bindViewHolder passes it to bindView, which sets the text and a rounded background with separate
 * normal and pressed colors. Text changed through updateContent is stored both here and on the
 * model, so the next bind and getModel agree.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.AbstractModelItem;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class ButtonItem extends AbstractModelItem<ButtonItem.ButtonViewHolder> implements ISectionable<ButtonItem.ButtonViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;
    public IHeader header;
    private BaseListAdapter.IdNameItem model;
    private int index;
    private String content;
    private int res;

    public ButtonItem(BaseListAdapter.IdNameItem model, int index) {
        // The item id is built from the model's id and the index, so rows over the same model stay
        // distinct when their indexes differ; a null model is swapped for an empty IdNameItem here
        // only to read an id.
        super((model == null ? new BaseListAdapter.IdNameItem() : model).getId() + index);
        this.model = model;
        this.index = index;
        this.setDraggable(true);

        // Substituting an empty model means later getContent, setContent and getModel calls never
        // see null.
        if (this.model == null)
            this.model = new BaseListAdapter.IdNameItem();
        this.content = this.model.getContent();
    }

    @Override
    public ButtonItem.ButtonViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ButtonItem.ButtonViewHolder(view, adapter);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, so this item never matches a filter.
        return false;
    }

    private void bindView(ButtonViewHolder holder, FlexibleAdapter adapter, int position) {
        // Null or empty content shows as an empty label.
        holder.button.setText(TextUtils.isEmpty(content)?"":content);
        Context ctx = YXGApp.sInstance;
        top.defaults.drawabletoolbox.DrawableBuilder button = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().rounded()
                .solidColor(ctx.getResources().getColor(R.color.orange_font)).solidColorPressed(ctx.getResources().getColor(R.color.orange));
        // A new drawable is built and set on each bind, so a recycled holder gets this item's
        // background.
        holder.button.setBackground(button.build());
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
    public int getItemViewType() {
        // the index doubles as the view type
        return index;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_btn;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ButtonItem.ButtonViewHolder holder, int position, List payloads) {
        // When a header is attached, a subtitle naming it is recorded before the views are filled.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }

    public void updateContent(String str) {
        // Both copies are updated so the label on the next bind and the model returned by getModel
        // match.
        this.content = str;
        model.setContent(str);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ButtonItem setRes(int res) {
        this.res = res;
        return this;
    }


    public static final class ButtonViewHolder extends FlexibleViewHolder {
        public Button button;

        public ButtonViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            // Looked up once per holder and reused across binds.
            this.button = (Button) view.findViewById(R.id.button1);
        }

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }

    }

    public BaseListAdapter.IdNameItem getModel() {
        return model;
    }
}
