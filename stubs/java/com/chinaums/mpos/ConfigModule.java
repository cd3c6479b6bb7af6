// Stand-in for the ChinaUMS mPOS SDK configuration module (nothing to load here).
package com.chinaums.mpos;

import android.content.Context;

public class ConfigModule implements ModuleComponent {
    private static final ConfigModule INSTANCE = new ConfigModule();

    public static ConfigModule getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void release() {
    }
}
