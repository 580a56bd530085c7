/*
 * Holds separate point and station lists of DeliveryPoint, plus two averages already formatted as
 * nullable strings.
 */
package com.talnelin.steward.model.entity.response

data class DeliveryList(
    val pointList: List<DeliveryPoint>,
    val stationList:List<DeliveryPoint>,
    val avgShsmParcelNumberStr:String?,
    val avgYzAndKdgParcelNumberStr:String?
)
