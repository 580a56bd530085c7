/*
 * Carries the data for printing a shipping label: waybill and order identifiers, routing codes,
 * sender and receiver details at several levels of detail, return-item data, value-added services
 * and print metadata. It is a plain holder of private fields with getters and setters, and its
 * setters store values exactly as given, with no checks. A few getters normalise values on the way
 * out. printType, printTypeNum and promiseType replace blank values with fixed defaults, and the
 * Y/N text flags secretType and yzdFlag are read only as booleans that are true for the exact
 * string Y. Two lists, of GoodsDetailDTO and IncrementDTO, hold per-item details and added
 * services.
 */
package com.talnelin.steward.entity.bean;

import android.text.TextUtils;

import com.talnelin.common.util.StringUtil;

import java.util.List;

/**
 * 面单打印所需数据
 */
public class PrintResponseBean {

    /**
     * Like the other code fields further down (threeCode, retentionCode, ReceiveBranchCode), this
     * is stored and returned as given, with no format check.
     */
    private String createOrgCode; //面单的一段码
    private String customerName;  //客户名称
    /**
     * waybillNo, orderNumber and orderNumberStr are independent strings, and nothing in this class
     * derives one from another.
     */
    private String waybillNo;     //运单号
    private String orderNumber;   //订单号
    private String destOrgName;   //面单的一中转

    private String goodsType;   //件物信息、品类名称
    /**
     * Weight is kept as text, like printAmount and addServicePrice, so its number format and unit
     * are whatever the supplier of the data sent.
     */
    private String weight;      //重量
    private String printTime;   //打印时间

    /**
     * The accessors for this flag are isReturn() and setReturn(boolean), so bean introspection
     * sees a property named return. As a primitive boolean it defaults to false, so data that
     * never sets it reads as not a return item.
     */
    private boolean isReturn;       //退货件
    /**
     * The return station code and name are set only through their own setters. Nothing here clears
     * them when isReturn is false, so whether to print them is decided by the reader of this bean.
     */
    private String returnStationCode;   //退货件的退货站点编码
    private String returnStationName;   //退货件的退货站点名称

    private String datoubi;
    private String packName;   //收派员姓名
    private String postionName; //地址

    /**
     * A boxed Double, so null means no amount was supplied. Unboxing a null into a double for
     * arithmetic throws NullPointerException; goodsValue below behaves the same way.
     */
    private Double arriveFreight; //到付款
    private String remark;        //寄件信息

    /**
     * The sender block keeps the province-city-district text and the street-level detail in
     * separate fields, so printing a full address means joining the two.
     */
    private String senderName;         //寄件姓名
    private String senderAddress;       //寄件省市区文本
    private String senderDetailAddress;   //寄件详细地址
    private String senderPhone;     //寄件电话

    /**
     * The receiver fields mirror the sender ones. receiverTel further down is a separate phone
     * field, and nothing here chooses between it and receiverPhone.
     */
    private String receiverName;         //收件姓名
    private String receiverAddress;       //收件省市区文本
    private String receiverDetailAddress;  //收件详细地址
    private String receiverPhone;     //收件电话
    /**
     * The orderSender fields split the address differently from the sender block: province, city
     * and district each get their own field, plus the detail text. None of them is kept in step
     * with senderAddress or senderDetailAddress.
     */
    private String orderSenderName;     //下单寄件姓名
    private String orderSenderPhone;    //下单寄件电话
    private String orderSenderDistrictName; //寄件区县
    private String orderSenderCityName; //寄件城市
    private String orderSenderProvName;//寄件省份
    private String orderSenderAddress;//寄件详细地址详情
    /**
     * The orderReceiver fields use the same four-part split. The recipient fields below hold a
     * further province/city/county set, stored independently of both the receiver and
     * orderReceiver fields.
     */
    private String orderReceiverName; //下单收件姓名
    private String orderReceiverPhone; //下单收件电话
    private String orderReceiverDistrictName; //收件区县
    private String orderReceiverCityName;  //收件城市
    private String orderReceiverProvName; //收件省份
    private String orderReceiverAddress; //收件详细地址详情
    private String recipientProvName;   //收件方省份名称
    private String recipientCityName;   //收件方城市名称
    private String recipientCountyName; //收件方区县名称
    private String addServicePrice; //包装服务费
    private String sellerName; //卖家
    /**
     * addServiceType and claimType are primitive ints, so when no value is assigned they read as
     * 0, which cannot be told apart from an explicit 0.
     */
    private int addServiceType; //快递类别
    private int claimType; //售后类型
    private String promiseType; //预约类型
    private String printBranchName; //打印标签网点
    private String printBranchCode; //打印标签网点code
    private String createStationName; //创建站点
    private String createTime; //创建时间
    private String empName; //打印员工姓名
    private String createUserInfo; //下单人员工工号
    private String channelName; //下单渠道
    private Double goodsValue;//保价金额
    /**
     * itemCharacter and goodsType are separate fields with no link between them in this class;
     * each is returned exactly as it was set.
     */
    private String itemCharacter;//件物信息
    /**
     * These two fields start with a capital letter, so their setters assign them without this.
     * while the parameters are the lower-case receiveBranchCode and receiveBranchName. If a
     * parameter were renamed to match its field exactly, the assignment would become a
     * self-assignment unless this. were added.
     */
    private String ReceiveBranchCode; //集包地编码
    private String ReceiveBranchName; //集包地名称
    private String originalWaybillNo; //原单号
    private String findPlaceInformation; //找件信息描述
    private String replaceJobNo; //替件工牌
    private String originalJobNo; //原单工牌
    /**
     * printAmount holds either a weight or a piece count depending on printAmountType, and this
     * class interprets neither; both stay as raw text.
     */
    private String printAmountType; //计价方式
    private String printAmount; //重量或件数

    /**
     * The list getters return these exact list instances, so entries added or removed through a
     * getter change this bean. Either list is null if it was never set.
     */
    private List<GoodsDetailDTO> orderGoodsDetails; //丢失件/改址/拒收详情/异常件详情
    private List<IncrementDTO> orderIncrements; //增值服务
    private String orderNumberStr;

    /**
     * Reading printTypeNum through its getter never yields null, because null and empty both map
     * to "0"; printType has its own fallback in getPrintType.
     */
    private String printType;
    private String printTypeNum;

    /**
     * yzdFlag and secretType hold Y/N text, but this class exposes them only as booleans through
     * isYzdFlag() and isSecretType().
     */
    private String yzdFlag;
    private String reasonForReturn;  //退件原因
    private String retentionCode;    //园区留存码
    /**
     * threeCode and threeCodeStr are two separate strings, and neither is computed from the other
     * here.
     */
    private String threeCode;        //三段码
    private String threeCodeStr;
    private String secretType;//保密面单：Y-是 N-否
    private String receiverTel;//电话
    private String headlessTypeName;//官方虚拟号

    public String getAddServicePrice() {
        return addServicePrice;
    }

    public int getAddServiceType() {
        return addServiceType;
    }

    public Double getArriveFreight() {
        return arriveFreight;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getClaimType() {
        return claimType;
    }

    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public String getCreateStationName() {
        return createStationName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserInfo() {
        return createUserInfo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDatoubi() {
        return datoubi;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getFindPlaceInformation() {
        return findPlaceInformation;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Double getGoodsValue() {
        return goodsValue;
    }

    public String getHeadlessTypeName() {
        return headlessTypeName;
    }

    public String getItemCharacter() {
        return itemCharacter;
    }

    public List<GoodsDetailDTO> getOrderGoodsDetails() {
        return orderGoodsDetails;
    }

    public List<IncrementDTO> getOrderIncrements() {
        return orderIncrements;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderNumberStr() {
        return orderNumberStr;
    }

    public String getOrderReceiverAddress() {
        return orderReceiverAddress;
    }

    public String getOrderReceiverCityName() {
        return orderReceiverCityName;
    }

    public String getOrderReceiverDistrictName() {
        return orderReceiverDistrictName;
    }

    public String getOrderReceiverName() {
        return orderReceiverName;
    }

    public String getOrderReceiverPhone() {
        return orderReceiverPhone;
    }

    public String getOrderReceiverProvName() {
        return orderReceiverProvName;
    }

    public String getOrderSenderAddress() {
        return orderSenderAddress;
    }

    public String getOrderSenderCityName() {
        return orderSenderCityName;
    }

    public String getOrderSenderDistrictName() {
        return orderSenderDistrictName;
    }

    public String getOrderSenderName() {
        return orderSenderName;
    }

    public String getOrderSenderPhone() {
        return orderSenderPhone;
    }

    public String getOrderSenderProvName() {
        return orderSenderProvName;
    }

    public String getOriginalJobNo() {
        return originalJobNo;
    }

    public String getOriginalWaybillNo() {
        return originalWaybillNo;
    }

    public String getPackName() {
        return packName;
    }

    public String getPostionName() {
        return postionName;
    }

    public String getPrintAmount() {
        return printAmount;
    }

    public String getPrintAmountType() {
        return printAmountType;
    }

    public String getPrintBranchCode() {
        return printBranchCode;
    }

    public String getPrintBranchName() {
        return printBranchName;
    }

    public String getPrintTime() {
        return printTime;
    }

    /**
     * Returns printType when StringUtil.isStringValid accepts it and an empty string otherwise, so
     * any value that check rejects comes out blank rather than being passed through.
     */
    public String getPrintType() {
        return StringUtil.isStringValid(printType) ? printType : "";
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both null and "" come
     * back as "0". A value such as "2" is returned unchanged, and a single space is also returned
     * as is because it is not empty.
     */
    public String getPrintTypeNum() {
        return TextUtils.isEmpty(printTypeNum) ? "0" : printTypeNum;
    }

    /**
     * Follows the same rule as getPrintTypeNum: null or "" gives "0". The field itself is left
     * untouched, so the default appears only through this getter.
     */
    public String getPromiseType() {
        return TextUtils.isEmpty(promiseType) ? "0" : promiseType;
    }

    public String getReasonForReturn() {
        return reasonForReturn;
    }

    public String getReceiveBranchCode() {
        return ReceiveBranchCode;
    }

    public String getReceiveBranchName() {
        return ReceiveBranchName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public String getRecipientCountyName() {
        return recipientCountyName;
    }

    public String getRecipientProvName() {
        return recipientProvName;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplaceJobNo() {
        return replaceJobNo;
    }

    public String getRetentionCode() {
        return retentionCode;
    }

    public String getReturnStationCode() {
        return returnStationCode;
    }

    public String getReturnStationName() {
        return returnStationName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public String getThreeCodeStr() {
        return threeCodeStr;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Comparing with "Y".equals(...) means a null secretType gives false instead of throwing. The
     * match is exact and case-sensitive: "Y" gives true, while "y", "N", "" and null all give
     * false.
     */
    public boolean isSecretType() {
        if ("Y".equals(secretType)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same exact-match rule as isSecretType, so only the string "Y" makes this true.
     */
    public boolean isYzdFlag() {
        if ("Y".equals(yzdFlag)) {
            return true;
        }
        return false;
    }

    public void setArriveFreight(Double arriveFreight) {
        this.arriveFreight = arriveFreight;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setClaimType(int claimType) {
        this.claimType = claimType;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateStationName(String createStationName) {
        this.createStationName = createStationName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserInfo(String createUserInfo) {
        this.createUserInfo = createUserInfo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDatoubi(String datoubi) {
        this.datoubi = datoubi;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setFindPlaceInformation(String findPlaceInformation) {
        this.findPlaceInformation = findPlaceInformation;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsValue(Double goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setHeadlessTypeName(String headlessTypeName) {
        this.headlessTypeName = headlessTypeName;
    }

    public void setItemCharacter(String itemCharacter) {
        this.itemCharacter = itemCharacter;
    }

    public void setOrderGoodsDetails(List<GoodsDetailDTO> orderGoodsDetails) {
        this.orderGoodsDetails = orderGoodsDetails;
    }

    public void setOrderIncrements(List<IncrementDTO> orderIncrements) {
        this.orderIncrements = orderIncrements;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderNumberStr(String orderNumberStr) {
        this.orderNumberStr = orderNumberStr;
    }

    public void setOrderReceiverAddress(String orderReceiverAddress) {
        this.orderReceiverAddress = orderReceiverAddress;
    }

    public void setOrderReceiverCityName(String orderReceiverCityName) {
        this.orderReceiverCityName = orderReceiverCityName;
    }

    public void setOrderReceiverDistrictName(String orderReceiverDistrictName) {
        this.orderReceiverDistrictName = orderReceiverDistrictName;
    }

    public void setOrderReceiverName(String orderReceiverName) {
        this.orderReceiverName = orderReceiverName;
    }

    public void setOrderReceiverPhone(String orderReceiverPhone) {
        this.orderReceiverPhone = orderReceiverPhone;
    }

    public void setOrderReceiverProvName(String orderReceiverProvName) {
        this.orderReceiverProvName = orderReceiverProvName;
    }

    public void setOrderSenderAddress(String orderSenderAddress) {
        this.orderSenderAddress = orderSenderAddress;
    }

    public void setOrderSenderCityName(String orderSenderCityName) {
        this.orderSenderCityName = orderSenderCityName;
    }

    public void setOrderSenderDistrictName(String orderSenderDistrictName) {
        this.orderSenderDistrictName = orderSenderDistrictName;
    }

    public void setOrderSenderName(String orderSenderName) {
        this.orderSenderName = orderSenderName;
    }

    public void setOrderSenderPhone(String orderSenderPhone) {
        this.orderSenderPhone = orderSenderPhone;
    }

    public void setOrderSenderProvName(String orderSenderProvName) {
        this.orderSenderProvName = orderSenderProvName;
    }

    public void setOriginalJobNo(String originalJobNo) {
        this.originalJobNo = originalJobNo;
    }

    public void setOriginalWaybillNo(String originalWaybillNo) {
        this.originalWaybillNo = originalWaybillNo;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPostionName(String postionName) {
        this.postionName = postionName;
    }

    public void setPrintAmount(String printAmount) {
        this.printAmount = printAmount;
    }

    public void setPrintAmountType(String printAmountType) {
        this.printAmountType = printAmountType;
    }

    public void setPrintBranchCode(String printBranchCode) {
        this.printBranchCode = printBranchCode;
    }

    public void setPrintBranchName(String printBranchName) {
        this.printBranchName = printBranchName;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public void setPromiseType(String promiseType) {
        this.promiseType = promiseType;
    }

    public void setReasonForReturn(String reasonForReturn) {
        this.reasonForReturn = reasonForReturn;
    }

    public void setReceiveBranchCode(String receiveBranchCode) {
        ReceiveBranchCode = receiveBranchCode;
    }

    public void setReceiveBranchName(String receiveBranchName) {
        ReceiveBranchName = receiveBranchName;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public void setRecipientCountyName(String recipientCountyName) {
        this.recipientCountyName = recipientCountyName;
    }

    public void setRecipientProvName(String recipientProvName) {
        this.recipientProvName = recipientProvName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplaceJobNo(String replaceJobNo) {
        this.replaceJobNo = replaceJobNo;
    }

    public void setRetentionCode(String retentionCode) {
        this.retentionCode = retentionCode;
    }

    /**
     * Writes the isReturn field. The parameter cannot be named return because that is a Java
     * keyword.
     */
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setReturnStationCode(String returnStationCode) {
        this.returnStationCode = returnStationCode;
    }

    public void setReturnStationName(String returnStationName) {
        this.returnStationName = returnStationName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public void setThreeCodeStr(String threeCodeStr) {
        this.threeCodeStr = threeCodeStr;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
