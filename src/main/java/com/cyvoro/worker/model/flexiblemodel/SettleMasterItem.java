/*
 * List row for one technician's settlement figures inside a header group. It binds a MasterModel
 * to a rule label, a name and four money fields: service, reward, penalty and other. In mode 0 the
 * fields are editable, and each field gets a watcher. When typing pauses for 800 ms, the watcher
 * writes the text into the model through setTotal and calls the OrderAdapter's
 * ItemEditChangeListener. In other modes the fields are disabled. Tapping the rule label opens a
 * selection dialog over the model's rule list and applies the choice. isFirst decides whether the
 * reward, penalty and other rows show, and isTotal gives the row its own view type and hides the
 * rule row.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import eu.davidea.flexibleadapter.utils.DrawableUtils;

/**
 * 技师信息
 */
public class SettleMasterItem extends AbstractModelItem<SettleMasterItem.MasterViewHolder>
        implements ISectionable<SettleMasterItem.MasterViewHolder, IHeader>,IFilterable<String> {
    private static final long serialVersionUID = -5079505542790399935L;
    public static final String TAG = LogUtils.makeLogTag(SettleMasterItem.class);
    /**
     * Back-reference to the owning header, set when a header adds this item as a sub item.
     */
    private IHeader header;
    private FinishMachineModel.MasterModel mModel;
    /**
     * Mode 0 makes fields editable with a stroked background, mode 1 makes them read-only and
     * transparent, and any other value makes them read-only with the stroked background.
     */
    private int mMode = 0;
    /**
     * When true, the reward, penalty and other rows are shown; otherwise only the service row is.
     */
    private boolean isFirst = false;
    /**
     * Marks the summary row, which uses view type 1000 and hides the rule row.
     */
    private boolean isTotal = false;

    public SettleMasterItem(String id,int mode,FinishMachineModel.MasterModel model,boolean isFirst,boolean isTotal) {
        super(id);
        this.isFirst = isFirst;
        this.isTotal = isTotal;
        mModel = model;
        this.mMode = mode;
        // A null model is replaced with an empty MasterModel, so later reads of mModel do not need
        // null checks.
        if(mModel == null) {
            mModel = new FinishMachineModel.MasterModel();
        }
    }
    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public int getItemViewType() {
        // Total rows get the fixed view type 1000, so RecyclerView recycles their holders
        // separately from rows that use the inherited type.
        return isTotal? 1000 : super.getItemViewType();
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the full span count makes each row fill a whole grid line.
        return spanCount;
    }

    public void bindData(Context context,MasterViewHolder holder) {
        // Repoints the holder at this item's model, because a recycled holder may have been
        // created for a different item.
        holder.mModel = mModel;
        // With no selected rule, a fixed string resource is shown instead of the rule content.
        holder.ruleTv.setText((mModel.getRule()==null)? YXGApp.getIdString(R.string.batch_format_string_6564):mModel.getRule().getContent());
        // The name is formatted into statistics_item_title with an empty second argument.
        holder.masterNameTv.setText(context.getResources().getString(R.string.statistics_item_title, mModel.getContent(), ""));
        holder.serviceTv.setText(mModel.getService());
        holder.rewardTv.setText(mModel.reward);
        holder.punishTv.setText(mModel.punish);
        holder.otherTv.setText(mModel.other);

        holder.itemView.findViewById(R.id.rule_ll).setVisibility(isTotal?View.GONE:View.VISIBLE);
    }

    public FinishMachineModel.MasterModel getModel() {
        LogUtils.LOGD(TAG, "getModel mModel=" + mModel);
        return mModel;
    }

    public float getPrice(int position){
        return mModel.getTotal(position);
    }

    public float getTotalPrice() {
        return mModel.getTotalPrice();
    }

    @Override
    public String toString() {
        return "SettleMasterItem[" + super.toString() + "]";
    }

    /**
     * Copies the four amount fields in place into this item's model. The views are not touched, so
     * the new values show only at the next bind.
     */
    public void updateTotal(FinishMachineModel.MasterModel model) {
        mModel.service = model.service;
        mModel.reward = model.reward;
        mModel.punish = model.punish;
        mModel.other = model.other;
        LogUtils.LOGD(TAG, "updateTotal service=" + model.service + ",mModel=" + mModel);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final MasterViewHolder holder, final int position, List payloads) {
        final Context context = holder.itemView.getContext();
        // Each bind resets the background to a white ripple drawable.
        DrawableUtils.setBackgroundCompat(holder.itemView, DrawableUtils.getRippleDrawable(DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white)), DrawableUtils.getColorControlHighlight(context)));
        LogUtils.LOGD(TAG, "bindViewHolder position = " + position + ",mModel=" + mModel);
        // The old watchers must be removed before bindData sets the field texts. Otherwise those
        // setText calls would fire the previous binding's watchers and queue writes of this row's
        // text into their models.
        holder.removeTextWatcher();
        // The rule selector is visible only in editable mode 0.
        holder.ruleTv.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
        holder.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FinishMachineModel.RuleModel> ruleModels = mModel.rulelist;
                // No dialog opens when the model has no rules.
                if(ruleModels != null && ruleModels.size() > 0) {
                    List list = new ArrayList<>();
                    list.addAll(ruleModels);
                    SelectDialogHelper.showItemSelect((FragmentActivity) context,list, (item, clickPosition) -> {
                        // Picking the rule that is already selected does nothing.
                        if(item instanceof FinishMachineModel.RuleModel && item.equals(mModel.getRule())){
                            return;
                        }
                        // The adapter is cast to OrderAdapter here, so this click path works only
                        // with that adapter.
                        ItemEditChangeListener editChangeListener = ((OrderAdapter)adapter).getEditChangeListener();
                        // Selects the rule at the clicked index, rebinds the views from the model,
                        // then reports with type 0. The position used is the one captured when
                        // this row was bound.
                        mModel.selectRule(clickPosition);
                        bindData(context,holder);
                        LogUtils.LOGD(TAG, "showItemSelect clickPosition = " + clickPosition+",mModel="+mModel);
                        if (editChangeListener != null) {
                            editChangeListener.onItemEditChanged(position, 0, SettleMasterItem.this);
                        }
                    });
                }
            }
        });

        bindData(context,holder);

        // Visibility and enabled state are applied after the texts are set.
        holder.updateState(mMode,isFirst);

        // Watchers are attached only in mode 0; in other modes they stay null after
        // removeTextWatcher.
        if(mMode == 0)
            holder.initTextWatcher(adapter,position);


    }

    @Override
    public MasterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The initial model reference is replaced on each bind by bindData.
        return new MasterViewHolder(view, adapter, mModel);
    }

    public FinishMachineModel.MasterModel getMasterModel() {
        return null;
    }

    @Override
    public boolean filter(String constraint) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.settle_master_item;
    }

    public static class MasterViewHolder extends FlexibleViewHolder {
        public TextView ruleTv;//结算规则
        public FinishMachineModel.MasterModel mModel;
        public TextView masterTotalTv;//合计
        public TextView masterNameTv;
        public EditText serviceTv;//服务费
        public EditText rewardTv;//奖励金
        public EditText punishTv;//罚款
        public EditText otherTv;//其他费用

        public ItemTextWatcher textWatcher0;
        public ItemTextWatcher textWatcher1;
        public ItemTextWatcher textWatcher2;
        public ItemTextWatcher textWatcher3;

        public MasterViewHolder(View itemView, FlexibleAdapter adapter,FinishMachineModel.MasterModel model) {
            super(itemView, adapter);
            mModel = model;
            masterTotalTv = (TextView) itemView.findViewById(R.id.master_total_tv);
            masterNameTv = (TextView) itemView.findViewById(R.id.master_name_tv);
            serviceTv = (EditText) itemView.findViewById(R.id.service_tv);
            rewardTv = (EditText) itemView.findViewById(R.id.reward_tv);
            punishTv = (EditText) itemView.findViewById(R.id.punish_tv);
            otherTv = (EditText) itemView.findViewById(R.id.other_tv);
            ruleTv = (TextView) itemView.findViewById(R.id.rule_tv);

            setFullSpan(true);
        }

        public boolean animateRemoveImpl(ViewPropertyAnimatorListener listener, long duration, int position) {
            // Returning false means no custom remove animation runs from this holder.
            return false;
        }

        public boolean preAnimateRemoveImpl() {
            return false;
        }

        /**
         * An added row starts one full height lower and fully transparent; animateAddImpl then
         * slides it up to 0 while fading it in.
         */
        public boolean preAnimateAddImpl() {
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0);
            return true;
        }

        public boolean animateAddImpl(ViewPropertyAnimatorListener listener, long duration, int position) {
            ViewCompat.animate(itemView).translationY(0.0F).alpha(1.0F).setDuration(duration).setInterpolator(new DecelerateInterpolator()).setListener(listener).start();
            return true;
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scrolled into view slide in from the bottom of the RecyclerView.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators, itemView,mAdapter.getRecyclerView());
        }
        /**
         * One watcher per field, with types 0 to 3 for service, reward, penalty and other;
         * setTotal receives the same type. Each watcher keeps the position and the model that are
         * current at this call.
         */
        public void initTextWatcher(FlexibleAdapter adapter,int position){
            this.textWatcher0 = new ItemTextWatcher(adapter,serviceTv,mModel,0,position);
            this.textWatcher1 = new ItemTextWatcher(adapter,rewardTv,mModel,1,position);
            this.textWatcher2 = new ItemTextWatcher(adapter,punishTv,mModel,2,position);
            this.textWatcher3 = new ItemTextWatcher(adapter,otherTv,mModel,3,position);

            serviceTv.addTextChangedListener(textWatcher0);
            rewardTv.addTextChangedListener(textWatcher1);
            punishTv.addTextChangedListener(textWatcher2);
            otherTv.addTextChangedListener(textWatcher3);
        }
        /**
         * Clears the references so the next initTextWatcher starts fresh.
         */
        public void removeTextWatcher(){
            serviceTv.removeTextChangedListener(textWatcher0);
            rewardTv.removeTextChangedListener(textWatcher1);
            punishTv.removeTextChangedListener(textWatcher2);
            otherTv.removeTextChangedListener(textWatcher3);
            this.textWatcher0 = null;
            this.textWatcher1 = null;
            this.textWatcher2 = null;
            this.textWatcher3 = null;
        }

        public void updateState(int mode,boolean isFirst){
            // The reward, penalty and other rows show only for the first row; the service field's
            // visibility is not changed here.
            itemView.findViewById(R.id.reward_ll).setVisibility(isFirst? View.VISIBLE:View.GONE);
            itemView.findViewById(R.id.punish_ll).setVisibility(isFirst? View.VISIBLE:View.GONE);
            itemView.findViewById(R.id.other_ll).setVisibility(isFirst? View.VISIBLE:View.GONE);

            updateState(serviceTv,mode);
            updateState(rewardTv,mode);
            updateState(punishTv,mode);
            updateState(otherTv,mode);
        }

        public void updateState(TextView editText,int mode){
            // Mode 1 gets a transparent background and every other mode gets the white stroke.
            // Only mode 0 is enabled and focusable.
            if(mode == 1){
                editText.setBackgroundResource(R.color.transparent);
            }else{
                editText.setBackground(editText.getResources().getDrawable(R.drawable.shape_white_stroke));
            }
            editText.setEnabled(mode == 0);
            editText.setFocusable(mode == 0);
            editText.setFocusableInTouchMode(mode == 0);
        }

        /**
         * Debounces edits of one field and pushes the final text into the model.
         */
        public static class ItemTextWatcher implements TextWatcher {
            public IFlexible item;
            public FlexibleAdapter adapter;
            public FinishMachineModel.MasterModel mModel;
            public int type = 0;
            public int position = 0;
            public String content = "";
            public EditText editText;
            public ItemTextWatcher(FlexibleAdapter adapter, EditText editText,FinishMachineModel.MasterModel model,int type, int position) {
                this.adapter = adapter;
                this.type = type;
                this.position = position;
                this.editText = editText;
                this.mModel = model;
                // The adapter item is looked up once, from the position given at construction.
                item = adapter.getItem(position);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the latest text, cancels any pending run and schedules a new
                // one 800 ms later. Typing "1", "12", "120" with gaps under 800 ms gives a single
                // setTotal("120", type), 800 ms after the last key.
                this.content = s.toString();
                LogUtils.LOGD(TAG, "afterTextChanged content= " + content+",type="+type);
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable,800);

            }

            /**
             * Created with the no-argument constructor, so it posts to the looper of the thread
             * that builds the watcher.
             */
            public Handler mHandler = new Handler();

            public Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Writes the stored text into the model field chosen by type, then reports
                    // position, type and item to the listener if one is set.
                    ItemEditChangeListener editChangeListener = ((OrderAdapter) adapter).getEditChangeListener();
                    mModel.setTotal(content,type);
                    LogUtils.LOGD(TAG, "ItemTextWatcher adapterPosition= " + position + ",type=" + type + ",mModel=" + mModel);
                    if (editChangeListener != null) {
                        editChangeListener.onItemEditChanged(position, type, item);
                    }
                }
            };
        }

    }
}
