/*
 * Shows a visit history list in recy_view_history rows, filling a store line, address, add time,
 * distance and heading from each ViewHistory entry. Two name fields are tried in turn for each
 * text. The state given at construction decides whether nowVisit and distance show. A type field
 * sets a short label and, together with the open field, a shop-state image loaded through Glide.
 * When a listener is set before binding, taps on the row, nowVisit, image and address report click
 * codes 0, 1, 2 and 3 along with the position.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class VisitHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ViewHistory> allIllust;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private int state = 0;//0 时显示 nowVisit，否则隐藏 nowVisit 和距离

    public VisitHistoryAdapter(List<ViewHistory> allIllust,Context mContext,int state) {
        this.mContext=mContext;
        // The inflater is taken once from the constructor context and reused for every row.
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.state = state;
    }


    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagHolder holder1= (TagHolder) holder;
        // A non-zero state hides both nowVisit and distance; state 0 only makes nowVisit visible
        // and leaves distance as laid out.
        if (state==0){
            holder1.nowVisit.setVisibility(View.VISIBLE);
        }else {
            holder1.nowVisit.setVisibility(View.GONE);
            holder1.distance.setVisibility(View.GONE);
        }
        // Prefers pname over storepidname for the store line, with either one prefixed by
        // batch_format_string_3651. When both are empty, the line is left unchanged.
        if (!TextUtils.isEmpty(allIllust.get(position).getPname())){
            holder1.storename.setText(YXGApp.getIdString(R.string.batch_format_string_3651) + allIllust.get(position).getPname());
        }else if (!TextUtils.isEmpty(allIllust.get(position).getStorepidname())){
            holder1.storename.setText(YXGApp.getIdString(R.string.batch_format_string_3651) + allIllust.get(position).getStorepidname());
        }
        holder1.address.setText(allIllust.get(position).getAddress());
        holder1.addTime.setText(allIllust.get(position).getAddtime());
        // Appends 米 to the raw distance value, so a distance of 350 shows as 350米.
        holder1.distance.setText(allIllust.get(position).getDistance()+"米");
        // The heading prefers oname and falls back to storename, leaving the text unchanged when
        // both are empty.
        if (!TextUtils.isEmpty(allIllust.get(position).getOname())){
            holder1.head.setText(allIllust.get(position).getOname());
        }else if (!TextUtils.isEmpty(allIllust.get(position).getStorename())) {
            holder1.head.setText(allIllust.get(position).getStorename());
        }
        // Type "1" picks the open or closed image from open being "1" or "0". Type "2" always
        // shows the open image. Any other type or open value shows no image.
        Glide.with(mContext).clear(holder1.mImageView);
        // Type "1" labels the row 内 and type "2" labels it 外. Anything else, including null, gets
        // 无, since equals is called on the literal.
        if ("1".equals(allIllust.get(position).getType())){
            holder1.littleHead.setText("内");
            if ("1".equals(allIllust.get(position).getOpen())){
                Glide.with(mContext)
                        .load(R.drawable.shop_open)
                        .into(holder1.mImageView);
            }else if ("0".equals(allIllust.get(position).getOpen())){
                Glide.with(mContext)
                        .load(R.drawable.shop_close)
                        .into(holder1.mImageView);
            }

        }else if ("2".equals(allIllust.get(position).getType())){
            holder1.littleHead.setText("外");
            Glide.with(mContext)
                    .load(R.drawable.shop_open)
                    .into(holder1.mImageView);
        }else {
            holder1.littleHead.setText("无");        }
        // Listeners are attached only when one was set before this row was bound, so rows bound
        // earlier get no click handlers. The click codes are 0 for the row, 1 for nowVisit, 2 for
        // the image and 3 for the address.
        if (mOnItemClickListener!=null){
            holder1.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
            holder1.nowVisit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            holder1.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
            //地址
            holder1.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 3);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType plays no part.
        View inflate = mLayoutInflater.inflate(R.layout.recy_view_history, parent, false);

        return  new TagHolder(inflate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's views once at creation so binding avoids repeated findViewById calls. head
     * shows the heading, storename the store line and mImageView the shop-state image.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView head;
        /**
         * 时间
         */
        private TextView addTime;
        private TextView storename;
        /**
         * 地址
         */
        private TextView address;
        /**
         * 类型
         */
        private TextView littleHead;
        private TextView nowVisit;
        /**
         * 距离
         */
        private TextView distance;

        private ImageView mImageView;
        public TagHolder(View inflate) {
            super(inflate);
            head=inflate.findViewById(R.id.head);
            addTime=inflate.findViewById(R.id.time);
            nowVisit=inflate.findViewById(R.id.now_visit);
            storename=inflate.findViewById(R.id.title);
            address=inflate.findViewById(R.id.address);
            littleHead=inflate.findViewById(R.id.little_head);
            distance=inflate.findViewById(R.id.distance);
            mImageView = inflate.findViewById(R.id.shop_state);

        }
    }

}
