/*
 * Describes one material line in a warehouse record: notice code, material code, name and spec,
 * start and end numbers, quantities, warehouse code and name, and creation time. It is a plain
 * mutable holder whose values all start null and are set only through the setters.
 */
package com.talnelin.steward.entity.bean;

public class WhMatItem {

    private String whNoticeCode;
    /**
     * endNo and startNo are both strings, so nothing here checks that they form an ordered range
     * or compares them numerically.
     */
    private String endNo;
    private String startNo;
    private String matName;
    private String matCode;
    private String breakCode;
    private String matSpec;
    /**
     * createTime is kept as text; no parsing or format check happens here.
     */
    private String createTime;
    /**
     * qty and specQty are boxed and start null; unboxing either into an int before it is set
     * throws NullPointerException.
     */
    private Integer qty;
    private String whCode;
    private String whName;
    private Integer specQty;

    public String getBreakCode() {
        return breakCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndNo() {
        return endNo;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getMatName() {
        return matName;
    }

    public String getMatSpec() {
        return matSpec;
    }

    public Integer getQty() {
        return qty;
    }

    public Integer getSpecQty() {
        return specQty;
    }

    public String getStartNo() {
        return startNo;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
    }

    public String getWhNoticeCode() {
        return whNoticeCode;
    }

    public void setBreakCode(String breakCode) {
        this.breakCode = breakCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public void setMatSpec(String matSpec) {
        this.matSpec = matSpec;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSpecQty(Integer specQty) {
        this.specQty = specQty;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setWhNoticeCode(String whNoticeCode) {
        this.whNoticeCode = whNoticeCode;
    }
}
