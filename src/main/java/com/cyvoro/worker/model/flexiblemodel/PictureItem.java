/*
 * Shows one FinishOrderModel.OrderPic as a grid cell. getItemViewType gives -1 for a server
 * picture or a missing model, and bindView uses that value and mode to decide which of the image,
 * camera label, delete icon and play button are visible. The image loads from picurl and falls
 * back to url. A url ending in ".mp4" shows a play button instead, which opens the url with
 * ACTION_VIEW. Tapping delete is passed to PictureItemAdapter.onCheckChanged together with this
 * item and its index.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.PictureItemAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PictureItem extends AbstractModelItem<PictureItem.PictureViewHolder>
        implements ISectionable<PictureItem.PictureViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 5018362396306802130L;
    private FinishOrderModel.OrderPic orderPic;
    /**
     * The position given at construction. It is forwarded to the adapter when the delete icon is
     * tapped.
     */
    private int index;
    /**
     * Mode 0 shows the delete icon and camera label on local pictures. Any other value hides both.
     */
    private int mode;

    public IHeader header;

    public PictureItem(FinishOrderModel.OrderPic model,int index,int mode) {
        // The item id is built from the model's id and the index, so the model must be non-null.
        super(model.id+index);
        this.orderPic = model;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public int getItemViewType() {
        // Local pictures keep the default view type. Server pictures and a null model get -1.
        if(orderPic!=null&&!orderPic.isServer){
            return super.getItemViewType();
        }
            return -1;

    }

    public FinishOrderModel.OrderPic getModel() {
        return orderPic;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.grid_item_picture;
    }


    public static final class PictureViewHolder extends FlexibleViewHolder {
        public CheckBox checkBox;
        public TextView picState;
        public TextView cameraTv;
        public ImageView iv;
        public ImageView playVideo;
        public ImageView deleteIv;
        public TextView picdesc;

        public PictureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }


        private void initView(View view) {
            checkBox = view.findViewById(R.id.check);
            picState = view.findViewById(R.id.pic_state);
            cameraTv = view.findViewById(R.id.camera_tv);
            playVideo = view.findViewById(R.id.play_video);
            iv = view.findViewById(R.id.iv);
            deleteIv = view.findViewById(R.id.camera_delete);
            picdesc = view.findViewById(R.id.is_video);
        }

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }
    }

    @Override
    public PictureViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PictureViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter,PictureViewHolder holder,
                               final int position, List payloads) {

        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder, adapter, position);
    }

    private void bindView(final PictureViewHolder holder, final FlexibleAdapter adapter, final int position) {
        if(orderPic!=null){
            // picurl takes precedence over url. When both are empty, no image load is started.
            if(!TextUtils.isEmpty(orderPic.picurl)){
                ImageLoader.getInstance().displayImage(orderPic.picurl, holder.iv, YXGApp.mOptions);
            }else if(!TextUtils.isEmpty(orderPic.url)){
                ImageLoader.getInstance().displayImage(orderPic.url, holder.iv, YXGApp.mOptions);
            }
        }

        // For -1 items only the camera label stays visible. The check box is hidden in both
        // branches.
        if(getItemViewType()==-1){
            holder.checkBox.setVisibility(View.GONE);
            holder.picState.setVisibility(View.GONE);
            holder.deleteIv.setVisibility(View.GONE);
            holder.cameraTv.setVisibility(View.VISIBLE);
            holder.iv.setVisibility(View.GONE);

        }else{
            holder.iv.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteIv.setVisibility(mode==0?View.VISIBLE:View.GONE);
            holder.cameraTv.setVisibility(mode==0?View.VISIBLE:View.GONE);
        }



        // Only a PictureItemAdapter hears the tap, and it receives 0 as the last argument. With
        // any other adapter the icon does nothing.
        holder.deleteIv.setOnClickListener(v -> {
            if(adapter!=null&&adapter instanceof PictureItemAdapter){
                ((PictureItemAdapter) adapter).onCheckChanged(PictureItem.this,index,0);
            }
        });

        // The is_video view serves as a caption and appears only when picdesc is non-empty.
        if(!TextUtils.isEmpty(orderPic.picdesc)){
            holder.picdesc.setText(orderPic.picdesc);
            holder.picdesc.setVisibility(View.VISIBLE);
        }else{
            holder.picdesc.setVisibility(View.GONE);
        }

        // This runs after the view-type branch and sets iv's visibility again, so it decides the
        // final state. A ".mp4" url hides iv and shows the play button; any other url hides the
        // button and shows iv, including for -1 items. For example, a server picture with url
        // "a.jpg" ends with iv visible.
        if(!TextUtils.isEmpty(orderPic.url)&&orderPic.url.endsWith(".mp4")){
            Common.showLog("PictureItem true");
            holder.iv.setVisibility(View.GONE);
            holder.playVideo.setVisibility(View.VISIBLE);
            holder.playVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(orderPic.url);
                    ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }else{
            Common.showLog("PictureItem false");
            holder.playVideo.setVisibility(View.GONE);
            holder.iv.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }
}
