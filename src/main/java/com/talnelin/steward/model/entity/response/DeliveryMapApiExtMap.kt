/*
 * Mutable holder for map centre coordinates and delivery totals and counts, all as nullable
 * doubles.
 */
package com.talnelin.steward.model.entity.response

class DeliveryMapApiExtMap {
    var centerLat: Double? = null
    var centerLng: Double? = null
    var deliveryNum: Double? = null
    var deliveryTotalMileage: Double? = null
    var deliveryTotalTime: Double? = null
    var unknownPointCount:Double? = null
    var ydwpCount:Double? = null
    /**
     * The two scale sizes start at 14.0 and 19.0 until a value is assigned.
     */
    var scaleSize:Double? = 14.0
    var clientScaleSize:Double? = 19.0
}
