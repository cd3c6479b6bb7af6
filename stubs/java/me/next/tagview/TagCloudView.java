// Stand-in for TagCloudView (me.next.tagview): shows each tag as a small bordered label, in rows.
package me.next.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class TagCloudView extends FlexboxLayout {

    public TagCloudView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to FlexboxLayout, so the library's own tag attributes, such as
     * tag size, color and background, are not read here.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, tv.getCurrentTextColor());
            border.setCornerRadius(pad);
            tv.setBackground(border);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, pad, pad, pad);
            addView(tv, lp);
        }
    }
}
