/*
 * Shows the rows of a database Cursor in a RecyclerView, one item_fittings_layout row per cursor
 * row, each displaying the fittings text of the AuxEEObj read from that row. The cursor can be
 * swapped at any time through updateResult, which refreshes the whole list.
 */
package com.cyvoro.worker.adapter;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.utils.LogUtils;

public class FittingsAdapter extends RecyclerView.Adapter<FittingsAdapter.CashViewHolder> {

    private static final String TAG = LogUtils.makeLogTag(FittingsAdapter.class);

    private Context context;
    private Cursor cursor;

    @Override
    public int getItemCount() {
        // A null cursor counts as empty, so no row is bound before a cursor is supplied. Every
        // call is logged.
        final int count = cursor == null ? 0 : cursor.getCount();
        LOGD(TAG, "getItemCount =" + count);
        return count;
    }

    public void updateResult(Cursor cursor) {
        this.cursor = cursor;
        // A full refresh is used because the new cursor may differ from the old one in size and
        // order.
        notifyDataSetChanged();
    }

    public FittingsAdapter(Context context, Cursor cursor) {
        this.cursor = cursor;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CashViewHolder holder, int position) {
        // All rows share one cursor, so it must be moved to this row before AuxEEObj reads it.
        // When getEEObj returns null, the text view is left as it was.
        cursor.moveToPosition(position);
        AuxEEObj eeObj = AuxEEObj.getEEObj(cursor);
        if (eeObj != null) {
            holder.fittingsTv.setText(eeObj.getFittingsContent());
        }
    }

    @Override
    public CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_fittings_layout, parent, false);
        return new CashViewHolder(v);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder {
        public TextView fittingsTv;

        public CashViewHolder(View itemView) {
            super(itemView);
            fittingsTv = itemView.findViewById(R.id.item_fittings_tv);
        }
    }
}
