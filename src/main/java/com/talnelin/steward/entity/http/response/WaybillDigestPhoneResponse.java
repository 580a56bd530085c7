/*
 * Wraps a WaybillDigestPhoneItem payload under data, beside the status and message inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.WaybillDigestPhoneItem;

public class WaybillDigestPhoneResponse extends SubscriptionBaseResponse {
    private WaybillDigestPhoneItem data;

    public WaybillDigestPhoneItem getData() {
        return data;
    }

    public void setData(WaybillDigestPhoneItem data) {
        this.data = data;
    }
}
