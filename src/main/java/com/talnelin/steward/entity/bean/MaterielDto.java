/*
 * Holds one material stock result as serializable mutable properties: fees, identifiers, barcode,
 * type and subtype information, unit, stock and unit quantities, a date range, a version number
 * and free text. It implements Serializable, so instances can be written through Java object
 * serialization. Every getter and setter passes its field through without conversion or checks.
 * Type and subtype each appear as an id, a name and a JSON text field, with the subtype also
 * having a code, and none of these is derived from another here.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 查询物料库存返回结果bean
 */
public class MaterielDto implements Serializable{

    /**
     * Fee fields are boxed Double and may be null, and unboxing a null into double throws
     * NullPointerException.
     */
    private Double airplaneFee;
    /**
     * Plain string, and no lookup or format rule for it exists in this class.
     */
    private String customer;
    private Double floatFee;
    private String id;
    /**
     * Flags are boxed Short rather than boolean, so they hold a numeric value and may be null, and
     * the class attaches no meaning to particular numbers.
     */
    private Short isControl;
    private Short isUsed;
    /**
     * Stored as a plain string, not a java.util.Locale, so no parsing or validation takes place.
     */
    private String locale;
    private String materialBarcode;
    private Double materialBasicFee;
    private String materialCode;
    private String materialName;
    private String materialSpec;
    private String materialSubTypeCode;
    private String materialSubTypeId;
    /**
     * A list held as JSON text that this class never parses, so callers must decode and encode it
     * themselves.
     */
    private String materialSubTypeListToJson;
    private String materialSubTypeName;
    private String materialTypeId;
    /**
     * Same pattern as the subtype JSON field: stored and returned as raw text.
     */
    private String materialTypeListToJson;
    /**
     * Type name kept beside materialTypeId, and setting one does not change the other.
     */
    private String materialTypeName;
    private String materialUnit;
    /**
     * Date objects are stored and returned by reference, so a caller that mutates the returned
     * Date changes this object's value as well.
     */
    private Date materialUpdEndTime;
    /**
     * Start of a range paired with materialUpdEndTime, and nothing here checks that start comes
     * before end.
     */
    private Date materialUpdStartTime;
    private String memo;
    /**
     * The selected type and subtype strings are kept apart from the id and name fields, so setting
     * one does not update the others.
     */
    private String selectedMaterialSubType;
    private String selectedMaterialType;
    private Double shipFee;
    /**
     * Boxed Integer, so an unset stock quantity is null rather than zero.
     */
    private Integer stockQty;
    /**
     * Separate from stockQty, and no relation between the two is computed here.
     */
    private Integer unitQty;
    private String vbillcode;
    /**
     * Boxed Long that stays null until set, and nothing in this class increments it.
     */
    private Long versionNo;

    public Double getAirplaneFee() {
        return airplaneFee;
    }

    public void setAirplaneFee(Double airplaneFee) {
        this.airplaneFee = airplaneFee;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Double getFloatFee() {
        return floatFee;
    }

    public void setFloatFee(Double floatFee) {
        this.floatFee = floatFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Short getIsControl() {
        return isControl;
    }

    public void setIsControl(Short isControl) {
        this.isControl = isControl;
    }

    public Short getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Short isUsed) {
        this.isUsed = isUsed;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getMaterialBarcode() {
        return materialBarcode;
    }

    public void setMaterialBarcode(String materialBarcode) {
        this.materialBarcode = materialBarcode;
    }

    public Double getMaterialBasicFee() {
        return materialBasicFee;
    }

    public void setMaterialBasicFee(Double materialBasicFee) {
        this.materialBasicFee = materialBasicFee;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public String getMaterialSubTypeCode() {
        return materialSubTypeCode;
    }

    public void setMaterialSubTypeCode(String materialSubTypeCode) {
        this.materialSubTypeCode = materialSubTypeCode;
    }

    public String getMaterialSubTypeId() {
        return materialSubTypeId;
    }

    public void setMaterialSubTypeId(String materialSubTypeId) {
        this.materialSubTypeId = materialSubTypeId;
    }

    public String getMaterialSubTypeListToJson() {
        return materialSubTypeListToJson;
    }

    public void setMaterialSubTypeListToJson(String materialSubTypeListToJson) {
        this.materialSubTypeListToJson = materialSubTypeListToJson;
    }

    public String getMaterialSubTypeName() {
        return materialSubTypeName;
    }

    public void setMaterialSubTypeName(String materialSubTypeName) {
        this.materialSubTypeName = materialSubTypeName;
    }

    public String getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(String materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public String getMaterialTypeListToJson() {
        return materialTypeListToJson;
    }

    public void setMaterialTypeListToJson(String materialTypeListToJson) {
        this.materialTypeListToJson = materialTypeListToJson;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public Date getMaterialUpdEndTime() {
        return materialUpdEndTime;
    }

    public void setMaterialUpdEndTime(Date materialUpdEndTime) {
        this.materialUpdEndTime = materialUpdEndTime;
    }

    public Date getMaterialUpdStartTime() {
        return materialUpdStartTime;
    }

    public void setMaterialUpdStartTime(Date materialUpdStartTime) {
        this.materialUpdStartTime = materialUpdStartTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSelectedMaterialSubType() {
        return selectedMaterialSubType;
    }

    public void setSelectedMaterialSubType(String selectedMaterialSubType) {
        this.selectedMaterialSubType = selectedMaterialSubType;
    }

    public String getSelectedMaterialType() {
        return selectedMaterialType;
    }

    public void setSelectedMaterialType(String selectedMaterialType) {
        this.selectedMaterialType = selectedMaterialType;
    }

    public Double getShipFee() {
        return shipFee;
    }

    public void setShipFee(Double shipFee) {
        this.shipFee = shipFee;
    }

    public Integer getStockQty() {
        return stockQty;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public Integer getUnitQty() {
        return unitQty;
    }

    public void setUnitQty(Integer unitQty) {
        this.unitQty = unitQty;
    }

    public String getVbillcode() {
        return vbillcode;
    }

    public void setVbillcode(String vbillcode) {
        this.vbillcode = vbillcode;
    }

    public Long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Long versionNo) {
        this.versionNo = versionNo;
    }
}
