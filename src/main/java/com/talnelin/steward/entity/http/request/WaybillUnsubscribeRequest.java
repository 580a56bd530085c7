/*
 * Request body that lists the subscriptions to revoke as SubscribeRevokeBO entries, so several can
 * be revoked in one request.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.SubscribeRevokeBO;

import java.util.List;

/**
 * 取消运单订阅
 */
public class WaybillUnsubscribeRequest {
    private List<SubscribeRevokeBO> subscribeRevokeSet;

    public void setSubscribeRevokeSet(List<SubscribeRevokeBO> subscribeRevokeSet) {
        this.subscribeRevokeSet = subscribeRevokeSet;
    }
}
