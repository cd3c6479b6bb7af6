/*
 * Binds RevertItem rows into recy_wicked_long_detail_adapter through BaseAdapter, copying order,
 * process, note, name, feedback time, old order number, verify code, count and box number into
 * their views. A guarantee tag and an add button are optional. Taps on them reach the shared item
 * click listener with action codes 124 and 1, so the host tells the two apart by code.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyWickedLongDetailAdapterBinding;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.response.RevertItem;

import java.util.List;

public class WickedLongDetailAdapter extends BaseAdapter<RevertItem, RecyWickedLongDetailAdapterBinding> {
    private boolean justShow;

    public WickedLongDetailAdapter(List<RevertItem> datas, Context context, boolean justShow) {
        super(datas, context);
        this.justShow = justShow;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_wicked_long_detail_adapter;
    }

    @Override
    public void bindData(RevertItem model, ViewHolder<RecyWickedLongDetailAdapterBinding> helper, final int position) {
        // The title is the resource text from YXGApp.getIdString followed directly by the order
        // number, with no separator added.
        helper.baseBind.itemTitle.setText(YXGApp.getIdString(R.string.batch_format_string_3674) + model.getOrderno());
        helper.baseBind.itemContent.setText(model.getProcessname());
        helper.baseBind.note.setText(model.getNote());
        helper.baseBind.itemOrderTime.setText(model.getName());
        helper.baseBind.itemDate.setText(model.getFeedbacktime());
        helper.baseBind.piciName.setText(model.getOldorderno());
        helper.baseBind.itemAddress.setText(model.getVerifycode());
        helper.baseBind.nowAdd.setText(model.getNums());
        helper.baseBind.boxName.setText(model.getBoxno());
        // The tag appears only when Dev.partsYanbao is set and the guarantee code is 1, 2 or 3,
        // each code with its own fixed label. TextUtils.equals accepts a null code, which falls
        // through to GONE.
        if(Dev.partsYanbao){
            helper.baseBind.typeTv.setVisibility(View.VISIBLE);
            if(TextUtils.equals(model.getGuarantee(),"1")){
                helper.baseBind.typeTv.setText("保内");
            }else if(TextUtils.equals(model.getGuarantee(),"2")){
                helper.baseBind.typeTv.setText("保外");
            }else if(TextUtils.equals(model.getGuarantee(),"3")){
                helper.baseBind.typeTv.setText("延保");
            }else {
                helper.baseBind.typeTv.setVisibility(View.GONE);
            }
        } else {
            helper.baseBind.typeTv.setVisibility(View.GONE);
        }

        // The tag's click handler is attached only when a listener has been set before binding.
        if (mOnItemClickListener != null) {

            helper.baseBind.typeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 124);
                }
            });
        }

        // In show-only mode the add button is removed from the layout with GONE; otherwise it
        // reports action code 1.
        if (justShow) {
            helper.baseBind.addOne.setVisibility(View.GONE);
        } else {
            helper.baseBind.addOne.setVisibility(View.VISIBLE);
            helper.baseBind.addOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
        }

    }


}
