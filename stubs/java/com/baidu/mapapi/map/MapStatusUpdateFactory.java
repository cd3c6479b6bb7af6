// Stand-in for the Baidu Map SDK MapStatusUpdateFactory: camera changes by centre, zoom, status or bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target, null);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        // Overlook is dropped and the map keeps its own, whereas the SDK applies the whole status.
        return new MapStatusUpdate(status.target, status.zoom);
    }

    /** Centres on the bounds; the zoom stays as it is (this stand-in draws no tiles to fit). */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        if (bounds == null) {
            return new MapStatusUpdate(null, null);
        }
        return new MapStatusUpdate(new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2), null);
    }
}
