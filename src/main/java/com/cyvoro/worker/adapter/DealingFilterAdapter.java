/*
 * Shows a list of filter chips and toggles their selection, keeping an "all" entry (action "0")
 * consistent with the rest. The filters come from the DealingModel's list, and selection lives in
 * each item's isServer flag. A click flips the chip, lets updateAll adjust the "all" entry or the
 * others, reports the whole DealingModel to the listener and redraws every row. Chip backgrounds
 * are built from one shared DrawableBuilder whose colors are reset before each build.
 */
package com.cyvoro.worker.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.List;

import androidx.core.content.ContextCompat;
import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class DealingFilterAdapter extends RecyclerView.Adapter<DealingFilterAdapter.FilterHolder> {

    private List<JPushModel> filters;
    /**
     * Text color for the pressed and selected-style states, passed to the color state list; a
     * local drawable in onBindViewHolder shares this name.
     */
    private int pressed;
    private FilterListener filterListener;
    private DealingModel dealingModel;
    /**
     * Shared by every bind; each build in onBindViewHolder first sets all its own fill and stroke
     * colors, so values from a previous build do not carry over.
     */
    private DrawableBuilder baseBuilder;

    public DealingFilterAdapter(DealingModel dealingModel, FilterListener listener) {
        this.filters = dealingModel == null ? null : dealingModel.filters;
        this.dealingModel = dealingModel;
        this.filterListener = listener;
        baseBuilder = new DrawableBuilder()
                .rectangle()
                .filled()
                .hairlineBordered()
                .solidColor(ContextCompat.getColor(YXGApp.sInstance,R.color.blue_A700))
                .gradient()
                .rounded()
                .gradientType(GradientDrawable.LINEAR_GRADIENT)
                .angle(270);
        pressed = (int) UtilsKt.getResColor(R.color.orange_700);
    }

    /**
     * Called after the clicked item's flag is flipped, so clickItem.isServer is already the new
     * state.
     */
    private void updateAll(JPushModel clickItem) {
        if (filters == null) return;
        int serverChoosedCount = 0;
        JPushModel allTypeItem = null;
        if ("0".equals(clickItem.action)) allTypeItem = clickItem;
        if ("0".equals(clickItem.action)) {//选中“全部”时取消其他选项
            // Unselecting "all" changes nothing else; selecting it unselects every other item with
            // an action.
            if (!clickItem.isServer) return;
            for (JPushModel jPushModel : filters) {
                if (jPushModel == null) continue;
                if (TextUtils.isEmpty(jPushModel.action)) continue;
                if (jPushModel.isServer && !"0".equals(jPushModel.action)) {
                    jPushModel.isServer = false;
                }
            }
            return;
        }
        for (JPushModel jPushModel : filters) {
            if (jPushModel == null) continue;
            if (TextUtils.isEmpty(jPushModel.action)) continue;
            if ("0".equals(jPushModel.action)) {
                allTypeItem = jPushModel;
            }
            if (jPushModel.isServer && !"0".equals(jPushModel.action)) {
                serverChoosedCount++;
            }
        }
        // Without an "all" entry in the list, other chips change nothing but themselves.
        if (allTypeItem == null) return;
        boolean isAllChoosed = serverChoosedCount == 0;//全不选
        // The size includes "all" and any null or empty-action entries, e.g. 4 entries with all 3
        // others selected gives 3 == 4 - 1, so "all" becomes selected; 1 of 3 selected unselects
        // it, and none selected selects it again.
        boolean isChoosedAll = (serverChoosedCount == filters.size() - 1);//全选了
        allTypeItem.isServer = isAllChoosed || isChoosedAll;
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        final JPushModel model = filters.get(position);
        holder.nameTv.setText(model.getContent());

        // Normal state is a white fill with a gray 1-unit stroke; pressed and focused use an
        // orange fill and stroke.
        Drawable normal = baseBuilder
                .fillStartColor(ContextCompat.getColor(YXGApp.sInstance,R.color.white))
                .fillEndColor(ContextCompat.getColor(YXGApp.sInstance,R.color.white))
                .strokeColor(ContextCompat.getColor(YXGApp.sInstance,R.color.gray_stroke))
                .strokeWidth(1)
                .build();
        Drawable pressed = baseBuilder
                .fillStartColor(ContextCompat.getColor(YXGApp.sInstance,R.color.orange_50))
                .fillEndColor(ContextCompat.getColor(YXGApp.sInstance,R.color.orange_50))
                .strokeColor(ContextCompat.getColor(YXGApp.sInstance,R.color.orange_600))
                .strokeWidth(1)
                .build();
        holder.nameTv.setBackgroundDrawable(new StateListDrawableBuilder()
                .normal(normal)
                .pressed(pressed)
                .focused(pressed)
                .build());

        int disabledColor = (int) UtilsKt.getResColor(R.color.black_text_500);
        // Both remaining color slots use black_text_500.
        holder.nameTv.setTextColor(UtilsKt.createColorStateList(disabledColor,this.pressed,this.pressed,disabledColor));
        holder.nameTv.setOnClickListener((v)->{
            model.isServer = !model.isServer;
            updateAll(model);
            if (filterListener != null) {
                filterListener.onFilterChanged(dealingModel);
            }
            // A full refresh is needed because updateAll can change other rows, not only the
            // clicked one.
            notifyDataSetChanged();
        });
        // The selected state shown comes straight from isServer, so redraws reflect changes made
        // by updateAll.
        holder.nameTv.setSelected(model.isServer);
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(YXGApp.sInstance).inflate(R.layout.item_filter, parent, false);
        return new FilterHolder(view);
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;

        public FilterHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_tv);
        }
    }

    public interface FilterListener {
        void onFilterChanged(DealingModel dealingModel);
    }
}
