/*
 * Lists CashListModel entries as rows showing name, a combined order-type label, an underlined
 * phone number, an optional address, the formatted amount and the finish time. Tapping the phone
 * places a call. Tapping the row opens CashDetailFragment with the whole entry and
 * HelpUtils.isSky() as extras. Null or empty string fields are shown as empty text rather than
 * "null".
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class CashRecyclerAdapter extends RecyclerView.Adapter<CashRecyclerAdapter.CashViewHolder> {

  private static final String TAG = LogUtils.makeLogTag(CashRecyclerAdapter.class);
  private List<CashListModel> data;
  private Context context;

  public CashRecyclerAdapter(Context context, List<CashListModel> data) {
    this.data = data;
    this.context = context;
  }

  /**
   * Joins ordertype, then a dash, then brand, type and version run together, skipping empty parts.
   * Example: ordertype "Repair", brand "A", type "" and version "3" give "Repair-A3". With all
   * machine fields empty the result is just "Repair". An empty ordertype with brand "A" gives
   * "-A".
   */
  private String generateType(CashListModel data) {
    String orderType = "";
    orderType += TextUtils.isEmpty(data.ordertype) ? "" : data.ordertype;
    String type = "";
    type += TextUtils.isEmpty(data.machinebrand) ? "" : data.machinebrand;
    type += TextUtils.isEmpty(data.machinetype) ? "" : data.machinetype;
    type += TextUtils.isEmpty(data.machineversion) ? "" : data.machineversion;
    orderType += TextUtils.isEmpty(type) ? "" : "-" + type;
    return orderType;
  }

  @Override public int getItemCount() {
    // A null list shows no rows.
    return data == null ? 0 : data.size();
  }

  @Override public void onBindViewHolder(CashViewHolder holder, int i) {
    final CashListModel cashItem = data.get(i);
    // A null entry is skipped, and the holder's views are not touched for it.
    if (cashItem != null) {
      holder.name.setText(TextUtils.isEmpty(cashItem.name) ? "" : cashItem.name);
      // 订单类型
      holder.ordertype.setText(generateType(cashItem));
      // 手机号
      holder.mobile.setText(TextUtils.isEmpty(cashItem.mobile) ? "" : cashItem.mobile);
      // Paint.setFlags replaces the whole flag set with the underline flag alone; it does not add
      // to the existing flags.
      holder.mobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      // ACTION_CALL dials straight away instead of opening the dialer, and it needs the CALL_PHONE
      // permission at run time; without it the dial screen opens instead.
      holder.mobile.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_CALL);
          intent.setData(Uri.parse("tel:" + cashItem.mobile));
          try {
            context.startActivity(intent);
          } catch (SecurityException e) {
            // The same intent is reused with only its action changed, so the tel: data carries
            // over to the dialer.
            intent.setAction(Intent.ACTION_DIAL);
            context.startActivity(intent);
          }
        }
      });
      // Rows without an address use GONE so the layout closes the gap. The VISIBLE call resets
      // holders reused from such rows.
      if (!TextUtils.isEmpty(cashItem.address)) {
        // 地址
        holder.address.setText(TextUtils.isEmpty(cashItem.address) ? "" : cashItem.address);
        // ScrollingMovementMethod lets a long address scroll inside its own TextView.
        holder.address.setMovementMethod(new ScrollingMovementMethod());
        holder.address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.address.setVisibility(View.VISIBLE);
      } else {
        holder.address.setVisibility(View.GONE);
      }
      // 维修金额
      holder.amount.setText(
          context.getString(R.string.order_money, TextUtils.isEmpty(cashItem.amount) ? "" : cashItem.amount));
      // 时间
      holder.date.setText(TextUtils.isEmpty(cashItem.finishtime) ? "" : cashItem.finishtime);
      // The whole entry goes in as one extra; putExtra accepts it only because the model is
      // Serializable or Parcelable.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          context.startActivity(
              HelpUtils.generateTypeIntent(context, -1, CashDetailFragment.class.getName())
                  .putExtra("cash_extra", cashItem)
                  .putExtra("arg_issky", HelpUtils.isSky()));
        }
      });
    }
  }

  @Override public CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CashViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_cash_list, parent, false));
  }

  /**
   * Looks up the six row TextViews once per inflated view so that binding does not search the view
   * tree again.
   */
  public class CashViewHolder extends RecyclerView.ViewHolder {

    public TextView name, ordertype, mobile, address, amount, date;

    public CashViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.item_name);
      ordertype = itemView.findViewById(R.id.item_content);
      mobile = itemView.findViewById(R.id.item_phone);
      address = itemView.findViewById(R.id.item_address);
      amount = itemView.findViewById(R.id.item_price);
      date = itemView.findViewById(R.id.item_date);
    }
  }

}
