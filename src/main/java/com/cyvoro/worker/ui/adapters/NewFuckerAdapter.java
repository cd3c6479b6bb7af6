/*
 * Binds Fucker contacts into checkbox rows and limits how many can be checked at once to
 * finalCount. Checked state is kept in map, keyed by list position and filled with false for every
 * position at construction; callers read the selection back through getMap. The touch listener and
 * the row click apply the same limit. Below the limit any row may toggle; at the limit only
 * checked rows may be unchecked, and the others show a toast.
 */
package com.cyvoro.worker.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyNewFuckerItemBinding;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.utils.Common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFuckerAdapter extends BaseAdapter<Fucker, RecyNewFuckerItemBinding> {

    private int finalCount = 0;
    /**
     * Maps position to checked state; it has keys only for the positions present at construction.
     */
    private Map<Integer, Boolean> map;
    public NewFuckerAdapter(List<Fucker> fuckers, Context context,int finalCount) {
        super(fuckers, context);
        map = new HashMap<>();
        this.finalCount = finalCount;
        for (int i = 0; i < fuckers.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Returns the live map, not a copy, so callers see later changes.
     */
    public Map<Integer, Boolean> getMap(){
        return map;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_new_fucker_item;
    }

    @Override
    public void bindData(Fucker fucker, ViewHolder<RecyNewFuckerItemBinding> bindView, final int position) {
        bindView.baseBind.name.setText(fucker.getUsername());
        bindView.baseBind.belong.setText(fucker.getBelong());
        bindView.baseBind.phone.setText(fucker.getContact());
        bindView.baseBind.number.setText(fucker.getMobile());
        bindView.baseBind.checkbox.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int c= 0;
                for (Boolean b : map.values()){
                    if (b){
                        c++;
                    }
                }

                if (c<finalCount){
                    // Returning false lets the touch reach the checkbox so it toggles, while
                    // returning true below consumes it. With finalCount 2 and two rows checked,
                    // touching a third unchecked row shows the toast and nothing changes, but
                    // touching a checked row unchecks it.
                    return false;
                }
                if (map.get(position)){
                    return false;
                }else {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3754)+finalCount+"个");
                    return true;
                }
            }
        });
        // The listener is replaced before setChecked so that a recycled checkbox's old listener,
        // which is tied to another position, can't write this row's state into that position.
        bindView.baseBind.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint({"LongLogTag"})
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    Common.showLog("NewFuckerAdapter " + position + YXGApp.getIdString(R.string.batch_format_string_3755));
                } else {
                    map.put(position, false);
                    Common.showLog("NewFuckerAdapter " + position + YXGApp.getIdString(R.string.batch_format_string_3756));
                }
            }
        });
        // This fires the new listener, which stores the same value back, so the map is unchanged.
        bindView.baseBind.checkbox.setChecked(map.get(position));

        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c= 0;
                for (Boolean b : map.values()){
                    if (b){
                        c++;
                    }
                }
                if (c<finalCount){
                    // performClick toggles the checkbox, and its change listener then updates the
                    // map.
                    bindView.baseBind.checkbox.performClick();
                }else {
                    if (map.get(position)){
                        bindView.baseBind.checkbox.performClick();
                    }else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3754)+finalCount+"个");
                    }
                }
            }
        });
    }
}
