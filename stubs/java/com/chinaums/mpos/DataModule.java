// Stand-in for the ChinaUMS mPOS SDK data module (nothing to load here).
package com.chinaums.mpos;

import android.content.Context;

public class DataModule implements ModuleComponent {
    private static final DataModule INSTANCE = new DataModule();

    public static DataModule getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
    }
}
