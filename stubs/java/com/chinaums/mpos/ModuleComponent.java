// Stand-in for the ChinaUMS mPOS SDK module contract: a part that MposService starts and stops.
package com.chinaums.mpos;

import android.content.Context;

public interface ModuleComponent {
    void init(Context context);

    void release();
}
