/*
 * Fills RecyclerView rows from a list of timeline entries. Each row shows a status marker, a date
 * and time cut from the entry's date string, its state and an optional detail line. A row's view
 * type comes from TimelineView, using the row's position and the item count. Each holder draws its
 * line once for that type when it is created, so binding only sets the marker and text.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.OrderStatus;
import com.cyvoro.worker.ui.response.TimeLineModel;
import com.cyvoro.worker.utils.VectorDrawableUtils;

import java.util.List;

import androidx.core.content.ContextCompat;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>  {
    private List<TimeLineModel> mFeedList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    public TimeLineAdapter(List<TimeLineModel> feedList, Context context) {
        this.mFeedList = feedList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on where the row sits relative to the current item count. Rows at
        // different places in the list therefore get holders whose line was set up for that place.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and the later drawable and colour
        // lookups in binding use this one.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_timeline, parent, false);
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        TimeLineModel  timeLineModel = mFeedList.get(position);

        // Maps status to marker: ACTIVE uses ic_check_circle in time_line_green, FAILED uses
        // ic_cancel in time_line_failed, and INACTIVE uses ic_expand_less in time_line_fresh.
        // Anything else, null included, gets ic_marker in colorPrimary.
        if (timeLineModel.getStatus() == OrderStatus.ACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_check_circle_black_24dp, R.color.time_line_green));
        } else if (timeLineModel.getStatus() == OrderStatus.FAILED) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_cancel_black_24dp, R.color.time_line_failed));
        } else if (timeLineModel.getStatus() == OrderStatus.INACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_expand_less, R.color.time_line_fresh));
        } else {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        // The date string must be at least 16 characters long or substring throws. For text laid
        // out as yyyy-MM-dd HH:mm:ss, characters 5 to 9 give MM-dd and characters 11 to 15 give
        // HH:mm.
        holder.mDate.setText(timeLineModel.getDate().substring(5, 10));
        holder.time.setText(timeLineModel.getDate().substring(11, 16));
        holder.mState.setText(timeLineModel.getState());
        // Only null hides the detail line; an empty string keeps it visible. Both branches set
        // visibility because holders are reused.
        if (timeLineModel.getDetail() != null) {
            holder.mDetail.setVisibility(View.VISIBLE);
            holder.mDetail.setText(timeLineModel.getDetail());
        } else {
            holder.mDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mFeedList.size();
    }


    public class TimeLineViewHolder extends RecyclerView.ViewHolder {

        public TextView mDate;
        public TextView time;
        public TextView mState;
        public TextView mDetail;
        public TimelineView mTimelineView;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            mDate = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            mState = (TextView) itemView.findViewById(R.id.state);
            mDetail = (TextView) itemView.findViewById(R.id.detail);
            mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
            mTimelineView.initLine(viewType);
        }
    }
}
