/*
 * Binds one visit-history record. The row shows a fixed one-character badge, the order number as
 * the heading, the user address, the visit time and the master's name. A whole-row tap is reported
 * through the inherited item listener with code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecySkyViewHistoryBinding;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class SkyViewhistoryAdapter extends BaseAdapter<ViewHistory, RecySkyViewHistoryBinding> {

    public SkyViewhistoryAdapter(List<ViewHistory> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_sky_view_history;
    }

    @Override
    public void bindData(ViewHistory target, ViewHolder<RecySkyViewHistoryBinding> bindView, int position) {
        // The badge is the same literal for every row and does not depend on the record.
        bindView.baseBind.littleHead.setText("拜");
        bindView.baseBind.head.setText(target.getOrderno());
        bindView.baseBind.address.setText(target.getUseraddress());
        bindView.baseBind.time.setText(target.getVisittime());
        bindView.baseBind.title.setText(target.getMastername());
       // The position passed on is the one captured at bind time.
       bindView.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               mOnItemClickListener.onItemClick(view, position, 0);
           }
       });

    }

}
