/*
 * Carries a raw ArrayList of waybill numbers, so element types go unchecked at compile time and
 * any object can be added.
 */
package com.talnelin.steward.entity.http.request;

import java.util.ArrayList;

public class ExportClaimListRequest {

    private ArrayList waybillNoList;

    public ArrayList getWaybillNoList() {
        return waybillNoList;
    }

    public void setWaybillNoList(ArrayList waybillNoList) {
        this.waybillNoList = waybillNoList;
    }
}
