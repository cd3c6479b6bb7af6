// Stand-in for the ChinaUMS mPOS SDK camera check: whether the device has a camera.
package com.chinaums.mpos;

import android.hardware.Camera;

public class CameraSupport {
    public static boolean isSupported() {
        return Camera.getNumberOfCameras() > 0;
    }
}
