// Stand-in for the Baidu Map SDK MapStatus: the camera (centre, zoom, overlook) of a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The SDK class also has a rotate angle and a Builder.rotate setter; this stub keeps only target,
 * zoom and overlook.
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    public static class Builder {
        private LatLng target;
        private float zoom = 12f;
        private float overlook;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }
}
