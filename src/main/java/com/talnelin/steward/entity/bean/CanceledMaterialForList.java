/*
 * Holds one list row: an id, cancelAllotCode and materialAllotCode, the org code and name, the
 * allotTo code and name, the allot type with its display name, a material name, a quantity, the
 * creator's name and the creation time. Every field is a String except qty. Getters and setters
 * store and return values unchanged, with no validation or lookups.
 */
package com.talnelin.steward.entity.bean;

public class CanceledMaterialForList {

    /**
     * id : ff80808182927156018292a66d6e0006
     * allotToCode : 010200001
     * allotToName : 45
     * allotType : DOD
     * allotTypeName : 分拨
     * cancelAllotCode : 888000001201911200000000001
     * createTime : 2019-11-20 14:55:37
     * materialAllotCode : MA191120145538
     * materialName : 普通面单
     * orgCode : 999-9999-999-999-01
     * orgName : 转运中心
     * qty : 3
     */

    private String allotToCode;
    /**
     * Names are kept as free text next to their codes and are never looked up from them here. In
     * the sample, allotToName is "45".
     */
    private String allotToName;
    /**
     * allotType and allotTypeName are separate fields (DOD and its label in the sample). Neither
     * is derived from the other, so both must be set.
     */
    private String allotType;
    private String allotTypeName;
    private String cancelAllotCode;
    private String createTime;
    /**
     * createUserName does not appear in the sample above and stays null when absent.
     */
    private String createUserName;
    private String id;
    private String materialAllotCode;
    private String materialName;
    private String orgCode;
    private String orgName;
    /**
     * qty is boxed, so a missing quantity stays null; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer qty;

    public String getAllotToCode() {
        return allotToCode;
    }

    public String getAllotToName() {
        return allotToName;
    }

    public String getAllotType() {
        return allotType;
    }

    public String getAllotTypeName() {
        return allotTypeName;
    }

    public String getCancelAllotCode() {
        return cancelAllotCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getId() {
        return id;
    }

    public String getMaterialAllotCode() {
        return materialAllotCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getQty() {
        return qty;
    }

    public void setAllotToCode(String allotToCode) {
        this.allotToCode = allotToCode;
    }

    public void setAllotToName(String allotToName) {
        this.allotToName = allotToName;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public void setAllotTypeName(String allotTypeName) {
        this.allotTypeName = allotTypeName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialAllotCode(String materialAllotCode) {
        this.materialAllotCode = materialAllotCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
