// Stand-in for the Baidu Map SDK BitmapDescriptorFactory: descriptors for a drawable resource or a view.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    /**
     * The resource id here and the view below are ignored, and no image is read.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
