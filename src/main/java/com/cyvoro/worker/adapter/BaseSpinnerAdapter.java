/*
 * A spinner adapter over IdNameItem rows that delegates its drop-down theme to appcompat's
 * ThemedSpinnerAdapter.Helper. Each row shows the item's content in one TextView: gray on
 * transparent when mIsDark is true, black on white otherwise. Drop-down rows come from
 * BaseAdapter's default getDropDownView, which calls getView, so they look the same. Item ids are
 * simply positions.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.cyvoro.worker.R;

import java.util.ArrayList;
import java.util.List;

//spinner 适配器
public class BaseSpinnerAdapter<T extends BaseListAdapter.IdNameItem> extends BaseAdapter implements ThemedSpinnerAdapter {
    private final ThemedSpinnerAdapter.Helper mDropDownHelper;
    private final LayoutInflater mLayoutInflater;
    private List<T> mDatas = new ArrayList<>();
    private Context context;

    /**
     * This is unboxed in getView, so it must not be null.
     */
    private Boolean mIsDark;

    public BaseSpinnerAdapter(Context context, List<T> mDatas, Boolean mIsDark) {
        this.mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is kept rather than copied, so changes to it appear after
        // notifyDataSetChanged.
        this.mDatas = mDatas;
        this.mIsDark = mIsDark;

    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public Resources.Theme getDropDownViewTheme() {
        return this.mDropDownHelper.getDropDownViewTheme();
    }

    public Object getItem(int i) {
        return this.mDatas.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }


    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated against the parent without attaching, so the parent's layout params apply
            // to the row. A recycled view is reused as is.
            view = this.mLayoutInflater.inflate(R.layout.custom_textview_to_spinner, viewGroup, false);
        }
        TextView mTextView = (TextView) view.findViewById(R.id.textView1);
        // A null item at this position would throw here.
        mTextView.setText(this.mDatas.get(i).getContent());

        if (mIsDark) {
            mTextView.setTextColor(context.getResources().getColor(R.color.gray));
            mTextView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            mTextView.setTextColor(context.getResources().getColor(R.color.black_font));
            mTextView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return view;
    }

    public void setDropDownViewTheme(Resources.Theme theme) {
        this.mDropDownHelper.setDropDownViewTheme(theme);
    }
}
