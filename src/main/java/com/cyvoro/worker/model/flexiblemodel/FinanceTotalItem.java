/*
 * Shows one full-width finance footer row in a FlexibleAdapter list, built from a
 * FinanceItemModel, and hosts a PayCashFragment inside the row's container view. Each bind fills
 * the total, service, parts and factory fields and the two editable fields (other and payout). It
 * then removes the fragment found under the container's current id, gives the container a new id
 * and commits a fresh fragment built from the cash list model, the order pictures and the current
 * total. While the user types in the editable fields, their watchers write into the model,
 * recompute the total and push the model to the fragment. updateTotal feeds values in from
 * outside, and getPayModel gathers the fragment's model, pictures and order number for payment.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceItemModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.ui.fragment.PayCashFragment;
import com.cyvoro.worker.widget.loading.UiUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.utils.DrawableUtils;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FinanceTotalItem extends AbstractModelItem<FinanceTotalItem.FooterViewHolder>{

    private static final long serialVersionUID = -5079505542790399935L;

    /**
     * When null, bind shows the fields but hosts no fragment, and a type 5 update skips refreshing
     * the picture list.
     */
    private FragmentManager fm;

    /**
     * Id given to the container on the most recent bind; updateTotal looks the fragment up by it.
     * It stays 0 until the item is first bound with a non-null fm.
     */
    private int newContainerId;
    private CashListModel cashListModel;
    private FinanceItemModel mModel;
    /**
     * The fragment created on the last bind, seen through ViewDataModel; null until the item has
     * been bound with a non-null fm.
     */
    private ViewDataModel fragment;

    /**
     * Starts as the cash list's piclist, is handed to each new fragment on bind, and is replaced
     * by the fragment's data at index 0 on a type 5 update.
     */
    public List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();

    public FinanceTotalItem(String id , FragmentManager fm ,CashListModel cashListModel){
        super(id);
        this.cashListModel=  cashListModel;
        this.fm = fm;
        if(mModel==null){
            mModel = new FinanceItemModel();
        }
        // A null cash list model is replaced by an empty one, so later reads of piclist and
        // orderno have an object to read from.
        if(this.cashListModel==null){
            this.cashListModel = new CashListModel();
        }
        orderPics = this.cashListModel.piclist;
    }

    /**
     * Returns the fragment's data for the given index, or a new empty list when no fragment has
     * been created yet.
     */
    public List<FinishOrderModel.OrderPic> getOrderPics(int index){
        if(fragment!=null){
            return fragment.getData(index);
        }
        return new ArrayList<>();
    }

    /**
     * Starts from the fragment's model (queried with null) or a new PayCashModel, then overwrites
     * pictures with the fragment's data at index 1, plus the finance model and the order number.
     * Index 1 here differs from the index 0 that updateTotal reads.
     */
    public PayCashModel getPayModel(){
        PayCashModel payCashModel=null;
        if(fragment!=null){
            payCashModel = fragment.getModel(null);
        }
        if(payCashModel==null){
            payCashModel = new PayCashModel();
        }
        payCashModel.orderPics = getOrderPics(1);
        payCashModel.financeModel = mModel;
        payCashModel.orderno = cashListModel.orderno;
        return payCashModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.finance_total_item;
    }

    @Override
    public String toString() {
        return "ScrollableFooterItem[" + super.toString() + "]";
    }

    @Override
    public int getItemViewType() {
        // Every FinanceTotalItem reports this same view type to the adapter.
        return 100;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the full span count makes the row fill the whole width of a grid layout.
        return spanCount;
    }

    /**
     * Types 2, 3 and 5 are not passed to mModel.updateTotal; any other type, for example 1 with
     * "30", is. Type 5 instead recomputes the total, pushes the model to the current fragment and
     * rereads the picture list.
     */
    public void updateTotal(String value,int type){
        if(mModel==null){
            mModel = new FinanceItemModel();
        }
        if(type != 2&& type != 3&&
                type != 5) {
            mModel.updateTotal(value, type);
        }
        if(5==type){
            mModel.caculateTotal();
            if(fragment!=null){
                fragment.setModel(mModel);
            }
            if(fm==null)
                return;
            // Looks up by the id from the last bind, so before any bind the lookup uses 0.
            Fragment fragment = fm.findFragmentById(newContainerId);
            if (fragment instanceof ViewDataModel) {
                orderPics
                        = ((ViewDataModel) fragment).getData(0);
                // A null picture list becomes an empty one before the next bind hands it to a new
                // fragment.
                if(orderPics==null){
                    orderPics
                            = new ArrayList<>();
                }
            }
        }

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FooterViewHolder holder,
                               int position, List payloads) {
        Context context = holder.itemView.getContext();

        // White background with the theme's highlight color as ripple.
        DrawableUtils.setBackgroundCompat(holder.itemView, DrawableUtils.getRippleDrawable(DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white)), DrawableUtils.getColorControlHighlight(context)));
        // Holders are recycled, so the holder's model is repointed to this item on every bind,
        // before the edit fields are filled: their text watchers write into the holder's model.
        holder.mModel = mModel;
        holder.totalTv.setText(mModel.getTotalprice());
        holder.serviceTv.setText(mModel.getService());
        holder.partsTv.setText(mModel.getParts());
        holder.factoryTv.setText(mModel.getFactory());
        holder.otherTv.setText(mModel.getOther());
        holder.payoutTv.setText(mModel.getPayout());
        if(fm==null)
            return;
        // The container still carries the id from the previous bind, so this finds and removes the
        // fragment that bind committed.
        int id =holder.containerView.getId();
        Fragment fragment = fm.findFragmentById(id);
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit();
        }
        // A new id from UiUtils.getUniqueId is stored in newContainerId so updateTotal can find
        // the fragment committed below.
        newContainerId =
                UiUtils.getUniqueId();
        holder.containerView.setId(newContainerId);
        List<CashListModel> temp = new ArrayList<>();
        temp.add(cashListModel);
        // The fragment receives a one-element list holding this item's cash list model, the
        // current pictures, the current total and the value 2.
        this.fragment =  PayCashFragment.getInstance(temp ,orderPics,mModel.getTotalprice(),2);
        // Sharing the fragment with the holder lets the edit watchers push model changes into it.
        holder.fragment = this.fragment;
        // commit() is asynchronous, so the fragment is attached only after this method returns.
        fm.beginTransaction().replace(newContainerId, (Fragment) this.fragment).commit();

    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The holder starts with the creating item's model; every bind then repoints it to the
        // bound item.
        return new FooterViewHolder(view, adapter ,mModel);
    }

    /**
     * The watchers write to the model and the fragment of the item bound last, which need not be
     * the item that created the holder.
     */
    public class FooterViewHolder extends FlexibleViewHolder {
        public TextView totalTv;
        public TextView serviceTv;
        public TextView partsTv;
        public TextView factoryTv;
        public EditText otherTv;
        public EditText payoutTv;
        public ViewGroup containerView;
        public FinanceItemModel mModel;
        public ViewDataModel fragment;

        public FooterViewHolder(View view, FlexibleAdapter adapter,FinanceItemModel mModel) {
            super(view, adapter);

            this.mModel = mModel;
            totalTv = (TextView) view.findViewById(R.id.finance_total_tv);
            serviceTv = (TextView) view.findViewById(R.id.service_total_tv);
            partsTv = (TextView) view.findViewById(R.id.parts_total_tv);
            factoryTv = (TextView) view.findViewById(R.id.factory_total_tv);
            otherTv = (EditText) view.findViewById(R.id.cash_total_tv);
            payoutTv = (EditText) view.findViewById(R.id.out_total_tv);
            containerView = (ViewGroup) view.findViewById(R.id.finance_container);
            otherTv.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Calling setText in bind also fires this watcher, so the bound value is
                    // written back and the total recomputed. While the user types, each edit
                    // stores the raw text, recomputes the total and refreshes both the total field
                    // and the fragment.
                    FooterViewHolder.this.mModel.other =  editable.toString();
                    FooterViewHolder.this.mModel.caculateTotal();
                    totalTv.setText(FooterViewHolder.this.mModel.getTotalprice());
                    if(FooterViewHolder.this.fragment!=null){
                        FooterViewHolder.this.fragment.setModel(FooterViewHolder.this.mModel);
                    }
                }
            });
            payoutTv.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same flow as the other-field watcher, but stores the text into payout.
                    FooterViewHolder.this.mModel.payout = editable.toString();
                    FooterViewHolder.this.mModel.caculateTotal();
                    totalTv.setText(FooterViewHolder.this.mModel.getTotalprice());
                    if(FooterViewHolder.this.fragment!=null){
                        FooterViewHolder.this.fragment.setModel(FooterViewHolder.this.mModel);
                    }
                }
            });
            // Makes the row span every column in a staggered grid layout.
            setFullSpan(true);
        }

        /**
         * Animates back to the resting position and full opacity over the given duration.
         * Returning true tells the caller this holder ran its own add animation.
         */
        public boolean animateAddImpl(ViewPropertyAnimatorListener viewAnimatorListener, long durtion, int i) {
            ViewCompat.animate( itemView).translationY(0F).alpha(1F)
                    .setDuration(durtion)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(viewAnimatorListener)
                    .start();
            return true;
        }

        /**
         * Places the row one height below and fully transparent, so animateAddImpl slides it up
         * while fading it in.
         */
        public  boolean preAnimateAddImpl() {
            itemView.setTranslationY( itemView.getHeight());
             itemView.setAlpha(0F);
            return true;
        }


        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        /**
         * Returns false in both removal hooks, so no custom removal animation runs from this
         * holder.
         */
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener viewAnimatorListener, long duration, int i) {
            return false;
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }
    }
}
