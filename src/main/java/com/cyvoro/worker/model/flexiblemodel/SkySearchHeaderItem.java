/*
 * Hosts a search fragment inside a list header row for a FlexibleAdapter list. The adapter calls
 * createViewHolder to wrap the frame layout and then bindViewHolder, which swaps a fresh fragment
 * into that frame through the FragmentManager passed to the constructor. Each bind gives the
 * container a new view id, so the next bind can find and remove the fragment added before it.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.ui.fragment.SkySearchFragment;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SkySearchHeaderItem extends AbstractModelItem {
    private FragmentManager fm;
    private ViewDataModel fragment;
    private static final long serialVersionUID = -8663197901210190199L;
    private int mode = 0;

    public SkySearchHeaderItem(String type, FragmentManager fm,int mode){
        super(type);
        this.fm = fm;
        this.mode = mode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frame_layout;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // With no FragmentManager or a holder of another type, the bind does nothing and the
        // container keeps whatever it showed before.
        if (holder != null && holder instanceof HeaderViewHolder && fm != null) {
            HeaderViewHolder viewHolder;
            viewHolder = (HeaderViewHolder) holder;
            int id = viewHolder.containerView.getId();
            // The container still carries the id from the last bind, so this lookup finds the
            // fragment added then.
            Fragment fragmentOld = fm.findFragmentById(id);
            if (fragmentOld != null) {
                fm.beginTransaction().remove(fragmentOld).commit();
            }
            // The container gets a new id before the new fragment is added, so the replace targets
            // a view id that no earlier fragment was attached to.
            id = getUniqueId();
            viewHolder.containerView.setId(id);
            // The returned object is stored as a ViewDataModel but must also be a Fragment, or the
            // cast below throws ClassCastException.
            fragment = SkySearchFragment.getInstance();
            fm.beginTransaction().replace(id, (Fragment) fragment).commit();
            viewHolder.containerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the calling thread's CPU time in milliseconds, narrowed to int, for use as a view
     * id.
     */
    public int getUniqueId() {
        return (int) SystemClock.currentThreadTimeMillis();
    }

    public class HeaderViewHolder extends FlexibleViewHolder {

        public View containerView;

        public HeaderViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            containerView = itemView.findViewById(R.id.frame);
        }
    }
}
