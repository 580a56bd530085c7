// Stand-in for the Baidu map SDK's indoor place result (com.baidu.mapapi.search.poi), which no registry serves.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
