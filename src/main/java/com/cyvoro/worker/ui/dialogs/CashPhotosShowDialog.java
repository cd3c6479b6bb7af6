/*
 * A dialog that shows payment photos in a three-column grid inside an AlertDialog and closes from
 * its sure button. The layout manager's onMeasure sizes the grid to its rows, capped by the
 * available height. Tapping a photo opens it full size.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.CashPhotoAdapter;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class CashPhotosShowDialog extends DialogFragment {
    public TextView title;
    public TextView content;
    public Button sure;
    public Button cancel;
    public int index;
    public AlertDialog mAlertDialog;
    public int mLayoutID = -1;

    private List<CashDetailItem.InfoBean.PayurlBean> mCashDetailItem;

    public static CashPhotosShowDialog newInstance(List<CashDetailItem.InfoBean.PayurlBean> cashDetailItem) {
        CashPhotosShowDialog dialog = new CashPhotosShowDialog();
        // The list is kept in a field, not in arguments, so an instance made any other way has a
        // null list, which the adapter line replaces with an empty one.
        dialog.mCashDetailItem = cashDetailItem;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.cash_detail_show, null);
        TextView sure = rootView.findViewById(R.id.sure);
        sure.setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = rootView.findViewById(R.id.recy_list);

        // Overrides measuring so the grid is only as tall as its rows, instead of taking the full
        // height the dialog offers.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                int measureWidth = recyclerView.getMeasuredWidth();
                int measuredHeight = recyclerView.getMeasuredHeight();
                // Each child is fetched from the recycler and measured by hand, since none are
                // laid out yet at this point.
                int size = state.getItemCount();
                int measuredItemHeight = 0;
                for (int i = 0; i < size; i++) {
                    View view = recycler.getViewForPosition(i);
                    if (view != null) {
                        // Once the summed height reaches the available height, further rows are no
                        // longer measured, because the result is capped anyway.
                        if (measuredItemHeight < measuredHeight) {
                            // Only the first item of each row adds height, so 7 items count
                            // positions 0, 3 and 6, which gives three rows.
                            if (i % 3 == 0) {//这里需要根据spanCount的总数进行改变，spanCount = 3；
                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                int widthPadding = getPaddingLeft() + getPaddingRight();
                                int heightPadding = getPaddingTop() + getPaddingBottom();
                                // Child specs subtract the padding from the parent's specs and
                                // respect the item's own layout size.
                                int widthSpecItem = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, layoutParams.width);
                                int heightSpecItem = ViewGroup.getChildMeasureSpec(heightSpec, heightPadding, layoutParams.height);
                                view.measure(widthSpecItem, heightSpecItem);
                                int viewHeight = view.getMeasuredHeight();
                                int viewMargin = layoutParams.bottomMargin + layoutParams.topMargin;
                                measuredItemHeight += viewHeight + viewMargin;
                            }
                        }
                        // Every fetched view goes back to the recycler so layout can reuse it.
                        recycler.recycleView(view);
                    }
                }
                // The height is the smaller of the available height and the summed row heights:
                // 1200 available with 3 rows of 300 gives 900.
                setMeasuredDimension(measureWidth, Math.min(measuredHeight, measuredItemHeight));
            }
        });

        CashPhotoAdapter cashPhotoAdapter = new CashPhotoAdapter(mCashDetailItem == null ? new ArrayList<>() : mCashDetailItem, getContext());
        cashPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p, int data) {
                // The adapter position indexes the same list, so positions match the photos shown.
                HelpUtils.goBrowsePicture(getContext(), mCashDetailItem.get(p).getPicurl());
            }
        });
        recyclerView.setAdapter(cashPhotoAdapter);


        builder.setView(rootView);

        mAlertDialog = builder.create();
        return mAlertDialog;
    }
}
