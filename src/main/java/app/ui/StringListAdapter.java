/*
 * Feeds a string array to an Android list view. It builds each row from list_item with the stored
 * text size and colour, and shows an icon on the row matching selectedPosition when highlighting
 * is on. Setters only store fields and nothing here triggers a refresh.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;

public class StringListAdapter extends BaseAdapter {

    public Context context;
    public String[] items;
    /**
     * The constructor fixes textColor to black and no setter changes it. An iconResId of 0 leaves
     * the layout's icon image as is. selectedPosition defaults to 0, so turning highlighting on
     * without choosing a row marks the first row.
     */
    public int textColor, textSize, iconResId, selectedPosition;
    public boolean highlightEnabled;

    public StringListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        this.textColor = Color.BLACK;
        this.textSize = 15;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // A null array or a position at or past the end yields an empty string instead of
        // throwing; a negative position still throws.
        return items == null || items.length <= position ? "" : items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        TextView text = view.findViewById(R.id.text);
        text.setTextSize(textSize);
        text.setTextColor(textColor);
        text.setText((String) getItem(position));
        if (highlightEnabled && selectedPosition == position) {
            ImageView icon = view.findViewById(R.id.icon);
            icon.setVisibility(View.VISIBLE);
            if (iconResId != 0)
                icon.setImageResource(iconResId);

        }
        return view;
    }
}
