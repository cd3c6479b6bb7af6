package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.g.t;
import androidx.core.g.y;

import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.UserModel;

import eu.davidea.flexibleadapter.a.a_2;
import eu.davidea.flexibleadapter.b_2;

import java.io.File;
import java.util.List;

/**
 * Header item that shows the user's avatar and always fills the whole row.
 */
public class MineHeaderItem extends AbstractModelItem<MineHeaderItem.FooterViewHolder> {

    private static final long serialVersionUID = -3451568970713075914L;
    private UserModel userModel;
    private c_2 options;

    /**
     * userModel is stored as given and read on every bind, so it must be non-null by the time the
     * item is bound.
     */
    public MineHeaderItem(String id, UserModel userModel) {
        super(id);
        this.userModel = userModel;

        //头像处理
        options = new c_2.a_2().b(true)
                .a(true).a(R.drawable.ic_default_person)
                .d(R.drawable.ic_default_person)
                .c(R.drawable.ic_default_person).a();
    }

    @Override
    public int getItemViewType() {
        // 100 must not clash with the view type of any other item shown in the same adapter.
        return 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mine_header;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, b_2 adapter) {
        return new FooterViewHolder(view, adapter);
    }

    /**
     * 我们拿到了 FooterViewHolder 视图上面的各种View控件。但是我们也要在这里然数据信息显示到View控件上面。
     */
    @SuppressWarnings("WrongConstant")
    @Override
    public void bindViewHolder(b_2 adapter, FooterViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        String path = userModel.getPicurl();
        // A null or empty picurl falls back to the default avatar. A value starting with "http"
        // (which also covers "https") goes to d_2 with options, and anything else is read as a
        // local file path.
        if (TextUtils.isEmpty(path)) {
            holder.mineHead.setImageResource(R.drawable.ic_default_person);
        } else {
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                d_2.a().a(path, holder.mineHead, options);
            } else {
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
        // Returning spanCount makes the header take every column of its row.
        return spanCount;
    }

    /**
     * Provide a reference to the views for each data item.
     */
    class FooterViewHolder extends eu.davidea.a.c_2 {

        ViewGroup containerView;
        ImageView mineHead;

        FooterViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            this.mineHead = (ImageView) view.findViewById(R.id.mine_head);
            setFullSpan(true);
        }

        //手指滑动的时候会调用此方法
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            a_2.b(animators, itemView, mAdapter.getRecyclerView());
        }

        public boolean preAnimateAddImpl() {
            // Start state for the add animation: the item is pushed down by its own height and
            // made fully transparent.
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }

        public boolean animateAddImpl(y animator, long duration, int position) {
            t.m(itemView)
                    .b(0f).a(1f)
                    .a(duration)
                    .a(new DecelerateInterpolator()).a(animator).c();
            return true;
        }

        public boolean animateRemoveImpl(y animator, long duration, int position) {
            return false;
        }
    }
}
