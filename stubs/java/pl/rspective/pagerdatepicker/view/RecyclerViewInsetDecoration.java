// Stand-in for PagerDatePicker (pl.rspective.pagerdatepicker): puts the given dimension around each day.
package pl.rspective.pagerdatepicker.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInsetDecoration extends RecyclerView.ItemDecoration {
    private final int insets;

    public RecyclerViewInsetDecoration(Context context, int dimenRes) {
        insets = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(insets, insets, insets, insets);
    }
}
