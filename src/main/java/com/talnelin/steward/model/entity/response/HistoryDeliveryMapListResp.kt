/*
 * History map response holding GeoPointItem areas, LocationDetailItem points and LocationItem
 * tracks, each list nullable.
 */
package com.talnelin.steward.model.entity.response

class HistoryDeliveryMapListResp {
    var areaPoiDataList:List<GeoPointItem>? = null
    var deliveryPointList:List<LocationDetailItem>? = null
    var empTrackList:List<LocationItem>? = null
}
