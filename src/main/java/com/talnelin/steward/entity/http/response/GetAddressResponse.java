/*
 * Stands alone rather than extending SubscriptionBaseResponse, so success is read from its int
 * code instead of status; an unset code reads 0.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AddressData;

/**
 * 网点地址查询，code为0表示成功
 */
public class GetAddressResponse {
    private int code;
    private AddressData data;

    public int getCode() {
        return code;
    }

    public AddressData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AddressData data) {
        this.data = data;
    }
}
