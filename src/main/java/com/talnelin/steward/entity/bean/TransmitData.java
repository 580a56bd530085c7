/*
 * Bundles a fee check record, a complaint check response, an organization name and a waybill
 * number into one mutable holder. All four fields start null and change only through the setters.
 * Nothing here validates them or ties them to each other, so a reader must check each one for null
 * on its own.
 */
package com.talnelin.steward.entity.bean;

public class TransmitData {
    private CheckFeeTransmitData checkFeeTransmitData;
    private ComplainCheckResponseInfo complainCheckResponseInfo;
    private String orgName;
    private String waybillNo;

    public CheckFeeTransmitData getCheckFeeTransmitData() {
        return checkFeeTransmitData;
    }

    public ComplainCheckResponseInfo getComplainCheckResponseInfo() {
        return complainCheckResponseInfo;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCheckFeeTransmitData(CheckFeeTransmitData checkFeeTransmitData) {
        this.checkFeeTransmitData = checkFeeTransmitData;
    }

    public void setComplainCheckResponseInfo(ComplainCheckResponseInfo complainCheckResponseInfo) {
        this.complainCheckResponseInfo = complainCheckResponseInfo;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
