/*
 * Holds the values printed on one waybill label: waybill and bar codes, sender and receiver
 * details, goods data, fees and flags, plus two bitmap arrays for rendered amounts. Fields are
 * filled one at a time through setters and read back through getters, with no checks or
 * conversion. The constructor sets isBack, isPrintHide and isReported to false and printModle to
 * 0; every other object field stays null until set. The only field PrinterService reads itself is
 * barCode, which it uses as the queue key.
 */
package com.talnelin.steward.util.printset.Bean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Date;

/**
 * Data for one label, sent to PrinterService inside an Intent extra. It is Serializable for that
 * reason, so every field value on a bean that is sent must itself be serializable. The bitmap
 * arrays are transient: they are not sent, and the service does not read them.
 */
public class PrintBean implements Serializable {
    /**
     * Fixed stream version id. Keep it unchanged when fields are added or removed, because Java
     * serialization compares it and rejects a stream written with a different id by throwing
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6470197110897994582L;

    /**
     * 是否返回件
     */
    private Boolean isBack;

    /**
     * 是否已上报
     */
    private Boolean isReported;

    /**
     * 运单号
     */
    private String airWayBillNo;

    /**
     * 派件图标
     */
    private String amount;

    /**
     * 费用类型
     */
    private String amountType;

    /**
     * 预约投递时间
     */
    private Date appointDeliveryTime;

    /**
     * 到付运费
     */
    private Double arriveFreight;

    /**
     * 到付运费图片
     */
    private transient Bitmap[] arriveFreightBitmap;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 字符条形码
     */
    private String barCodeChar;

    /**
     * 渠道类型
     */
    private Byte channelType;

    /**
     * Flag with no description. The constructor sets it to false, but as a Boolean it can still be
     * set to null through setPrintHide.
     */
    private Boolean isPrintHide;

    /**
     * 客户名称
     */
    private String clientName;

    /**
     * 代收货款
     */
    private String collection;

    /**
     * 收件站信息
     */
    private String createStationName;

    /**
     * 开单时间
     */
    private String createTime;

    /**
     * 开单员信息
     */
    private String createUserInfo;

    /**
     * 目的地
     */
    private String destOrgName;

    /**
     * 目的地条码
     */
    private String destinationBarCode;

    /**
     * 服务费
     */
    private Double dfFee;

    /**
     * 增收款
     */
    private Double dsAmt;

    /**
     * 查找地信息
     */
    private String findPlaceInformation;

    /**
     * 物品名称
     */
    private String goodsName;

    /**
     * 物品属性,标准快递、代收保价等
     */
    private String goodsType;

    /**
     * 保价金额圆整
     */
    private Double goodsValue;

    /**
     * 保价金额中文字符的图形
     */
    private transient Bitmap[] goodsValueBitmap;

    /**
     * 取件码
     */
    private String gotCode;

    /**
     * 两段码类型中型名称
     */
    private String headlessTypeName;

    /**
     * 是否是大网件
     */
    private String isBNet;

    /**
     * 商品性质 （快件性质，文件、物品标识）
     */
    private String itemCharacter;

    /**
     * 月结卡种类
     */
    private Byte monthMoneyType;

    /**
     * 包裹数量
     */
    private int number;

    /**
     * 集包号
     */
    private String orderNumber;

    /**
     * 总包号
     */
    private String orderNumberStr;

    /**
     * 区域代码
     */
    private String orgCode;

    /**
     * 原运单号
     */
    private String originalWayBillNo;

    /**
     * 定位名称
     */
    private String postionName;

    /**
     * 增值服务保价费
     */
    private Double premium;

    /**
     * 打印机型号
     */
    private int printModle;

    /**
     * 打印时间
     */
    private String printTime;

    /**
     * 产品类型
     */
    private String productType;

    /**
     * 二维码,尺寸
     */
    private String qrCode;

    /**
     * 收件人地址
     */
    private String receiveAddress;

    /**
     * 收件人号码
     */
    private String receiveMobile;

    /**
     * 收件人
     */
    private String receiveName;

    /**
     * 保价声明和备注
     */
    private String remark;

    /**
     * 寄件员信息
     */
    private String saleSmanName;

    /**
     * 寄件人地址
     */
    private String senderAddress;

    /**
     * 寄件人地区
     */
    private String senderAreaName;

    /**
     * 寄件人城市
     */
    private String senderCityName;

    /**
     * 寄件人号码
     */
    private String senderMobile;

    /**
     * 寄件人
     */
    private String senderName;

    /**
     * 寄件人省份
     */
    private String senderProvinceName;

    /**
     * 短地址
     */
    private String shortAddress;

    /**
     * 相对街道地址
     */
    private String streetAddress;

    /**
     * 重量
     */
    private String weight;

    /**
     * 邮编
     */
    private String withNumber;

    /**
     * The waybill number is separate from barCode; PrinterService neither reads this value nor
     * checks it for duplicates.
     */
    public String getAirWayBillNo() {
        return airWayBillNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it also changes the
     * bean.
     */
    public Date getAppointDeliveryTime() {
        return appointDeliveryTime;
    }

    /**
     * Boxed Double that stays null until set, so a caller unboxing it into a double must check for
     * null first.
     */
    public Double getArriveFreight() {
        return arriveFreight;
    }

    /**
     * Because the field is transient, a bean rebuilt by Java deserialization returns null here
     * even if the sender had set an array.
     */
    public Bitmap[] getArriveFreightBitmap() {
        return arriveFreightBitmap;
    }

    /**
     * Reads the isBack flag, which is false from the constructor but null after setBack(null).
     */
    public Boolean getBack() {
        return isBack;
    }

    /**
     * This is the queue key in PrinterService. A bean with a null barCode is dropped there, and
     * while one bean is pending, another with equal barCode text is not added.
     */
    public String getBarCode() {
        return barCode;
    }

    public String getBarCodeChar() {
        return barCodeChar;
    }

    /**
     * Boxed Byte that stays null unless set; unboxing it without a check throws
     * NullPointerException, and the same holds for monthMoneyType.
     */
    public Byte getChannelType() {
        return channelType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCollection() {
        return collection;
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

    public String getDestOrgName() {
        return destOrgName;
    }

    public String getDestinationBarCode() {
        return destinationBarCode;
    }

    /**
     * Like the other Double amounts here, this returns null until set, not 0.
     */
    public Double getDfFee() {
        return dfFee;
    }

    public Double getDsAmt() {
        return dsAmt;
    }

    public String getFindPlaceInformation() {
        return findPlaceInformation;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Double getGoodsValue() {
        return goodsValue;
    }

    /**
     * Transient like arriveFreightBitmap, so it is not part of the serialized bean and reads null
     * after deserialization.
     */
    public Bitmap[] getGoodsValueBitmap() {
        return goodsValueBitmap;
    }

    public String getGotCode() {
        return gotCode;
    }

    public String getHeadlessTypeName() {
        return headlessTypeName;
    }

    /**
     * Returns text, not a Boolean. It is null until setIsBNet is called, unlike the three Boolean
     * flags the constructor sets to false.
     */
    public String getIsBNet() {
        return isBNet;
    }

    public String getItemCharacter() {
        return itemCharacter;
    }

    public Byte getMonthMoneyType() {
        return monthMoneyType;
    }

    /**
     * Primitive int, so it reads 0 when never set, and an unset value cannot be told apart from
     * zero.
     */
    public int getNumber() {
        return number;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderNumberStr() {
        return orderNumberStr;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOriginalWayBillNo() {
        return originalWayBillNo;
    }

    public String getPostionName() {
        return postionName;
    }

    public Double getPremium() {
        return premium;
    }

    public Boolean getPrintHide() {
        return isPrintHide;
    }

    /**
     * The constructor sets 0, the same value an unset int would have.
     */
    public int getPrintModle() {
        return printModle;
    }

    public String getPrintTime() {
        return printTime;
    }

    public String getProductType() {
        return productType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads the same field as isReported(), which is false from the constructor.
     */
    public Boolean getReported() {
        return isReported;
    }

    public String getSaleSmanName() {
        return saleSmanName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderAreaName() {
        return senderAreaName;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getWeight() {
        return weight;
    }

    public String getWithNumber() {
        return withNumber;
    }

    /**
     * A null stored through setReported comes back here as null, and using the result directly as
     * an if condition would then throw NullPointerException on unboxing.
     */
    public Boolean isReported() {
        return isReported;
    }

    public void setAirWayBillNo(String airWayBillNo) {
        this.airWayBillNo = airWayBillNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    /**
     * Stores the given Date reference as it is, so later changes the caller makes to that Date
     * object show up in the bean.
     */
    public void setAppointDeliveryTime(Date appointDeliveryTime) {
        this.appointDeliveryTime = appointDeliveryTime;
    }

    public void setArriveFreight(Double arriveFreight) {
        this.arriveFreight = arriveFreight;
    }

    /**
     * Accepts any array, including null. The array is held only in this object and is not written
     * when the bean is serialized.
     */
    public void setArriveFreightBitmap(Bitmap[] arriveFreightBitmap) {
        this.arriveFreightBitmap = arriveFreightBitmap;
    }

    /**
     * Accepts null, which replaces the false set by the constructor.
     */
    public void setBack(Boolean back) {
        isBack = back;
    }

    /**
     * Set this before passing the bean to PrinterServiceUtil.send, because PrinterService reads
     * the bar code when it enqueues and skips beans where it is null.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBarCodeChar(String barCodeChar) {
        this.barCodeChar = barCodeChar;
    }

    public void setChannelType(Byte channelType) {
        this.channelType = channelType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCollection(String collection) {
        this.collection = collection;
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

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public void setDestinationBarCode(String destinationBarCode) {
        this.destinationBarCode = destinationBarCode;
    }

    public void setDfFee(Double dfFee) {
        this.dfFee = dfFee;
    }

    public void setDsAmt(Double dsAmt) {
        this.dsAmt = dsAmt;
    }

    public void setFindPlaceInformation(String findPlaceInformation) {
        this.findPlaceInformation = findPlaceInformation;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsValue(Double goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setGoodsValueBitmap(Bitmap[] goodsValueBitmap) {
        this.goodsValueBitmap = goodsValueBitmap;
    }

    public void setGotCode(String gotCode) {
        this.gotCode = gotCode;
    }

    public void setHeadlessTypeName(String headlessTypeName) {
        this.headlessTypeName = headlessTypeName;
    }

    public void setIsBNet(String isBNet) {
        this.isBNet = isBNet;
    }

    public void setItemCharacter(String itemCharacter) {
        this.itemCharacter = itemCharacter;
    }

    public void setMonthMoneyType(Byte monthMoneyType) {
        this.monthMoneyType = monthMoneyType;
    }

    /**
     * Any int is accepted, negative values included; no range check is made.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderNumberStr(String orderNumberStr) {
        this.orderNumberStr = orderNumberStr;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOriginalWayBillNo(String originalWayBillNo) {
        this.originalWayBillNo = originalWayBillNo;
    }

    public void setPostionName(String postionName) {
        this.postionName = postionName;
    }

    public void setPremium(Double premium) {
        this.premium = premium;
    }

    public void setPrintHide(Boolean printHide) {
        isPrintHide = printHide;
    }

    /**
     * Stores the model number without any check.
     */
    public void setPrintModle(int printModle) {
        this.printModle = printModle;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes the field that both getReported and isReported return.
     */
    public void setReported(Boolean reported) {
        isReported = reported;
    }

    public void setSaleSmanName(String saleSmanName) {
        this.saleSmanName = saleSmanName;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderAreaName(String senderAreaName) {
        this.senderAreaName = senderAreaName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWithNumber(String withNumber) {
        this.withNumber = withNumber;
    }

    /**
     * Starting the three flags at false makes their getters return false, not null, on a fresh
     * bean; printModle = 0 repeats the int default. No field is required, so a bean built here and
     * never filled has a null barCode and is skipped by PrinterService.
     */
    public PrintBean() {
        this.isBack = false;
        this.isPrintHide = false;
        this.isReported = false;
        printModle = 0;
    }
}
