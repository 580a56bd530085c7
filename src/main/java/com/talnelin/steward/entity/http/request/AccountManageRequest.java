/*
 * Holds the parameters for managing one account, picked by its code. Page index and size serve
 * listing, and an amount with a remark serves a balance adjustment; no value is validated here.
 */
package com.talnelin.steward.entity.http.request;

public class AccountManageRequest {
    private String code;//加盟商代码
    /**
     * Primitive ints default to 0, so a page index or page size that is never set is sent as 0
     * rather than left absent.
     */
    private int pageIndex;//页码
    private int pageSize;//页记录数
    /**
     * A primitive double defaults to 0.0, so an adjustment that is never set cannot be told apart
     * from a zero adjustment.
     */
    private double rechargeMoney;//调整金额
    private String remark;//调整备注

    public String getCode() {
        return code;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
