/*
 * Wraps an EmpAlipayInfo payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.EmpAlipayInfo;

public class getEmpAlipayInfoResponse extends SubscriptionBaseResponse {
    private EmpAlipayInfo data;

    public EmpAlipayInfo getData() {
        return data;
    }

    public void setData(EmpAlipayInfo data) {
        this.data = data;
    }
}
