/*
 * Pairs a business type with a waybill number for a revoke request. It is built empty and then
 * set, or built through the two-argument constructor.
 */
package com.talnelin.steward.entity.bean;

public class SubscribeRevokeBO {
    /**
     * 根据不同业务类型来进行撤销
     */
    private String businessType;
    /**
     * 运单号
     */
    private String waybillNo;


    public SubscribeRevokeBO(){}

    public String getBusinessType() {
        return businessType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
    /**
     * The business type comes first, then the waybill number. Both are Strings, so swapped
     * arguments still compile.
     */
    public SubscribeRevokeBO(String businessType, String waybillNo) {
        this.businessType = businessType;
        this.waybillNo = waybillNo;
    }
}
