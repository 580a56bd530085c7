/*
 * Home banner reply: the envelope fields come from SubscriptionBaseResponse, and data holds the
 * HomeBannerSonResponse payload.
 */
package com.talnelin.steward.entity.http.response;

public class HomeBannerResponse extends SubscriptionBaseResponse {
    private HomeBannerSonResponse data;

    public HomeBannerSonResponse getData() {
        return data;
    }

    public void setData(HomeBannerSonResponse data) {
        this.data = data;
    }
}
