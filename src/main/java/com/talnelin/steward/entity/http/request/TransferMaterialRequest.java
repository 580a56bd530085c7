/*
 * Describes one material transfer line: the allot detail id, material code, receiving party code
 * and name, allot type, quantity, reason and a selection flag. Values are stored as given, with no
 * checks between them.
 */
package com.talnelin.steward.entity.http.request;

public class TransferMaterialRequest {
    /**
     * materialAllotId	string	领用单明细ID
     * materialCode	string	物资编码
     * allotToCode	string	设备/资源 接收方编码
     * allotToName	string	设备/资源 接收方名称
     * allotType	string	划拨类型
     * transferQty	Integer	转包数量
     * memo	string	分拨原因
     * selectedItem	string	1：已选中；
     */
    private String materialAllotId;     //领用单明细ID
    private String materialCode;        //物资编码
    private String allotToCode;    //设备/资源 接收方编码
    private String allotToName;     //设备/资源 接收方名称
    private String allotType;        //划拨类型
    /**
     * An Integer, not an int, so it can be null; an unset quantity is null, which differs from an
     * explicit 0, and callers that unbox it must handle that case.
     */
    private Integer transferQty;    //划拨数量
    private String memo;        //分拨原因
    /**
     * A string flag; the comment gives 1 as selected, and any other text, or null, is stored
     * unchanged with no meaning assigned here.
     */
    private String selectedItem; //1：已选中；

    public String getAllotToCode() {
        return allotToCode;
    }

    public String getAllotToName() {
        return allotToName;
    }

    public String getAllotType() {
        return allotType;
    }

    public String getMaterialAllotId() {
        return materialAllotId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public Integer getTransferQty() {
        return transferQty;
    }

    public void setAllotToCode(String allotToCode) {
        this.allotToCode = allotToCode;
    }

    public void setAllotToName(String allotToName) {
        this.allotToName = allotToName;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public void setMaterialAllotId(String materialAllotId) {
        this.materialAllotId = materialAllotId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Takes an Integer, so passing null clears the quantity rather than setting it to zero.
     */
    public void setTransferQty(Integer transferQty) {
        this.transferQty = transferQty;
    }
}
