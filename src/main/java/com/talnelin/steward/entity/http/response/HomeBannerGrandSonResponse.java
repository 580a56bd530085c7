/*
 * Innermost banner level: holds the BannerItem list as content, stored by reference and null until
 * setContent is called.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.BannerItem;

import java.util.List;

public class HomeBannerGrandSonResponse {
    private List<BannerItem> content;

    public List<BannerItem> getContent() {
        return content;
    }

    public void setContent(List<BannerItem> content) {
        this.content = content;
    }
}
