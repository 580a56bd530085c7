/*
 * Wraps an EmpInfoToAlipay payload under data, beside the inherited status and message fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.EmpInfoToAlipay;

public class EmpInfoToAlipayResponse extends SubscriptionBaseResponse {
    private EmpInfoToAlipay data;

    public EmpInfoToAlipay getData() {
        return data;
    }

    public void setData(EmpInfoToAlipay data) {
        this.data = data;
    }
}
