/*
 * Holds one material line: code, name and spec, a boxed Integer qty, and a startNo/endNo range
 * kept as strings. Getters and setters store and return values unchanged.
 */
package com.talnelin.steward.entity.bean;

public class CanceledMaterial {

    /**
     * endNo : 9
     * materialCode : DA01
     * materialName : 运单
     * materialSpec : 无
     * qty : 4
     * startNo : 8
     */

    private String endNo;
    private String materialCode;
    private String materialName;
    private String materialSpec;
    /**
     * qty is boxed and stays null when missing, unlike the int qty in CancelMaterialAllotDto.
     */
    private Integer qty;
    /**
     * startNo and endNo are strings even when they look numeric ("8" and "9" in the sample).
     * Compared as text, "10" sorts before "9", so parse them before comparing them as numbers.
     */
    private String startNo;

    public String getEndNo() {
        return endNo;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public Integer getQty() {
        return qty;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }
}
