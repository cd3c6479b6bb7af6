/*
 * Shows a single date-picker dialog fragment and routes the chosen date to an OnDateSetListener.
 * Each showDateEditDialog overload resolves a FragmentManager and a listener and then funnels into
 * the four-argument form. That form removes any earlier dialog with the same tag and then shows a
 * DatePickerPostL. The dialog starts on the Alarm's date or today, and its type can restrict
 * selection to dates from today onward or up to today. On attach, each dialog class rebuilds its
 * listener from the target fragment, or failing that from the activity, so callbacks reach a live
 * component.
 */
package com.cyvoro.worker.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.datetimepicker.date.DatePickerDialog;
import com.cyvoro.worker.provider.Alarm;

import java.util.Calendar;

/**
 * Helper for showing date picker dialogs.
 */
public final class DatePickerCompat {
    /**
     * Shared tag used to find and replace the previous dialog, so only one date picker is shown at
     * a time.
     */
    private static final String FRAG_TAG_DATE_PICKER = "date_dialog";

    private DatePickerCompat() {}

    public static void showDateEditDialog(
            final Fragment parentFragment, Alarm alarm) {
        // Defaults to type 0, so no min or max date is applied.
        showDateEditDialog(parentFragment, alarm, 0);
    }


    public static void showDateEditDialog(
            Context context,
            final OnDateSetListener listener, int type) {
        // The context must be an AppCompatActivity, or the cast throws. No Alarm is passed, so the
        // dialog starts on today.
        FragmentManager manager = ((AppCompatActivity)context).getSupportFragmentManager();
        showDateEditDialog(manager, listener, null, type);
    }

    public static void showDateEditDialog(
            final Fragment parentFragment, Alarm alarm, int type) {
        // The fragment must implement OnDateSetListener, or the cast throws ClassCastException.
        showDateEditDialog(parentFragment.getFragmentManager(), (OnDateSetListener) parentFragment, alarm, type);
    }

    public static void showDateEditDialog(FragmentManager fm,
                                          final OnDateSetListener listener, Alarm alarm, int type) {

        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag(FRAG_TAG_DATE_PICKER);
        if (prev != null) {
            ft.remove(prev);
        }
        // The removal is committed before show() queues its own transaction, so the old dialog is
        // gone before the new one is added under the same tag.
        ft.commit();

        DatePickerPostL datePickerDialog = new DatePickerPostL();
        datePickerDialog.setOnDateSetListener(listener);
        datePickerDialog.setAlarm(alarm);
        datePickerDialog.setType(type);
        // A target fragment must belong to the same FragmentManager, so the target is set only in
        // that case. It lets onAttach restore the listener when the dialog is recreated.
        if (listener instanceof Fragment && ((Fragment) listener).getFragmentManager() == fm) {
            datePickerDialog.setTargetFragment((Fragment) listener, 0);
        }
        datePickerDialog.show(fm, FRAG_TAG_DATE_PICKER);

    }

    /** Older-style date picker from the datetimepicker library. */
    public static class DatePickerPreL extends DatePickerDialog {

        /**
         * Expects targetFragment to implement OnDateSetListener; the cast happens only when a date
         * is picked.
         */
        public static DatePickerPreL newInstance(final Fragment targetFragment, int year,
                                                 int month, int day) {
            DatePickerPreL datePickerDialog = new DatePickerPreL();
            datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    ((DatePickerCompat.OnDateSetListener) targetFragment).processDateSet(year, monthOfYear, dayOfMonth);
                }
            }, year, month, day);
            datePickerDialog.setTargetFragment(targetFragment, 0);
            return datePickerDialog;
        }

        public DatePickerPreL() {
            super();
        }

        @Override
        public void onAttach(Context activity) {
            super.onAttach(activity);
            // Reinstalls the callback on every attach so that it points at the current target
            // fragment instance; other targets keep whatever listener was set before.
            if (getTargetFragment() instanceof DatePickerCompat.OnDateSetListener) {
                setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                        ((DatePickerCompat.OnDateSetListener) getTargetFragment()).processDateSet(year, month, day);
                    }
                });
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final Dialog dialog = getDialog();
            // Removes the dialog's title bar; this runs before the base class builds the content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Uses the platform {@link android.app.DatePickerDialog}.
     */
    public static class DatePickerPostL extends DialogFragment {
        /**
         * Neither this listener nor mAlarm is saved in the instance state; only mType is. After
         * recreation onAttach has to supply the listener again, and the dialog opens on today's
         * date.
         */
        private android.app.DatePickerDialog.OnDateSetListener mListener;
        private Alarm mAlarm;
        private int mType;
        private static final String KEY_TYPE = "date_picker_type";

        public DatePickerPostL() {
            super();
        }

        public void setAlarm(Alarm alarm) {
            this.mAlarm = alarm;
        }

        /**
         * Wraps the listener in a platform callback. The month passed on is the platform's
         * zero-based value, 0 for January.
         */
        public void setOnDateSetListener(OnDateSetListener listener) {
            mListener = new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    listener.processDateSet(year, monthOfYear, dayOfMonth);
                }
            };
        }

        @Override
        public void onAttach(Context activity) {
            super.onAttach(activity);
            // A target fragment that implements the interface takes precedence; the activity is
            // used only when no listener is set yet.
            if (getTargetFragment() instanceof OnDateSetListener) {
                setOnDateSetListener((OnDateSetListener) getTargetFragment());
            } else if (mListener == null && activity instanceof OnDateSetListener) {
                setOnDateSetListener((OnDateSetListener) activity);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Restores the type saved in onSaveInstanceState, so the date limits survive
                // recreation.
                mType = savedInstanceState.getInt(KEY_TYPE, mType);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt(KEY_TYPE, mType);
        }

        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar cal = Calendar.getInstance();
            int year = 0;
            int month = 0;
            int day = 0;

            // Without an Alarm the dialog opens on today; with one it uses the Alarm's year, month
            // and day fields as given.
            if (mAlarm == null) {
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
            } else {
                year = mAlarm.year;
                month = mAlarm.month;
                day = mAlarm.day;
            }

            android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                    android.app.DatePickerDialog.THEME_TRADITIONAL, mListener, year, month, day);

            // Start of today, used as the min or max selectable date depending on the type
            cal.setTimeInMillis(System.currentTimeMillis());
            // Each field is set to its calendar minimum, so the time becomes 00:00:00.000 local
            // time on today's date.
            cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
            cal.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
            cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));

            // Type 1 allows today and later dates, type 2 allows today and earlier dates, and any
            // other type sets no limit.
            if (mType == 1) {
                dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            } else if (mType == 2) {
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
            }
            return dialog;
        }

        public void setType(int anInt) {
            mType = anInt;
        }
    }

    /**
     * Receives the picked date. DatePickerPostL passes the platform picker's zero-based month
     * straight through.
     */
    public interface OnDateSetListener {
        void processDateSet(int year, int month, int day);
    }
}
