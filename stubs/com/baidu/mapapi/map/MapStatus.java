// Stand-in for the Baidu map SDK's camera state (com.baidu.mapapi.map), which no registry serves.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * A camera: the point looked at, where on screen it shows, and the zoom level. A part left out of
 * the builder stays null (zoom NaN).
 */
public class MapStatus {

    final LatLng target;
    final Point targetScreen;
    final float zoom;

    MapStatus(LatLng target, Point targetScreen, float zoom) {
        this.target = target;
        this.targetScreen = targetScreen;
        this.zoom = zoom;
    }

    public static class Builder {

        private Point targetScreen;
        private float zoom = Float.NaN;

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(null, targetScreen, zoom);
        }
    }
}
