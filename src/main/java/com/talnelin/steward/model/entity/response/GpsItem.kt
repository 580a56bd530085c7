/*
 * Pair of nullable coordinates, with longitude placed before latitude in the constructor.
 */
package com.talnelin.steward.model.entity.response

data class GpsItem (
    val lon: Double?,
    val lat: Double?)
