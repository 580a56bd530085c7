/*
 * Holds one order record as a flat set of text fields, plus a selection flag, a three-state auto
 * flag and two lists of OrderPickMan entries, and lets it travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same fields in the same
 * sequence: first the selection byte, then the tri-state byte placed after transferStatus, then
 * the strings in declaration order. CREATOR is how Android rebuilds an instance from a parcel, and
 * it only delegates to that constructor. The two OrderPickMan lists are reached only through their
 * getters and setters; neither the constructor nor writeToParcel reads or writes them. Every other
 * member is plain field access with no checks or conversions.
 */
package com.talnelin.steward.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable support depends on three members agreeing: the Parcel constructor, writeToParcel and
 * CREATOR. Parcel data carries no field names, so the reader finds each value purely by its
 * position. If a field is added, removed or moved in only one of the two sequences, every later
 * value lands on the wrong field, and a byte read where a string was written throws off every read
 * after it.
 */
public class UnpickedOrder implements Parcelable
{
    /**
     * Travels as the very first byte of the parcel. It is written as 1 or 0 and read back as true
     * for any nonzero byte, so a rebuilt object starts unchecked only when that byte is 0.
     */
    private boolean checked;//订单是否被选择

    /**
     * Every field from here down to effectiveTypeCodeFormat, apart from autoCanvass, is a String
     * that may be null. Parcel.writeString and readString carry null as its own marker, so a null
     * here comes back as null after a round trip.
     */
    private String senderAddress;
    private String transferStatus;
    /**
     * A wrapper Boolean rather than a primitive, so it has three states: null, true and false.
     * Parcelling keeps all three by mapping them to the bytes 0, 1 and 2. A primitive boolean
     * would have no state for byte 0 to map to, and null would be lost.
     */
    private Boolean autoCanvass;
    private String senderProvName;
    private String senderName;
    private String senderProvCode;
    private String recipientName;
    private String senderCountyCode;
    private String recipientProvId;
    private String tradeNo;
    private String senderEncryptionCode;
    private String recipientMobile;
    private String recipientPhone;
    private String specialGoodsType;
    private String recipientProvName;
    private String recipientProvCode;
    private String senderCityCode;
    private String senderCountyId;
    private String remark;
    private String senderId;
    private String senderProvId;
    private String waybillStatus;
    private String recipientCountyName;
    private String senderCityName;
    private String senderMobile;
    private String senderCountyName;
    private String senderCityId;
    private String waybillNo;
    /**
     * Like every other time field in this class, this is kept as raw text. Nothing here parses it
     * or checks a format, so comparing or sorting times is left to callers, and a value in an
     * unexpected format passes straight through parcelling.
     */
    private String startCanvassTime;
    private String acceptAbortTime;
    private String acceptCanvassEmpCode;
    private String acceptCanvassEmpName;
    private String acceptFailureCode;
    private String acceptMode;
    private String acceptOrgCode;
    private String acceptOrgName;
    private String acceptTime;
    private String acceptUserCode;
    private String acceptUserName;
    private String activatedOrgCode;
    private String activatedOrgName;
    private String assignOrgCode;
    private String assignOrgName;
    private String assignTime;
    private String bindingTime;
    private String businessTypeName;
    private String canvassEmpCode;
    private String canvassEmpName;
    private String canvassFailureCode;
    private String canvassMode;
    private String canvassOrgCode;
    private String canvassOrgName;
    private String canvassTime;
    private String canvassUserCode;
    private String canvassUserName;
    private String channelSource;
    private String channelType;
    /**
     * Amounts such as this one, couponsMoney, goodsTotalFee, offerFee and payAmount are held as
     * text, not numbers. No arithmetic or rounding happens in this class, so whatever string
     * arrives is exactly what a parcel copy carries.
     */
    private String codFee;
    private String couponsMoney;
    private String couponsType;
    private String createOrgCode;
    private String createOrgName;
    private String creatorId;
    private String customerCode;
    private String deliveryEmpCode;
    private String deliveryEmpName;
    private String deliveryOrgCode;
    private String deliveryOrgName;
    private String ecCreateTime;
    private String endCanvassTime;
    private String feedback;
    private String goodsTotalFee;
    /**
     * The goods quantity and weight are text too. A caller summing them must parse each value and
     * decide what a null or non-numeric entry means, because this class neither validates them nor
     * supplies defaults.
     */
    private String goodsTotalQty;
    private String goodsTotalWeight;
    private String goodsType;
    private String informType;
    /**
     * Despite the is prefix, isNewOrder and isPackage are Strings with getIsNewOrder and
     * getIsPackage accessors. They are never turned into booleans, so callers must compare the
     * text themselves and treat null as a separate case.
     */
    private String isNewOrder;
    private String isPackage;
    private String loginId;
    private String mergeOrderCode;
    private String modifyTime;
    private String offerFee;
    private String onBehalfChannelCode;
    private String onBehalfChannelName;
    private String orderCancelTime;
    private String orderChannelCode;
    private String orderChannelDesc;
    private String orderChannelName;
    private String orderChannelType;
    private String orderCreateTime;
    private String orderFlag;
    private String orderId;
    private String orderLogisticsCode;
    private String orderNo;
    private String orderStatus;
    private String orderTypeCode;
    private String payAmount;
    private String payFailedRemark;
    private String payStatus;
    private String payTime;
    private String recipientAddress;
    private String recipientAddressId;
    private String recipientCityCode;
    private String recipientCityId;
    private String recipientCityName;
    private String recipientCompany;
    private String recipientCountyCode;
    private String recipientCountyId;
    private String orgCode;
    private String orgName;
    /**
     * Held and parcelled separately from waybillNo. No code in this class copies one into the
     * other or keeps them equal, so setting either one leaves the other unchanged.
     */
    private String immutableWaybillNo;
    private String appointDeliveryTime;
    private String appointCollectTime;
    private String productTypeFormat;
    private String effectiveTypeCodeFormat;

    /**
     * Neither this list nor stationOftenUsers is part of the parcel layout, so an instance rebuilt
     * through CREATOR starts with both set to null. The constructor never creates an empty list,
     * so callers need null checks before iterating.
     */
    private List<OrderPickMan> stationUsers;//派件人员


    /**
     * Shares the OrderPickMan element type with stationUsers but is a separate reference. The
     * class never merges, filters or deduplicates the two, so an entry present in both lists stays
     * in both.
     */
    private List<OrderPickMan> stationOftenUsers;//惯用派件人员

    /**
     * Rebuilds an instance by reading the stream in exactly the order writeToParcel wrote it: the
     * checked byte, then senderAddress and transferStatus, then the autoCanvass byte, then the
     * remaining strings. For example, an order written with checked true, transferStatus null and
     * autoCanvass false comes back from the byte 1, the null string marker and the byte 2 as true,
     * null and false.
     */
    public UnpickedOrder(Parcel in) {
        // The test is against zero, so any nonzero byte counts as true, not just 1. writeToParcel
        // only ever writes 1 or 0 here.
        checked = in.readByte() != 0;
        senderAddress = in.readString();
        transferStatus = in.readString();
        // The tri-state byte is decoded in two steps: 0 gives null, and otherwise the result is
        // whether the byte equals 1. Traced: byte 1 gives true, byte 2 gives false and byte 0
        // gives null, matching the mapping in writeToParcel. Any other byte value would also come
        // out as false.
        byte tmpAutoCanvass = in.readByte();
        autoCanvass = tmpAutoCanvass == 0 ? null : tmpAutoCanvass == 1;
        // From here the reads follow field declaration order, one readString per field. Each read
        // must stay opposite its writeString in writeToParcel. If two neighbours are swapped,
        // their values are silently exchanged rather than causing an error, so the mistake is easy
        // to miss.
        senderProvName = in.readString();
        senderName = in.readString();
        senderProvCode = in.readString();
        recipientName = in.readString();
        senderCountyCode = in.readString();
        recipientProvId = in.readString();
        tradeNo = in.readString();
        senderEncryptionCode = in.readString();
        recipientMobile = in.readString();
        recipientPhone = in.readString();
        specialGoodsType = in.readString();
        recipientProvName = in.readString();
        recipientProvCode = in.readString();
        senderCityCode = in.readString();
        senderCountyId = in.readString();
        remark = in.readString();
        senderId = in.readString();
        senderProvId = in.readString();
        waybillStatus = in.readString();
        recipientCountyName = in.readString();
        senderCityName = in.readString();
        senderMobile = in.readString();
        senderCountyName = in.readString();
        senderCityId = in.readString();
        waybillNo = in.readString();
        startCanvassTime = in.readString();
        acceptAbortTime = in.readString();
        acceptCanvassEmpCode = in.readString();
        acceptCanvassEmpName = in.readString();
        acceptFailureCode = in.readString();
        acceptMode = in.readString();
        acceptOrgCode = in.readString();
        acceptOrgName = in.readString();
        acceptTime = in.readString();
        acceptUserCode = in.readString();
        acceptUserName = in.readString();
        activatedOrgCode = in.readString();
        activatedOrgName = in.readString();
        assignOrgCode = in.readString();
        assignOrgName = in.readString();
        assignTime = in.readString();
        bindingTime = in.readString();
        businessTypeName = in.readString();
        canvassEmpCode = in.readString();
        canvassEmpName = in.readString();
        canvassFailureCode = in.readString();
        canvassMode = in.readString();
        canvassOrgCode = in.readString();
        canvassOrgName = in.readString();
        canvassTime = in.readString();
        canvassUserCode = in.readString();
        canvassUserName = in.readString();
        channelSource = in.readString();
        channelType = in.readString();
        codFee = in.readString();
        couponsMoney = in.readString();
        couponsType = in.readString();
        createOrgCode = in.readString();
        createOrgName = in.readString();
        creatorId = in.readString();
        customerCode = in.readString();
        deliveryEmpCode = in.readString();
        deliveryEmpName = in.readString();
        deliveryOrgCode = in.readString();
        deliveryOrgName = in.readString();
        ecCreateTime = in.readString();
        endCanvassTime = in.readString();
        feedback = in.readString();
        goodsTotalFee = in.readString();
        goodsTotalQty = in.readString();
        goodsTotalWeight = in.readString();
        goodsType = in.readString();
        informType = in.readString();
        isNewOrder = in.readString();
        isPackage = in.readString();
        loginId = in.readString();
        mergeOrderCode = in.readString();
        modifyTime = in.readString();
        offerFee = in.readString();
        onBehalfChannelCode = in.readString();
        onBehalfChannelName = in.readString();
        orderCancelTime = in.readString();
        orderChannelCode = in.readString();
        orderChannelDesc = in.readString();
        orderChannelName = in.readString();
        orderChannelType = in.readString();
        orderCreateTime = in.readString();
        orderFlag = in.readString();
        orderId = in.readString();
        orderLogisticsCode = in.readString();
        orderNo = in.readString();
        orderStatus = in.readString();
        orderTypeCode = in.readString();
        payAmount = in.readString();
        payFailedRemark = in.readString();
        payStatus = in.readString();
        payTime = in.readString();
        recipientAddress = in.readString();
        recipientAddressId = in.readString();
        recipientCityCode = in.readString();
        recipientCityId = in.readString();
        recipientCityName = in.readString();
        recipientCompany = in.readString();
        recipientCountyCode = in.readString();
        recipientCountyId = in.readString();
        orgCode = in.readString();
        orgName = in.readString();
        immutableWaybillNo = in.readString();
        appointDeliveryTime = in.readString();
        appointCollectTime = in.readString();
        productTypeFormat = in.readString();
        // This is the final value in the layout. A new parcelled field is easiest to keep aligned
        // by appending it after this read and after the matching last write in writeToParcel.
        effectiveTypeCodeFormat = in.readString();
    }

    /**
     * The getters from here on return the stored field directly, with no copying, defaulting or
     * formatting. Each one returns null when its field was never set or when the parcel carried
     * null for it.
     */
    public String getAcceptAbortTime() {
        return acceptAbortTime;
    }

    public String getAcceptCanvassEmpCode() {
        return acceptCanvassEmpCode;
    }

    public String getAcceptCanvassEmpName() {
        return acceptCanvassEmpName;
    }

    public String getAcceptFailureCode() {
        return acceptFailureCode;
    }

    public String getAcceptMode() {
        return acceptMode;
    }

    public String getAcceptOrgCode() {
        return acceptOrgCode;
    }

    public String getAcceptOrgName() {
        return acceptOrgName;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptUserCode() {
        return acceptUserCode;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public String getActivatedOrgCode() {
        return activatedOrgCode;
    }

    public String getActivatedOrgName() {
        return activatedOrgName;
    }

    public String getAppointCollectTime() {
        return appointCollectTime;
    }

    public String getAppointDeliveryTime() {
        return appointDeliveryTime;
    }

    public String getAssignOrgCode() {
        return assignOrgCode;
    }

    public String getAssignOrgName() {
        return assignOrgName;
    }

    public String getAssignTime() {
        return assignTime;
    }

    /**
     * May return null as well as true or false. Assigning the result straight to a primitive
     * boolean unboxes it and throws NullPointerException when the value is null.
     */
    public Boolean getAutoCanvass() {
        return autoCanvass;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getCanvassEmpCode() {
        return canvassEmpCode;
    }

    public String getCanvassEmpName() {
        return canvassEmpName;
    }

    public String getCanvassFailureCode() {
        return canvassFailureCode;
    }

    public String getCanvassMode() {
        return canvassMode;
    }

    public String getCanvassOrgCode() {
        return canvassOrgCode;
    }

    public String getCanvassOrgName() {
        return canvassOrgName;
    }

    public String getCanvassTime() {
        return canvassTime;
    }

    public String getCanvassUserCode() {
        return canvassUserCode;
    }

    public String getCanvassUserName() {
        return canvassUserName;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCodFee() {
        return codFee;
    }

    public String getCouponsMoney() {
        return couponsMoney;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDeliveryEmpCode() {
        return deliveryEmpCode;
    }

    public String getDeliveryEmpName() {
        return deliveryEmpName;
    }

    public String getDeliveryOrgCode() {
        return deliveryOrgCode;
    }

    public String getDeliveryOrgName() {
        return deliveryOrgName;
    }

    public String getEcCreateTime() {
        return ecCreateTime;
    }

    public String getEffectiveTypeCodeFormat() {
        return effectiveTypeCodeFormat;
    }

    public String getEndCanvassTime() {
        return endCanvassTime;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getGoodsTotalFee() {
        return goodsTotalFee;
    }

    public String getGoodsTotalQty() {
        return goodsTotalQty;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Returns the separately stored value, which can differ from getWaybillNo; for example, after
     * only setWaybillNo is called, the two no longer match.
     */
    public String getImmutableWaybillNo() {
        return immutableWaybillNo;
    }

    public String getInformType() {
        return informType;
    }

    public String getIsNewOrder() {
        return isNewOrder;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMergeOrderCode() {
        return mergeOrderCode;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOfferFee() {
        return offerFee;
    }

    public String getOnBehalfChannelCode() {
        return onBehalfChannelCode;
    }

    public String getOnBehalfChannelName() {
        return onBehalfChannelName;
    }

    public String getOrderCancelTime() {
        return orderCancelTime;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getOrderChannelDesc() {
        return orderChannelDesc;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public String getOrderChannelType() {
        return orderChannelType;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayFailedRemark() {
        return payFailedRemark;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProductTypeFormat() {
        return productTypeFormat;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientAddressId() {
        return recipientAddressId;
    }

    public String getRecipientCityCode() {
        return recipientCityCode;
    }

    public String getRecipientCityId() {
        return recipientCityId;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public String getRecipientCompany() {
        return recipientCompany;
    }

    public String getRecipientCountyCode() {
        return recipientCountyCode;
    }

    public String getRecipientCountyId() {
        return recipientCountyId;
    }

    public String getRecipientCountyName() {
        return recipientCountyName;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRecipientProvCode() {
        return recipientProvCode;
    }

    public String getRecipientProvId() {
        return recipientProvId;
    }

    public String getRecipientProvName() {
        return recipientProvName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderCityCode() {
        return senderCityCode;
    }

    public String getSenderCityId() {
        return senderCityId;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public String getSenderCountyCode() {
        return senderCountyCode;
    }

    public String getSenderCountyId() {
        return senderCountyId;
    }

    public String getSenderCountyName() {
        return senderCountyName;
    }

    public String getSenderEncryptionCode() {
        return senderEncryptionCode;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderProvCode() {
        return senderProvCode;
    }

    public String getSenderProvId() {
        return senderProvId;
    }

    public String getSenderProvName() {
        return senderProvName;
    }

    public String getSpecialGoodsType() {
        return specialGoodsType;
    }

    public String getStartCanvassTime() {
        return startCanvassTime;
    }

    /**
     * Hands back the live list, not a copy, so adding or removing entries through the result
     * changes this order's own list. On an instance just rebuilt from a parcel it returns null.
     */
    public List<OrderPickMan> getStationOftenUsers() {
        return stationOftenUsers;
    }

    /**
     * Behaves like getStationOftenUsers: changes made to the returned list show on this object.
     * Because the only constructor reads from a Parcel and never assigns this field, the result is
     * null until setStationUsers is called.
     */
    public List<OrderPickMan> getStationUsers() {
        return stationUsers;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    /**
     * Reports the flag that writeToParcel puts first. Its value comes either from setChecked or
     * from the first byte of the parcel the object was built from.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * The setters from here on assign the argument without validation or copying. Null is accepted
     * for each object-typed argument, and a String field set to null goes through writeString as
     * null.
     */
    public void setAcceptAbortTime(String acceptAbortTime) {
        this.acceptAbortTime = acceptAbortTime;
    }

    public void setAcceptCanvassEmpCode(String acceptCanvassEmpCode) {
        this.acceptCanvassEmpCode = acceptCanvassEmpCode;
    }

    public void setAcceptCanvassEmpName(String acceptCanvassEmpName) {
        this.acceptCanvassEmpName = acceptCanvassEmpName;
    }

    public void setAcceptFailureCode(String acceptFailureCode) {
        this.acceptFailureCode = acceptFailureCode;
    }

    public void setAcceptMode(String acceptMode) {
        this.acceptMode = acceptMode;
    }

    public void setAcceptOrgCode(String acceptOrgCode) {
        this.acceptOrgCode = acceptOrgCode;
    }

    public void setAcceptOrgName(String acceptOrgName) {
        this.acceptOrgName = acceptOrgName;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAcceptUserCode(String acceptUserCode) {
        this.acceptUserCode = acceptUserCode;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }

    public void setActivatedOrgCode(String activatedOrgCode) {
        this.activatedOrgCode = activatedOrgCode;
    }

    public void setActivatedOrgName(String activatedOrgName) {
        this.activatedOrgName = activatedOrgName;
    }

    public void setAppointCollectTime(String appointCollectTime) {
        this.appointCollectTime = appointCollectTime;
    }

    public void setAppointDeliveryTime(String appointDeliveryTime) {
        this.appointDeliveryTime = appointDeliveryTime;
    }

    public void setAssignOrgCode(String assignOrgCode) {
        this.assignOrgCode = assignOrgCode;
    }

    public void setAssignOrgName(String assignOrgName) {
        this.assignOrgName = assignOrgName;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    /**
     * Passing null stores the third state. writeToParcel encodes it as byte 0 and the constructor
     * decodes that back to null, while true and false become 1 and 2.
     */
    public void setAutoCanvass(Boolean autoCanvass) {
        this.autoCanvass = autoCanvass;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setCanvassEmpCode(String canvassEmpCode) {
        this.canvassEmpCode = canvassEmpCode;
    }

    public void setCanvassEmpName(String canvassEmpName) {
        this.canvassEmpName = canvassEmpName;
    }

    public void setCanvassFailureCode(String canvassFailureCode) {
        this.canvassFailureCode = canvassFailureCode;
    }

    public void setCanvassMode(String canvassMode) {
        this.canvassMode = canvassMode;
    }

    public void setCanvassOrgCode(String canvassOrgCode) {
        this.canvassOrgCode = canvassOrgCode;
    }

    public void setCanvassOrgName(String canvassOrgName) {
        this.canvassOrgName = canvassOrgName;
    }

    public void setCanvassTime(String canvassTime) {
        this.canvassTime = canvassTime;
    }

    public void setCanvassUserCode(String canvassUserCode) {
        this.canvassUserCode = canvassUserCode;
    }

    public void setCanvassUserName(String canvassUserName) {
        this.canvassUserName = canvassUserName;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * Changes only the in-memory flag. A parcel that was already written keeps the old byte, so a
     * copy rebuilt from it shows the value as it was at write time.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCodFee(String codFee) {
        this.codFee = codFee;
    }

    public void setCouponsMoney(String couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDeliveryEmpCode(String deliveryEmpCode) {
        this.deliveryEmpCode = deliveryEmpCode;
    }

    public void setDeliveryEmpName(String deliveryEmpName) {
        this.deliveryEmpName = deliveryEmpName;
    }

    public void setDeliveryOrgCode(String deliveryOrgCode) {
        this.deliveryOrgCode = deliveryOrgCode;
    }

    public void setDeliveryOrgName(String deliveryOrgName) {
        this.deliveryOrgName = deliveryOrgName;
    }

    public void setEcCreateTime(String ecCreateTime) {
        this.ecCreateTime = ecCreateTime;
    }

    public void setEffectiveTypeCodeFormat(String effectiveTypeCodeFormat) {
        this.effectiveTypeCodeFormat = effectiveTypeCodeFormat;
    }

    public void setEndCanvassTime(String endCanvassTime) {
        this.endCanvassTime = endCanvassTime;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setGoodsTotalFee(String goodsTotalFee) {
        this.goodsTotalFee = goodsTotalFee;
    }

    public void setGoodsTotalQty(String goodsTotalQty) {
        this.goodsTotalQty = goodsTotalQty;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImmutableWaybillNo(String immutableWaybillNo) {
        this.immutableWaybillNo = immutableWaybillNo;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public void setIsNewOrder(String isNewOrder) {
        this.isNewOrder = isNewOrder;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMergeOrderCode(String mergeOrderCode) {
        this.mergeOrderCode = mergeOrderCode;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOfferFee(String offerFee) {
        this.offerFee = offerFee;
    }

    public void setOnBehalfChannelCode(String onBehalfChannelCode) {
        this.onBehalfChannelCode = onBehalfChannelCode;
    }

    public void setOnBehalfChannelName(String onBehalfChannelName) {
        this.onBehalfChannelName = onBehalfChannelName;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        this.orderCancelTime = orderCancelTime;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setOrderChannelDesc(String orderChannelDesc) {
        this.orderChannelDesc = orderChannelDesc;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setOrderChannelType(String orderChannelType) {
        this.orderChannelType = orderChannelType;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayFailedRemark(String payFailedRemark) {
        this.payFailedRemark = payFailedRemark;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductTypeFormat(String productTypeFormat) {
        this.productTypeFormat = productTypeFormat;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientAddressId(String recipientAddressId) {
        this.recipientAddressId = recipientAddressId;
    }

    public void setRecipientCityCode(String recipientCityCode) {
        this.recipientCityCode = recipientCityCode;
    }

    public void setRecipientCityId(String recipientCityId) {
        this.recipientCityId = recipientCityId;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public void setRecipientCompany(String recipientCompany) {
        this.recipientCompany = recipientCompany;
    }

    public void setRecipientCountyCode(String recipientCountyCode) {
        this.recipientCountyCode = recipientCountyCode;
    }

    public void setRecipientCountyId(String recipientCountyId) {
        this.recipientCountyId = recipientCountyId;
    }

    public void setRecipientCountyName(String recipientCountyName) {
        this.recipientCountyName = recipientCountyName;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setRecipientProvCode(String recipientProvCode) {
        this.recipientProvCode = recipientProvCode;
    }

    public void setRecipientProvId(String recipientProvId) {
        this.recipientProvId = recipientProvId;
    }

    public void setRecipientProvName(String recipientProvName) {
        this.recipientProvName = recipientProvName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderCityCode(String senderCityCode) {
        this.senderCityCode = senderCityCode;
    }

    public void setSenderCityId(String senderCityId) {
        this.senderCityId = senderCityId;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public void setSenderCountyCode(String senderCountyCode) {
        this.senderCountyCode = senderCountyCode;
    }

    public void setSenderCountyId(String senderCountyId) {
        this.senderCountyId = senderCountyId;
    }

    public void setSenderCountyName(String senderCountyName) {
        this.senderCountyName = senderCountyName;
    }

    public void setSenderEncryptionCode(String senderEncryptionCode) {
        this.senderEncryptionCode = senderEncryptionCode;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderProvCode(String senderProvCode) {
        this.senderProvCode = senderProvCode;
    }

    public void setSenderProvId(String senderProvId) {
        this.senderProvId = senderProvId;
    }

    public void setSenderProvName(String senderProvName) {
        this.senderProvName = senderProvName;
    }

    public void setSpecialGoodsType(String specialGoodsType) {
        this.specialGoodsType = specialGoodsType;
    }

    public void setStartCanvassTime(String startCanvassTime) {
        this.startCanvassTime = startCanvassTime;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here. The value does not survive being parcelled and rebuilt, because the layout has
     * no slot for it.
     */
    public void setStationOftenUsers(List<OrderPickMan> stationOftenUsers) {
        this.stationOftenUsers = stationOftenUsers;
    }

    /**
     * Works like setStationOftenUsers. If the same list is passed to both setters, the two fields
     * share one list, so a change made through either getter shows in both.
     */
    public void setStationUsers(List<OrderPickMan> stationUsers) {
        this.stationUsers = stationUsers;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Returns 0 because the layout holds only bytes and strings and no file descriptors, which is
     * what the CONTENTS_FILE_DESCRIPTOR bit would otherwise signal.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument does not change the output. The write order in this method is the layout
     * that the Parcel constructor reads against, one value at a time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes checked first as a single byte, 1 for true and 0 for false. The constructor reads
        // it back with a nonzero test.
        dest.writeByte((byte) (checked ? 1 : 0));
        // senderAddress and transferStatus come before the autoCanvass byte, mirroring the
        // constructor. Moving that byte in only one of the two places would misalign every read
        // that follows it.
        dest.writeString(senderAddress);
        dest.writeString(transferStatus);
        // Maps the three states onto one byte: null becomes 0, true becomes 1 and false becomes 2.
        // The null check comes first because testing a null Boolean as a condition would unbox it
        // and throw NullPointerException.
        dest.writeByte((byte) (autoCanvass == null ? 0 : autoCanvass ? 1 : 2));
        // The remaining writes run in field declaration order, one writeString each, and must stay
        // in the same sequence as the reads in the constructor.
        dest.writeString(senderProvName);
        dest.writeString(senderName);
        dest.writeString(senderProvCode);
        dest.writeString(recipientName);
        dest.writeString(senderCountyCode);
        dest.writeString(recipientProvId);
        dest.writeString(tradeNo);
        dest.writeString(senderEncryptionCode);
        dest.writeString(recipientMobile);
        dest.writeString(recipientPhone);
        dest.writeString(specialGoodsType);
        dest.writeString(recipientProvName);
        dest.writeString(recipientProvCode);
        dest.writeString(senderCityCode);
        dest.writeString(senderCountyId);
        dest.writeString(remark);
        dest.writeString(senderId);
        dest.writeString(senderProvId);
        dest.writeString(waybillStatus);
        dest.writeString(recipientCountyName);
        dest.writeString(senderCityName);
        dest.writeString(senderMobile);
        dest.writeString(senderCountyName);
        dest.writeString(senderCityId);
        dest.writeString(waybillNo);
        dest.writeString(startCanvassTime);
        dest.writeString(acceptAbortTime);
        dest.writeString(acceptCanvassEmpCode);
        dest.writeString(acceptCanvassEmpName);
        dest.writeString(acceptFailureCode);
        dest.writeString(acceptMode);
        dest.writeString(acceptOrgCode);
        dest.writeString(acceptOrgName);
        dest.writeString(acceptTime);
        dest.writeString(acceptUserCode);
        dest.writeString(acceptUserName);
        dest.writeString(activatedOrgCode);
        dest.writeString(activatedOrgName);
        dest.writeString(assignOrgCode);
        dest.writeString(assignOrgName);
        dest.writeString(assignTime);
        dest.writeString(bindingTime);
        dest.writeString(businessTypeName);
        dest.writeString(canvassEmpCode);
        dest.writeString(canvassEmpName);
        dest.writeString(canvassFailureCode);
        dest.writeString(canvassMode);
        dest.writeString(canvassOrgCode);
        dest.writeString(canvassOrgName);
        dest.writeString(canvassTime);
        dest.writeString(canvassUserCode);
        dest.writeString(canvassUserName);
        dest.writeString(channelSource);
        dest.writeString(channelType);
        dest.writeString(codFee);
        dest.writeString(couponsMoney);
        dest.writeString(couponsType);
        dest.writeString(createOrgCode);
        dest.writeString(createOrgName);
        dest.writeString(creatorId);
        dest.writeString(customerCode);
        dest.writeString(deliveryEmpCode);
        dest.writeString(deliveryEmpName);
        dest.writeString(deliveryOrgCode);
        dest.writeString(deliveryOrgName);
        dest.writeString(ecCreateTime);
        dest.writeString(endCanvassTime);
        dest.writeString(feedback);
        dest.writeString(goodsTotalFee);
        dest.writeString(goodsTotalQty);
        dest.writeString(goodsTotalWeight);
        dest.writeString(goodsType);
        dest.writeString(informType);
        dest.writeString(isNewOrder);
        dest.writeString(isPackage);
        dest.writeString(loginId);
        dest.writeString(mergeOrderCode);
        dest.writeString(modifyTime);
        dest.writeString(offerFee);
        dest.writeString(onBehalfChannelCode);
        dest.writeString(onBehalfChannelName);
        dest.writeString(orderCancelTime);
        dest.writeString(orderChannelCode);
        dest.writeString(orderChannelDesc);
        dest.writeString(orderChannelName);
        dest.writeString(orderChannelType);
        dest.writeString(orderCreateTime);
        dest.writeString(orderFlag);
        dest.writeString(orderId);
        dest.writeString(orderLogisticsCode);
        dest.writeString(orderNo);
        dest.writeString(orderStatus);
        dest.writeString(orderTypeCode);
        dest.writeString(payAmount);
        dest.writeString(payFailedRemark);
        dest.writeString(payStatus);
        dest.writeString(payTime);
        dest.writeString(recipientAddress);
        dest.writeString(recipientAddressId);
        dest.writeString(recipientCityCode);
        dest.writeString(recipientCityId);
        dest.writeString(recipientCityName);
        dest.writeString(recipientCompany);
        dest.writeString(recipientCountyCode);
        dest.writeString(recipientCountyId);
        dest.writeString(orgCode);
        dest.writeString(orgName);
        dest.writeString(immutableWaybillNo);
        dest.writeString(appointDeliveryTime);
        dest.writeString(appointCollectTime);
        dest.writeString(productTypeFormat);
        // Matches the final read in the constructor. Both sequences end here, so the reader
        // consumes exactly what the writer produced.
        dest.writeString(effectiveTypeCodeFormat);
    }

    /**
     * Android requires a public static final field named CREATOR on every Parcelable class. Parcel
     * and Bundle code looks it up to turn the stored bytes back into an UnpickedOrder.
     */
    public static final Creator<UnpickedOrder> CREATOR = new Creator<UnpickedOrder>() {
        @Override
        public UnpickedOrder createFromParcel(Parcel in) {
            // Delegates entirely to the Parcel constructor, so every decoding rule, including the
            // tri-state byte and the lists left null, lives there.
            return new UnpickedOrder(in);
        }

        @Override
        public UnpickedOrder[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The parcel machinery
            // fills it in when it reads arrays of this type.
            return new UnpickedOrder[size];
        }
    };
}
