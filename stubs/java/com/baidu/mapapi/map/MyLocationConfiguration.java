// Stand-in for the Baidu Map SDK MyLocationConfiguration: how the own-location layer follows the fix.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public final LocationMode locationMode;

    /**
     * enableDirection and customMarker are dropped.
     */
    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
    }
}
