/*
 * Shows SaleListItem rows with the flow name and creator details, and wires taps according to the
 * pType given to the constructor. Each row tap reports action 0, and tapping the phone number
 * opens the dialer. With pType 0 the right and left buttons report actions 1 and 2. Any other
 * pType only relabels them, choosing the left label from the item's status.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBwSaleItemBinding;
import com.cyvoro.worker.ui.response.SaleListItem;

import java.util.List;

public class BwSaleAdapter extends BaseAdapter<SaleListItem , RecyBwSaleItemBinding> {

    /**
     * Fixed at construction; 0 selects the actionable layout and every other value the read-only
     * one.
     */
    private int pType = 0;

    public BwSaleAdapter(List<SaleListItem> bindItems, Context context, int pType) {
        super(bindItems, context);
        this.pType = pType;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_bw_sale_item;
    }

    @Override
    public void bindData(final SaleListItem target, ViewHolder<RecyBwSaleItemBinding> holder, final int position) {
        holder.baseBind.title.setText(target.getFlowname());
        holder.baseBind.submitUser.setText(target.getCreatename());
        holder.baseBind.submitTime.setText(target.getCreatetime());
        holder.baseBind.submitMobile.setText(target.getCreatemobile());

        holder.baseBind.submitMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed. A null mobile gives "tel:null".
                intent.setData(Uri.parse("tel:"+target.getCreatemobile()));
                mContext.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, 0);
            }
        });

        // Action codes sent to the listener: 0 for the row, 1 for right, 2 for left.
        if (pType == 0){
            holder.baseBind.left.setVisibility(View.VISIBLE);

            holder.baseBind.right.setText(R.string.string_184);
            holder.baseBind.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });

            holder.baseBind.left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
        }else {
            // A status other than 1 or 2 leaves left's text as it was from the layout or an
            // earlier binding of this holder.
            if (target.getStatus() == 1){
                holder.baseBind.left.setText(R.string.string_185);
            }else if (target.getStatus() == 2){
                holder.baseBind.left.setText(R.string.string_186);
            }
            holder.baseBind.right.setText(R.string.string_187);
        }


    }
}
