/*
 * Adds to the shared response fields a data field that holds one AnnouncementDetailItem, read and
 * replaced through its accessors.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AnnouncementDetailItem;

public class AnnouncementDetailResponse extends SubscriptionBaseResponse {
    private AnnouncementDetailItem data;

    public AnnouncementDetailItem getData() {
        return data;
    }

    public void setData(AnnouncementDetailItem data) {
        this.data = data;
    }
}
