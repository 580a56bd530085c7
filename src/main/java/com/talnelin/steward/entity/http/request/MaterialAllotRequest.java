/*
 * Describes one material allotment: the source request id, the receiving party (code, name, org
 * code and type, employee code and name), the material, the quantity or number range, and the
 * requesting center. Every field is a String, left null until set. The class only stores and
 * returns values, without checking or converting any of them.
 */
package com.talnelin.steward.entity.http.request;

public class MaterialAllotRequest {
    private String requestId;     //申请单据id
    private String allotToCode;   //分拨受理方CODE
    private String allotToEmployeeCode;  //分拨受理人CODE
    private String allotToEmployeeName;  //分拨受理人NAME
    private String allotToName;    //分拨受理方名称
    private String allotToOrgCode;    //分拨受理方资源CODE
    private String allotToOrgType;    //分拨受理方资源类型CODE
    private String matCode;          //物料code(POD纸为WLSdz0001)
    /**
     * Quantity is kept as text, so no parsing, range or sign check happens here; a caller that
     * needs arithmetic must convert it itself.
     */
    private String qty;            //数/据传非打印纸-领取数量、蓝牙打印设备-领取台数
    private String specQty;        //领取数量明细(申领明晨)-条码纸(通货代码4位)
    /**
     * startNo and endNo are set independently; nothing here checks that both are present or that
     * the start does not exceed the end. As strings, any leading zeros are kept as given.
     */
    private String startNo;        //领取明细起始号-条码纸(通货代码4位)
    private String endNo;         //领取明细截止号-条码纸(通货代码4位)
    private String matName;       //物料名称
    private String fromOrgCode;    //申请中心资源CODE
    private String fromOrgType;    //申请中心资源类型CODE
    private String fromOrgName;    //申请中心资源名称
    /**
     * allotType and memo have no fixed set of values in this class; any string, null included, is
     * stored.
     */
    private String allotType;
    private String memo;
    /**
     * allotToOrgName is separate from allotToName and allotToOrgCode; setting one leaves the
     * others unchanged.
     */
    private String allotToOrgName;

    public String getAllotToCode() {
        return allotToCode;
    }

    public String getAllotToEmployeeCode() {
        return allotToEmployeeCode;
    }

    public String getAllotToEmployeeName() {
        return allotToEmployeeName;
    }

    public String getAllotToName() {
        return allotToName;
    }

    public String getAllotToOrgCode() {
        return allotToOrgCode;
    }

    public String getAllotToOrgName() {
        return allotToOrgName;
    }

    public String getAllotToOrgType() {
        return allotToOrgType;
    }

    public String getAllotType() {
        return allotType;
    }

    public String getEndNo() {
        return endNo;
    }

    public String getFromOrgCode() {
        return fromOrgCode;
    }

    public String getFromOrgName() {
        return fromOrgName;
    }

    public String getFromOrgType() {
        return fromOrgType;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getMatName() {
        return matName;
    }

    public String getMemo() {
        return memo;
    }

    public String getQty() {
        return qty;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSpecQty() {
        return specQty;
    }

    public String getStartNo() {
        return startNo;
    }

    /**
     * Each setter overwrites the previous value; an instance reused for several requests carries
     * over any field that is not reset.
     */
    public void setAllotToCode(String allotToCode) {
        this.allotToCode = allotToCode;
    }

    public void setAllotToEmployeeCode(String allotToEmployeeCode) {
        this.allotToEmployeeCode = allotToEmployeeCode;
    }

    public void setAllotToEmployeeName(String allotToEmployeeName) {
        this.allotToEmployeeName = allotToEmployeeName;
    }

    public void setAllotToName(String allotToName) {
        this.allotToName = allotToName;
    }

    public void setAllotToOrgCode(String allotToOrgCode) {
        this.allotToOrgCode = allotToOrgCode;
    }

    public void setAllotToOrgName(String allotToOrgName) {
        this.allotToOrgName = allotToOrgName;
    }

    public void setAllotToOrgType(String allotToOrgType) {
        this.allotToOrgType = allotToOrgType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public void setFromOrgCode(String fromOrgCode) {
        this.fromOrgCode = fromOrgCode;
    }

    public void setFromOrgName(String fromOrgName) {
        this.fromOrgName = fromOrgName;
    }

    public void setFromOrgType(String fromOrgType) {
        this.fromOrgType = fromOrgType;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSpecQty(String specQty) {
        this.specQty = specQty;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }
}
