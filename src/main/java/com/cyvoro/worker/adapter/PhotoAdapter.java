/*
 * Shows a grid of square image cells, one for each URI string in the list. An entry equal to
 * "default" is a placeholder: it shows the add_image drawable, and tapping it opens the Matisse
 * picker for up to nine images, with the result delivered to the hosting Activity under
 * REQUEST_CODE_CHOOSE. Every other entry is parsed as a Uri and loaded with Glide. The cell size
 * is computed once in the constructor from the screen width and applied to each cell as it is
 * bound.
 */
package com.cyvoro.worker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.ui.fragments.GlideEngine;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.List;

import com.zhihu.matisse.MimeType;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<String >allIllust;
    /**
     * The hosting Activity must check this code in its result callback to receive the picked
     * images.
     */
    private static final int REQUEST_CODE_CHOOSE = 10086;
    private int heightPixel = 0;
    public PhotoAdapter(List<String > illustration, Context context){


        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        allIllust = illustration;
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Cell side = (screen width - 100dp) / 3; e.g. 1080 px with dip2px(100f) returning 300
        // gives 780 / 3 = 260 px.
        int width =dm.widthPixels -  UtilsKt.dip2px(100f);

        heightPixel = width/3;

        Common.showLog(heightPixel);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;

        public TagHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.photo);

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; unlike the other adapters there is no null check.
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TagHolder commentHolder = (TagHolder) holder;
        ViewGroup.LayoutParams params =  commentHolder.mImageView.getLayoutParams();
        // Width and height both use heightPixel, so every cell is a square of the computed side.
        params.width = heightPixel;
        params.height = heightPixel;

        commentHolder.mImageView.setLayoutParams(params);
        Common.showLog("height:"+params.height);
        Common.showLog("width:"+params.width);

        if(allIllust.get(position).equals("default")){
            commentHolder.mImageView.setOnClickListener(view -> {
                // The cast requires the context passed to the constructor to be an Activity
                // whenever a placeholder cell is tapped.
                com.zhihu.matisse.Matisse.from((Activity) mContext).choose(MimeType.ofImage()).countable(true).maxSelectable(9).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(1f).imageEngine(new GlideEngine()).forResult(REQUEST_CODE_CHOOSE);
            });

            Glide.with(mContext).load(R.drawable.add_image).into(commentHolder.mImageView);
        }else{
            // A recycled holder may still carry the placeholder's picker listener, so it is
            // cleared. Clickable is set to false afterwards because setOnClickListener can switch
            // clicking back on.
            commentHolder.mImageView.setOnClickListener(null);
            commentHolder.mImageView.setClickable(false);
            Glide.with(mContext).load(Uri.parse(allIllust.get(position))).into(commentHolder.mImageView);
        }



        // Only attached if a listener is already set when the row is bound, so
        // setOnItemClickListener should be called before the list is shown; the position is the
        // one captured at bind time.
        if(mOnItemClickListener != null){
            holder.itemView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(view,position,0);
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_select_photo, parent, false);
        return new TagHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
