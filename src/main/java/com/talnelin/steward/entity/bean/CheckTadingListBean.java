/*
 * Records one operation with its type, its start, operated and end quantities, its source and
 * target organisations, the acting user, and service and terrace codes.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class CheckTadingListBean implements Serializable {

    public String aperateType;
    public String aperateTypeName;
    public String createTime;
    public String endQty;
    public String fromFormCode;
    public String fromOrgCode;
    public String fromOrgName;
    public String memo;
    public String operateQty;
    public String orgCode;
    public String orgName;
    public String serviceCode;
    /**
     * Quantities are Strings, so nothing checks how startQty, operateQty and endQty relate.
     */
    public String startQty;
    public String terraceCode;
    public String terraceName;
    public String toOrgCode;
    public String toOrgName;
    public String userCode;
    public String userName;
}
