/*
 * Builds the full-width footer of the photo grid that lists photo-taking reminders. bindViewHolder
 * assembles a styled hint whose text depends on type, and the holder wires a dismiss icon that
 * asks the adapter to remove this footer. The holder also supplies its own slide-up and fade-in
 * for when the footer is added, plus a slide-from-bottom animator used while scrolling.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.ui.PictureDetailActivity;

import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

public class AuxPictureFooterItem extends AbstractModelItem<AuxPictureFooterItem.FooterViewHolder> {

    /**
     * serialVersionUID : -8117061838768012972L
     */
    private static final long serialVersionUID = -8117061838768012972L;
    /**
     * A value of 0 selects the installation checklist, the extra appended note and a visible
     * second square. Any other value selects the fault-point hint and hides that square.
     */
    private int type;

    public AuxPictureFooterItem(String id, int type) {
        super(id);
        this.type = type;
    }

    private void goBrowsePicture(Context context, View sharePic, String path) {
        if (context != null && context instanceof AppCompatActivity) {
            PictureDetailActivity.launch((AppCompatActivity) context, sharePic, path);
        }
    }

    @Override
    public String toString() {
        return "ScrollableFooterItem[" + super.toString() + "]";
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final FooterViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The first five characters are the heading plus its full-width colon, and the size span
        // ending at index 5 relies on that. Rewording the heading means changing that end index
        // too.
        String str = "拍照提醒：\n"
                + (type == 0 ?
                "1.内机铭牌\n"
                        + "2.工作服和工作证\n"
                        + "3.外机安装位置全景、抽真空压力表"
                : "故障点拍照请确保安全，无法拍照的备注说明故障点或具体原因\n");
        spannableStringBuilder.append(str);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        spannableStringBuilder.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        // The red span covers all of str, the heading and the hint lines, and is set before
        // anything else is appended.
        spannableStringBuilder.setSpan(redSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (type == 0) {
            spannableStringBuilder.append("（无需外机铭牌照片、拍照困难的站在安全位置拍照即可）");
        }

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3f51b5"));
        // The blue span starts at str.length(), so only text appended after the hint turns blue.
        // For types other than 0 nothing is appended, so the range is empty.
        spannableStringBuilder.setSpan(blueSpan, str.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.mTitle.setText(spannableStringBuilder);

        holder.square2.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.footer_aux_picture;
    }


    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the whole span count makes the footer fill a complete row when the list is
        // laid out as a grid.
        return spanCount;
    }

    /**
     * Non-static inner class, so its click handler can pass the enclosing
     * AuxPictureFooterItem.this to the adapter.
     */
    public class FooterViewHolder extends FlexibleViewHolder {

        public TextView mTitle;
        public ImageView pic1, pic2;
        public View square2;

        public FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mTitle = (TextView) view.findViewById(R.id.aux_pic_hint_tv);
            pic1 = (ImageView) view.findViewById(R.id.aux_pic_0);
            pic2 = (ImageView) view.findViewById(R.id.aux_pic_1);
            square2 = view.findViewById(R.id.square_1);
            view.findViewById(R.id.dismiss_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this exact footer instance from the adapter's scrollable footers.
                    mAdapter.removeScrollableFooter(AuxPictureFooterItem.this);
                }
            });

            //Footers are always displayed at full span
            setFullSpan(true);
        }

        public boolean preAnimateAddImpl() {
            // The footer starts one full height below its place and fully transparent, so
            // animateAddImpl can slide it up and fade it in.
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        public boolean animateAddImpl(ViewPropertyAnimatorListener animatorListener, long animatorDuration, int animatedValue) {
            // Decelerates to its resting position and full opacity over the given duration. The
            // listener is passed through so the adapter is told when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(animatorDuration)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(animatorListener)
                    .start();
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            // Returning false reports that no custom remove animation is provided.
            return false;
        }

        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animatorListener, long animatorDuration, int animatedValue) {
            return false;
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Slides the footer in from the bottom of the adapter's RecyclerView as it scrolls
            // into view.
            AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }
    }
}
