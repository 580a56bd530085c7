/*
 * Adds to the shared response fields one AnnouncementListData payload, held in data with a plain
 * getter and setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AnnouncementListData;

public class AnnouncementListResponse extends SubscriptionBaseResponse {
    private AnnouncementListData data;

    public AnnouncementListData getData() {
        return data;
    }

    public void setData(AnnouncementListData data) {
        this.data = data;
    }
}
