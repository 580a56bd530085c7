package com.talnelin.nim.entity.http.response;

import com.talnelin.nim.entity.bean.CheckTelResponseInfo;

import java.util.List;

/**
 * The branches that the phone query found.
 */
public class CheckTelResponse {

    private List<CheckTelResponseInfo> data;

    public List<CheckTelResponseInfo> getData() {
        return data;
    }
}
