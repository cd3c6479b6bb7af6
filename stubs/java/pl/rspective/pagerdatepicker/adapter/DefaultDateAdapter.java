// Stand-in for PagerDatePicker (pl.rspective.pagerdatepicker): one row per day from start to end (both
// included); the row of the selected day is marked selected. Item ids are the days' times in millis.
package pl.rspective.pagerdatepicker.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.rspective.pagerdatepicker.model.DateItem;

public class DefaultDateAdapter extends RecyclerView.Adapter<DefaultDateAdapter.DateViewHolder> {
    private final List<DateItem> items = new ArrayList<>();
    private int selectedPosition;
    private OnDateItemClickListener clickListener;

    public DefaultDateAdapter(Date start, Date end, Date selected) {
        Calendar day = Calendar.getInstance();
        day.setTime(start != null ? start : new Date());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long last = end != null ? end.getTime() : day.getTimeInMillis();
        while (day.getTimeInMillis() <= last) {
            items.add(new DateItem(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        setSelectedDate(selected);
        setHasStableIds(true);
    }

    public DateItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getDate().getTime();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    private void setSelectedDate(Date selected) {
        if (selected == null) {
            return;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        for (int i = 0; i < items.size(); i++) {
            if (day.format(items.get(i).getDate()).equals(day.format(selected))) {
                selectedPosition = i;
            }
        }
    }

    public void setOnDateItemClickListener(OnDateItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(new SimpleDateFormat("MM-dd\nEEE", Locale.getDefault()).format(items.get(position).getDate()));
        view.setSelected(position == selectedPosition);
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onDateItemClick(items.get(pos), pos);
            }
        });
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public DateViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    public interface OnDateItemClickListener {
        void onDateItemClick(DateItem item, int position);
    }
}
