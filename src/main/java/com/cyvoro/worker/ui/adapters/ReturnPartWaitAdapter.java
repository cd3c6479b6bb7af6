/*
 * Shows selectable return-part items in recy_return_part, with the name on a CheckBox, plus the
 * order number and the quantity. Checking or unchecking a row passes that item to the
 * SelectOperate set through setOperate, using addOne or deleteOne. Each row's starting check state
 * comes from the item's isSelected flag. A non-empty type string hides the check-box graphic. Row
 * taps go to an OnItemClickListener if one is set; otherwise a tap toggles the check box.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import java.util.List;

public class ReturnPartWaitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private SelectOperate<ReturnPartItem> mOperate;

    private List<ReturnPartItem> allIllust;

    /**
     * Any non-empty value hides the check-box graphic in every row. Null or an empty string keeps
     * it.
     */
    private String type ;

    public ReturnPartWaitAdapter(List<ReturnPartItem> allIllustration, Context context,String type) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The list is held by reference, so items read later reflect whatever the caller changed
        // in it.
        this.allIllust = allIllustration;
        this.type = type ;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public SelectOperate<ReturnPartItem> getOperate() {
        return mOperate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        TagHolder holder = (TagHolder) h;
        ReturnPartItem item = allIllust.get(position);
        holder.mCheckBox.setText(item.getName());
        holder.orderNo.setText(item.getOrderno());
        holder.size.setText(item.getNums());
        // At event time the listener looks up the item with getBindingAdapterPosition rather than
        // the bound position, so it follows the row if items have moved since binding. Events are
        // ignored while mOperate is null.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOperate != null) {
                    if (isChecked) {
                        mOperate.addOne(allIllust.get(holder.getBindingAdapterPosition()));
                    } else {
                        mOperate.deleteOne(allIllust.get(holder.getBindingAdapterPosition()));
                    }
                }
            }
        });
        // The listener above is already attached, so when this changes the checked state it also
        // reports the item to mOperate through addOne or deleteOne.
        if (item.isSelected()){
            holder.mCheckBox.setChecked(true);
        }else {
            holder.mCheckBox.setChecked(false);
        }

        if (!TextUtils.isEmpty(type)){
            // setButtonDrawable(null) removes only the box graphic. The text stays, and clicks
            // still toggle the checked state.
            holder.mCheckBox.setButtonDrawable(null);
        }

        // If a listener is set, a row tap passes the current adapter position and 0 and does not
        // toggle the box. If none is set, a row tap forwards to the check box, so the whole row
        // toggles selection.
        if (mOnItemClickListener != null) {
            h.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,h.getBindingAdapterPosition(), 0));
        }else {
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mCheckBox.performClick();
                }
            });
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup filghtActivity, int i) {
        View itemview = mLayoutInflater.inflate(R.layout.recy_return_part, filghtActivity, false);
        return new TagHolder(itemview);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {

        private TextView orderNo;
        private TextView size;

        private CheckBox mCheckBox;


        public TagHolder(View view) {
            super(view);

            orderNo = (TextView) view.findViewById(R.id.order_no);
            size = (TextView) view.findViewById(R.id.size);
            mCheckBox = (CheckBox) view.findViewById(R.id.check_box);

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
