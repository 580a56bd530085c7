/*
 * Carries one service-registration submission as a flat, mutable bean: complaint category ids,
 * free-text complaint, customer contact details, parcel and order state, sending and destination
 * stations, and request details such as requestId, source and version. Each field has one getter
 * and one setter that read or store it unchanged. There is no validation, defaulting or derived
 * value anywhere, so callers must fill in whatever the receiving service needs.
 */
package com.talnelin.steward.entity.http.request;

/**
 * @Description：下劲服务登记
 */
public class UrgeRegisterSubmitRequest {
    /**
     * Boxed Integer, so an id that is never set stays null instead of 0; goodsType, goodsValue and
     * smallProblemId behave the same way.
     */
    private Integer bigProblemId; //投诉大原因ID
    /**
     * Kept as a String, and the class imposes no date or time format, so the text must already be
     * in the form the receiver expects.
     */
    private String collectionTime; //揽收时间
    private String complaintContent; //投诉内容
    private String complaintUserType; //投诉人类型
    private String customerName; //客户姓名
    private String customerOtherPhone; //客户其他电话
    private String customerSex; //客户性别
    private String customerTel; //联系电话
    /**
     * expressStatusId and expressStatusName hold a code and its display text side by side; nothing
     * here keeps them consistent, so set both together.
     */
    private String expressStatusId; //快件状态
    private String expressStatusName; //快件状态
    private Integer goodsType; //快件类型
    /**
     * Whole numbers only, so a caller with a fractional value must round or scale it before
     * calling setGoodsValue.
     */
    private Integer goodsValue; //物品价值
    /**
     * The same code-plus-name pairing applies to the destination station, the sending station and
     * the order channel: each half is stored separately and never checked against the other.
     */
    private String objectiveStationCode; //目的站网点
    private String objectiveStationName; //目的站网点
    private String orderChannelCode; //下单渠道
    private String orderChannelName; //下单渠道
    private String orderNo; //订单编号
    private String orderStatus; //订单状态
    private String receiveAddress; //收件人地址
    /**
     * Province and city codes are independent fields; nothing checks that the city belongs to the
     * given province.
     */
    private String receiverProvinceCode; //收件人所属省市区编码
    /**
     * The field, getRecevierCityCode and setRecevierCityCode share this exact spelling, so
     * renaming one without the others breaks the getter/setter pairing that bean-style tools match
     * by name.
     */
    private String recevierCityCode; //收件人所属市编码
    private String remark; //备注
    /**
     * The class neither generates nor checks this value, so each caller must supply a fresh one
     * per submission if the receiver depends on it.
     */
    private String requestId; //唯一请求ID
    private String sendAddress; //寄件人地址
    private String sendStationCode; //发件网点
    private String sendStationName; //发件网点
    /**
     * Nothing here checks that this id falls under the category given by bigProblemId.
     */
    private Integer smallProblemId; //最小问题id
    private String source; //来源
    private String telRecordId; //来电登记Id
    private String url; //url
    private String version; //版本号
    private String waybillNo; //运单号

    /**
     * Getters return the stored reference directly, so an unset field of either type reads as
     * null.
     */
    public Integer getBigProblemId() {
        return bigProblemId;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getComplaintUserType() {
        return complaintUserType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerOtherPhone() {
        return customerOtherPhone;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getExpressStatusId() {
        return expressStatusId;
    }

    public String getExpressStatusName() {
        return expressStatusName;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public Integer getGoodsValue() {
        return goodsValue;
    }

    public String getObjectiveStationCode() {
        return objectiveStationCode;
    }

    public String getObjectiveStationName() {
        return objectiveStationName;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public String getRecevierCityCode() {
        return recevierCityCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getSendStationCode() {
        return sendStationCode;
    }

    public String getSendStationName() {
        return sendStationName;
    }

    public Integer getSmallProblemId() {
        return smallProblemId;
    }

    public String getSource() {
        return source;
    }

    public String getTelRecordId() {
        return telRecordId;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Setters store the argument as given, including null, overwrite any earlier value and touch
     * no other field.
     */
    public void setBigProblemId(Integer bigProblemId) {
        this.bigProblemId = bigProblemId;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setComplaintUserType(String complaintUserType) {
        this.complaintUserType = complaintUserType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerOtherPhone(String customerOtherPhone) {
        this.customerOtherPhone = customerOtherPhone;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setExpressStatusId(String expressStatusId) {
        this.expressStatusId = expressStatusId;
    }

    public void setExpressStatusName(String expressStatusName) {
        this.expressStatusName = expressStatusName;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsValue(Integer goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setObjectiveStationCode(String objectiveStationCode) {
        this.objectiveStationCode = objectiveStationCode;
    }

    public void setObjectiveStationName(String objectiveStationName) {
        this.objectiveStationName = objectiveStationName;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public void setRecevierCityCode(String recevierCityCode) {
        this.recevierCityCode = recevierCityCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setSendStationCode(String sendStationCode) {
        this.sendStationCode = sendStationCode;
    }

    public void setSendStationName(String sendStationName) {
        this.sendStationName = sendStationName;
    }

    public void setSmallProblemId(Integer smallProblemId) {
        this.smallProblemId = smallProblemId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTelRecordId(String telRecordId) {
        this.telRecordId = telRecordId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
