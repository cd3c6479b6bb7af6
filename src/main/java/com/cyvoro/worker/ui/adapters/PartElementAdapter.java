/*
 * Fills the same recy_part_adapter layout as PartAdapter, but from PartResponse.ElementBean
 * getters for url, count, price and name. As an ImageDetail it gives getUrl, so an image tap shows
 * the part's picture. Delete and edit report codes 1 and 2 to the click listener only when one is
 * set.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyPartAdapterBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class PartElementAdapter extends BaseAdapter<PartResponse.ElementBean, RecyPartAdapterBinding> implements ImageDetail {

    public PartElementAdapter(List<PartResponse.ElementBean> orderlist, Context mContext) {
        super(orderlist, mContext);
    }

    @Override
    public String getUrl(int position) {
        // An empty URL falls back to defaultPartPng for the detail view, while the list thumbnail
        // uses defaultPartsIconId.
        if (!TextUtils.isEmpty(allIllust.get(position).getUrl())) {
            return allIllust.get(position).getUrl();
        }
        return Constant.defaultPartPng;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_part_adapter;
    }

    @Override
    public void bindData(PartResponse.ElementBean target, ViewHolder<RecyPartAdapterBinding> bindView, final int position) {
        if (!TextUtils.isEmpty(target.getUrl())) {
            Glide.with(mContext).load(target.getUrl())
                    .error(R.mipmap.error_icon)
                    .into(bindView.baseBind.imageView);
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId)
                    .into(bindView.baseBind.imageView);
        }
        bindView.baseBind.nums.setText("数量：" + Common.getFloatString(target.getNums()));
        bindView.baseBind.price.setText(" ¥" + Common.getFloatString(target.getPrice()));
        bindView.baseBind.name.setText(target.getName());

        bindView.baseBind.deleteBtn.setOnClickListener(v -> {
            // With no listener set, the delete and edit taps do nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, 1);
            }
        });

        bindView.baseBind.editBtn.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, 2);
            }
        });
        bindView.baseBind.imageView.setOnClickListener(v -> {
            showImageDetail(mContext, position);
        });
    }

}
