package com.talnelin.steward.model.entity.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *   地图界面-地点未知聚合 item
 **/
class UnknownPointItem : MultiItemEntity {

    /**
     * 预览id
     */
    var id: String? = null

    /**
     * 运单号
     */
    var mailNo: String? = null

    /**
     * 收件人
     */
    var receiverName: String? = null

    /**
     * 收件人电话
     */
    var receiverPhone: String? = null

    /**
     * 收件人地址
     */
    var address: String? = null

    /**
     * 运费
     */
    var freightMoney: Double? = null

    /**
     * 派送时间
     */
    var deliveryTime: String? = null

    /**
     * 到方代收金额
     */
    var collectionMoney: Double? = null

    /**
     * 产品类型(产品类型 1：特快 2：卡航 3：EMS 4：国际 7：国内标快分拨 8：国内特惠分拨)
     */
    var productType: Int? = null

    /**
     * 1 对应地址精确，null 地址模糊
     */
    var normalFlag: Double? = null

    /**
     * 是否本部建点  0非本网点揽收 1：本网点建点
     */
    var inPoint: Double? = null

    /**
     * 产品类型图标列表
     */
    var tagProductIcons: String? = null

    /**
     * Always 2, distinct from the 1 returned by LocationDetailItem, so both item kinds can share
     * one multi-item adapter and get their own layouts.
     */
    override val itemType: Int
        get() = 2


}
