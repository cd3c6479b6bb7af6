/*
 * Shows one image per PayurlBean in the given list, loading each non-empty picurl with Glide over
 * a light background placeholder. The list is kept by reference and sized on each getItemCount
 * call. An optional OnItemClickListener set through setOnItemClickListener receives the tapped
 * position.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CashDetailItem;

import java.util.List;

public class CashPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int REQUEST_CODE_CHOOSE = 10086;
  private List<CashDetailItem.InfoBean.PayurlBean> allIllust;
  private Context mContext;
  private LayoutInflater mLayoutInflater;

  public CashPhotoAdapter(List<CashDetailItem.InfoBean.PayurlBean> allIllust, Context context) {
    mContext = context;
    mLayoutInflater = LayoutInflater.from(mContext);
    this.allIllust = allIllust;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mLayoutInflater.inflate(R.layout.recy_cash_photo, parent, false);
    return new TagHolder(v);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    final TagHolder holder = (TagHolder) viewHolder;
    // An empty or null picurl starts no Glide request for that row.
    if (!TextUtils.isEmpty(allIllust.get(i).getPicurl())) {
      Glide.with(mContext)
          .load(allIllust.get(i).getPicurl())
          .placeholder(R.color.light_bg)
          .into(holder.mImageView);
    }

    // The listener is read when a row is bound, so a listener set later reaches existing rows only
    // when they bind again. The row position goes as the second argument and 0 as the third.
    if (mOnItemClickListener != null) viewHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, i, 0));
  }

  @Override public int getItemCount() {
    return allIllust.size();
  }

  private OnItemClickListener mOnItemClickListener;

  /**
   * Call this before rows are bound so that every row gets the click handler.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  /**
   * Static holder that looks up the photo ImageView once, when the row view is created.
   */
  public static class TagHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;

    public TagHolder(View itemView) {
      super(itemView);
      mImageView = itemView.findViewById(R.id.photo);
    }
  }
}
