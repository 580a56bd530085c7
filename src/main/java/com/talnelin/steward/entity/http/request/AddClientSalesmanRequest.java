/*
 * Collects the settings for assigning marketing staff to a client. Object, operation,
 * organization, service, settlement and terrace each come as a code-and-name pair, alongside
 * limits, a mobile number, a status and timestamps. Every value is stored as given, with no
 * parsing or cross-checking, and unitPrice is the only numeric field.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 配置营销人员请求参数
 */

public class AddClientSalesmanRequest {
    /**
     * Creation and update times are kept as strings, so no date format is enforced or parsed here.
     */
    private String createTime;
    /**
     * The day limit, overall limit, minimum amount and multiple number are all Strings, so numeric
     * limits arrive unparsed and must be converted before any comparison with unitPrice.
     */
    private String dayLimitAmount;
    private String limitAmount;
    private String memo;
    private String minAmount;
    /**
     * Mobile number is stored as given, with no length or format check.
     */
    private String mobile;
    private String multipleNumber;
    /**
     * Each code field has a matching name field, and nothing here keeps them consistent; setting a
     * code leaves its name unchanged, and the reverse.
     */
    private String objectCode;
    private String objectName;
    private String objectType;
    private String operationCode;
    private String operationName;
    private String orgCode;
    private String orgName;
    private String serviceCode;
    private String serviceName;
    private String settleCode;
    private String settleName;
    /**
     * Status is a free-form string; no allowed values are checked.
     */
    private String status;
    private String terraceCode;
    private String terraceName;
    /**
     * As a primitive double, the unit price defaults to 0.0 when never set, so an unset price
     * looks the same as a price of zero.
     */
    private double unitPrice;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getMemo() {
        return memo;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMultipleNumber() {
        return multipleNumber;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSettleCode() {
        return settleCode;
    }

    public String getSettleName() {
        return settleName;
    }

    public String getStatus() {
        return status;
    }

    public String getTerraceCode() {
        return terraceCode;
    }

    public String getTerraceName() {
        return terraceName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayLimitAmount(String dayLimitAmount) {
        this.dayLimitAmount = dayLimitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMultipleNumber(String multipleNumber) {
        this.multipleNumber = multipleNumber;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public void setSettleName(String settleName) {
        this.settleName = settleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerraceCode(String terraceCode) {
        this.terraceCode = terraceCode;
    }

    public void setTerraceName(String terraceName) {
        this.terraceName = terraceName;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
