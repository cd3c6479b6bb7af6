/*
 * Feeds a string array to a Spinner, one custom_textview_to_spinner row per entry. The text and
 * background colours come from the isDark flag. BaseAdapter's default getDropDownView calls
 * getView, so drop-down rows look the same as the closed spinner. Drop-down theming is handed to
 * ThemedSpinnerAdapter.Helper, which stores the theme the Spinner passes in.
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

public class SupportSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {

    private final ThemedSpinnerAdapter.Helper mDropDownHelper;

    private Context context;
    private  String[] items;

    /**
     * Must be non-null, because getView unboxes it to choose colours.
     */
    private Boolean mIsDark;

    public SupportSpinnerAdapter(Context context, String[] items, Boolean isDark) {
        this.mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);

        this.context = context;
        this.items=items;
        this.mIsDark = isDark;
    }

    @Override
    public int getCount() {

        // A null array gives zero entries. getItem and getView index the array directly, so they
        // are only called for positions below this count.
        return items==null?0:items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        TextView textView;
        // Inflates only when there is no recycled view. The TextView is looked up again on every
        // call, because the view holds no cached reference.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_textview_to_spinner, parent, false);
        }
        textView = (TextView) view.findViewById(R.id.textView1);
        textView.setText(items[position]);

        // Both branches set text and background together, so a reused view never keeps colours
        // from another state. For example, dark gives gray text on a transparent background.
        if (mIsDark) {// 夜间模式
            textView.setTextColor(context.getResources().getColor(R.color.gray));
            textView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.black_font));
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view; // 返回的view对象就是要显示内容的对象
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return this.mDropDownHelper.getDropDownViewTheme();
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {
        this.mDropDownHelper.setDropDownViewTheme(theme);
    }
}
