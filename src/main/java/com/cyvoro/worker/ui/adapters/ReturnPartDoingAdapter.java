/*
 * Lists return-part records in the recy_return_part_doing layout, showing each item's old order
 * number and old amount. Holders are created in onCreateViewHolder and filled in onBindViewHolder.
 * Taps are forwarded to the OnItemClickListener that was set with setOnItemClickListener. A
 * SelectOperate can be stored with setOperate and read back with getOperate, but binding never
 * calls it.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import java.util.List;

public class ReturnPartDoingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private SelectOperate<ReturnPartItem> mOperate;

    /**
     * The list is held by reference, and getItemCount and binding read it directly. The caller
     * that changes it must notify the adapter.
     */
    private List<ReturnPartItem> allIllust;



    public ReturnPartDoingAdapter(List<ReturnPartItem> allIllustration, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllustration;

    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public SelectOperate<ReturnPartItem> getOperate() {
        return mOperate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns TagHolder.
        TagHolder currentOne = (TagHolder) holder;

        // The view named mCheckBox is a plain TextView here and shows the old order number.
        // orderNo shows the old amount.
        currentOne.mCheckBox.setText(allIllust.get(position).getOldorderno());
        currentOne.orderNo.setText(allIllust.get(position).getOldamount());

        // Click listeners are attached only if a listener was set before this bind. The third
        // argument tells the receiver which view was tapped: 0 for the whole row, 1 for the size
        // view. The position is captured at bind time.
        if (mOnItemClickListener != null) {
            currentOne.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
            currentOne.size.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position,1));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup filghtActivity, int i) {
        View itemview = mLayoutInflater.inflate(R.layout.recy_return_part_doing, filghtActivity, false);
        return new TagHolder(itemview);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {

        private TextView  orderNo ;
        private TextView  size ;

        /**
         * Despite its name, this is a TextView found by the check_box id.
         */
        private TextView   mCheckBox ;


        public TagHolder(View view) {
            super(view);

            orderNo = (TextView) view.findViewById(R.id.order_no);
            size = (TextView) view.findViewById(R.id.size);
            mCheckBox = (TextView) view.findViewById(R.id.check_box);

        }

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOperate(SelectOperate<ReturnPartItem> mOperate) {
        this.mOperate = mOperate;
    }
}
