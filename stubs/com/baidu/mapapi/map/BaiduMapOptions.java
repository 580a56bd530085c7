// Stand-in for the Baidu map SDK's map view options (com.baidu.mapapi.map), which no registry serves.
package com.baidu.mapapi.map;

/**
 * The stand-in map draws nothing, so the options are accepted without effect.
 */
public class BaiduMapOptions {

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions mapType(int mapType) {
        return this;
    }
}
