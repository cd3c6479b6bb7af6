// Stand-in for the Baidu Map SDK InfoWindow: a popup over a map position with a click listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final LatLng position;
    final OnInfoWindowClickListener listener;

    /**
     * Bitmap and yOffset are dropped, and nothing ever calls the listener.
     */
    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.position = position;
        this.listener = listener;
    }
}
