/*
 * Frame layout holding one centred, padded TextView that shows the current DateModel's content.
 * Only a view built with the Fragment constructor reacts to taps: it launches the picker with the
 * current model as an extra, and the host's result handling must call setModel to update the text.
 * The ViewDataModel list methods do nothing here, and only the status value is stored.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

/**
 * Shows the date filter (a month or a date range) of a list. A tap opens SelectDateFragment for
 * the host fragment with request code 123; the host hands the picked "date_model" back through
 * setModel.
 */
public class DateActionView extends FrameLayout implements ViewDataModel {

    private final TextView dateTv;
    private Fragment fragment;
    private DateModel dateModel = new DateModel();
    private int status;

    /**
     * this(...) runs first, so fragment is still null while the click listener is wired up; the
     * listener reads it only when tapped.
     */
    public DateActionView(Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
    }

    public DateActionView(Context context) {
        this(context, null);
    }

    public DateActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateTv = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        dateTv.setPadding(pad, pad, pad, pad);
        dateTv.setGravity(Gravity.CENTER);
        addView(dateTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dateTv.setText(dateModel.getContent());
        dateTv.setOnClickListener(v -> selectDate());
    }

    private void selectDate() {
        // Views inflated from XML never receive a fragment, so their taps do nothing.
        if (fragment != null) {
            Intent intent = HelpUtils.generateTypeIntent(fragment.getContext(), 21, SelectDateFragment.class.getName());
            intent.putExtra("date_model", dateModel);
            // Started from the fragment, so the result returns to that fragment's onActivityResult
            // under request code 123.
            fragment.startActivityForResult(intent, 123);
        }
    }

    /** Takes a DateModel (other types are ignored) and shows it. Returns null. */
    @Override
    public <T extends IdNameItem> T setModel(T item) {
        if (item instanceof DateModel) {
            // Replaces the model object itself, so the next tap hands the new selection to the
            // picker as its starting value.
            dateModel = (DateModel) item;
            dateTv.setText(dateModel.getContent());
        }
        return null;
    }

    /** The current date model; the argument is not used. */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends IdNameItem> T getModel(T item) {
        // Unchecked cast: the caller's T must accept a DateModel, or a ClassCastException appears
        // where the result is assigned.
        return (T) dateModel;
    }

    @Override
    public <T extends IdNameItem> List<T> getData(int id) {
        return null;
    }

    @Override
    public <T extends IdNameItem> void setData(List<T>... reLoadData) {
    }

    @Override
    public <T extends IdNameItem> void onDataChanged(T item) {
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    public interface DateChangedListener {
        void onDateChanged(DateModel model);
    }
}
