/*
 * Lists FinishOrderModel items, each with a checkbox that mirrors the item's state, where 1 means
 * checked and any other value unchecked. An mtype of -1 fills the three title and content pairs
 * with the yanbao fields; any other value uses the sale fields. Tapping anywhere on a row toggles
 * its checkbox, and the checkbox listener writes 1 or 0 back into the list given to the
 * constructor, so the selection lives in that list.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class OrderSaleAdapter extends RecyclerView.Adapter<OrderSaleAdapter.OrderViewHolder> {

    private List<FinishOrderModel> data;
    private Context context;
    private final LayoutInflater mLayoutInflater;

    private static final String TAG = LogUtils.makeLogTag(OrderSaleAdapter.class);

    public OrderSaleAdapter(Context context, List<FinishOrderModel> order) {
        this.data = order;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrderViewHolder(mLayoutInflater.inflate(R.layout.order_sale_item, viewGroup, false));
    }

    private void bindView(OrderViewHolder holder, int position) {
        final FinishOrderModel order = data.get(position);

        int mtype = order.getMtype();
        // drop the listener of a recycled row so it does not write to its old item
        holder.checkBox.setOnCheckedChangeListener(null);
        // The box is set while no listener is attached, so binding a row never writes state back.
        // Only user toggles do.
        holder.checkBox.setChecked(order.getState()==1);

        // For non -1 items the second line joins type and name with a hyphen; for example, type
        // "A" and name "B" show "A-B".
        holder.content1.setText(mtype==-1?order.getYanbaoPrice():order.getSalePrice());
        holder.content2.setText(mtype==-1?order.getYanbaoNo():order.getSaleType()+"-"+order.getSaleName());
        holder.content3.setText(mtype==-1?order.getYanbaoYear():order.getSaleNum());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is captured when the row is bound. The bound check skips the write
                // if the list has since shrunk below that index.
                if(position<getItemCount()){
                    data.get(position).setState(isChecked?1:0);
                }
            }
        });
        holder.markTitle1.setText(mtype==-1?R.string.mark_yanbao_price:R.string.mark_buy_price);
        holder.markTitle2.setText(mtype==-1?R.string.mark_yanbao_name:R.string.mark_buy_name);
        holder.markTitle3.setText(mtype==-1?R.string.mark_yanbao_year:R.string.mark_buy_number);
    }


    /**
     * 绑定
     * ViewHolder
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView markTitle1,markTitle2,markTitle3,content1,content2,content3;
        public View container,priceLayout;
        public CheckBox checkBox;

        public OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            container = itemView.findViewById(R.id.sale_container);
            priceLayout = itemView.findViewById(R.id.sale_layout3);
            markTitle1 = (TextView) itemView.findViewById(R.id.mark_title_1);
            markTitle2 = (TextView) itemView.findViewById(R.id.mark_title_2);
            markTitle3 = (TextView) itemView.findViewById(R.id.mark_title_3);

            content1 = (TextView) itemView.findViewById(R.id.sale_content_1);
            content2 = (TextView) itemView.findViewById(R.id.sale_content_2);
            content3 = (TextView) itemView.findViewById(R.id.sale_content_3);
            checkBox = (CheckBox)itemView.findViewById(R.id.sale_cb);

            // A row tap toggles the checkbox, which fires the listener set in bindView and so
            // updates the item's state just as a direct tap on the box would.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.toggle();
                }
            });
        }
    }

}
