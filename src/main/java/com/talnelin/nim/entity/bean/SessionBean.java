/*
 * Read-only: every field is private with only a getter, so the values come from outside data and
 * any of them may be null. It is Serializable so it can be passed in serialized form.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * 功能描述：H5发起会话时传入的人员、网点与运单信息
 */
public class SessionBean implements Serializable {
    private String userCode;
    private String empCode;
    private String createUserCode;
    private String orgCode;
    private String orgName;
    private String wayBill;

    public String getUserCode() {
        return userCode;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getWayBill() {
        return wayBill;
    }
}
