/*
 * Request body that carries a list of waybill numbers, so several can be looked up in one request.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

/**
 * 按运单号查揽收网点
 */
public class LoginOrgCodeRequest {
    private List<String> waybillNoList;

    public void setWaybillNoList(List<String> waybillNoList) {
        this.waybillNoList = waybillNoList;
    }
}
