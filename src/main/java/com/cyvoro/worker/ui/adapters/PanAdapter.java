/*
 * Fills recy_pan rows from PanItem entries: part name, part number, system count and an icon, plus
 * extra fields chosen by the int type given to the constructor. Checking or unchecking a row flips
 * the item's added flag and passes the item to the WorkOrderOperate given through setOperate, so
 * setOperate has to be called before any row can be toggled. A tap on the row is routed through
 * the checkbox. In type 1 the handle button reports code 8 to the click listener from BaseAdapter.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyPanBinding;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;

/**
 * 配件系统和自有配件的adapter
 */
public class PanAdapter extends BaseAdapter<PanItem, RecyPanBinding> {

    /**
     * Receives addOne and deleteOne calls as rows are checked or unchecked; it is null until
     * setOperate is called.
     */
    private WorkOrderOperate<PanItem> mOperate;

    // 列表类型，决定各控件的显示
    private int type;

    /**
     * Type 0 hides the center count, the status text and the two dash views. Type 1 shows them and
     * also shows the handle button. Type 2 shows them but hides the checkbox and ignores row taps.
     * Any other value shows them with the checkbox and hides the handle.
     */
    public PanAdapter(List<PanItem> orderlist, Context mContext, int type) {
        super(orderlist, mContext);
        this.type = type;
    }

    public WorkOrderOperate<PanItem> getOperate() {
        return mOperate;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_pan;
    }

    public void setOperate(WorkOrderOperate<PanItem> mOperate) {
        this.mOperate = mOperate;
    }

    @Override
    public void bindData(PanItem target, ViewHolder<RecyPanBinding> bindView, final int position) {
        bindView.baseBind.titleTv1.setText(target.getPartname());
        bindView.baseBind.titleTv2.setText(target.getPartanumber());
        bindView.baseBind.numsLeft.setText(mContext.getResources().getString(R.string.batch_format_string_6895) + ExtensionsKt.getFloat(target.getSysnum()));
        // The listener is set before the setChecked echo below, so a recycled view never runs a
        // listener left over from an older position. The echo does reach this new listener, but
        // the guard stops it there.
        bindView.baseBind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Returns when the flag already matches the box, so echoing saved state does not call
            // addOne or deleteOne a second time.
            if (allIllust.get(position).isAdded() == isChecked) return;
            if (isChecked) {
                allIllust.get(position).setAdded(true);
                mOperate.addOne(allIllust.get(position));
            } else {
                allIllust.get(position).setAdded(false);
                mOperate.deleteOne(allIllust.get(position));
            }
        });
        // 判断是否添加 回显数据
        if (allIllust.get(position).isAdded()) {
            bindView.baseBind.checkBox.setChecked(true);
        } else {
            bindView.baseBind.checkBox.setChecked(false);
        }
        /* 条目点击事件 */
        bindView.itemView.setOnClickListener(view -> {
            // A tap anywhere on the row goes through the checkbox's own click, so it runs the same
            // listener as a direct tap on the box. Type 2 rows have no checkbox and are not selected.
            if (type == 2) return;
            bindView.baseBind.checkBox.performClick();
        });
        // 加载图标
        if (!TextUtils.isEmpty(target.getUrl())) {
            Glide.with(mContext).load(target.getUrl())
                    .error(R.mipmap.error_icon)
                    .into(bindView.baseBind.titleImg);
        } else {
            // With no URL the row logs a message and shows the default parts icon, and no error
            // image is set.
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6191));
            Glide.with(mContext).load(Constant.defaultPartsIconId)
                    .into(bindView.baseBind.titleImg);
        }

        if (type == 0) {
            // INVISIBLE keeps the hidden views' space, so type 0 rows keep the same height as the
            // other types.
            bindView.baseBind.numsCenter.setVisibility(View.INVISIBLE);
            bindView.baseBind.numsRight.setVisibility(View.INVISIBLE);
            bindView.baseBind.gang1.setVisibility(View.INVISIBLE);
            bindView.baseBind.gang2.setVisibility(View.INVISIBLE);
        } else {
            bindView.baseBind.gang1.setVisibility(View.VISIBLE);
            bindView.baseBind.gang2.setVisibility(View.VISIBLE);
            bindView.baseBind.numsCenter.setVisibility(View.VISIBLE);
            bindView.baseBind.numsCenter.setText(mContext.getResources().getString(R.string.batch_format_string_6896) + ExtensionsKt.getFloat(target.getInnum()));
            bindView.baseBind.numsRight.setText(target.getStatus_name());
            bindView.baseBind.numsRight.setVisibility(View.VISIBLE);
        }

        if (type == 1) {
            bindView.baseBind.itemHandle.setVisibility(View.VISIBLE);
            // Code 8 tells the listener that the handle was tapped, as distinct from a tap on the
            // row.
            bindView.baseBind.itemHandle.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, position, 8);
            });
        } else {
            bindView.baseBind.itemHandle.setVisibility(View.GONE);
        }

        if (type == 2) {
            // GONE removes the checkbox from the layout; row taps are already ignored for type 2.
            bindView.baseBind.checkBox.setVisibility(View.GONE);
        } else {
            bindView.baseBind.checkBox.setVisibility(View.VISIBLE);
        }
    }
}
