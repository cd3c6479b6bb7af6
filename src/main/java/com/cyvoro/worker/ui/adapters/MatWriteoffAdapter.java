/*
 * Lists inventory parts, each row showing an order number, part name and number, brand with
 * machine type, and three quantities. The isVerification value given at construction chooses
 * between a read-only display and an actionable one. With "1", the two action texts are hidden and
 * the status reads "已核销". Any other value keeps them and shows "未核销". The two action texts report
 * codes 121 and 122 with the position at click time.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.InventoryModel;

import java.util.List;
import java.util.Objects;

public class MatWriteoffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Objects.equals is used for the check, so a null value passed to the constructor counts as
     * not "1".
     */
    private String isVerification = "0";//是否是核销库存
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckedListener<InventoryModel> mOnCheckedListener;
    private List<InventoryModel> allIllust;

    public MatWriteoffAdapter(List<InventoryModel> allIllust, Context context,String isVerification) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllust;
        this.isVerification = isVerification;
    }
    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public OnCheckedListener<InventoryModel> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder)holder;
        InventoryModel item = allIllust.get(position);

        tagHolder.ordernoTv.setText(item.orderno);
        tagHolder.partnameTv.setText(item.partname);
        tagHolder.partcodeTv.setText(item.partanumber);
        // Brand and machine type are joined with no separator, and a null field appears as "null".
        tagHolder.brandTv.setText(item.brand + item.machinetype);

        //如果是核销库存展示。只能看数据，不能操作
        if (Objects.equals(isVerification, "1")) {
            // isVerification is fixed for the whole adapter, so every row takes the same branch
            // and these views never need to be made visible again.
            tagHolder.recyOldTv.setVisibility(View.GONE);
            tagHolder.returnNewTv.setVisibility(View.GONE);
            tagHolder.checkBox.setText("已核销");
        }else{
            tagHolder.checkBox.setText("未核销");
        }
        tagHolder.recyOldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before a tap. getBindingAdapterPosition is read at click time and is
                // NO_POSITION (-1) if the row is no longer bound.
                mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), 121);
            }
        });
        tagHolder.returnNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the handler above, but this one reports code 122.
                mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), 122);
            }
        });

        tagHolder.amountTv.setText(item.amount);
        tagHolder.hxnumsTv.setText(item.hxnums);
        tagHolder.occupynumsTv.setText(item.occupy_nums);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one layout is used, so viewType is ignored.
        View view = mLayoutInflater.inflate(R.layout.recy_mat_write_item, parent, false);
        return new TagHolder(view);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinearLayout;
        private TextView partnameTv,partcodeTv,brandTv,ordernoTv,recyOldTv,returnNewTv;
        private TextView checkBox;

        private TextView amountTv, hxnumsTv, occupynumsTv;

        public TagHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.create_linear);
            partnameTv = itemView.findViewById(R.id.partname_tv);
            partcodeTv = itemView.findViewById(R.id.partcode_tv);
            brandTv = itemView.findViewById(R.id.brand_tv);
            ordernoTv = itemView.findViewById(R.id.orderno_tv);
            recyOldTv = itemView.findViewById(R.id.recy_old);
            returnNewTv = itemView.findViewById(R.id.return_new);
            checkBox =  itemView.findViewById(R.id.check_box);

            amountTv = itemView.findViewById(R.id.amount_tv);
            hxnumsTv = itemView.findViewById(R.id.hxnums_tv);
            occupynumsTv = itemView.findViewById(R.id.occupynums_tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setOnCheckedListener(OnCheckedListener<InventoryModel> onCheckedListener) {
        this.mOnCheckedListener = onCheckedListener;
    }
}
