/*
 * A list adapter that keeps BaseListAdapter's data, filtering and content text but inflates a
 * second layout and always aligns text to the start. Rows are inflated once and reused through the
 * ViewHolder stored in the view's tag. For JPushModel items, the item id chooses a leading icon.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.JPushModel;

import java.util.List;

public class BaseList2Adapter<T extends BaseListAdapter.IdNameItem> extends BaseListAdapter<T> {

    public BaseList2Adapter(List<T> datas, Context context) {
        this(datas, context, false);
    }

    public BaseList2Adapter(List<T> datas, Context context, boolean isCenter) {
        super(datas, context, isCenter);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // This reads the currently shown list, which is the filtered one after a filter has run.
        IdNameItem item = getDatas().get(position);

        LayoutInflater mInflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = mInflater.inflate(layout(), null);
            holder = new ViewHolder();
            holder.itemTv = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // isCenter is ignored here, unlike in the base getView.
        holder.itemTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        holder.itemTv.setText(getContent(position));

        if (item instanceof JPushModel) {
            // An id of "6" shows the check drawable, and any other id, including null, shows the
            // add icon. The three zeros leave the top, right and bottom drawables empty.
            holder.itemTv.setCompoundDrawablesWithIntrinsicBounds("6".equals(item.getId()) ? R.drawable.ic_check : R.drawable.ic_add_icon, 0, 0, 0);
        }

        return convertView;
    }

    public int layout() {
        return R.layout.spinner_item_layout2;
    }
}
