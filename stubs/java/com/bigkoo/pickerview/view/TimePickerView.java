// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with the platform date picker (when
// year, month or day is asked for) and time picker (hours or minutes), limited to the range; OK reports
// the picked date.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.date = date != null ? date : Calendar.getInstance();
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        if (type[0] || type[1] || type[2]) {
            root.addView(datePicker);
        }
        if (type[3] || type[4]) {
            root.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // Seconds are always 0 and type[5] is ignored, unlike Android-PickerView,
                    // which shows a seconds wheel when type[5] is true.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), type[2] ? datePicker.getDayOfMonth() : 1,
                            type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
                    listener.onTimeSelect(picked.getTime(), root);
                })
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
