/*
 * A full-width list row whose view holds a horizontal RecyclerView, filled by a
 * DealingFilterAdapter built from the row's DealingModel. Each bind paints a white ripple
 * background, then attaches a new horizontal LinearLayoutManager and adapter. The row can also
 * return order pictures and a PayCashModel read from a ViewDataModel, with empty or fresh defaults
 * while none is held. Its holder's add hooks slide the row up from one row-height below while
 * fading it in, and its remove hooks return false.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

import eu.davidea.flexibleadapter.utils.DrawableUtils;

public class DealingFilterItem extends AbstractModelItem<DealingFilterItem.FooterViewHolder> {
    public static final String TAG = LogUtils.makeLogTag(DealingFilterItem.class);
    private static final long serialVersionUID = -73019111662304491L;
    private DealingModel mDealingModel;
    private FragmentManager fm;
    /**
     * Source of pictures and the pay model; while it is null, getOrderPics returns an empty list
     * and getPayModel falls back to a new PayCashModel.
     */
    private ViewDataModel fragment;
    private int newContainerId;

    public DealingFilterItem(String id, FragmentManager fm, DealingModel model) {
        super(id);
        this.fm = fm;
        mDealingModel = model;
    }

    /**
     * Returns a new empty ArrayList instead of null when no ViewDataModel is held, so callers can
     * iterate the result without a null check.
     */
    public List<FinishOrderModel.OrderPic> getOrderPics(int type) {

        if (fragment != null) {
            return fragment.getData(type) ;
        }
        return new ArrayList<>();
    }

    /**
     * The model comes from the ViewDataModel (queried with a null argument) or is newly created,
     * and its orderPics is then always replaced by the type-1 pictures, so any pictures already on
     * a returned model are overwritten.
     */
    public PayCashModel getPayModel() {
        PayCashModel model = null;
        if (fragment != null) {
            model = fragment.getModel(null);
        }

        if (model == null) {
            model = new PayCashModel();
        }
        model.orderPics = getOrderPics(1);
        return model;
    }

    @Override
    public String toString() {
        return "DealingFilterItem[" + super.toString() + "]";
    }

    public void updateTotal(String content, int type) {


    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final FooterViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        DrawableUtils.setBackgroundCompat(holder.itemView,
                DrawableUtils.getRippleDrawable(DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white))
                        , DrawableUtils.getColorControlHighlight(context)));

        // A new layout manager and adapter are set on every bind, so a recycled holder is
        // repointed at this row's DealingModel and does not keep showing the model of the row it
        // was last bound to.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(YXGApp.sInstance, LinearLayoutManager.HORIZONTAL, false));

        DealingFilterAdapter filterAdapter = new DealingFilterAdapter(mDealingModel, null);
        holder.recyclerView.setAdapter(filterAdapter);

    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter, mDealingModel);
    }

    @Override
    public int getItemViewType() {
        return 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_order;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the whole span count makes the row fill the width of a grid; setFullSpan in
        // the holder does the same for a staggered grid.
        return spanCount;
    }

    public class FooterViewHolder extends FlexibleViewHolder {
        public DealingModel mModel;
        public ViewGroup containerView;
        public RecyclerView recyclerView;

        public FooterViewHolder(View view, FlexibleAdapter adapter, DealingModel model) {
            super(view, adapter);
            mModel = model;
            containerView = (ViewGroup) view.findViewById(R.id.filter_container);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            setFullSpan(true);
        }

        public boolean animateRemoveImpl(ViewPropertyAnimatorListener listener, long duration, int position) {
            return false;
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }

        public boolean animateAddImpl(ViewPropertyAnimatorListener listener, long duration, int position) {
            ViewCompat.animate(itemView)
                    .translationY(0).alpha(1)
                    .setDuration(duration)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(listener).start();
            return true;
        }

        public boolean preAnimateAddImpl() {
            // Places the row one height below its final spot and fully transparent; animateAddImpl
            // then animates translation back to 0 and alpha to 1, so this must run first or the
            // add animation has nothing to move.
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Every scroll entry uses the slide-in-from-bottom animator, whatever the position or
            // scroll direction.
            AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }
    }


}
