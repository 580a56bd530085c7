/*
 * Holds the filter and paging values of a request as a mutable bean with no validation; each of
 * the 21 fields has one plain getter and one plain setter, and no field is derived from another or
 * checked against it.
 */
package com.talnelin.nim.entity.http.request;

public class PriceSetRequest {

    private String objectCode;
    private String objectName;
    private String serviceCode;
    private String serviceName;
    private String terraceCode;
    private String terraceName;
    private String mobile;
    private String mobileName;
    private String empName;
    private String orgName;
    private String orgCode;
    private String orgCodeName;
    private String objectCodeName;
    private String statusName;
    /**
     * startTime and endTime are kept as raw strings; nothing here parses or compares them, so any
     * format or ordering check falls to the code that reads them.
     */
    private String startTime;
    private String endTime;
    private String status;
    /**
     * pageSize and pageNum are primitives that stay 0 until set, and nothing here bounds them, so
     * readers must handle zero or negative values themselves.
     */
    private int pageSize;
    private int pageNum;
    /**
     * isExtend is a primitive that starts false, while its accessors use Boolean; getExtend
     * therefore never returns null.
     */
    private boolean isExtend = false;
    /**
     * isBack is a wrapper with no default, so getBack returns null until set, which lets callers
     * tell "not given" apart from false.
     */
    private Boolean isBack;

    /**
     * Under JavaBeans naming these accessors expose the properties "back" and "extend", not
     * "isBack" or "isExtend".
     */
    public Boolean getBack() {
        return isBack;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getExtend() {
        return isExtend;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileName() {
        return mobileName;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getObjectCodeName() {
        return objectCodeName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgCodeName() {
        return orgCodeName;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTerraceCode() {
        return terraceCode;
    }

    public String getTerraceName() {
        return terraceName;
    }

    /**
     * setBack accepts null, which puts the value back to "not given".
     */
    public void setBack(Boolean back) {
        isBack = back;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * setExtend needs a non-null argument, since it is unboxed into the primitive field; null
     * raises a NullPointerException.
     */
    public void setExtend(Boolean extend) {
        isExtend = extend;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setObjectCodeName(String objectCodeName) {
        this.objectCodeName = objectCodeName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgCodeName(String orgCodeName) {
        this.orgCodeName = orgCodeName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Paging values are stored exactly as passed, with no range or consistency check against
     * pageSize.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTerraceCode(String terraceCode) {
        this.terraceCode = terraceCode;
    }

    public void setTerraceName(String terraceName) {
        this.terraceName = terraceName;
    }
}
