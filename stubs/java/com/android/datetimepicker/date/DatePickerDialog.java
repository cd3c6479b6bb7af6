// Stand-in for the AOSP datetimepicker (com.android.datetimepicker.date.DatePickerDialog): a dialog
// fragment with the platform DatePicker and an OK button that reports the picked date (month 0-based).
package com.android.datetimepicker.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener listener;
    private int year, month, day;

    public DatePickerDialog() {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The date lives only in these fields. The AOSP dialog writes it to its saved state, but after
     * recreation this one starts again from today's date via the no-argument constructor.
     */
    public void initialize(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        this.listener = listener;
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker picker = new DatePicker(inflater.getContext());
        picker.init(year, month, day, null);
        root.addView(picker);
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
            dismiss();
        });
        root.addView(ok);
        return root;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }
}
