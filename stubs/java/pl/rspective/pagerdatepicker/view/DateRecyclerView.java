// Stand-in for PagerDatePicker (pl.rspective.pagerdatepicker): the strip of days kept in step with a
// ViewPager - a tapped day turns the pager to its page, a turned page selects its day.
package pl.rspective.pagerdatepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pl.rspective.pagerdatepicker.adapter.DefaultDateAdapter;
import pl.rspective.pagerdatepicker.model.DateItem;

public class DateRecyclerView extends RecyclerView {
    private ViewPager pager;
    private DatePickerListener listener;

    public DateRecyclerView(Context context) {
        super(context);
    }

    public DateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultDateAdapter getDateAdapter() {
        return (DefaultDateAdapter) getAdapter();
    }

    public void setDatePickerListener(DatePickerListener listener) {
        this.listener = listener;
    }

    public void setPager(ViewPager pager) {
        this.pager = pager;
        final DefaultDateAdapter adapter = getDateAdapter();
        adapter.setOnDateItemClickListener((item, position) -> {
            this.pager.setCurrentItem(position, true);
            if (listener != null) {
                listener.onDatePickerItemClick(item, position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) {
                    listener.onDatePickerPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                adapter.setSelectedPosition(position);
                smoothScrollToPosition(position);
                if (listener != null) {
                    listener.onDatePickerPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onDatePickerPageStateChanged(state);
                }
            }
        });
        pager.setCurrentItem(adapter.getSelectedPosition(), false);
        scrollToPosition(adapter.getSelectedPosition());
    }

    public interface DatePickerListener {
        void onDatePickerItemClick(DateItem item, int position);

        void onDatePickerPageSelected(int position);

        void onDatePickerPageStateChanged(int state);

        void onDatePickerPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }
}
