/*
 * Carries the header fields of a material allotment record as strings: status code and display
 * name, type code and name, times, creator and memo. Getters and setters pass values through
 * unchanged, and times are kept as text, so no parsing or format check happens here.
 */
package com.talnelin.steward.entity.bean;

public class MaterialAllotBaseDto{
    /** 作废 **/
    public static final String AS04 = "AS04";

    /**删除出库*/
    public static final String AS02 = "AS02";
    /**
     * The class constants AS04 and AS02 hold two status code values for comparison with this
     * field, but the setter accepts any string and does not check it against them.
     */
    private String allotStatusCode;
    /**
     * Display name kept beside the code, and nothing keeps the two in step, so setting one does
     * not update the other.
     */
    private String allotStatusName;
    /**
     * Held as a string rather than a date type, so its format is whatever the source supplies.
     */
    private String allotTime;
    private String allotToName;
    /**
     * Type code whose display name sits in allotTypeName, and as with status the pair is set
     * separately.
     */
    private String allotType;
    private String allotTypeName;
    private String createTime;
    private String createUserName;
    private String materialAllotCode;
    /**
     * Record id, separate from materialAllotCode, and both are free strings.
     */
    private String materialAllotId;
    private String memo;
    public String getAllotStatusCode() {
        return allotStatusCode;
    }

    public void setAllotStatusCode(String allotStatusCode) {
        this.allotStatusCode = allotStatusCode;
    }

    public String getAllotStatusName() {
        return allotStatusName;
    }

    public void setAllotStatusName(String allotStatusName) {
        this.allotStatusName = allotStatusName;
    }

    public String getAllotTime() {
        return allotTime;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    public String getAllotToName() {
        return allotToName;
    }

    public void setAllotToName(String allotToName) {
        this.allotToName = allotToName;
    }

    public String getAllotType() {
        return allotType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public String getAllotTypeName() {
        return allotTypeName;
    }

    public void setAllotTypeName(String allotTypeName) {
        this.allotTypeName = allotTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getMaterialAllotCode() {
        return materialAllotCode;
    }

    public void setMaterialAllotCode(String materialAllotCode) {
        this.materialAllotCode = materialAllotCode;
    }

    public String getMaterialAllotId() {
        return materialAllotId;
    }

    public void setMaterialAllotId(String materialAllotId) {
        this.materialAllotId = materialAllotId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
