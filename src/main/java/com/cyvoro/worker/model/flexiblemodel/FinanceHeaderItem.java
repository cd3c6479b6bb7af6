/*
 * Shows a full-width summary block of six finance totals from a FinanceTotalModel. The type and
 * status given at construction choose the labels of the first four lines, while the last two
 * labels are fixed. Each line is built by formatting a label and an amount through the
 * machine_type_status string and reading the result as HTML. The view holder also defines the
 * item's animations: an added row slides up into place while fading in, removal gets no custom
 * animation, and scrolling slides the block in from the top.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinanceTotalModel;
import com.cyvoro.worker.ui.PictureDetailActivity;

import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

public class FinanceHeaderItem extends AbstractModelItem<FinanceHeaderItem.HeaderViewHolder> {

    private static final long serialVersionUID = -8117061838768012955L;


    private FinanceTotalModel mModel;

    private int type;

    private int status;



    /**
     * A null model is replaced with an empty FinanceTotalModel, so binding reads its totals
     * without null checks.
     */
    public FinanceHeaderItem(String id, FinanceTotalModel model, int type, int status) {
        super(id);
        this.type = type;
        this.status = status;
        mModel = model;

        if(mModel == null)
            mModel = new FinanceTotalModel();


    }

    /**
     * Opens the picture detail screen for url only when the context is an AppCompatActivity; a
     * null or other context does nothing.
     */
    private void goBrowsePicture(Context context, View view, String url){
        if(context != null && context instanceof AppCompatActivity){
            //跳转图片详情页面
            PictureDetailActivity.launch((AppCompatActivity) context, view, url);
        }
    }


    @Override
    public String toString() {
        return "FinanceHeaderItem[" + super.toString() + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {

        final Context context = holder.itemView.getContext();

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        // Type 1 with status 1 uses the first label set, and type 1 with any other status the
        // second. Any other type uses a third set whose second and third labels are the same as in
        // the second set.
        if(type == 1){
            if(status == 1){
                str1 = YXGApp.getIdString(R.string.batch_format_string_6571);
                str2 = YXGApp.getIdString(R.string.batch_format_string_6572);
                str3 = YXGApp.getIdString(R.string.batch_format_string_6573);
                str4 = YXGApp.getIdString(R.string.batch_format_string_6574);
            }else{
                str1 = YXGApp.getIdString(R.string.batch_format_string_6575);
                str2 = YXGApp.getIdString(R.string.batch_format_string_6576);
                str3 = YXGApp.getIdString(R.string.batch_format_string_6577);
                str4 = YXGApp.getIdString(R.string.batch_format_string_6578);
            }

        }else{
            str1 = YXGApp.getIdString(R.string.batch_format_string_6579);
            str2 = YXGApp.getIdString(R.string.batch_format_string_6576);
            str3 = YXGApp.getIdString(R.string.batch_format_string_6577);
            str4 = YXGApp.getIdString(R.string.batch_format_string_6582);
        }
        // These two labels are the same for every type and status.
        String str5 = YXGApp.getIdString(R.string.batch_format_string_6583);
        String str6 = YXGApp.getIdString(R.string.batch_format_string_6584);

        // The lines use, in order, getTotalprice, getTotal_price, then the parts, buy, punish and
        // other totals.
        holder.mTitle1.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str1, mModel.getTotalprice())));
        holder.mTitle2.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str2, mModel.getTotal_price())));

        holder.mTitle3.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str3, mModel.getTotal_partsprice())));
        holder.mTitle4.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str4, mModel.getTotal_buyprice())));

        holder.mTitle5.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str5, mModel.getTotal_punish())));
        holder.mTitle6.setText(Html.fromHtml(context.getString(R.string.machine_type_status, str6, mModel.getTotal_other())));

        // The layout with the extra lines is shown only for type 2 and removed from the layout
        // otherwise.
        holder.otherLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.finance_total_layout;
    }

    /**
     * Taking the whole span count keeps the summary on one full row in a grid.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public class HeaderViewHolder extends FlexibleViewHolder {


        public TextView mTitle1;
        public TextView mTitle2;

        public TextView mTitle3;
        public TextView mTitle4;
        public TextView mTitle5;
        public TextView mTitle6;

        public View otherLayout;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mTitle1 = view.findViewById(R.id.header_1);
            mTitle2 = view.findViewById(R.id.header_2);

            mTitle3 = view.findViewById(R.id.header_3);
            mTitle4 = view.findViewById(R.id.header_4);
            mTitle5 = view.findViewById(R.id.header_5);
            mTitle6 = view.findViewById(R.id.header_6);

            otherLayout = view.findViewById(R.id.other_ll);
            setFullSpan(true);
        }

        /**
         * Animates the row back to its resting place and full opacity over vibrance milliseconds
         * with deceleration. The listener tells the caller when the animation ends.
         */
        public boolean animateAddImpl(ViewPropertyAnimatorListener animatorListener, long vibrance, int position) {
            ViewCompat.animate(itemView)
                    .translationY(0f).alpha(1f)
                    .setDuration(vibrance)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(animatorListener)
                    .start();
            return true;
        }

        /**
         * Returns false, so no custom remove animation is run.
         */
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animatorListener, long vibrance, int position) {
            return false;
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

            // When the list scrolls, the block slides in from the top of the adapter's
            // RecyclerView.
            AnimatorHelper.slideInFromTopAnimator(animators, itemView,
                    mAdapter.getRecyclerView());

        }

        /**
         * Starts an added row one full height below its slot and fully transparent, the state
         * animateAddImpl animates from. A 120 px row, for example, starts 120 px lower.
         */
        public boolean preAnimateAddImpl() {
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }

    }

}
