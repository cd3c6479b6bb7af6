/*
 * Lists completed return-part records in the recy_return_part_solved layout. Each row shows the
 * old order number, the old amount and a status text chosen from the item's verify flag. Holders
 * are made in onCreateViewHolder and filled in onBindViewHolder. Row and status taps are forwarded
 * to an OnItemClickListener set beforehand. The SelectOperate stored through setOperate is only
 * kept and returned, never used while binding.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import java.util.List;

public class ReturnPartSolvedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private SelectOperate<ReturnPartItem> mOperate;

    private List<ReturnPartItem> allIllust;


    public ReturnPartSolvedAdapter(List<ReturnPartItem> allIllustration, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, not copied, so later changes to it show up after
        // the adapter is notified.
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
        // The cast holds because onCreateViewHolder only creates TagHolder instances.
        TagHolder currentOne = (TagHolder) holder;
        // The field named mCheckBox is a TextView holding the old order number, and orderNo holds
        // the old amount.
        currentOne.mCheckBox.setText(allIllust.get(position).getOldorderno());
        currentOne.orderNo.setText(allIllust.get(position).getOldamount());
        // Only a value of exactly 1 selects the first string resource. Any other value, for
        // example 0 or 2, selects the second.
        currentOne.size.setText(YXGApp.getIdString(allIllust.get(position).getAppisverify()==1?R.string.batch_format_string_3739:R.string.batch_format_string_3740));

        // With no listener set at bind time, no click handlers are attached to this row. The last
        // argument marks the source of the tap: 0 for the row, 1 for the status view.
        if (mOnItemClickListener != null) {
            currentOne.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
            currentOne.size.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position,1));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup filghtActivity, int i) {
        View itemview = mLayoutInflater.inflate(R.layout.recy_return_part_solved, filghtActivity, false);
        return new TagHolder(itemview);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {

        private TextView  orderNo ;
        private TextView  size ;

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
