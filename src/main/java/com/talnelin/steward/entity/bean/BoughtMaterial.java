/*
 * Holds one entry of BoughtMaterialRm's list. The fields mirror the keys of the sample record
 * above and have plain get/set pairs. The one piece of logic is getStatusName, which turns a
 * status code (one of SS01 to SS11) into a fixed Chinese label. It reads its argument, not the
 * subscribeStatus field, and it never touches subscribeStatusName, which holds whatever label was
 * set from outside.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.common.util.StringUtil;

public class BoughtMaterial {

    /**
     * id : ff808081671533300167155cee750006
     * allSubscribeFee : 30
     * allSubscribeQty : 15
     * createTime : 2018-07-01 20:31:33
     * orgCode : 999-9999-999-999-01
     * orgName : 转运中心
     * orgType : DOP
     * payFee : null
     * payType : PTT02
     * subscribeCode : SC18070120313
     * subscribeStatus : SS10
     * subscribeStatusName : 申购单已付款
     * subscribeTime : 2018-07-01 00:00:00
     * whCode : 999880002
     * allSpecQty : 2
     * balanceCenterCode : 3
     * balanceCenterName : 上海南汇结算中心
     * whName : 上海南汇直营库房
     */

    public static final String SS01 = "SS01";
    /**
     * SS01 to SS11 are the case labels of getStatusName's switch, so changing a constant's string
     * changes which input code matches that label.
     */
    public static final String SS02 = "SS02";
    public static final String SS03 = "SS03";
    public static final String SS04 = "SS04";
    public static final String SS05 = "SS05";
    public static final String SS06 = "SS06";
    public static final String SS07 = "SS07";
    public static final String SS08 = "SS08";
    public static final String SS09 = "SS09";
    public static final String SS10 = "SS10";
    public static final String SS11 = "SS11";
    private String id;
    /**
     * Amounts are boxed Double and counts are boxed Integer, so a value the data leaves out stays
     * null instead of becoming 0. Callers that unbox these must check for null first.
     */
    private Double allSubscribeFee;
    private Integer allSubscribeQty;
    /**
     * createTime and subscribeTime stay as the formatted strings they came in as and are never
     * parsed here.
     */
    private String createTime;
    private String orgCode;
    private String orgName;
    private String orgType;
    /**
     * payFee is null in the sample, which is why it must be a boxed type to hold that.
     */
    private Double payFee;
    private String payType;
    private String subscribeCode;
    /**
     * subscribeStatus holds a code that getStatusName can translate, while subscribeStatusName
     * holds a label supplied with the record. Nothing here keeps the two consistent.
     */
    private String subscribeStatus;
    private String subscribeStatusName;
    private String subscribeTime;
    private String subscribeUserCode;
    private String whCode;
    private Integer allSpecQty;
    private String balanceCenterCode;
    private String balanceCenterName;
    private String subscribeUserName;
    private String whName;

    public Integer getAllSpecQty() {
        return allSpecQty;
    }

    public void setAllSpecQty(Integer allSpecQty) {
        this.allSpecQty = allSpecQty;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public Double getPayFee() {
        return payFee;
    }

    public void setPayFee(Double payFee) {
        this.payFee = payFee;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Looks up the label with a string switch. It returns null when StringUtil.isStringValid
     * rejects the input, and also for any code outside SS01 to SS11. For example, "SS12" matches
     * no case and falls through to the final return null.
     */
    public String getStatusName(String subscribeStatus) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (StringUtil.isStringValid(subscribeStatus)) {
            switch (subscribeStatus) {
                case SS01:
                    return "申购单生成,等待付款";
                case SS02:
                    return "申购单已提交,等待审核";
                case SS03:
                    return "申购单审核通过,仓库配货中";
                case SS04:
                    return "部分物料已出库";
                case SS05:
                    return "全部物料出库";
                case SS06:
                    return "申购单处理完成";
                case SS07:
                    return "申购单审核失败";
                case SS08:
                    return "撤销申购";
                case SS09:
                    return "申购单货物遗失";
                case SS10:
                    return "申购单已付款";
                case SS11:
                    return "申购单审核通过,仓库配货完成";
            }
        }
        // Reached both for rejected input and for codes the switch does not match, so callers must
        // handle null.
        return null;
    }

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    /**
     * Returns the stored label, not the result of getStatusName.
     */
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

    public String getSubscribeUserCode() {
        return subscribeUserCode;
    }

    public void setSubscribeUserCode(String subscribeUserCode) {
        this.subscribeUserCode = subscribeUserCode;
    }

    public String getSubscribeUserName() {
        return subscribeUserName;
    }

    public void setSubscribeUserName(String subscribeUserName) {
        this.subscribeUserName = subscribeUserName;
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
}
