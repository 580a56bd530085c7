package com.talnelin.nim.entity.http.request;

/**
 * The people of a station (value: the station code), paged; or those linked to a waybill.
 */
public class Station4UserRequest {

    private String value;
    private String waybillNo;
    private String pageNum;
    private String pageSize;

    public void setValue(String value) {
        this.value = value;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
