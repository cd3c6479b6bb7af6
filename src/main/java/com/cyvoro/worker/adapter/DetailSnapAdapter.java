/*
 * Shows a list of PartResponse.ElementBean parts as rows built from the recy_detail_snap layout,
 * each with part number and name, storage location, selected count, line total and the first
 * picture. onCreateViewHolder inflates a row and wraps it in TagHolder, which looks up the child
 * views once. onBindViewHolder fills those views from the item at the given position. The
 * constructor's list is read directly on every count and bind, and an optional click listener is
 * attached to rows as they are bound.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;

import java.util.List;
import java.util.Locale;

public class DetailSnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PartResponse.ElementBean> allIllust;
    private int type;

    public DetailSnapAdapter(List<PartResponse.ElementBean> datas, Context context) {
        this(datas, context, 0);
    }

    public DetailSnapAdapter(List<PartResponse.ElementBean> datas, Context context, int type) {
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
        final PartResponse.ElementBean bean = allIllust.get(position);

        // The string resource is formatted with the part number and name, then parsed as HTML so
        // any markup in it shows as styled text.
        viewHolder.mTextView1.setText(Html.fromHtml(mContext.getString(R.string.parts_code_blue_normal, bean.getA_number(),
                bean.getName())));
        String location = bean.getLocation();
        // The location label is always written. A null or empty location leaves just the label, so
        // a recycled row never shows an old location.
        viewHolder.codeTv.setText("库位: " + (TextUtils.isEmpty(location) ? "" : location));
        viewHolder.mTextView2.setText(String.valueOf(bean.getSelectCount()));

        // The line total is count times unit price: 4 items at 2.25 give "¥9.00". The default
        // locale decides the decimal separator.
        viewHolder.mTextView3.setText(String.format(Locale.getDefault(),
                "¥%.2f", bean.getSelectCount() * ExtensionsKt.getFloat(bean.getPrice())));

        // The first picture's URL is used only when the list is non-null and non-empty; otherwise
        // the default parts icon is shown. Loading in both branches replaces any image left on a
        // recycled row.
        if (bean.getPiclist() != null && bean.getPiclist().size() > 0) {
            Glide.with(mContext)
                    .load(bean.getPiclist().get(0).getUrl())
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
