/*
 * Request for a recipient's virtual number, identified by message id and waybill number and sent
 * with staff number, client IP and user agent. empNo, clientIp and userAgent have setters only, so
 * they can't be read back here.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 取收件人虚拟号
 */
public class XZGetPhoneRequest implements Serializable {
    private String msgId;
    private String empNo;
    private String waybillNo;
    private String clientIp;
    private String userAgent;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
