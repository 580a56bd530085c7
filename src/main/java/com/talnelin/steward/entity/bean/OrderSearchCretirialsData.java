/*
 * Groups three lookup responses, for stations, channels and order types, into one object, each
 * held as a separate nested data object with plain accessors.
 */
package com.talnelin.steward.entity.bean;

public class OrderSearchCretirialsData {
    /**
     * Each of the three responses can be null on its own, so a caller reading one must not assume
     * the others were filled.
     */
    private GetAllStationsData centralizedStationResponse; // 获取所有集配中心
    private ChannelTypeData orderBasicChannelResponse; // 获取所有渠道
    /**
     * OrderTypeData holds a dictList of OrderType, and each OrderType may nest further entries in
     * its subList.
     */
    private OrderTypeData orderBasicDictResponse; // 获取所有订单类型

    public GetAllStationsData getCentralizedStationResponse() {
        return centralizedStationResponse;
    }

    public ChannelTypeData getOrderBasicChannelResponse() {
        return orderBasicChannelResponse;
    }

    public OrderTypeData getOrderBasicDictResponse() {
        return orderBasicDictResponse;
    }

    public void setCentralizedStationResponse(GetAllStationsData centralizedStationResponse) {
        this.centralizedStationResponse = centralizedStationResponse;
    }

    public void setOrderBasicChannelResponse(ChannelTypeData orderBasicChannelResponse) {
        this.orderBasicChannelResponse = orderBasicChannelResponse;
    }

    public void setOrderBasicDictResponse(OrderTypeData orderBasicDictResponse) {
        this.orderBasicDictResponse = orderBasicDictResponse;
    }
}
