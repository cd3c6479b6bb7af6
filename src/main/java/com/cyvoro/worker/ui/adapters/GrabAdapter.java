/*
 * Binds order rows with a distance whose precision depends on its size, plus service text, times,
 * address, origin, customer name, phone, a reminder text and a marker shown past a seconds
 * threshold. The user info is read once in the constructor and passed to HelpUtils.initPhone for
 * every row. Row taps report code 0 and the handle button reports code 1, each only when a
 * listener is set.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyGrabBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GrabAdapter extends BaseAdapter<OrderModel, RecyGrabBinding> {
    private UserModel mUserModel;

    public GrabAdapter(List data, Context context) {
        super(data, context);
        mUserModel = CommonUtils.getUserInfo(mContext);

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_grab;
    }

    @Override
    public void bindData(OrderModel model, ViewHolder<RecyGrabBinding> holder, int position) {

        HelpUtils.initType(holder.baseBind.typeTv, model);
        // Distances below 0.01, negative ones included, show a fixed resource string instead of a
        // number.
        if (model.getDistance() < 0.01) {
            if (holder.baseBind.itemDistance != null) {

                holder.baseBind.itemDistance.setText(YXGApp.getIdString(R.string.batch_format_string_3706));
            }
        } else {

            // Fewer decimals are shown as the distance grows: none above 1000, one above 100 and
            // two otherwise. For example, 1234.56 gives "1235km", 150.26 gives "150.3km" and 5.678
            // gives "5.68km".
            int num = 2;
            if ((model.getDistance() > 1000.00)) {
                num = 0;
            } else if ((model.getDistance() > 100.00)) {
                num = 1;
            }

            // getInstance uses the default locale, so the decimal separator may be a comma.
            // Grouping is turned off, so 1234 never prints as "1,234".
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(num);
            nf.setGroupingUsed(false);

            if (holder.baseBind.itemDistance != null) {

                holder.baseBind.itemDistance.setText(String.format(Locale.getDefault(), "%skm", nf.format(model.getDistance())));
            }
        }

        // The content reads servicemode-ordername, or servicemode alone when ordername is empty.
        if (!TextUtils.isEmpty(model.getOrdername())) {

            holder.baseBind.itemContent.setText(model.servicemode + "-" + model.getOrdername());
        } else {

            holder.baseBind.itemContent.setText(model.servicemode);
        }

        holder.baseBind.itemOrderTime.setText(model.getService_hour());
        holder.baseBind.itemDate.setText(model.addtime);
        holder.baseBind.itemAddress.setText(model.address);
        holder.baseBind.itemOrderOrigin.setText(model.getOriginname());
        holder.baseBind.itemTitle.setText(model.getUsername());
        holder.baseBind.orderPhoneS.setText(model.getMobile());

        holder.baseBind.remind.setText(model.isremind);

        HelpUtils.initPhone(mContext, holder.baseBind.orderPhoneS, model, mUserModel);

        // The marker shows only for values strictly above 7200. INVISIBLE still keeps its space,
        // so the row layout does not shift.
        if (model.secnums > 7200) {
            holder.baseBind.itemOrderType.setVisibility(View.VISIBLE);
        } else {
            holder.baseBind.itemOrderType.setVisibility(View.INVISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position reported is the one captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });

        holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            }
        });
    }
}
