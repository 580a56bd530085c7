/*
 * Delivery point record where only checked is a var, and it is false unless given.
 */
package com.talnelin.steward.model.entity.response

data class DeliveryPoint(
    val deliveryPointId: String?,
    val deliveryPointName: String?,
    val orders: Int,
    val keywords: Int,
    val deliveryPointType: String?,
    val shsmParcelNumber: Int,
    val inStations: Int,
    var checked: Boolean = false
)
