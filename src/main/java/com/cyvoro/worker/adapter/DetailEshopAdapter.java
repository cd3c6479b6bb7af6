/*
 * Shows a list of MaterialInfo items as rows built from the recy_detail_snap layout, each with
 * part number and title, selected count, line total and an image. onCreateViewHolder inflates a
 * row and wraps it in TagHolder, which looks up the child views once. onBindViewHolder then fills
 * those views from the item at the given position. The list passed to the constructor is read
 * directly on every count and bind, and a listener set through setOnItemClickListener is attached
 * to rows as they are bound.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.MaterialInfo;
import com.cyvoro.worker.network.Constant;

import java.util.List;
import java.util.Locale;

public class DetailEshopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<MaterialInfo> allIllust;
    private int type;

    public DetailEshopAdapter(List<MaterialInfo> datas, Context context) {
        this(datas, context, 0);
    }

    public DetailEshopAdapter(List<MaterialInfo> datas, Context context, int type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = datas;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TagHolder instances.
        TagHolder viewHolder = (TagHolder) holder;
        final MaterialInfo bean = allIllust.get(position);

        // The string resource is formatted with the part number and title, then parsed as HTML so
        // any markup in it shows as styled text.
        viewHolder.mTextView1.setText(Html.fromHtml(mContext.getString(R.string.parts_code_blue_normal, bean.getPartanumber(),
                bean.getTitle())));
        // Cleared on every bind, so the code line stays empty in this list.
        viewHolder.codeTv.setText("");
        viewHolder.mTextView2.setText(String.valueOf(bean.getSelectCount()));

        // The line total is count times unit price: 3 items at 12.5 give "¥37.50". The default
        // locale decides the decimal separator.
        viewHolder.mTextView3.setText(String.format(Locale.getDefault(),
                "¥%.2f", bean.getSelectCount() * ExtensionsKt.getFloat(bean.getPrice())));

        // Both branches load into the image view, so a recycled row never keeps the previous
        // item's picture. An item without an image gets the default parts icon.
        if (bean.getImage() != null) {
            Glide.with(mContext)
                    .load(bean.getImage())
                    .error(R.mipmap.error_icon)
                    .into(viewHolder.mImageView);
        } else {
            Glide.with(mContext)
                    .load(Constant.defaultPartsIconId)
                    .into(viewHolder.mImageView);
        }
        // 为ItemView设置监听器
        if (mOnItemClickListener != null) {
            // The position is captured at bind time and passed with 0 as the third argument. Rows
            // bound before a listener was set get no click handler until they are bound again.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.recy_detail_snap, parent, false);

        return new TagHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView1;
        private TextView mTextView4;
        private TextView mTextView2;
        private TextView mTextView3;
        private ImageView mImageView;
        private TextView codeTv;

        public TagHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.title_img);
            mTextView1 = itemView.findViewById(R.id.title);
            mTextView2 = itemView.findViewById(R.id.size);
            mTextView3 = itemView.findViewById(R.id.price);
            mTextView4 = itemView.findViewById(R.id.title_2);
            codeTv = itemView.findViewById(R.id.code_tv);
        }
    }

}
