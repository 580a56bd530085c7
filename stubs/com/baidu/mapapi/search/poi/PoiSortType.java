// Stand-in for the Baidu map SDK's place-search order (com.baidu.mapapi.search.poi), which no registry serves.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
