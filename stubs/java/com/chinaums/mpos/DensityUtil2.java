// Stand-in for the ChinaUMS mPOS SDK dp-to-px helper.
package com.chinaums.mpos;

import android.content.Context;

public class DensityUtil2 {
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
