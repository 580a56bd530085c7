/*
 * Mutable holder for one delivery point's coordinates and name, its PointItem list and a list of
 * AMap LatLng values.
 */
package com.talnelin.steward.model.entity.response

import com.amap.api.maps.model.LatLng

class GeoPointItem {
    var deliveryPointId: String? = null
    var deliveryPointLat: Double? = null
    var deliveryPointLng: Double? = null
    var deliveryPointName: String? = null
    var geoMap: List<PointItem>? = null
    var latLngs:List<LatLng>? = null
}
