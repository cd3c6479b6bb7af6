// Stand-in for the Baidu Map SDK BitmapDescriptor: names the image a marker or info window would show (nothing draws it here).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }

    public void recycle() {
    }
}
