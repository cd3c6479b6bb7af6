/*
 * Lists MaterialInfo entries as recy_snap_mat rows, each showing the title and selected count.
 * Tapping a row's delete icon sets that entry's count to zero on the shared list object, then
 * passes the entry to the ChartMatOperate callback if one is set. Tapping the whole row reports
 * the row position to the OnItemClickListener with 0 as the third argument. Both callbacks are
 * optional and set through setters. The item-click listener reaches only rows bound after it is
 * set.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.ChartMatOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.MaterialInfo;

import java.util.List;

public class SnapMatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<MaterialInfo> allIllust;
    private ChartMatOperate mChartOperate;
    private OnItemClickListener mOnItemClickListener;

    public SnapMatAdapter(List<MaterialInfo> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust=allIllust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = mLayoutInflater.inflate(R.layout.recy_snap_mat, parent, false);
        return new TagHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        TagHolder holder=(TagHolder)holder1;
        holder.mTextView1.setText(allIllust.get(position).getTitle());
        holder.mTextView2.setText(String.valueOf(allIllust.get(position).getSelectCount()));
        // Zeroing the count first means deleteOne receives an entry whose selected count is
        // already 0. The displayed count stays as it is until the row is bound again.
        holder.mImageView.setOnClickListener(view -> {
            allIllust.get(position).setSelectCount(0);
            if (mChartOperate != null) {
                mChartOperate.deleteOne(allIllust.get(position));

            }

        });

        // Without a listener at bind time no row click handler is attached, and a later setter
        // call affects only rows bound afterwards.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 0));
        }

    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, since its size is read directly.
        return allIllust.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView1;
        private TextView mTextView2;
        private ImageView mImageView;


        public TagHolder(final View view) {
            super(view);
            mTextView1 = (TextView) view.findViewById(R.id.title);
            mTextView2 = (TextView) view.findViewById(R.id.size);

            mImageView = (ImageView) view.findViewById(R.id.delete);

        }
    }

    public ChartMatOperate getChartOperate() {
        return mChartOperate;
    }

    public void setChartOperate(ChartMatOperate chartOperate) {
        mChartOperate = chartOperate;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
