// Stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map), which no registry serves.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

/**
 * An empty view that holds one {@link BaiduMap}. The map counts as loaded once the view is
 * attached to a window.
 */
public class TextureMapView extends View {

    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.loaded();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
