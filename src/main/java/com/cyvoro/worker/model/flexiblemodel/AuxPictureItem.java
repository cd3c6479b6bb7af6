/*
 * Represents one tile of the photo grid: either a captured picture from OrderPicManager or a
 * camera placeholder that prompts the user to take one. getItemViewType maps index to a view type,
 * and bindView uses that type to choose between a placeholder, whose label depends on the type and
 * mType, and a photo with its selection checkbox and state badge. Checkbox clicks go to
 * AuxPictureAdapter, so that class must be the adapter that binds these items.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.AuxPictureAdapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AbstractModelItem;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * 照片item
 */
public class AuxPictureItem extends AbstractModelItem<AuxPictureItem.PictureViewHolder>
        implements ISectionable<AuxPictureItem.PictureViewHolder, IHeader>, IFilterable {

    /**
     * serialVersionUID : 5018362396306802130L
     */
    private static final long serialVersionUID = 5018362396306802130L;

    public IHeader header;
    private int index;
    private int mMode;
    private int mType;
    private OrderPicManager.OrderPicItem orderPic;
    /**
     * Placeholder view types start at one million, so they stay apart from small index values.
     * bindView treats these five values as placeholders.
     */
    public static final int TYPE_ADD = 1000000;
    public static final int TYPE_INNER = TYPE_ADD + 1;
    public static final int TYPE_OUTTER = TYPE_ADD + 2;
    public static final int TYPE_OTHER = TYPE_ADD + 3;
    public static final int TYPE_EXTRA = TYPE_ADD + 4;

    public AuxPictureItem(OrderPicManager.OrderPicItem orderPic, int index, int type, int mode) {
        // The id joins the picture id, or "0" when there is no picture, with the index. For
        // example, picture id 12 with index 3 gives "123", and no picture with index 3 gives "03".
        super(orderPic == null ? 0 + "" + index : orderPic.getId() + "" + index);
        this.orderPic = orderPic;
        this.mMode = mode;
        this.index = index;
        this.mType = type;
    }


    private void bindView(PictureViewHolder holder, FlexibleAdapter adapter, int position) {
        Context context = holder.itemView.getContext();
        // The image is loaded from the local file through the shared display options. A tile
        // without a local path gets no image loaded.
        if (orderPic != null && !TextUtils.isEmpty(orderPic.getLocalPath())) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + orderPic.getLocalPath(), holder.iv, YXGApp.mOptions);
        }
        holder.deleteIv.setVisibility(View.GONE);
        int itemType = getItemViewType();
        if (itemType == TYPE_ADD || itemType == TYPE_INNER || itemType == TYPE_OUTTER || itemType == TYPE_OTHER
                || itemType == TYPE_EXTRA) {
            holder.checkBox.setVisibility(View.GONE);
            holder.picState.setVisibility(View.GONE);
            holder.cameraTv.setVisibility(View.VISIBLE);
            String str = YXGApp.getIdString(R.string.batch_format_string_6585);
            if (itemType == TYPE_INNER) {
                str = YXGApp.getIdString(R.string.batch_format_string_6586);
            } else if (itemType == TYPE_OUTTER) {
                // An mType of 1 picks the string resource; any other value uses the literal text
                // on the next line.
                str = mType == 1 ? YXGApp.getIdString(R.string.batch_format_string_6587) :
                        "外机+抽真空\n(无需外机铭牌照片)";
            } else if (itemType == TYPE_OTHER) {
                str = mType == 1 ? YXGApp.getIdString(R.string.batch_format_string_6588) :
                        YXGApp.getIdString(R.string.batch_format_string_6589);
            } else if (itemType == TYPE_EXTRA) {
                str = "着装形象\n(仅电商)";
            }
            holder.cameraTv.setText(str);
            // TYPE_OTHER gets the add icon and every other placeholder gets the camera icon, drawn
            // above the label.
            Drawable drawable = itemType == TYPE_OTHER ? context.getResources().getDrawable(R.drawable.fab_add) :
                    context.getResources().getDrawable(R.drawable.pickphotos_to_camera_normal);
            holder.cameraTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            holder.iv.setVisibility(View.GONE);
            // Placeholders stop here, so none of the checkbox or badge logic below applies to
            // them.
            return;
        }
        // For a non-placeholder type with no picture, the views keep whatever state the holder
        // last had, apart from the hidden delete icon.
        if (orderPic == null) {
            return;
        }
        holder.iv.setVisibility(View.VISIBLE);
        holder.checkBox.setVisibility(View.GONE);
        holder.cameraTv.setVisibility(View.GONE);
        //uploadState = 1 且 mMode = 0 时隐藏checkBox，否则都显示checkBox
        if (orderPic.getUploadState() == 1 && mMode == 0) {
            holder.checkBox.setEnabled(false);
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setClickable(false);
        } else {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setClickable(true);
        }
        // The listener is replaced on each bind so it refers to this item's orderPic. The cast
        // throws ClassCastException if the adapter is not an AuxPictureAdapter.
        holder.checkBox.setOnClickListener(v -> {
            ((AuxPictureAdapter) adapter).onCheckChanged(orderPic, (Checkable) v);
        });
        // The checked state is read from the model's isSelected, so each rebind shows whatever
        // that flag holds at that moment.
        holder.checkBox.setChecked(orderPic.isSelected);
        int state = orderPic.getUrlState();
        holder.picState.setVisibility(state == 1 && mMode == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.grid_item_picture;
    }

    @Override
    public int getItemViewType() {
        // Without a local photo, the raw index is used as the type, so placeholder indexes keep
        // their placeholder types.
        if (orderPic == null || TextUtils.isEmpty(orderPic.getLocalPath())) return index;
        // With a photo, an index below TYPE_ADD is returned unchanged; larger ones are shifted
        // down by TYPE_ADD + 1 and floored at 0. So TYPE_INNER gives 0, TYPE_OUTTER 1 and
        // TYPE_EXTRA 3, while TYPE_ADD gives -1, which is raised to 0. These tiles then bind as
        // photos.
        return index < TYPE_ADD ? index : index - TYPE_ADD - 1 < 0 ? 0 : index - TYPE_ADD - 1;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    public OrderPicManager.OrderPicItem getModel() {
        return orderPic;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PictureViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);

    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public PictureViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PictureViewHolder(view, adapter);
    }

    public final static class PictureViewHolder extends FlexibleViewHolder {
        public CheckBox checkBox;
        public TextView picState;
        public ImageView iv, deleteIv;
        public TextView cameraTv;

        public PictureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.check);
            picState = (TextView) view.findViewById(R.id.pic_state);
            cameraTv = (TextView) view.findViewById(R.id.camera_tv);
            iv = (ImageView) view.findViewById(R.id.iv);
            deleteIv = (ImageView) view.findViewById(R.id.camera_delete);
        }

        @Override
        public boolean onLongClick(View view) {
            // Delegates to the default FlexibleViewHolder behaviour.
            return super.onLongClick(view);
        }
    }
}
