/*
 * Shows a list of Message items in the platform's two-line row, reusing the rows the ListView
 * hands back and refilling both lines for the current item.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvoro.worker.model.Message;

import java.util.List;

/**
 * List rows of messages: the title on the first line, the content under it.
 */
public class MessageAdapter extends BaseAdapter {

    private final List<Message> data;
    private final Context context;

    public MessageAdapter(List<Message> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Message getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This adapter inflates rows only from simple_list_item_2, so a recycled view always has
        // text1 and text2.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Message message = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(message.title);
        TextView content = convertView.findViewById(android.R.id.text2);
        // Set on every bind, so the content is capped at two lines whatever the row showed before.
        content.setMaxLines(2);
        content.setText(message.content);
        return convertView;
    }
}
