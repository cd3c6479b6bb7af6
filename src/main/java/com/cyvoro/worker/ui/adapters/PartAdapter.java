/*
 * Fills recy_part_adapter rows from SkyPartsModel entries: an image, quantity and price taken from
 * the model, and name and picture taken from its classModel. It implements ImageDetail by
 * supplying getUrl, so a tap on a row's image opens that picture through showImageDetail. The
 * delete and edit buttons report codes 1 and 2 to the BaseAdapter click listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyPartAdapterBinding;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class PartAdapter extends BaseAdapter<SkyPartsModel, RecyPartAdapterBinding> implements ImageDetail {

    public PartAdapter(List<SkyPartsModel> orderlist, Context mContext) {
        super(orderlist, mContext);
    }

    @Override
    public String getUrl(int position) {
        // Returns defaultPartPng when classModel is null or its parturl is empty. The row
        // thumbnail uses defaultPartsIconId in that case instead.
        if (allIllust.get(position).classModel != null && !TextUtils.isEmpty(allIllust.get(position).classModel.parturl)) {
            return allIllust.get(position).classModel.parturl;
        }
        return Constant.defaultPartPng;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_part_adapter;
    }
    @Override
    public void bindData(SkyPartsModel target, ViewHolder<RecyPartAdapterBinding> bindView, final int position) {
        if (target.classModel != null && !TextUtils.isEmpty(target.classModel.parturl)) {
            Glide.with(mContext).load(target.classModel.parturl)
                    .error(R.mipmap.error_icon)
                    .into(bindView.baseBind.imageView);
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId)
                    .into(bindView.baseBind.imageView);
        }
        // Common.getFloatString formats the count after the "数量：" label, and the price after a yen
        // sign on the next line.
        bindView.baseBind.nums.setText("数量：" + Common.getFloatString(target.count));
        bindView.baseBind.price.setText(" ¥" + Common.getFloatString(target.price));
        // A missing classModel shows an empty name rather than failing.
        bindView.baseBind.name.setText(target.classModel != null ? target.classModel.name : "");

        // Code 1 means delete and code 2 means edit; the position captured at bind time identifies
        // the row.
        bindView.baseBind.deleteBtn.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position, 1);
        });

        bindView.baseBind.editBtn.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position, 2);
        });
        bindView.baseBind.imageView.setOnClickListener(v -> {
            showImageDetail(mContext, position);
        });
    }

}
