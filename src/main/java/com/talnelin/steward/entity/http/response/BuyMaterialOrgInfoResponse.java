/*
 * Wraps an OrgInfoData payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.OrgInfoData;

public class BuyMaterialOrgInfoResponse extends SubscriptionBaseResponse {
    private OrgInfoData data;

    public OrgInfoData getData() {
        return data;
    }

    public void setData(OrgInfoData data) {
        this.data = data;
    }
}
