/*
 * Shows sign-in records: a photo, name and mobile, address, check time, note, and a slanted state
 * label. The label's colour comes from islate and its text comes from action. onCreateViewHolder
 * inflates recy_master_sign into a TagHolder, which looks up the row's views once.
 * onBindViewHolder then fills those views from the list entry at that position. A click on the row
 * reports kind 0 and a click on the photo reports kind 1, both to the listener set through
 * setOnItemClickListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haozhang.lib.SlantedTextView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.MasterSignBean;

import java.util.List;

public class MasterSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The list is kept by reference, not copied. getItemCount reads its size on every call, so
     * later changes to the list appear after a notify call.
     */
    private List<MasterSignBean> allIllust;

    public MasterSignAdapter(List<MasterSignBean> allIllust, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllust;
    }
    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast is valid because onCreateViewHolder creates only TagHolder instances.
        TagHolder tagHolder = (TagHolder) holder;
        // picurl is used first. Only when it is null or empty is the first piclist entry used. If
        // both are absent, no load is started and the image is cleared.
        if (!TextUtils.isEmpty(allIllust.get(position).getPicurl())) {
            Glide.with(mContext).load(allIllust.get(position).getPicurl()).into(tagHolder.mImageView);
        } else if (allIllust.get(position).getPiclist() != null && allIllust.get(position).getPiclist().size() != 0) {
            Glide.with(mContext).load(allIllust.get(position).getPiclist().get(0).picurl).into(tagHolder.mImageView);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so a previous
            // item's picture cannot arrive after the bind.
            Glide.with(mContext).clear(tagHolder.mImageView);
            tagHolder.mImageView.setImageDrawable(null);
        }
        // Name and mobile are joined with one space, and string concatenation turns a null value
        // into the text "null".
        tagHolder.name.setText(allIllust.get(position).getUsername()+" "+allIllust.get(position).getMobile());
        // The address and check time are each prefixed with their own string resource, and a null
        // value is shown as "null".
        tagHolder.address.setText(YXGApp.getIdString(R.string.batch_format_string_3723) +allIllust.get(position).getAddress());
        tagHolder.time.setText(YXGApp.getIdString(R.string.batch_format_string_3724) +allIllust.get(position).getChecktime());
        // An empty or null note shows a separate string resource on its own instead of the prefix
        // followed by the note.
        tagHolder.note.setText(!TextUtils.isEmpty(allIllust.get(position).getNote()) ?
                YXGApp.getIdString(R.string.batch_format_string_3725)+ allIllust.get(position).getNote() :
                YXGApp.getIdString(R.string.batch_format_string_3726));

        // islate "1" and "2" both pass Color.RED to state.setSlantedBackgroundColor, and any other value passes
        // Color.BLUE. getIslate must not return null, since equals is called on it.
        if (allIllust.get(position).getIslate().equals("1")){
            tagHolder.state.setSlantedBackgroundColor(Color.RED);
        }else if(allIllust.get(position).getIslate().equals("2")){
            tagHolder.state.setSlantedBackgroundColor(Color.RED);
        }else {
            tagHolder.state.setSlantedBackgroundColor(Color.BLUE);
        }
        // The label text comes from action and is set separately from the colour chosen above.
        tagHolder.state.setText(allIllust.get(position).getAction());
        // Both click handlers are attached only if a listener is already set when the row is
        // bound, and each keeps the bind-time position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));

            tagHolder.mImageView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 1));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_master_sign, parent, false);
        return new TagHolder(view);
    }

    /**
     * Looks up the row's views once per inflation so that every later bind of this holder reuses
     * them.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView address;
        private TextView time;
        private TextView note;
        private ImageView mImageView;
        private SlantedTextView state;
        public TagHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.master_name);
            address = (TextView) itemView.findViewById(R.id.sign_address);
            time = (TextView) itemView.findViewById(R.id.sign_time);
            note = (TextView) itemView.findViewById(R.id.sign_note);
            mImageView = (ImageView) itemView.findViewById(R.id.sign_image);
            state = (SlantedTextView) itemView.findViewById(R.id.sign_state);
        }
    }
    /**
     * The listener should be set before rows are bound, because onBindViewHolder attaches click
     * handlers only when it is non-null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
