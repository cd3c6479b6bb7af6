/*
 * Footer row that hosts a PictureFragment inside a frame container instead of drawing views of its
 * own. Each bind removes whatever fragment sits under the container's current id, gives the
 * container a new id, and adds a fresh PictureFragment built from pics, mode and a label string
 * through the given FragmentManager. getPicUrls then asks that fragment for its data; before the
 * first bind it returns an empty list.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.fragment.PictureFragment;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ScrollableFooterItem extends AbstractModelItem {

    private static final long serialVersionUID = 7740404979469326685L;
    private String total = "";
    private String total2 = "";

    /**
     * The last fragment added by bindViewHolder, kept so its data can be read back.
     */
    private ViewDataModel fragment;
    private FragmentManager fm;
    private int mode;

    private List<FinishOrderModel.OrderPic> pics;

    public ScrollableFooterItem(String id,FragmentManager fm, List<FinishOrderModel.OrderPic> pics,int mode) {
        super(id);
        this.fm = fm;
        this.pics = pics;
        this.mode = mode;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.frame_layout;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {

        if(holder!=null&&holder instanceof FooterViewHolder) {

            // Without a FragmentManager, binding leaves the container untouched.
            if(fm!=null) {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                // drop the fragment left in the recycled container, then attach a new one under a fresh id
                int id = viewHolder.containerView.getId();
                Fragment fragment = fm.findFragmentById(id);
                if(fragment!=null){
                    fm.beginTransaction().remove(fragment).commit();
                }
                id = getUniqueId();
                viewHolder.containerView.setId(id);
                this.fragment = PictureFragment.getInstance(pics,mode, YXGApp.getIdString(R.string.batch_format_string_6609));
                fm.beginTransaction().add(id, (Fragment) this.fragment).commit();
                viewHolder.containerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public List<FinishOrderModel.OrderPic> getPicUrls(){
        List<FinishOrderModel.OrderPic> urls = new ArrayList<>();
        if(fragment!=null){
            // Delegates to the fragment with the same mode the fragment was created with.
            return fragment.getData(mode);
        }
        return urls;
    }

    public class FooterViewHolder extends FlexibleViewHolder {
        public View containerView;

        public FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            containerView = view.findViewById(R.id.frame);
        }
    }

    /**
     * Index 0 sets total and index 1 sets total2. Any other index is ignored.
     */
    public void updateTotal(String text,int index) {
        if(index==0){
            total = text;
        }else if(index==1){
            total2 = text;
        }
    }

    public int getUniqueId(){
        // The calling thread's CPU time in milliseconds, narrowed to an int.
        return (int) SystemClock.currentThreadTimeMillis();
    }

    @Override
    public int getItemViewType() {
        // A fixed view type of 100 for this footer, independent of position.
        return 100;
    }

}
