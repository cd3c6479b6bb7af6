/*
 * Fills recy_quality rows from QualityItem entries with serial number, the all_no field and
 * creation date. Type 2 also shows the result and mobile rows. A tap opens SingleFragmentActivity
 * with a dataType extra and the item's id.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyQualityBinding;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.QualityItem;

import java.util.List;

/**
 * 品质反馈列表的adapter
 */
public class QualityAdapter extends BaseAdapter<QualityItem, RecyQualityBinding> {

    private int type;

    public QualityAdapter(List<QualityItem> orderlist, Context mContext, int type) {
        super(orderlist, mContext);
        this.type = type;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_quality;
    }

    @Override
    public void bindData(QualityItem target, ViewHolder<RecyQualityBinding> bindView, final int position) {
        bindView.baseBind.liushuiNumber.setText(target.getSerial_number());
        bindView.baseBind.zhencheNumber.setText(target.getAll_no());
        bindView.baseBind.date.setText(target.getCreate_date());

        // Only type 2 shows the result row, and its text is set only in this branch. For every
        // other type both rows are GONE.
        if (type == 2) {
            bindView.baseBind.resultLl.setVisibility(View.VISIBLE);
            bindView.baseBind.mobileLl.setVisibility(View.VISIBLE);
            bindView.baseBind.result.setText(target.getResult());
        } else {
            bindView.baseBind.resultLl.setVisibility(View.GONE);
            bindView.baseBind.mobileLl.setVisibility(View.GONE);
        }
        bindView.itemView.setOnClickListener(view -> {
            // SingleFragmentActivity receives the dataType string "品质反馈详情" and the item id as
            // extras.
            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
            intent.putExtra("dataType", "品质反馈详情");
            intent.putExtra("id", target.getId());
            mContext.startActivity(intent);
        });
    }
}
