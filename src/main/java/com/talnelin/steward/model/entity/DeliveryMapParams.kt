/*
 * Serializable set of query parameters: a code, an organisation code, and optional lists of user
 * codes and names.
 */
package com.talnelin.steward.model.entity

import java.io.Serializable

data class DeliveryMapParams(
    val thirdCode: String?,
    val userOrgCode: String?,
    val userCode: List<String>?,
    val userName: List<String>?
) :
    Serializable {
    /**
     * With exactly one name, e.g. ["U1"] and thirdCode "A1", the title is "U1-A1". Otherwise,
     * including null or empty lists, it is thirdCode, which may be null.
     */
    fun getTitle() =
        if (userName?.size == 1) "${userName[0]}-$thirdCode" else thirdCode
}
