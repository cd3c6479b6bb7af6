/*
 * Binds the withdrawal records of one CashModel to RecyclerView rows, one row per entry in its
 * detail list. Each bind picks the label, colour, amount and status text from the entry's isdraw,
 * isSky, status and taxfreeprice fields. Only isSky rows can be tapped; they open FragmentDrawCash
 * with the entry's details. Other rows have their click listener cleared.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.CashViewHolder> {

  private static final String TAG = LogUtils.makeLogTag(CashAdapter.class);
  private CashModel data;
  private Context context;

  public CashAdapter(Context context, CashModel data) {
    this.data = data;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    // A null model or a null detail list both give zero rows instead of an error.
    if (data == null) {
      return 0;
    }

    List<CashModel.WithDrawModel> withDrawModels = data.getDetail();
    if (withDrawModels != null) {
      return withDrawModels.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(CashViewHolder holder, int position) {
    CashModel.WithDrawModel model = data.getDetail().get(position);
    if (model == null) {
      return;
    }
    // isdraw 0 selects the first label and any other value the second; the same test picks the
    // amount colour for rows that are not isSky.
    holder.type.setText(YXGApp.getIdString(model.isdraw == 0 ? R.string.batch_format_string_6164
        : R.string.batch_format_string_6165));
    holder.type.setVisibility(model.isSky ? View.GONE : View.VISIBLE);
    if (model.isSky) {
      holder.num.setTextColor(context.getResources().getColor(R.color.red));
      // The lambda captures this row's model, but it reads YXGApp.sTotalCash when tapped. mode is
      // 0 when status is exactly "0" and 1 otherwise.
      holder.itemView.setOnClickListener(v -> {
        context.startActivity(
            HelpUtils.generateTypeIntent(context, -1, FragmentDrawCash.class.getName())
                .putExtra("total_price", "" + YXGApp.sTotalCash)
                .putExtra("cash_id", model.id)
                .putExtra("cash_tax", model.tax)
                .putExtra("mode", model.status.equals("0") ? 0 : 1));
      });
    } else {
      // Holders are reused, so a holder bound earlier to an isSky row would still open the draw
      // screen unless its listener is cleared here.
      holder.itemView.setOnClickListener(null);
      holder.num.setTextColor(model.isdraw == 0 ? context.getResources().getColor(R.color.nearby_url_color)
          : context.getResources().getColor(R.color.orange_font));
    }
    // taxfreeprice replaces getPrice() and the card view is hidden only when the Common check
    // passes and the value is non-empty.
    if (Common.isSkyworth() && !TextUtils.isEmpty(model.taxfreeprice)) {
      holder.card.setVisibility(View.GONE);
      holder.num.setText(model.taxfreeprice);
    } else {
      holder.num.setText(model.getPrice());
    }
    holder.time.setText(model.getTime());
    // The status resource depends on whether status is "0"; it is filled with getStatusStr() and
    // parsed as HTML so its markup renders.
    holder.state.setText(Html.fromHtml(context.getResources().getString(
        "0".equals(model.status) ? R.string.withdraw_status_str2
            : R.string.withdraw_status_str1, model.getStatusStr())));
  }

  @Override
  public CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CashViewHolder(
        LayoutInflater.from(context).inflate(R.layout.cash_list_fragment_item, parent, false));
  }

  public class CashViewHolder extends RecyclerView.ViewHolder {

    public TextView type, num, time, card, state;

    public CashViewHolder(View itemView) {
      super(itemView);
      type = itemView.findViewById(R.id.cash_type_tv);
      num = itemView.findViewById(R.id.cash_num_tv);
      time = itemView.findViewById(R.id.cash_time_tv);
      card = itemView.findViewById(R.id.cash_card_tv);
      state = itemView.findViewById(R.id.cash_state_tv);
    }
  }
}
