/*
 * A write-only request body: setters fill the fields and nothing here reads them back.
 */
package com.talnelin.nim.entity.http.request;

/**
 * The phone query: by address name, or by position (x longitude, y latitude), paged.
 */
public class CheckTelRequest {

    private String addrName;
    private String value;
    private Double x;
    private Double y;
    private String pageNum;
    private String pageSize;

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * setX and setY take a primitive double and box it into Double, so a position once set can't
     * be reset to null; a query by name alone simply never calls them.
     */
    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
