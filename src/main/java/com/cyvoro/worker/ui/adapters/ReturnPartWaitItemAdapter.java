/*
 * An inner list adapter built on BaseQuickAdapter. It renders each ReturnPartItem in
 * item_return_part_child with labelled name, order number and quantity, plus a check box. The
 * parent adapter fixes clickability at construction and tells it, through setPosition, which outer
 * row it belongs to. The parent receives every check change through OnCheckedChangeListener, with
 * both the outer and the inner position.
 */
package com.cyvoro.worker.ui.adapters;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import java.util.List;

public class ReturnPartWaitItemAdapter extends BaseQuickAdapter<ReturnPartItem, BaseViewHolder> {
    /**
     * This field is overwritten on every convert, so it only points at the check box of the row
     * bound most recently.
     */
    private CheckBox mCheckBox;
    private final boolean isClickable;
    private OnCheckedChangeListener mListener;
    /**
     * The outer row index set through setPosition. It is the same for every inner row and is
     * passed back unchanged as the listener's position argument.
     */
    private int position;

    public ReturnPartWaitItemAdapter(List<ReturnPartItem> data , boolean isClickable) {
        super(R.layout.item_return_part_child,data);
        this.isClickable = isClickable;
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        this.mListener = listener;
    }
    public void setPosition(int position){
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder helper, ReturnPartItem item ) {
        mCheckBox = helper.getView(R.id.check_box);
        helper.setText(R.id.tv_order_name,"配件名称："+ item.getName())
                .setText(R.id.tv_order_no,"工单号："+item.getOrderno())
                .setText(R.id.tv_order_num,"数量："+item.getNums());

        // The shown state comes from the item's own selected flag, which the parent adapter keeps
        // up to date.
        if (item.isSelected()) {
            mCheckBox.setChecked(true);
        }else {
            mCheckBox.setChecked(false);
        }

        // When not clickable, the user cannot toggle the box, but the setChecked call above still
        // shows the item's selection.
        if (isClickable){
            mCheckBox.setClickable(true);
        }else {
            mCheckBox.setClickable(false);
        }

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null){
                    // adapterPosition is this inner row's index, read from the holder when the
                    // event fires. position names the outer row.
                    mListener.onCheckedChange(item,isChecked,position,helper.getAdapterPosition());
                }
            }
        });
    }


    public interface OnCheckedChangeListener{
        void onCheckedChange(ReturnPartItem item, boolean checked, int position,int adapterPosition);
    }

}
