/*
 * Lists stock grouped by owner. Each group row shows the owner name and a vertical stack of part
 * cards, which are inflated afresh on every bind. Each card loads the part image with Glide, opens
 * the picture viewer on tap, and opens ChangeStoreDialog from the location button. The
 * constructor's type (6, 7 or 8) decides which counts and controls each card shows. The group row
 * reports taps through the item listener with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.ChangeStoreDialog;

import java.util.List;

public class StoreDepotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GoodsResponseBase.ElementBean> allIllust;


    private OnItemClickListener mOnItemClickListener;
    /**
     * The constructor always overwrites the -1 default with its type argument. Values other than
     * 6, 7 and 8 leave each card's views as the child layout defines them.
     */
    private int mType = -1;


    public StoreDepotAdapter(List<GoodsResponseBase.ElementBean> allIllust, Context context, int type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllust;
        mType = type;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        TagHolder holder = (TagHolder) viewHolder;

        holder.mTextView.setText( allIllust.get(position).getOwnername());
        // Clearing first stops the cards of a previously bound group from piling up when this
        // holder is rebound.
        holder.mLinearLayout.removeAllViews();
        // Each part in the group's list gets one card. An empty list leaves only the owner name
        // shown.
        for (int j = 0; j < allIllust.get(position).getList().size(); j++) {
            // Each element of getList() is a PartResponse.ElementBean.
            final PartResponse.ElementBean current = allIllust.get(position).getList().get(j);
            View view = mLayoutInflater.inflate(R.layout.recy_goods_child, null);
            ImageView imageView = view.findViewById(R.id.title_image);
            // If loading fails, error_icon is shown instead.
            Glide.with(mContext).load(current.getUrl()).error(R.mipmap.error_icon).into(imageView);
            imageView.setOnClickListener(v -> {

                HelpUtils.goBrowsePicture(mContext, current.getUrl());
            });
            TextView goods_name = view.findViewById(R.id.goods_name);
            TextView username = view.findViewById(R.id.username);
            TextView time = view.findViewById(R.id.time);
            String locationstr = Common.checkEmpty(current.getLocation());
            TextView available = view.findViewById(R.id.available);
            TextView zhanyong_tv = view.findViewById(R.id.zhanyong);
            TextView zaitu_tv = view.findViewById(R.id.zaitu);
            TextView location_tv = view.findViewById(R.id.location_tv);
            TextView location_btn = view.findViewById(R.id.location_btn);

            location_tv.setText("库位：" + locationstr);

            location_btn.setText(locationstr);

            // The debounced listener drops rapid repeat taps, so the dialog is not opened twice.
            // The cast means the adapter's context must be a FragmentActivity.
            location_btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    HelpUtils.showDialog((FragmentActivity) mContext, ChangeStoreDialog.getInstance(locationstr, current.getAid()), "change_store");

                }
            });
            goods_name.setText(current.getPartname());
            username.setText(current.getProducttype() + "  " + current.getSimple());


            time.setText(current.getLatesttime());
            // Both this prefix and the type 7 "数量：" prefix are three characters long, so the fixed
            // span start of 3 used later fits either one.
            SpannableStringBuilder builder = new SpannableStringBuilder("可用：" + current.getNewnums());

            //占用  在途
            if (mType == 6) {
                time.setVisibility(View.GONE);
                location_btn.setVisibility(View.VISIBLE);
                // The label drops the location value here because the visible button already shows
                // it.
                location_tv.setText("库位：");
                available.setVisibility(View.VISIBLE);
                zhanyong_tv.setVisibility(View.VISIBLE);
                zaitu_tv.setVisibility(View.VISIBLE);
                zhanyong_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3746) + current.getOccupynums());

                zaitu_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3747) + current.getTravelnums());


            } else if (mType == 7) {
                time.setVisibility(View.GONE);
                available.setVisibility(View.VISIBLE);
                zhanyong_tv.setVisibility(View.GONE);
                zaitu_tv.setVisibility(View.GONE);
                builder = new SpannableStringBuilder("数量：" + current.getInferiornums());
                zhanyong_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3746) + current.getOccupynums());

                zaitu_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3747) + current.getTravelnums());
            } else if (mType == 8) {
                time.setVisibility(View.GONE);
                available.setVisibility(View.VISIBLE);

                zhanyong_tv.setVisibility(View.VISIBLE);
                zaitu_tv.setVisibility(View.VISIBLE);

                zhanyong_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3746) + current.getOccupynums());

                zaitu_tv.setText(YXGApp.getIdString(R.string.batch_format_string_3747) + current.getTravelnums());
            }


            // The red span runs from index 3 to the end, so it colours only the count. For
            // example, "可用：12" has length 5, and indices 3 to 5 cover "12".
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cart_red)), 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            available.setText(builder);

            holder.mLinearLayout.addView(view);
        }





        // The group row is wired only if a listener was set before binding. Taps on a card's image
        // or location button are handled by their own listeners.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View view = mLayoutInflater.inflate(R.layout.recy_goods_depot, viewGroup, false);
        TagHolder tagHolder = new TagHolder(view);
        return tagHolder;
    }


    /**
     * Holds the container that receives the part cards and the text view for the owner name.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinearLayout;
        private TextView mTextView;

        public TagHolder(View v) {
            super(v);
            mLinearLayout = (LinearLayout) v.findViewById(R.id.create_linear);
            mTextView = (TextView) v.findViewById(R.id.order_no);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
