/*
 * Shows CancelItem rows in recy_request_cancel with an image, name, brand, price and an editable
 * count field between add and delete buttons, and reports count changes to a WorkOrderOperate.
 * Each count is kept twice: as a float on the item and as display text in etTextAry, keyed by
 * position, filled in the constructor and put back into the field on every bind. One TextWatcher
 * serves every row, so etFocusPos must name the row being edited. Touch, focus and the two buttons
 * set it before the text changes. getUrl supplies ImageDetail with a row's first picture URL or
 * the default part image.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyRequestCancelBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.utils.Common;

import java.util.List;


public class ChartAdapter2 extends BaseAdapter<CancelItem, RecyRequestCancelBinding> implements ImageDetail {


    private LayoutInflater mLayoutInflater;

    private String type;

    private OnItemClickListener mOnItemClickListener;

    /**
     * When null, typed and added counts are stored only on the items, and the delete button does
     * nothing.
     */
    private WorkOrderOperate<CancelItem> mChartOperate;

    /**
     * The same list handed to BaseAdapter. Counts are written into its items, and getItemCount
     * reads its size.
     */
    private List<CancelItem> allIllust;

    /**
     * Position of the row whose count field was last touched or focused. +/- point it at their own
     * row only while they set the text. Stays -1 until then. The shared text watcher writes to this row.
     */
    public int etFocusPos = -1;

    /**
     * A row's display text, indexed by position. The shared watcher overwrites the entry on each
     * change, and bindData restores it so a reused field shows its own row's text.
     */
    public SparseArray<String> etTextAry = new SparseArray<>();

    /**
     * Builds the starting display text for every item, so etTextAry has an entry for each position
     * before the first bind.
     */
    public ChartAdapter2(List<CancelItem> allIllust, Context context, String type,
                         WorkOrderOperate<CancelItem> partsChartOperate) {
        super(allIllust, context);

        this.type = type;
        this.mChartOperate = partsChartOperate;
        this.allIllust = allIllust;

        // A whole count is shown without decimals. Example: 3.0 casts to 3 with a difference of 0
        // < 0.01, giving "3". For 2.5 the difference is 0.5, so the text is "2.5".
        for (int i = 0; i < this.allIllust.size(); i++) {
            CancelItem cancelItem = this.allIllust.get(i);
            int cancelItemCount = (int) cancelItem.getSelectCount();
            if (cancelItem.getSelectCount() - cancelItemCount < 0.01) {
                etTextAry.put(i, String.valueOf(cancelItemCount));
                Common.showLog(" 去掉0.0");
            }else{
                etTextAry.put(i, String.valueOf(cancelItem.getSelectCount()));
                Common.showLog(" 留下0.0");
            }


        }
    }


    @Override
    public int getItemCount() {
        return allIllust.size();
    }


    /**
     * Returns the first picture's URL when the item has at least one picture, otherwise
     * Constant.defaultPartPng.
     */
    @Override
    public String getUrl(int position) {

        if(allIllust.get(position).getPiclist() !=null && allIllust.get(position).getPiclist().size() > 0) {
            return allIllust.get(position).getPiclist().get(0).getUrl();
        }

        return Constant.defaultPartPng;

    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_request_cancel;
    }

    /**
     * Binding adds the shared watcher again. Removing it here stops one field from holding several
     * copies and running afterTextChanged more than once per edit.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((RecyRequestCancelBinding) ((ViewHolder) holder).baseBind).nowCount.removeTextChangedListener(textWatcher);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void bindData(final CancelItem object, final ViewHolder<RecyRequestCancelBinding> holder, final int position) {

        Common.showLog("chart adapter 2");

        // When the row being edited is bound again, the field gets focus back with the caret at
        // the end of its text.
        if(etFocusPos == position){
            holder.baseBind.nowCount.requestFocus();
            ((android.widget.EditText) holder.baseBind.nowCount).setSelection(holder.baseBind.nowCount.getText().length());
        }

        // Records the row on touch release. Returning false lets the EditText still handle the
        // touch.
        holder.baseBind.nowCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    etFocusPos = position;
                }
                return false;
            }
        });
        holder.baseBind.nowCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    etFocusPos = position;
                }
            }
        });


        // etFocusPos points at this row only while setText runs, because setText fires the shared
        // watcher. The watcher stores the text in this row's etTextAry entry and parsed count. The
        // old value is restored afterwards.
        holder.baseBind.add.setOnClickListener(v -> {
            int prevFocusPos = etFocusPos;
            etFocusPos = position;
            allIllust.get(position).setSelectCount(allIllust.get(position).getSelectCount() + 1f);

            // Example: a count of 1.5 becomes 2.5 and shows "2.5", while 4.0 becomes 5.0 and shows
            // "5".
            int cancelItemCount = (int) allIllust.get(position).getSelectCount();

            if(allIllust.get(position).getSelectCount() - cancelItemCount < 0.01){
                holder.baseBind.nowCount.setText(String.valueOf(cancelItemCount));
            }else{
                holder.baseBind.nowCount.setText(String.valueOf(allIllust.get(position).getSelectCount()));
            }

            etFocusPos = prevFocusPos;

            if (mChartOperate != null){
                mChartOperate.addOne(allIllust.get(position));
            }
        });

        // Lowers the count only when it is above zero and a WorkOrderOperate is set. The same
        // temporary etFocusPos switch routes the watcher to this row.
        holder.baseBind.delete.setOnClickListener(v -> {
            int prevFocusPos = etFocusPos;
            etFocusPos = position;
            if (mChartOperate != null) {
                if(allIllust.get(position).getSelectCount() > 0f){
                    allIllust.get(position).setSelectCount(allIllust.get(position).getSelectCount() - 1f);

                    int cancelItemCount = (int) allIllust.get(position).getSelectCount();

                    if(allIllust.get(position).getSelectCount() - cancelItemCount < 0.01){
                        holder.baseBind.nowCount.setText(String.valueOf(cancelItemCount));
                    }else{
                        holder.baseBind.nowCount.setText(String.valueOf(allIllust.get(position).getSelectCount()));
                    }

                    mChartOperate.deleteOne(allIllust.get(position));
                }
            }
            etFocusPos = prevFocusPos;
        });

        // Loads the first picture with an error icon as fallback. Items with no pictures get the
        // default part icon resource.
        if(allIllust.get(position).getPiclist() !=null && allIllust.get(position).getPiclist().size() > 0) {
            Glide.with(mContext)
                    .load(allIllust.get(position).getPiclist().get(0).getUrl())
                    .error(R.mipmap.error_icon).into(holder.baseBind.titleImg);

        }else{
            Common.showLog("使用默认图 " + Constant.defaultPartPng);
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(holder.baseBind.titleImg);
        }


        holder.baseBind.titleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageDetail(mContext, position);
            }
        });


        // The stored text is set before the watcher is attached, so restoring it does not write
        // back into etTextAry or call addOne.
        holder.baseBind.nowCount.setText(etTextAry.get(position));

        holder.baseBind.nowCount.addTextChangedListener(textWatcher);

        Common.showLog("ChartAdapter " + allIllust.get(position).getSelectCount());

        // The name gets a "-" and the a_number suffix only when a_number is non-empty.
        if(!TextUtils.isEmpty(allIllust.get(position).getA_number())) {
            holder.baseBind.titleTv1.setText(allIllust.get(position).getName() + "-" + Common.checkEmpty(allIllust.get(position).getA_number()));

        } else {
            holder.baseBind.titleTv1.setText(allIllust.get(position).getName());
        }

        holder.baseBind.titleTv2.setText(allIllust.get(position).getBrand() + "-" + allIllust.get(position).getMachinetype());
        holder.baseBind.titleTv4.setText("¥ " + ExtensionsKt.getFloat(allIllust.get(position).getPrice()));


    }

    @Override
    public void showImageDetail(Context context, int position) {
        ImageDetail.super.showImageDetail(context, position);
    }

    /**
     * Shared by every row. Each change goes to the row named by etFocusPos, so it must hold a
     * valid position whenever a count field's text changes.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the raw text for display and stores the parsed value as the item's count.
            etTextAry.put(etFocusPos, s.toString());
            allIllust.get(etFocusPos).setSelectCount(ExtensionsKt.getFloat(s.toString()));

                // Runs on every text change, typed or set by the add and delete buttons.
                if (mChartOperate != null) {
                    mChartOperate.addOne(allIllust.get(etFocusPos));
                }

        }
    };
}
