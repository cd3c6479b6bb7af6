/*
 * Binds RunState rows to recy_run_state as a numbered list of parameter names with their values
 * and units.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyRunStateBinding;
import com.cyvoro.worker.ui.response.RunState;

import java.util.List;

public class RunStateAdapter extends BaseAdapter<RunState, RecyRunStateBinding> {

    public RunStateAdapter(List<RunState> allIllust, Context mContext) {
        super(allIllust, mContext);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_run_state;
    }

    @Override
    public void bindData(RunState runState, ViewHolder<RecyRunStateBinding> holder, int position) {
        // Numbers rows from one, so the first row shows "1".
        holder.baseBind.position.setText(String.valueOf(position + 1));
        holder.baseBind.left.setText(runState.getParamsName());
        // Appends the unit in parentheses, so a value of 220 with unit V shows as 220(V).
        holder.baseBind.right.setText(runState.getDataExt() + "(" + runState.getParamsUnit() + ")");
    }
}
