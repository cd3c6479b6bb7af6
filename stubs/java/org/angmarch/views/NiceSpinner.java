// Stand-in for NiceSpinner (org.angmarch.views): a text field that shows the picked entry and, on a tap,
// drops down the list; a pick is reported to the item-click and item-selected listeners.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private final List<AdapterView.OnItemClickListener> clickListeners = new ArrayList<>();
    private AdapterView.OnItemSelectedListener selectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            setText(String.valueOf(items.get(position)));
        }
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        clickListeners.add(listener);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // Every entry is listed here, the picked one included, while the library's drop-down
        // leaves out the picked entry and reports taps by the entry's index.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            for (AdapterView.OnItemClickListener l : clickListeners) {
                l.onItemClick(parent, view, position, id);
            }
            if (selectedListener != null) {
                selectedListener.onItemSelected(parent, view, position, id);
            }
            popup.dismiss();
        });
        popup.show();
    }
}
