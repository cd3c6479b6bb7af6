// Stand-in for the ChinaUMS mPOS SDK context holder.
package com.chinaums.mpos;

import android.content.Context;

public class ContextManager {
    private static final ContextManager INSTANCE = new ContextManager();
    private Context context;

    public static ContextManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
