/*
 * Request parameters for a delivery map query, plus an optional selected point ID that defaults to
 * null.
 */
package com.talnelin.steward.model.entity.request

data class DeliveryMapRequest(
    val threeCode: String?,
    val userCode: List<String>?,
    val orgCode: String?,
    val type: Int?,
    val deliveryPointId:String? = null //选中的网点ID
)
