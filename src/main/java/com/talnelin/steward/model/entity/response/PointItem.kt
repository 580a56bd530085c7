package com.talnelin.steward.model.entity.response

/**
 *   围栏数据 item
 **/
class PointItem(
) {

    /**
     * 地址
     */
    var locations: List<LocationItem>? = null

}
