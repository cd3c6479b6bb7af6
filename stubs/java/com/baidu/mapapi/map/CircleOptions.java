// Stand-in for the Baidu Map SDK CircleOptions: a circle of a radius in metres around a centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class CircleOptions extends OverlayOptions {
    private LatLng center;

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }

    /**
     * Radius, fill and stroke are dropped; the overlay keeps none of them.
     */
    public CircleOptions radius(int radius) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (center == null) {
            throw new IllegalArgumentException("circle center must be set");
        }
        return new Overlay();
    }
}
