/*
 * Holds the summary of one subscription order: fees, quantities, status, settlement center,
 * department and warehouse. It is a mutable bean with getters and setters only. Every field is a
 * boxed or String type, so any value that was never supplied reads back as null rather than zero
 * or empty. No method checks or derives anything, so totals such as allSubscribeFee and payFee are
 * taken as given and are not recomputed from the other fields.
 */
package com.talnelin.steward.entity.bean;

public class SubscribeBaseInfoDto {

    /**
     * The fees here are Double, which is binary floating point, unlike the BigDecimal amounts in
     * SubscribeDto, so exact decimal cents are not guaranteed. getAllSubscribeFee returns null,
     * not 0, when unset.
     */
    private Double allSubscribeFee ;//总订购费用

    private Integer allSubscribeQty;//总订购数量

    private String balanceCenterCode;//结算中心编号

    private String balanceCenterName;//结算中心名称

    private String memo;//备注

    private String orgName;//部门名称

    /**
     * subscribeStatus and subscribeStatusName are separate strings. Nothing here keeps the name in
     * step with the status, so setting one leaves the other as it was.
     */
    private String subscribeStatus;//订购状态

    private String subscribeStatusName;//订购状态

    /**
     * Kept as an unparsed string, so its format and time zone come from whoever sets it.
     */
    private String subscribeTime;//订购时间

    private String subscribeUserTel;//订购人

    private String id;//id

    private String orgCode;//部门编号

    private String subscribeCode;//订单编号

    private String payType;//支付类型

    private String whCode;//仓库编号

    private String whName;//仓库名称

    /**
     * allSpecQty, matTypeQty and allSubscribeQty are independent Integers. None is derived from
     * another here, and any of them may be null.
     */
    private Integer allSpecQty;//总订单规格数量

    private Integer matTypeQty;//物资种类数

    private Double payFee;//费用

    /**
     * Returns the boxed value, so assigning it to an int while it is unset throws
     * NullPointerException.
     */
    public Integer getAllSpecQty() {
        return allSpecQty;
    }

    public void setAllSpecQty(Integer allSpecQty) {
        this.allSpecQty = allSpecQty;
    }

    public Integer getMatTypeQty() {
        return matTypeQty;
    }

    public void setMatTypeQty(Integer matTypeQty) {
        this.matTypeQty = matTypeQty;
    }

    public Double getAllSubscribeFee() {
        return allSubscribeFee;
    }

    public void setAllSubscribeFee(Double allSubscribeFee) {
        this.allSubscribeFee = allSubscribeFee;
    }

    public Integer getAllSubscribeQty() {
        return allSubscribeQty;
    }

    public void setAllSubscribeQty(Integer allSubscribeQty) {
        this.allSubscribeQty = allSubscribeQty;
    }

    public String getBalanceCenterCode() {
        return balanceCenterCode;
    }

    public void setBalanceCenterCode(String balanceCenterCode) {
        this.balanceCenterCode = balanceCenterCode;
    }

    public String getBalanceCenterName() {
        return balanceCenterName;
    }

    public void setBalanceCenterName(String balanceCenterName) {
        this.balanceCenterName = balanceCenterName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getSubscribeStatusName() {
        return subscribeStatusName;
    }

    public void setSubscribeStatusName(String subscribeStatusName) {
        this.subscribeStatusName = subscribeStatusName;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getSubscribeUserTel() {
        return subscribeUserTel;
    }

    public void setSubscribeUserTel(String subscribeUserTel) {
        this.subscribeUserTel = subscribeUserTel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getWhCode() {
        return whCode;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public Double getPayFee() {
        return payFee;
    }

    public void setPayFee(Double payFee) {
        this.payFee = payFee;
    }
}
