/*
 * Supplies a full-width header row for a FlexibleAdapter list that shows the user's avatar from a
 * UserModel. The holder looks up the mine_head image once. bindViewHolder then shows the default
 * drawable, a network load through Universal Image Loader with the options built in the
 * constructor, or a local file, depending on the picture path. The holder also slides the row in
 * from below while scrolling and when it is added.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.UserModel;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.util.List;

public class MineHeaderItem extends AbstractModelItem<MineHeaderItem.HeaderViewHolder> {

    private static final long serialVersionUID = -3451568970713075914L;
    private UserModel userModel;
    /**
     * Built once per item and reused on every bind: caches in memory and on disk and shows the
     * default avatar while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions options;

    public MineHeaderItem(String id, UserModel userModel) {
        super(id);
        this.userModel = userModel;

        //头像处理
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageOnLoading(R.drawable.ic_default_person)
                .showImageForEmptyUri(R.drawable.ic_default_person)
                .showImageOnFail(R.drawable.ic_default_person).build();
    }

    @Override
    public int getItemViewType() {
        // The fixed type 100 keeps this header's view holders apart from those of other item types
        // in the same adapter.
        return 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mine_header;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    /**
     * 我们拿到了 HeaderViewHolder 视图上面的各种View控件。但是我们也要在这里然数据信息显示到View控件上面。
     */
    @SuppressWarnings("WrongConstant")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        String path = userModel.getPicurl();
        // A null or empty picurl falls back to the default avatar. A value starting with "http"
        // (which also covers "https") goes to ImageLoader with options, and anything else is read as a
        // local file path.
        if (TextUtils.isEmpty(path)) {
            holder.mineHead.setImageResource(R.drawable.ic_default_person);
        } else {
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                ImageLoader.getInstance().displayImage(path, holder.mineHead, options);
            } else {
                // Reads getPicurl again rather than using path, and wraps the value as a file URI
                // for the ImageView.
                holder.mineHead.setImageURI(Uri.fromFile(new File(userModel.getPicurl())));
            }
        }
    }

    @SuppressWarnings("WrongConstant")
    public void updateTotal(String newTotal, int size) {

    }

    @Override
    public String toString() {
        return "ScrollableFooterItem[" + super.toString() + "]";
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning spanCount makes the header fill a whole row in a grid; with a span count of 3
        // it takes all 3 columns.
        return spanCount;
    }

    /**
     * Provide a reference to the views for each data item.
     */
    class HeaderViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        ViewGroup containerView;
        ImageView mineHead;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.mineHead = (ImageView) view.findViewById(R.id.mine_head);
            // Also requests full span, so the header crosses every column in a staggered grid.
            setFullSpan(true);
        }

        //手指滑动的时候会调用此方法
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            // Adds a slide-from-bottom animator for the row as it scrolls into view; the helper
            // needs the adapter's RecyclerView.
            AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        public boolean preAnimateAddImpl() {
            // Sets the start state for the add animation: shifted down by its own height (a 120 px
            // row starts at translationY 120) and fully transparent; animateAddImpl then restores
            // both.
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            // Returns false and changes nothing, so removal gets no setup here.
            return false;
        }

        public boolean animateAddImpl(ViewPropertyAnimatorListener animator, long duration, int position) {
            // Animates back to translationY 0 and alpha 1 over the given duration with
            // deceleration, and passes the listener the animation's events.
            ViewCompat.animate(itemView)
                    .translationY(0f).alpha(1f)
                    .setDuration(duration)
                    .setInterpolator(new DecelerateInterpolator()).setListener(animator).start();
            return true;
        }

        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animator, long duration, int position) {
            return false;
        }
    }
}
