/*
 * Shows a platform TimePickerDialog as a DialogFragment next to a parent fragment and reports the
 * chosen time to that parent. showTimeEditDialog removes any earlier picker with the same tag and
 * passes the alarm, the 24-hour choice and the listener through plain fields. The parent is also
 * set as target fragment, so onAttach can find the listener again after the dialog is recreated.
 * The parent receives processTimeSet(hour, minute) when the user confirms.
 */
package com.cyvoro.worker.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.provider.Alarm;

import java.util.Calendar;

/**
 * Helper for showing time picker dialogs (the sibling of DatePickerCompat).
 */
public final class TimePickerCompat {
    /**
     * One shared tag means at most one time picker is found and replaced.
     */
    private static final String FRAG_TAG_TIME_PICKER = "time_dialog";

    private TimePickerCompat() {
    }

    /**
     * The parent fragment must implement OnTimeSetListener. A null alarm starts at the current
     * time.
     */
    public static void showTimeEditDialog(Fragment parentFragment, Alarm alarm, boolean is24HourFormat) {
        // The dialog goes into the same manager that holds the parent, so it is a sibling of the
        // parent rather than its child.
        FragmentManager fm = parentFragment.getParentFragmentManager();
        Fragment prev = fm.findFragmentByTag(FRAG_TAG_TIME_PICKER);
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }
        TimePickerPostL dialog = new TimePickerPostL();
        // A parent that does not implement OnTimeSetListener makes this cast throw
        // ClassCastException before anything is shown.
        dialog.mListener = (OnTimeSetListener) parentFragment;
        // These fields are not saved in arguments. After recreation, mAlarm is null and mIs24Hour
        // is back to true, so the picker opens at the current time in 24-hour form.
        dialog.mAlarm = alarm;
        dialog.mIs24Hour = is24HourFormat;
        dialog.setTargetFragment(parentFragment, 0);
        dialog.show(fm, FRAG_TAG_TIME_PICKER);
    }

    /**
     * Uses the platform {@link android.app.TimePickerDialog}.
     */
    public static class TimePickerPostL extends DialogFragment {
        private OnTimeSetListener mListener;
        private Alarm mAlarm;
        private boolean mIs24Hour = true;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // After recreation the listener is the target fragment again.
            if (getTargetFragment() instanceof OnTimeSetListener) {
                mListener = (OnTimeSetListener) getTargetFragment();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar cal = Calendar.getInstance();
            // For example, an alarm with hour 7 and minutes 30 opens the picker at 07:30; without
            // an alarm it opens at the device's current time.
            int hour = mAlarm == null ? cal.get(Calendar.HOUR_OF_DAY) : mAlarm.hour;
            int minute = mAlarm == null ? cal.get(Calendar.MINUTE) : mAlarm.minutes;
            return new android.app.TimePickerDialog(getActivity(), (view, h, m) -> {
                if (mListener != null) {
                    // h is always 0–23, even when the dialog shows a 12-hour clock.
                    mListener.processTimeSet(h, m);
                }
            }, hour, minute, mIs24Hour);
        }
    }

    public interface OnTimeSetListener {
        void processTimeSet(int hourOfDay, int minute);
    }
}
