/*
 * Supplies a FlexibleAdapter list row that only shows a progress bar from the progress_item
 * layout. The adapter builds a ProgressViewHolder through createViewHolder, which finds the bar
 * once, and bindViewHolder has nothing to fill in because the item carries no data.
 */
package com.cyvoro.worker.model;

import android.animation.Animator;
import android.view.View;
import android.widget.ProgressBar;

import com.cyvoro.worker.R;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class ProgressItem extends AbstractFlexibleItem<ProgressItem.ProgressViewHolder> {

    @Override
    public ProgressItem.ProgressViewHolder createViewHolder(View v, FlexibleAdapter adapter) {
        return new ProgressItem.ProgressViewHolder(v, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ProgressItem.ProgressViewHolder holder, int position, List payloads) {
    }

    /**
     * Only the same instance counts as equal, so two separate ProgressItem objects are always
     * different items even though they hold identical (empty) state.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    public static class ProgressViewHolder extends FlexibleViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // The bar is looked up once per holder, so later binds and animations reuse this
            // reference.
            progressBar = itemView.findViewById(R.id.progress_bar);
        }

        /**
         * The position and scroll direction are ignored: every scroll adds the same alpha
         * animator, which starts from fully transparent.
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int i, boolean scrollDirectionUp) {
            AnimatorHelper.alphaAnimator(animators, itemView, 0f);
        }
    }
}
