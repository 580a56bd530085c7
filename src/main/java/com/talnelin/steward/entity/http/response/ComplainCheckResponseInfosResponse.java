/*
 * Extends NewBaseResponse with a ComplainCheckResponseInfoData payload, which is read and written
 * unchanged through its getter and setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfoData;

/**
 * 投诉 状态查询
 */

public class ComplainCheckResponseInfosResponse extends NewBaseResponse {


    private ComplainCheckResponseInfoData data;

    public ComplainCheckResponseInfoData getData() {
        return data;
    }

    public void setData(ComplainCheckResponseInfoData data) {
        this.data = data;
    }
}
