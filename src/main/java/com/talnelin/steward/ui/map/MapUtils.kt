/*
 * Extension functions that draw an aggregated location marker on an AMap. Each function renders a
 * count view into a bitmap icon at the item's coordinates. The two functions differ only in which
 * marker view class they use.
 */
package com.talnelin.steward.ui.map

import android.content.Context

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.talnelin.steward.model.entity.response.LocationDetailItem
import com.talnelin.steward.view.MapOrgMarkerView
import com.talnelin.steward.view.MapStationMarkerView

/**
 *   描述：地图扩展函数
 **/
/**
 * 画出地点聚合marker
 */
fun AMap.drawOrgMarker(context: Context, item: LocationDetailItem): Marker {

    val option = MarkerOptions()

    // Both lat and lng must be non-null here, or the !! throws before any marker is added.
    option.position(LatLng(item.lat!!, item.lng!!))
            .title("北京").snippet("DefaultMarker")

    val statusView = MapOrgMarkerView(context)
    statusView.setCount(item.num ?: 0)

    // The view is drawn into a bitmap once, so later changes to statusView do not update the
    // marker.
    option.icon(BitmapDescriptorFactory.fromView(statusView))

    return addMarker(option)
}


/**
 * 画出站点聚合marker
 */
fun AMap.drawStationMarker(context: Context, item: LocationDetailItem): Marker {

    val option = MarkerOptions()

    option.position(LatLng(item.lat!!, item.lng!!))
            .title("北京").snippet("DefaultMarker")

    val statusView = MapStationMarkerView(context)
    statusView.setCount(item.num ?: 0)

    option.icon(BitmapDescriptorFactory.fromView(statusView))

    return addMarker(option)
}
