package com.talnelin.steward.model.entity.response

import java.io.Serializable

/**
 *   地址 item
 **/
class LocationItem : Serializable {

    //纬度
    var lat: Double? = null

    //经度
    var lng: Double? = null
}
