/*
 * Shows a vertical timeline of visit entries. Each entry gets a status-dependent marker, an
 * overall score, a state text and a date. The view type comes from TimelineView and encodes where
 * the position sits within the item count. It is handed to the holder's constructor, which draws
 * the connecting line once for that type. Taps are forwarded to an optional OnItemClickListener
 * with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.OrderStatus;
import com.cyvoro.worker.ui.response.TimeLineModel;
import com.cyvoro.worker.utils.VectorDrawableUtils;

import java.util.List;

public class ShopVisitAdapter extends RecyclerView.Adapter<ShopVisitAdapter.TimeLineViewHolder> {

    private List<TimeLineModel> mFeedList;
    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called. Binding reads it, so it must be set
     * before rows are bound for taps to be delivered.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public ShopVisitAdapter(List<TimeLineModel> feedList, Context context) {
        this.mFeedList = feedList;
        mContext = context;

    }

    @Override
    public int getItemCount() {
        return mFeedList.size();
    }

    /**
     * The type depends on both position and total count. Adding or removing items can change the
     * type of neighbouring rows, such as the previous last row, so they need rebinding to redraw
     * their lines.
     */
    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, final int position) {
        TimeLineModel timeLineModel = mFeedList.get(position);
        // ACTIVE, FAILED and INACTIVE each get their own icon. The first two are tinted green and
        // the failure colour, and INACTIVE is loaded untinted. Any other status, including null,
        // reaches the final branch.
        if (timeLineModel.getStatus() == OrderStatus.ACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_check_circle_black_24dp, R.color.time_line_green));

        } else if (timeLineModel.getStatus() == OrderStatus.FAILED) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_cancel_black_24dp, R.color.time_line_failed));
        } else if (timeLineModel.getStatus() == OrderStatus.INACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.visitor));
        } else {
            // The default marker uses a plain drawable plus the primary colour, passed as the
            // separate colour argument of setMarker rather than as a tint.
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        // The grade is appended after a fixed prefix and a space. For example, a grade of 4.5
        // shows "综合评分 4.5".
        holder.star.setText("综合评分 " + timeLineModel.getGrade());
        holder.mState.setText(timeLineModel.getState());
        holder.time.setText(timeLineModel.getDate());
        // No listener is attached when none is set. A reused holder can then keep a click listener
        // from a bind made while one was set.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, 0);

                }
            });
        }

    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context is replaced with the parent's context, and every later bind uses it to load
        // marker drawables and colours.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visitline, parent, false);

        return new TimeLineViewHolder(view, viewType);
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public TextView star;
        public TextView mState;
        public TextView time;
        public TimelineView mTimelineView;

        /**
         * viewType must be the value returned by getItemViewType, since initLine uses it to choose
         * which line segments this holder draws.
         */
        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            star = (TextView) itemView.findViewById(R.id.star);
            time = (TextView) itemView.findViewById(R.id.time);
            mState = (TextView) itemView.findViewById(R.id.state);
            mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
            mTimelineView.initLine(viewType);
        }
    }
}
