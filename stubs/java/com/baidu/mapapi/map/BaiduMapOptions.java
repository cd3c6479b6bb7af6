// Stand-in for the Baidu Map SDK BaiduMapOptions: the start status of a map created in code.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus mapStatus;

    public BaiduMapOptions mapStatus(MapStatus status) {
        this.mapStatus = status;
        return this;
    }

    /**
     * Ignored, as is zoomControlsEnabled, since nothing is drawn.
     */
    public BaiduMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
