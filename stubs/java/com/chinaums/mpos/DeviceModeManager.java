// Stand-in for the ChinaUMS mPOS SDK device-mode holder.
package com.chinaums.mpos;

import android.content.Context;

public class DeviceModeManager {
    private static final DeviceModeManager INSTANCE = new DeviceModeManager();
    private DeviceMode mode = DeviceMode.NORMAL;

    public static DeviceModeManager getInstance() {
        return INSTANCE;
    }

    public void setMode(Context context, DeviceMode mode) {
        this.mode = mode;
    }
}
