/*
 * Holds one order record as a mutable bean: well over a hundred private fields covering
 * identifiers, waybill numbers, sender and recipient address parts, goods and payment amounts,
 * status flags, scan-and-accept details, assignment and canvass follow-up data, reached through
 * getter and setter pairs. No method computes, validates or converts anything, and every accessor
 * reads or writes exactly one field, so a value comes back exactly as it was set. Callers fill an
 * instance through the setters and read the same values back later. Parsing of the text-typed
 * numbers, times and codes has to happen outside this class.
 */
package com.talnelin.steward.entity.bean;

/**
 * No constructor is declared, so the compiler-supplied no-argument constructor leaves every
 * reference field null and isChecked false. The class overrides none of equals, hashCode or
 * toString, so two instances holding identical values are unequal under equals, and both print in
 * the default Object form.
 */
public class UnbindOrder {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * orderId above and orderNo are separate fields. Setting one never updates the other, so a
     * caller that needs both must set both.
     */
    private String orderNo;
    /**
     * inputWaybillNo, waybillNo and immutableWaybillNo sit side by side, but nothing here copies
     * one into another or keeps any of them fixed. Each setter simply replaces its own field, so
     * any relationship among the three must be kept by the code that fills this object.
     */
    private String inputWaybillNo;
    private String  waybillNo;
    private String orderLogisticsCode;
    /**
     * Times such as this one, orderCreateTime, payTime and the canvass times are plain Strings
     * with no checked format. Comparing or sorting them is therefore textual unless a caller
     * parses them first.
     */
    private String ecCreateTime;
    private String orderTypeCode;
    /**
     * Quantity, weight and money values are Strings rather than numeric types. The setters accept
     * null, an empty string or non-numeric text unchanged, and callers that sum or compare must
     * parse them and handle those cases. As text, "9" sorts after "10", so numeric order is lost
     * without parsing.
     */
    private String goodsTotalQty;
    private String goodsTotalWeight;
    private String goodsTotalFee;
    private String goodsType;
    /**
     * weight is independent of goodsTotalWeight. Neither setter touches the other field, so the
     * two can disagree.
     */
    private String weight;
    /**
     * The sender location is kept at province, city and county level, each in three forms (Id,
     * Code, Name), beside free-text address, company, address id and postal code. No setter
     * derives one form from another: setting senderProvCode leaves senderProvId and senderProvName
     * as they were, so callers keep the forms consistent.
     */
    private String senderId;
    private String senderName;
    /**
     * Phone and mobile are two separate fields, and either or both may be null. Nothing here falls
     * back from one to the other.
     */
    private String senderPhone;
    private String senderMobile;
    private String senderProvId;
    private String senderCityId;
    private String senderCountyId;
    private String senderProvCode;
    private String senderCityCode;
    private String senderCountyCode;
    private String senderProvName;
    private String senderCityName;
    private String senderCountyName;
    private String senderAddress;
    private String senderCompany;
    private String senderAddressId;
    private String senderPostalCode;
    /**
     * The recipient fields mirror the sender group one for one, with the same three forms per
     * address level. They share the same lack of derivation between Id, Code and Name.
     */
    private String recipientId;
    private String recipientName;
    private String recipientPhone;
    private String recipientMobile;
    /**
     * recMobile is held apart from recipientMobile and the two are never synchronized. Reading one
     * after writing the other returns whatever it last held, or null if it was never set.
     */
    private String recMobile;
    private String recipientProvId;
    private String recipientCityId;
    private String recipientCountyId;
    private String recipientProvCode;
    private String recipientCityCode;
    private String recipientCountyCode;
    private String recipientProvName;
    private String recipientCityName;
    private String recipientCountyName;
    private String recipientAddress;
    private String recipientCompany;
    private String recipientAddressId;
    private String recipientPostalCode;
    /**
     * Order, pay and waybill statuses are free Strings. No set of allowed values is enforced, so
     * any text, including null, is stored and returned.
     */
    private String orderStatus;
    /**
     * A boxed Integer, so it starts as null and may stay unset. Unboxing it, for example in a
     * comparison with an int literal using == or in a switch, throws NullPointerException while it
     * is null.
     */
    private Integer noticeOvertimeStatus;
    private String noticeOvertime;
    private String creatorId;
    /**
     * Both encryption code strings are stored exactly as set; this class neither encrypts nor
     * decrypts them.
     */
    private String recipientEncryptionCode;
    private String senderEncryptionCode;
    private String remark;
    private String immutableWaybillNo;
    private String orderChannelType;
    private String payStatus;
    private String waybillStatus;
    private String productTypeFormat;
    private String effectiveTypeCodeFormat;
    private String informType;
    private String sendEnCode;
    private String orgCode;
    private String orgName;
    private String tradeNo;
    private String createOrgCode;
    private String createOrgName;
    private String orderCancelTime;
    private String loginId;
    private String feedback;
    private String payFailedRemark;
    private String payTime;
    private String codFee;
    private String couponsMoney;
    /**
     * payAmount is not derived from goodsTotalFee, codFee, offerFee or couponsMoney. All of these
     * are independent strings, so any total a caller needs must be computed elsewhere and stored
     * explicitly.
     */
    private String payAmount;
    private String orderChannelName;
    private String offerFee;
    private String orderChannelCode;
    private String warehouseAddress;
    /**
     * The six Integer state fields from stateSendInfoUpdate through stateCollectFail share the
     * null-by-default behaviour of noticeOvertimeStatus. Their values carry no meaning inside this
     * class, which only stores and returns them.
     */
    private Integer stateSendInfoUpdate;
    private Integer stateWaybillBind;
    private Integer stateAcceptBind;
    private Integer stateAcceptUndo;
    private Integer stateAcceptCancel;
    private Integer stateCollectFail;

    private String specialGoodsType;
    private String warehouseCode;
    /**
     * message, errorRow, waybillErrorInfo and orderErrorInfo are all Strings. errorRow in
     * particular is text, so a row number put here must be converted by the caller in both
     * directions.
     */
    private String message;
    private String errorRow;
    private String waybillErrorInfo;
    private String orderErrorInfo;
    /**
     * The delivery employee and organization each take a separate code and name. Setting a code
     * does not look up or change the matching name.
     */
    private String deliveryEmpCode;
    private String deliveryEmpName;
    private String deliveryOrgCode;
    private String deliveryOrgName;

    /**
     * orderCreateTime is independent of ecCreateTime; both exist and neither setter writes the
     * other.
     */
    private String orderCreateTime;
    /** 预约揽件时间 */
    private String appointCollectTime;
    /** 预约派件时间 */
    private String appointDeliveryTime;
    /** 订单修改时间 */
    private String modifyTime;
    /** 落单来源 */
    private String orderFlag;
    /** 代发渠道编号 */
    private String onBehalfChannelCode;

    /**-----------------------以下是扫描绑定----------------------*/
    private String acceptTime; // 接收时间
    /**
     * acceptAbortTime and orderCancelTime are independent fields, and setting one leaves the other
     * unchanged.
     */
    private String acceptAbortTime; // 取消时间
    private String activatedOrgCode; // 激活营业部编码
    private String activatedOrgName; // 激活营业部名称
    private String acceptUserCode; // 接收人编码
    private String acceptUserName; // 接收人名称

    /**
     * The acceptCanvass* fields are distinct from the canvassEmp* fields further down. Values
     * written into one group are not visible through the other's getters.
     */
    private String acceptCanvassEmpCode; // 接单货源人员编码
    private String acceptCanvassEmpName; // 接单货源人员名称
    private String acceptCanvassEmpMobile; // 接单货源人员手机号
    private String acceptOrgCode; // 接单营业部编码
    private String acceptOrgName; // 接单营业部名称

    /**
     * acceptMode and acceptFailureCode are free-form Strings, with no allowed-value check.
     */
    private String acceptMode; // 接单方式
    private String acceptFailureCode; // 拒单原因

    /**
     * bindingTime is a String like the other times and is unrelated to acceptTime unless a caller
     * makes it so.
     */
    private String bindingTime;
    /**
     * A primitive boolean, so unlike the Integer fields it can never be null and starts false. Its
     * accessors are isChecked and setChecked, which JavaBeans introspection reads as a property
     * named checked, not isChecked; any mapper that works by bean properties sees that name.
     */
    private boolean isChecked;

    /** 平台名称 */
    private String onBehalfChannelName;

    /** 是否新件 */
    private String isNewOrder;
    /** 分配日期 */
    private String assignTime;
    /**
     * The assignment organization code and name are stored separately, alongside assignTime above;
     * none of the three is derived from the others.
     */
    private String assignOrgCode;
    private String assignOrgName;
    /** 跟进状态 */
    private String canvassFailureCode;
    /** 客户编码 */
    private String customerCode;
    /**
     * The operating employee's code and name are plain Strings, set and read independently.
     */
    private String operEmpCode;
    private String operEmpName;

    /**
     * couponsType is separate from couponsMoney; a type can be present with no amount, or the
     * reverse.
     */
    private String couponsType;

    /**
     * businessTypeName stands alone. The canvass fields after it pair a code with a name for
     * employee, user and organization, and the class does not link any code to its name.
     */
    private String businessTypeName;
    private String canvassEmpCode;
    private String canvassEmpName;
    private String canvassMode;
    private String canvassOrgCode;
    private String canvassOrgName;
    private String canvassTime;
    private String canvassUserCode;
    private String canvassUserName;
    /**
     * startCanvassTime and endCanvassTime are not checked against each other, so an end earlier
     * than the start, or either one null, is stored as given.
     */
    private String startCanvassTime;
    private String endCanvassTime;
    /**
     * signoffFailureCode and signoffTime are independent, so a failure code may be present with or
     * without a time.
     */
    private String signoffFailureCode;
    private String signoffTime;

    /**
     * Declared above its field, which Java permits because instance members can be referenced
     * anywhere in the class body. isPackage is a String, not a boolean, so this getter returns any
     * text or null, and bean introspection names the property isPackage.
     */
    public String getIsPackage() {
        return isPackage;
    }

    /**
     * isPackage is a String flag, like isNewOrder, so values such as empty text or null are
     * possible and the caller decides how to read them.
     */
    private String isPackage;

    /**
     * Returns the stored assignment time as given, or null if setAssignTime was never called.
     */
    public String getAssignTime() {
        return assignTime;
    }

    public String getCanvassFailureCode() {
        return canvassFailureCode;
    }



    /**
     * Returns the waybill number as first stored in this field. It stays unrelated to waybillNo
     * unless a caller copies it across.
     */
    public String getInputWaybillNo() {
        return inputWaybillNo;
    }

    public void setInputWaybillNo(String inputWaybillNo) {
        this.inputWaybillNo = inputWaybillNo;
    }



    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public void setCanvassFailureCode(String canvassFailureCode) {
        this.canvassFailureCode = canvassFailureCode;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    /**
     * Reads the primitive flag, so the result is false for a freshly built instance rather than
     * null.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked while the field is isChecked, so the bare assignment is
     * unambiguous without a this qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public String getAcceptFailureCode() {
        return acceptFailureCode;
    }

    public void setAcceptFailureCode(String acceptFailureCode) {
        this.acceptFailureCode = acceptFailureCode;
    }

    public String getAcceptMode() {
        return acceptMode;
    }

    public void setAcceptMode(String acceptMode) {
        this.acceptMode = acceptMode;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptAbortTime() {
        return acceptAbortTime;
    }

    public void setAcceptAbortTime(String acceptAbortTime) {
        this.acceptAbortTime = acceptAbortTime;
    }

    public String getActivatedOrgCode() {
        return activatedOrgCode;
    }

    public void setActivatedOrgCode(String activatedOrgCode) {
        this.activatedOrgCode = activatedOrgCode;
    }

    public String getActivatedOrgName() {
        return activatedOrgName;
    }

    public void setActivatedOrgName(String activatedOrgName) {
        this.activatedOrgName = activatedOrgName;
    }

    public String getAcceptUserCode() {
        return acceptUserCode;
    }

    public void setAcceptUserCode(String acceptUserCode) {
        this.acceptUserCode = acceptUserCode;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }

    public String getAcceptCanvassEmpCode() {
        return acceptCanvassEmpCode;
    }

    public void setAcceptCanvassEmpCode(String acceptCanvassEmpCode) {
        this.acceptCanvassEmpCode = acceptCanvassEmpCode;
    }

    public String getAcceptCanvassEmpName() {
        return acceptCanvassEmpName;
    }

    public void setAcceptCanvassEmpName(String acceptCanvassEmpName) {
        this.acceptCanvassEmpName = acceptCanvassEmpName;
    }

    public String getAcceptCanvassEmpMobile() {
        return acceptCanvassEmpMobile;
    }

    public void setAcceptCanvassEmpMobile(String acceptCanvassEmpMobile) {
        this.acceptCanvassEmpMobile = acceptCanvassEmpMobile;
    }

    public String getAcceptOrgCode() {
        return acceptOrgCode;
    }

    public void setAcceptOrgCode(String acceptOrgCode) {
        this.acceptOrgCode = acceptOrgCode;
    }

    public String getAcceptOrgName() {
        return acceptOrgName;
    }

    public void setAcceptOrgName(String acceptOrgName) {
        this.acceptOrgName = acceptOrgName;
    }

    public String getOnBehalfChannelName() {
        return onBehalfChannelName;
    }

    public void setOnBehalfChannelName(String onBehalfChannelName) {
        this.onBehalfChannelName = onBehalfChannelName;
    }

    /**
     * isNewOrder is a String, so this getter is named getIsNewOrder, not isNewOrder, and may
     * return null.
     */
    public String getIsNewOrder() {
        return isNewOrder;
    }

    public void setIsNewOrder(String isNewOrder) {
        this.isNewOrder = isNewOrder;
    }

    /**
     * Like getIsPackage, this getter and its setter sit above the mergeOrderCode field they use.
     */
    public String getMergeOrderCode() {
        return mergeOrderCode;
    }

    public void setMergeOrderCode(String mergeOrderCode) {
        this.mergeOrderCode = mergeOrderCode;
    }

    /** 合单订单编码 */
    private String mergeOrderCode;

    /**
     * May return null. Callers comparing against an int should check for null first to avoid a
     * NullPointerException on unboxing.
     */
    public Integer getNoticeOvertimeStatus() {
        return noticeOvertimeStatus;
    }

    public void setNoticeOvertimeStatus(Integer noticeOvertimeStatus) {
        this.noticeOvertimeStatus = noticeOvertimeStatus;
    }

    public String getNoticeOvertime() {
        return noticeOvertime;
    }

    public void setNoticeOvertime(String noticeOvertime) {
        this.noticeOvertime = noticeOvertime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppointCollectTime() {
        return appointCollectTime;
    }

    public void setAppointCollectTime(String appointCollectTime) {
        this.appointCollectTime = appointCollectTime;
    }

    public String getAppointDeliveryTime() {
        return appointDeliveryTime;
    }

    public void setAppointDeliveryTime(String appointDeliveryTime) {
        this.appointDeliveryTime = appointDeliveryTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public String getOnBehalfChannelCode() {
        return onBehalfChannelCode;
    }

    public void setOnBehalfChannelCode(String onBehalfChannelCode) {
        this.onBehalfChannelCode = onBehalfChannelCode;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    /**
     * Returns the boxed value unchanged, null included, the same as the other five state getters.
     */
    public Integer getStateSendInfoUpdate() {
        return stateSendInfoUpdate;
    }

    public void setStateSendInfoUpdate(Integer stateSendInfoUpdate) {
        this.stateSendInfoUpdate = stateSendInfoUpdate;
    }

    public Integer getStateWaybillBind() {
        return stateWaybillBind;
    }

    public void setStateWaybillBind(Integer stateWaybillBind) {
        this.stateWaybillBind = stateWaybillBind;
    }

    public Integer getStateAcceptBind() {
        return stateAcceptBind;
    }

    public void setStateAcceptBind(Integer stateAcceptBind) {
        this.stateAcceptBind = stateAcceptBind;
    }

    public Integer getStateAcceptUndo() {
        return stateAcceptUndo;
    }

    public void setStateAcceptUndo(Integer stateAcceptUndo) {
        this.stateAcceptUndo = stateAcceptUndo;
    }

    public Integer getStateAcceptCancel() {
        return stateAcceptCancel;
    }

    public void setStateAcceptCancel(Integer stateAcceptCancel) {
        this.stateAcceptCancel = stateAcceptCancel;
    }

    public Integer getStateCollectFail() {
        return stateCollectFail;
    }

    public void setStateCollectFail(Integer stateCollectFail) {
        this.stateCollectFail = stateCollectFail;
    }

    public String getSpecialGoodsType() {
        return specialGoodsType;
    }

    public void setSpecialGoodsType(String specialGoodsType) {
        this.specialGoodsType = specialGoodsType;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns text, not a number; an empty string and null are both possible.
     */
    public String getErrorRow() {
        return errorRow;
    }

    public void setErrorRow(String errorRow) {
        this.errorRow = errorRow;
    }

    public String getWaybillErrorInfo() {
        return waybillErrorInfo;
    }

    public void setWaybillErrorInfo(String waybillErrorInfo) {
        this.waybillErrorInfo = waybillErrorInfo;
    }

    public String getOrderErrorInfo() {
        return orderErrorInfo;
    }

    public void setOrderErrorInfo(String orderErrorInfo) {
        this.orderErrorInfo = orderErrorInfo;
    }

    public String getDeliveryEmpCode() {
        return deliveryEmpCode;
    }

    public void setDeliveryEmpCode(String deliveryEmpCode) {
        this.deliveryEmpCode = deliveryEmpCode;
    }

    public String getDeliveryEmpName() {
        return deliveryEmpName;
    }

    public void setDeliveryEmpName(String deliveryEmpName) {
        this.deliveryEmpName = deliveryEmpName;
    }

    public String getDeliveryOrgCode() {
        return deliveryOrgCode;
    }

    public void setDeliveryOrgCode(String deliveryOrgCode) {
        this.deliveryOrgCode = deliveryOrgCode;
    }

    public String getDeliveryOrgName() {
        return deliveryOrgName;
    }

    public void setDeliveryOrgName(String deliveryOrgName) {
        this.deliveryOrgName = deliveryOrgName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * Returns whatever the setter last stored. The field name implies no restriction that this
     * class applies.
     */
    public String getImmutableWaybillNo() {
        return immutableWaybillNo;
    }

    /**
     * Overwrites the value on every call, even when one is already present.
     */
    public void setImmutableWaybillNo(String immutableWaybillNo) {
        this.immutableWaybillNo = immutableWaybillNo;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getOperEmpCode() {
        return operEmpCode;
    }

    public void setOperEmpCode(String operEmpCode) {
        this.operEmpCode = operEmpCode;
    }

    public String getOperEmpName() {
        return operEmpName;
    }

    public void setOperEmpName(String operEmpName) {
        this.operEmpName = operEmpName;
    }

    public String getAssignOrgCode() {
        return assignOrgCode;
    }

    public void setAssignOrgCode(String assignOrgCode) {
        this.assignOrgCode = assignOrgCode;
    }

    public String getAssignOrgName() {
        return assignOrgName;
    }

    public void setAssignOrgName(String assignOrgName) {
        this.assignOrgName = assignOrgName;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getCanvassEmpCode() {
        return canvassEmpCode;
    }

    public void setCanvassEmpCode(String canvassEmpCode) {
        this.canvassEmpCode = canvassEmpCode;
    }

    public String getCanvassEmpName() {
        return canvassEmpName;
    }

    public void setCanvassEmpName(String canvassEmpName) {
        this.canvassEmpName = canvassEmpName;
    }

    public String getCanvassMode() {
        return canvassMode;
    }

    public void setCanvassMode(String canvassMode) {
        this.canvassMode = canvassMode;
    }

    public String getCanvassOrgCode() {
        return canvassOrgCode;
    }

    public void setCanvassOrgCode(String canvassOrgCode) {
        this.canvassOrgCode = canvassOrgCode;
    }

    public String getCanvassOrgName() {
        return canvassOrgName;
    }

    public void setCanvassOrgName(String canvassOrgName) {
        this.canvassOrgName = canvassOrgName;
    }

    public String getCanvassTime() {
        return canvassTime;
    }

    public void setCanvassTime(String canvassTime) {
        this.canvassTime = canvassTime;
    }

    public String getCanvassUserCode() {
        return canvassUserCode;
    }

    public void setCanvassUserCode(String canvassUserCode) {
        this.canvassUserCode = canvassUserCode;
    }

    public String getCanvassUserName() {
        return canvassUserName;
    }

    public void setCanvassUserName(String canvassUserName) {
        this.canvassUserName = canvassUserName;
    }

    /**
     * Returns the amount as stored text; no currency or decimal format is applied or checked.
     */
    public String getCodFee() {
        return codFee;
    }

    public void setCodFee(String codFee) {
        this.codFee = codFee;
    }

    public String getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(String couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getEcCreateTime() {
        return ecCreateTime;
    }

    public void setEcCreateTime(String ecCreateTime) {
        this.ecCreateTime = ecCreateTime;
    }

    public String getEffectiveTypeCodeFormat() {
        return effectiveTypeCodeFormat;
    }

    public void setEffectiveTypeCodeFormat(String effectiveTypeCodeFormat) {
        this.effectiveTypeCodeFormat = effectiveTypeCodeFormat;
    }

    public String getEndCanvassTime() {
        return endCanvassTime;
    }

    public void setEndCanvassTime(String endCanvassTime) {
        this.endCanvassTime = endCanvassTime;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getGoodsTotalFee() {
        return goodsTotalFee;
    }

    public void setGoodsTotalFee(String goodsTotalFee) {
        this.goodsTotalFee = goodsTotalFee;
    }

    public String getGoodsTotalQty() {
        return goodsTotalQty;
    }

    public void setGoodsTotalQty(String goodsTotalQty) {
        this.goodsTotalQty = goodsTotalQty;
    }

    public String getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public void setGoodsTotalWeight(String goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getOfferFee() {
        return offerFee;
    }

    public void setOfferFee(String offerFee) {
        this.offerFee = offerFee;
    }

    public String getOrderCancelTime() {
        return orderCancelTime;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        this.orderCancelTime = orderCancelTime;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelType() {
        return orderChannelType;
    }

    public void setOrderChannelType(String orderChannelType) {
        this.orderChannelType = orderChannelType;
    }

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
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

    /**
     * Returns only what setPayAmount stored. It is not recalculated from the fee and coupon
     * fields.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayFailedRemark() {
        return payFailedRemark;
    }

    public void setPayFailedRemark(String payFailedRemark) {
        this.payFailedRemark = payFailedRemark;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getProductTypeFormat() {
        return productTypeFormat;
    }

    public void setProductTypeFormat(String productTypeFormat) {
        this.productTypeFormat = productTypeFormat;
    }

    /**
     * Reads only recMobile; it never falls back to recipientMobile when this field is null.
     */
    public String getRecMobile() {
        return recMobile;
    }

    public void setRecMobile(String recMobile) {
        this.recMobile = recMobile;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getRecipientAddressId() {
        return recipientAddressId;
    }

    public void setRecipientAddressId(String recipientAddressId) {
        this.recipientAddressId = recipientAddressId;
    }

    public String getRecipientCityCode() {
        return recipientCityCode;
    }

    public void setRecipientCityCode(String recipientCityCode) {
        this.recipientCityCode = recipientCityCode;
    }

    public String getRecipientCityId() {
        return recipientCityId;
    }

    public void setRecipientCityId(String recipientCityId) {
        this.recipientCityId = recipientCityId;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public String getRecipientCompany() {
        return recipientCompany;
    }

    public void setRecipientCompany(String recipientCompany) {
        this.recipientCompany = recipientCompany;
    }

    public String getRecipientCountyCode() {
        return recipientCountyCode;
    }

    public void setRecipientCountyCode(String recipientCountyCode) {
        this.recipientCountyCode = recipientCountyCode;
    }

    public String getRecipientCountyId() {
        return recipientCountyId;
    }

    public void setRecipientCountyId(String recipientCountyId) {
        this.recipientCountyId = recipientCountyId;
    }

    public String getRecipientCountyName() {
        return recipientCountyName;
    }

    public void setRecipientCountyName(String recipientCountyName) {
        this.recipientCountyName = recipientCountyName;
    }

    /**
     * Returns the stored code as given; no decoding takes place here.
     */
    public String getRecipientEncryptionCode() {
        return recipientEncryptionCode;
    }

    public void setRecipientEncryptionCode(String recipientEncryptionCode) {
        this.recipientEncryptionCode = recipientEncryptionCode;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getRecipientPostalCode() {
        return recipientPostalCode;
    }

    public void setRecipientPostalCode(String recipientPostalCode) {
        this.recipientPostalCode = recipientPostalCode;
    }

    public String getRecipientProvCode() {
        return recipientProvCode;
    }

    public void setRecipientProvCode(String recipientProvCode) {
        this.recipientProvCode = recipientProvCode;
    }

    public String getRecipientProvId() {
        return recipientProvId;
    }

    public void setRecipientProvId(String recipientProvId) {
        this.recipientProvId = recipientProvId;
    }

    public String getRecipientProvName() {
        return recipientProvName;
    }

    public void setRecipientProvName(String recipientProvName) {
        this.recipientProvName = recipientProvName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * sendEnCode is a separate field from senderEncryptionCode, and the two are never copied into
     * each other.
     */
    public String getSendEnCode() {
        return sendEnCode;
    }

    public void setSendEnCode(String sendEnCode) {
        this.sendEnCode = sendEnCode;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(String senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public String getSenderCityCode() {
        return senderCityCode;
    }

    public void setSenderCityCode(String senderCityCode) {
        this.senderCityCode = senderCityCode;
    }

    public String getSenderCityId() {
        return senderCityId;
    }

    public void setSenderCityId(String senderCityId) {
        this.senderCityId = senderCityId;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderCompany() {
        return senderCompany;
    }

    public void setSenderCompany(String senderCompany) {
        this.senderCompany = senderCompany;
    }

    public String getSenderCountyCode() {
        return senderCountyCode;
    }

    public void setSenderCountyCode(String senderCountyCode) {
        this.senderCountyCode = senderCountyCode;
    }

    public String getSenderCountyId() {
        return senderCountyId;
    }

    public void setSenderCountyId(String senderCountyId) {
        this.senderCountyId = senderCountyId;
    }

    public String getSenderCountyName() {
        return senderCountyName;
    }

    public void setSenderCountyName(String senderCountyName) {
        this.senderCountyName = senderCountyName;
    }

    /**
     * Returns the sender's code exactly as stored, independent of sendEnCode.
     */
    public String getSenderEncryptionCode() {
        return senderEncryptionCode;
    }

    public void setSenderEncryptionCode(String senderEncryptionCode) {
        this.senderEncryptionCode = senderEncryptionCode;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderPostalCode() {
        return senderPostalCode;
    }

    public void setSenderPostalCode(String senderPostalCode) {
        this.senderPostalCode = senderPostalCode;
    }

    public String getSenderProvCode() {
        return senderProvCode;
    }

    public void setSenderProvCode(String senderProvCode) {
        this.senderProvCode = senderProvCode;
    }

    public String getSenderProvId() {
        return senderProvId;
    }

    public void setSenderProvId(String senderProvId) {
        this.senderProvId = senderProvId;
    }

    public String getSenderProvName() {
        return senderProvName;
    }

    public void setSenderProvName(String senderProvName) {
        this.senderProvName = senderProvName;
    }

    public String getSignoffFailureCode() {
        return signoffFailureCode;
    }

    public void setSignoffFailureCode(String signoffFailureCode) {
        this.signoffFailureCode = signoffFailureCode;
    }

    public String getSignoffTime() {
        return signoffTime;
    }

    public void setSignoffTime(String signoffTime) {
        this.signoffTime = signoffTime;
    }

    /**
     * Returns the start time as text. Ordering against getEndCanvassTime is up to the caller.
     */
    public String getStartCanvassTime() {
        return startCanvassTime;
    }

    public void setStartCanvassTime(String startCanvassTime) {
        this.startCanvassTime = startCanvassTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Reads waybillNo only. inputWaybillNo and immutableWaybillNo have their own getters and may
     * differ.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Returns the text stored by setWeight, or null. It is independent of getGoodsTotalWeight.
     */
    public String getWeight() {
        return weight;
    }

    /**
     * Accepts any String, including null or non-numeric text, and stores it without parsing.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

}
