/*
 * Shows the sale list held by a SaleViewModel in a RecyclerView, reading items from the model's
 * salesList LiveData each time a row is bound or counted. The model's showType LiveData sets the
 * view type for every row, and that type picks which of two item layouts is inflated. Each bound
 * row fills a SaleHolder, falls back to fixed defaults for missing values, and wires two clicks.
 * The add button passes a new SaleBean to the view model and then runs the host activity's
 * animation. A row tap goes to the optional OnItemClickListener. After the list changes, callers
 * must call updateList, since the adapter does not observe the LiveData itself.
 */
package com.cyvoro.worker.ui.fragment.newsale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.activities.AppActivity;
import com.cyvoro.worker.viewmodel.SaleViewModel;

import java.util.List;

public final class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.SaleHolder> {

    /**
     * Source of both the item list and the show type; when it is null the adapter reports zero
     * rows.
     */
    private SaleViewModel viewModel;
    private OnItemClickListener onItemClickListener;
    /**
     * Used for Glide loading, layout inflation and, when it is an AppActivity, the add-button
     * animation.
     */
    private Context mContext;

    public SalesAdapter(final SaleViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.mContext = context;
    }

    /**
     * Redraws every row, since the adapter has no record of which items changed.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SalesAdapter.SaleHolder holder, int position) {
        // Every step tolerates a null model, LiveData, list value or item, so bean stays null and
        // each field below takes its default instead of throwing.
        SaleViewModel viewModel = this.viewModel;
        LiveData salesList = viewModel != null ? viewModel.getSalesList() : null;
        List<SaleBean> list = salesList != null ? (List<SaleBean>) salesList.getValue() : null;
        final SaleBean saleBean = list != null ? list.get(position) : null;

        String image = saleBean != null ? saleBean.getImage() : null;
        // A missing image URL falls back to Constant.defaultPartPng, and the drawable placeholder
        // shows while Glide loads either one.
        if (image == null) {
            image = Constant.defaultPartPng;
        }
        Glide.with(this.mContext).load(image).centerCrop().placeholder(R.drawable.default_icon).into(holder.getMImageView());
        holder.getMTitleTv().setText(saleBean != null ? saleBean.getTitle() : null);
        holder.getMCodeTv().setText(saleBean != null ? saleBean.getPartanumber() : null);
        TextView textView = holder.getPriceTv();
        // Price text is the '￥' sign followed by the price, or "0" when absent, so a bean with no
        // price shows "￥0".
        StringBuilder builder = (new StringBuilder()).append('￥');
        String value = saleBean != null ? saleBean.getPrice() : null;
        if (value == null) {
            value = "0";
        }

        textView.setText(builder.append(value).toString());
        textView = holder.getSaleCountTv();
        // Sold count and stock use the same pattern: a fixed label followed by the value or "0",
        // so a sales value of "12" is shown right after the label.
        builder = (new StringBuilder()).append("已售");
        value = saleBean != null ? saleBean.getSales() : null;
        if (value == null) {
            value = "0";
        }

        textView.setText(builder.append(value).toString());
        textView = holder.getLeftTv();
        builder = (new StringBuilder()).append("库存");
        value = saleBean != null ? saleBean.getStock() : null;
        if (value == null) {
            value = "0";
        }

        textView.setText(builder.append(value).toString());
        // The listener is replaced on every bind, so a recycled holder acts only on the item bound
        // to it last.
        holder.getAddChart().setOnClickListener((view) -> {
            SaleViewModel model = this.viewModel;
            if (model != null) {
                model.addSaleBean(new SaleBean(saleBean, "1", true));
            }

            // The animation runs even when the view model is null and nothing was added.
            this.startAnimation(holder.getAddChart());
        });
        holder.itemView.setOnClickListener((view) -> {
            OnItemClickListener listener = this.onItemClickListener;
            if (listener != null) {
                // Reports the position captured at bind time together with the current view type.
                listener.onItemClick(holder.itemView, position, this.getItemViewType(position));
            }

        });


    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value: the showType value, or 0 when it or the model is
        // missing.
        SaleViewModel model = this.viewModel;
        LiveData showType = model != null ? model.getShowType() : null;
        Integer type = showType != null ? (Integer) showType.getValue() : null;
        return type == null ? 0 : type;
    }

    @Override
    public SalesAdapter.SaleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates item_sales, and any other value inflates item_sales_h. Both layouts must
        // contain every id SaleHolder looks up, because onBindViewHolder uses those views without
        // null checks.
        int id = viewType == 0 ? R.layout.item_sales : R.layout.item_sales_h;
        View view = LayoutInflater.from(this.mContext).inflate(id, parent, false);
        return new SalesAdapter.SaleHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        SaleViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return 0;
        } else {
            LiveData salesList = viewModel.getSalesList();
            List list = salesList != null ? (List) salesList.getValue() : null;
            return list != null ? list.size() : 0;
        }
    }

    public final SaleViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(SaleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Does nothing unless the context is an AppActivity.
     */
    public final void startAnimation(ImageView view) {
        if(this.mContext instanceof AppActivity){
            ((AppActivity) this.mContext).startAnimation(view);
        }

    }

    /**
     * Caches the row's child views once per inflated layout so binding avoids repeated lookups. It
     * also keeps the view type the holder was created for.
     */
    public static final class SaleHolder extends RecyclerView.ViewHolder {
        private final ImageView mImageView;
        private final TextView mTitleTv;
        private final TextView mCodeTv;
        private final int type;
        private final TextView priceTv;
        private final TextView saleCountTv;
        private final ImageView addChart;
        private final TextView leftTv;

        public SaleHolder(View itemView, final int type) {
            super(itemView);
            this.type = type;
            this.mImageView = (ImageView) itemView.findViewById(R.id.title_img);
            this.mTitleTv = (TextView) itemView.findViewById(R.id.title_tv1);
            this.mCodeTv = (TextView) itemView.findViewById(R.id.item_code);
            this.priceTv = (TextView) itemView.findViewById(R.id.item_price);
            this.saleCountTv = (TextView) itemView.findViewById(R.id.nums_sale);
            this.addChart = (ImageView) itemView.findViewById(R.id.card_btn);
            this.leftTv = (TextView) itemView.findViewById(R.id.nums_left);
        }

        public final ImageView getMImageView() {
            return this.mImageView;
        }

        public final TextView getMTitleTv() {
            return this.mTitleTv;
        }

        public final TextView getMCodeTv() {
            return this.mCodeTv;
        }

        public final int getType() {
            return this.type;
        }

        public final TextView getPriceTv() {
            return this.priceTv;
        }

        public final TextView getSaleCountTv() {
            return this.saleCountTv;
        }

        public final ImageView getAddChart() {
            return this.addChart;
        }

        public final TextView getLeftTv() {
            return this.leftTv;
        }
    }
}
