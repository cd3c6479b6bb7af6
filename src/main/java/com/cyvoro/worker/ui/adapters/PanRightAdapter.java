/*
 * Fills recy_pan_right rows from PanItem entries for display only: name, number, system count,
 * latest time, an organization and owner label, an icon and a status name. The constructor's type
 * only decides whether the incoming count is shown. The operate object is kept for callers through
 * setOperate and getOperate; bindData does not call it.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyPanRightBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class PanRightAdapter extends BaseAdapter<PanItem, RecyPanRightBinding> {

    private WorkOrderOperate<PanItem> mOperate;

    private int type;

    public PanRightAdapter(List<PanItem> orderlist, Context mContext, int type) {
        super(orderlist, mContext);
        this.type = type;
    }

    public WorkOrderOperate<PanItem> getOperate() {
        return mOperate;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_pan_right;
    }

    public void setOperate(WorkOrderOperate<PanItem> mOperate) {
        this.mOperate = mOperate;
    }

    @Override
    public void bindData(PanItem target, ViewHolder<RecyPanRightBinding> bindView, final int position) {
        bindView.baseBind.titleTv1.setText(target.getPartname());
        bindView.baseBind.titleTv2.setText(target.getPartanumber());
        bindView.baseBind.numsLeft.setText(mContext.getResources().getString(R.string.batch_format_string_6895) + ExtensionsKt.getFloat(target.getSysnum()));
        bindView.baseBind.dateTime.setText(target.getLatesttime());
        // Joins organ_name and ownername with a dash, so organ "A" and owner "B" give "A-B".
        bindView.baseBind.orderNo.setText((target.getOrgan_name()) + "-" + target.getOwnername());

        // 加载图标
        if (!TextUtils.isEmpty(target.getUrl())) {
            Glide.with(mContext).load(target.getUrl())
                    .error(R.mipmap.error_icon)
                    .into(bindView.baseBind.titleImg);
        } else {
            // An empty URL logs a message and loads the default parts icon, with no error image.
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6191));
            Glide.with(mContext).load(Constant.defaultPartsIconId)
                    .into(bindView.baseBind.titleImg);
        }

        if (type == 0 ) {
            // GONE frees the space for type 0. PanAdapter uses INVISIBLE here instead.
            bindView.baseBind.numsCenter.setVisibility(View.GONE);
        } else {
            bindView.baseBind.numsCenter.setVisibility(View.VISIBLE);
            bindView.baseBind.numsCenter.setText(mContext.getResources().getString(R.string.batch_format_string_6896) + ExtensionsKt.getFloat(target.getInnum()));
        }

        // 配件状态
        bindView.baseBind.numsRight.setText(target.getStatus_name());
    }
}
