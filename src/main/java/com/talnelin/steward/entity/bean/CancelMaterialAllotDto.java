/*
 * Holds one material line under a cancelAllotCode: material code, name and spec, a quantity, an
 * optional startNo/endNo range and a note, plus the creator's name and the creation time. Every
 * field is a String except qty, and values are stored and returned without validation.
 */
package com.talnelin.steward.entity.bean;

public class CancelMaterialAllotDto {

    /**
     * cancelAllotCode : 888000001201911140000000008
     * createTime : 2019-11-14 16:00:31
     * endNo : 
     * materialCode : DA01
     * materialName : 运单
     * materialSpec : 无
     * meno : 4444
     * qty : 5
     * startNo :
     */

    private String cancelAllotCode;
    private String createTime;
    private String createUserName;
    /**
     * startNo and endNo are strings that are empty in the sample, so a line may carry no range at
     * all. Nothing checks that startNo comes before endNo.
     */
    private String endNo;
    private String materialCode;
    private String materialName;
    private String materialSpec;
    /**
     * The sample data uses the same key, meno, so the field name matches the key as it stands.
     */
    private String meno;
    /**
     * Unlike the Integer qty in CanceledMaterial and CanceledMaterialForList, this is a primitive
     * int. A missing value therefore reads as 0 and null cannot be stored, so 0 cannot tell
     * "absent" from "zero".
     */
    private int qty;
    private String startNo;

    public String getCancelAllotCode() {
        return cancelAllotCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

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

    public String getMeno() {
        return meno;
    }

    public int getQty() {
        return qty;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setCancelAllotCode(String cancelAllotCode) {
        this.cancelAllotCode = cancelAllotCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public void setMeno(String meno) {
        this.meno = meno;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }
}
