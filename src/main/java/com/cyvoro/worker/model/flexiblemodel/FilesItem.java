/*
 * Wraps one message attachment, a MsgModel.MsgFile, as a draggable row in a FlexibleAdapter list
 * where it can sit under a section header. The adapter calls createViewHolder, which finds the
 * name text and icon views, and then bindViewHolder. bindViewHolder shows the file's content and
 * styles the row by whether the file has a url. With a url the row is blue and underlined and
 * shows its icon; without one it is gray and the icon is removed from the layout.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.MsgModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class FilesItem extends AbstractModelItem<FilesItem.FilesViewHolder> implements ISectionable<FilesItem.FilesViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;

    private MsgModel.MsgFile msgFile;
    private int index;
    public IHeader header;


    /**
     * The base item id is the model's id, so two FilesItems built from files with equal ids have
     * the same identity in the adapter.
     */
    public FilesItem(MsgModel.MsgFile model, int index) {

        super(model.id);

        this.msgFile = model;
        this.index = index;
        setDraggable(true);
    }


    /**
     * Returns false for every constraint, so this row never counts as a match when the adapter
     * filters.
     */
    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    public MsgModel.MsgFile getModel() {
        return msgFile;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    /**
     * When a header is attached, its toString value becomes the subtitle before the views are
     * filled. Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FilesViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }


    private void bindView(FilesViewHolder holder, FlexibleAdapter adapter, int position) {
        // Null or empty content is shown as an empty string.
        holder.itemName.setText(TextUtils.isEmpty(msgFile.getContent()) ? "": msgFile.getContent());


        // A non-empty url marks the file as openable: link colour, the underline flag on the text
        // paint and a visible icon.
        if(!TextUtils.isEmpty(msgFile.url)){
            holder.itemName.setTextColor(holder.itemName.getContext().getResources().getColor(R.color.selector_blue_color));
            holder.itemName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.itemIv.setVisibility(View.VISIBLE);
        }else{
            holder.itemName.setTextColor(holder.itemName.getContext().getResources().getColor(R.color.gray_font));
            // GONE rather than INVISIBLE, so in rows without a url the icon takes up no space.
            holder.itemIv.setVisibility(View.GONE);
        }

    }

    @Override
    public FilesViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FilesViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_news_file;
    }


    public final static class FilesViewHolder extends FlexibleViewHolder {

        public TextView itemName;
        public ImageView itemIv;


        public FilesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {

            // The file name goes into the view with id news_time_tv of the item_news_file layout,
            // not a view with a name-based id.
            itemName = view.findViewById(R.id.news_time_tv);
            itemIv = view.findViewById(R.id.files_iv);

        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }


    }

}
