/*
 * Sits between outer banner data and HomeBannerGrandSonResponse, exposing that inner object only
 * through bdResponse's getter and setter.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 第二层BlockData结构
 *
 * */
public class HomeBannerSonResponse {
    private HomeBannerGrandSonResponse bdResponse;

    public HomeBannerGrandSonResponse getBdResponse() {
        return bdResponse;
    }

    public void setBdResponse(HomeBannerGrandSonResponse bdResponse) {
        this.bdResponse = bdResponse;
    }
}
