/*
 * Binds each track record to a recy_track row through data binding. It fills in part name, amount,
 * operator, tracking number, date and note, falling back to a placeholder string or empty text
 * when a field is empty. Depending on the adapter's type and the record's status, it shows an
 * action button that reports a click code to the inherited item listener. It also sets a send or
 * ask label from CommonUtils.isSend and toggles the contact and address sections. Tapping the
 * tracking-number area opens the record's tracking URL in a browser.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyTrackBinding;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class TrackAdapter extends BaseAdapter<TrackModel, RecyTrackBinding> {
    private int type;//1 时显示操作按钮
    public TrackAdapter(List<TrackModel> models, Context context, int type) {
        super(models, context);
        this.type = type;
    }

    /**
     * Shows the view with the text when data is non-empty and hides it otherwise; a hidden view
     * keeps whatever text it had.
     */
    private void initText(TextView textView, String data) {
        if (!TextUtils.isEmpty(data)) {
            textView.setText(data);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLayout() {
        // Tells the inherited adapter which layout to inflate for every row; it is the layout that
        // RecyTrackBinding is generated from.
        mLayoutID = R.layout.recy_track;
    }



    @Override
    public void bindData(TrackModel target, final ViewHolder<RecyTrackBinding> holder, final int position) {
        //配件
        holder.baseBind.itemName.setText(String.format("%1$s", TextUtils.isEmpty(target.partsname) ?  YXGApp.getIdString(R.string.batch_format_string_3697) : target.partsname));
        //数量
        holder.baseBind.itemNumber.setText(String.format("%1$s", TextUtils.isEmpty(target.amount) ? "" : target.amount));
        // String.format with %1$s returns its argument unchanged, so the lines above just show the
        // value or its fallback. The operator name falls back to the same placeholder string as
        // the part name.
        holder.baseBind.itemOpername.setText(TextUtils.isEmpty(target.opername) ? YXGApp.getIdString(R.string.batch_format_string_3697) : target.opername);
        // The action button appears only when type is 1. Status "1" shows batch_format_string_3699
        // and reports click code 1, while status "11" or "13" shows batch_format_string_3700 and
        // reports code 11. Every other status, and every type other than 1, hides the button.
        if(type == 1) {
            //显示操作按钮
            if ("1".equals(target.status)) {
                holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                holder.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3699));
                holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position, 1);
                    }
                });
            } else if ("11".equals(target.status) || "13".equals(target.status)) {
                holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                holder.baseBind.itemHandle.setText(YXGApp.getIdString(R.string.batch_format_string_3700));
                holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position, 11);
                    }
                });
            } else {
                holder.baseBind.itemHandle.setVisibility(View.GONE);
            }
        }else{
            holder.baseBind.itemHandle.setVisibility(View.GONE);
        }
        //联系人布局显示
        if(TextUtils.isEmpty(target.order_username) && TextUtils.isEmpty(target.order_mobile)){
            holder.baseBind.lusernameLayout.setVisibility(View.GONE);
        }else{
            holder.baseBind.lusernameLayout.setVisibility(View.VISIBLE);
        }
        // Computed once and used for the label text, the label colour and the parts-type text
        // below. For example, a send record gets send_label on bpDarker_blue, and anything else
        // gets ask_label on bpRed.
        boolean issend = CommonUtils.isSend(target);
        holder.baseBind.itemOrderType.setText(YXGApp.sInstance.getString(issend ? R.string.send_label : R.string.ask_label));
        int colorResource = issend ? R.color.bpDarker_blue : R.color.bpRed;
        holder.baseBind.itemOrderType.setBackgroundColor(YXGApp.sInstance.getResources().getColor(colorResource));
        // The label is hidden when status is "0", empty or null, even though its text and colour
        // were already set.
        if ("0".equals(target.status) || TextUtils.isEmpty(target.status)) {
            holder.baseBind.itemOrderType.setVisibility(View.GONE);
        } else {
            holder.baseBind.itemOrderType.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(target.tracknourl)){
            holder.baseBind.lnumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.startBrowser(mContext, target.tracknourl,
                            YXGApp.getIdString(R.string.batch_format_string_3701));
                }
            });
        }
        // Only send records with an operator name get a parts-type tag. When the operator name
        // contains batch_format_string_3702, that string is shown in brackets; otherwise
        // batch_format_string_3704 is shown. All other rows get empty text, so a reused row does
        // not keep an earlier tag.
        if(!TextUtils.isEmpty(target.opername) && issend){
            holder.baseBind.itemPartsType.setText(String.format("(%1$s)", target.opername.contains(YXGApp.getIdString(R.string.batch_format_string_3702)) ? YXGApp.getIdString(R.string.batch_format_string_3702) : YXGApp.getIdString(R.string.batch_format_string_3704)));
        }else{
            holder.baseBind.itemPartsType.setText("");
        }
        //联系人
        initText(holder.baseBind.itemTitle, target.order_username);
        //电话号码
        initText(holder.baseBind.logisticsPhone, target.order_mobile);
        //地址条目
        if(TextUtils.isEmpty(target.order_address)){
            Common.showLog("TrackAdapter order_address 为空");
            holder.baseBind.laddressLayout.setVisibility(View.GONE);
        }else{
            Common.showLog("TrackAdapter order_address 不为空");
            initText(holder.baseBind.itemAddress, target.order_address);
            holder.baseBind.laddressLayout.setVisibility(View.VISIBLE);
        }
        //物流单号，可点击跳转网页
        holder.baseBind.lnumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(target.tracknourl)){
                    HelpUtils.startBrowser(mContext, target.tracknourl, YXGApp.getIdString(R.string.batch_format_string_6208));
                }
            }
        });
        //快递单号
        holder.baseBind.itemTrackno.setText(String.format("%1$s", TextUtils.isEmpty(target.trackno) ? YXGApp.getIdString(R.string.batch_format_string_3697) : target.trackno));
        //日期
        holder.baseBind.itemDate.setText(String.format("%1$s", TextUtils.isEmpty(target.opertime) ? "" : target.opertime));
        //备注
        holder.baseBind.itemRemark.setText(String.format("%1$s", TextUtils.isEmpty(target.note) ? "" : target.note));
    }

}
