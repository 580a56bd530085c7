// Stand-in for the Baidu map SDK's map (com.baidu.mapapi.map), which no registry serves.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers, camera and my-location data it is given; it draws nothing, so no marker is
 * ever clicked.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private MapStatus status = new MapStatus(null, null, Float.NaN);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;

    BaiduMap() {
    }

    void loaded() {
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    /**
     * A callback set after the map has loaded is called at once.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Changes only the parts of the camera that the update sets.
     */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus change = update.status;
        status = new MapStatus(change.target != null ? change.target : status.target,
                change.targetScreen != null ? change.targetScreen : status.targetScreen,
                Float.isNaN(change.zoom) ? status.zoom : change.zoom);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void addOverlay(OverlayOptions options) {
        markers.add(options.create());
    }

    public void clear() {
        markers.clear();
    }
}
