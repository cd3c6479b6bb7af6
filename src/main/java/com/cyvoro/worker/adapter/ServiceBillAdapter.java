/*
 * Shows ServiceBillModel settlement rows in a RecyclerView, one labelled text field per model
 * value. onBindViewHolder stores the model in the holder, fills the text through bindView, and
 * passes row clicks to an optional OnItemClickListener together with the position captured at bind
 * time.
 */
package com.cyvoro.worker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.ServiceBillModel;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class ServiceBillAdapter extends RecyclerView.Adapter<ServiceBillAdapter.ViewHolder> {

    /**
     * Kept by reference and may be null; getItemCount then reports zero rows.
     */
    private final List<ServiceBillModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private OnItemClickListener mOnItemClickListener;

    public ServiceBillAdapter(Context context, List<ServiceBillModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int type) {
        mValues = items;
        mListener = listener;
    }

    @SuppressLint("SetTextI18n")
    private  void bindView(ViewHolder holder, int position) {
            ServiceBillModel mPost = mValues.get(position);
            holder.orderno.setText("结算单号： " + mPost.orderno);
            holder.month.setText(mPost.datestart);
            holder.company.setText("分公司： " + mPost.company);
            holder.organname.setText("服务商： " + mPost.organname);
            holder.price.setText("金额： " + mPost.price);
            holder.status.setText(mPost.statusName);

    }

    @Override
    public int getItemCount() {
        return mValues == null?0:mValues.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Keeps the bound model in the holder so code holding the view can reach it.
            holder.mItem = mValues.get(position);
            bindView(holder,position);

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no action; mView is the itemView, whose listener is replaced below
                }
            });

            // The listener field is read at click time, so one set after binding still works. The
            // position is the one captured at bind time and can be stale if items move without a
            // rebind. The last argument passed is always 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(mOnItemClickListener!=null){

                        Common.showLog("ServiceBillAdapter mOnItemClickListener");
                        mOnItemClickListener.onItemClick(view,position,0);
                    }
                }
            });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_bill, parent, false);
        return new ViewHolder(view);
    }



    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView orderno;
        public TextView month;
        public TextView organname;
        public TextView company;
        public TextView price;
        public TextView status;
        public ServiceBillModel mItem;

        public ViewHolder(View view) {
            super(view);

            // This is the same view passed to super, so mView and itemView are one object.
            mView = view;
            initView(view);

        }

        private void initView(View view) {
            orderno = (TextView) view.findViewById(R.id.orderno);
            month = (TextView) view.findViewById(R.id.month);
            company = (TextView) view.findViewById(R.id.company);
            organname = (TextView) view.findViewById(R.id.organname);
            price = (TextView) view.findViewById(R.id.price);
            status = (TextView) view.findViewById(R.id.status);
        }

    }
}
