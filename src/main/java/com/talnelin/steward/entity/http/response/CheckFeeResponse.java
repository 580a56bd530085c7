/*
 * Fee-check response whose msg field holds JSON text, turned into a CheckFeeResponseInfo on
 * demand.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.CheckFeeResponseInfo;

/**
 * @Description：查询是否需要收费Response
 */

public class CheckFeeResponse {
    /**
     * msg : {"deliver_code":"010003033","establish_packing":0,"music_package":0,"order_code":"123123","success":0,"total_single":[]}
     * suc : true
     */

    private String msg;
    private boolean suc;

    public String getMsg() {
        return msg;
    }

    /**
     * Parses msg afresh on every call and keeps no result, so repeated calls repeat the work and
     * always reflect the latest setMsg.
     */
    public CheckFeeResponseInfo getCheckFeeResponseInfo() {
        return JsonUtil.fromJson(msg, CheckFeeResponseInfo.class);
    }

    public boolean isSuc() {
        return suc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

}
