/*
 * Fills a grid_item_video grid from OrderPic entries. An entry whose picdesc is "default" acts as
 * a capture tile: it shows the cameraTv text, and tapping it reports the position with code 1. Any
 * other entry hides that text, shows the video marker and loads picurl into iv through Glide.
 * Tapping the whole cell reports the position with code 0 when a listener is set. The caller tells
 * the two taps apart by that last argument.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int REQUEST_CODE_CHOOSE = 10086;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<FinishOrderModel.OrderPic> allIllust;

    private OnItemClickListener mOnItemClickListener;

    public VideoAdapter(List<FinishOrderModel.OrderPic> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = mLayoutInflater.inflate(R.layout.grid_item_video, parent, false);
        return new TagHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        TagHolder holder = (TagHolder) holder1;
        // picdesc must be non-null, since equals is called on it.
        if (allIllust.get(position).picdesc.equals("default")) {
            // INVISIBLE keeps the marker's space in the layout. Both views are switched on every
            // bind because a holder can be reused between a capture tile and a media cell.
            holder.isVideo.setVisibility(View.INVISIBLE);
            holder.cameraTv.setVisibility(View.VISIBLE);
            holder.cameraTv.setText(YXGApp.getIdString(R.string.batch_format_string_6166));
            // Unlike the whole-cell click below, this call has no null check, so a listener must
            // be set before any capture tile is bound.
            holder.cameraTv.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,position,1));
        } else {
            holder.cameraTv.setVisibility(View.INVISIBLE);
            holder.isVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(Uri.parse(allIllust.get(position).picurl)).into(holder.iv);
        }

        if (mOnItemClickListener != null) {
            // Attached only when a listener exists at bind time. Rows bound earlier get it when
            // they are bound again.
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 0));
        }

    }

    @Override
    public int getItemCount() {
        // Needs a non-null list, because its size is read directly.
        return allIllust.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView isVideo;
        public TextView picState;
        public TextView cameraTv;
        public ImageView iv;

        public ImageView deleteIv;

        public TagHolder(final View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            isVideo = (ImageView) view.findViewById(R.id.is_video);
            picState = (TextView) view.findViewById(R.id.pic_state);
            cameraTv = (TextView) view.findViewById(R.id.camera_tv);
            iv = (ImageView) view.findViewById(R.id.iv);
            deleteIv = (ImageView) view.findViewById(R.id.camera_delete);


        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
