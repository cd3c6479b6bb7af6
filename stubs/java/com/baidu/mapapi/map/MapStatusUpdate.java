// Stand-in for the Baidu Map SDK MapStatusUpdate: a change to apply to the map camera.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus status) {
        return new MapStatus(target != null ? target : status.target,
                zoom != null ? zoom : status.zoom, status.overlook);
    }
}
