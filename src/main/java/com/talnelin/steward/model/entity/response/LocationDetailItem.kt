/*
 * Holds one aggregated map location: its coordinates, package counts, delivery point fields, and
 * the unknown-location packages grouped under it.
 */
package com.talnelin.steward.model.entity.response

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 *   地图界面-地点聚合 item
 **/
class LocationDetailItem : Serializable, MultiItemEntity {
    /**
     * Fixed at 1, while UnknownPointItem returns 2, so a multi-type adapter can tell the two row
     * kinds apart.
     */
    override val itemType: Int
        get() = 1

    var num: Int? = null//包裹总量

    var lat: Double? = null//纬度

    var lng: Double? = null//经度

    var unknownPointList: List<UnknownPointItem>? = null

    /**
     * 营业部ID
     */
    var deliveryPointId: String? = null

    /**
     * 营业部名称
     */
    var deliveryPointName: String? = null

    /**
     * 已签收包裹数量
     */
    var signNum: Int? = null

    /**
     * 包裹类型
     */
    var deliveryPointType: String = "" //包裹类型
}
