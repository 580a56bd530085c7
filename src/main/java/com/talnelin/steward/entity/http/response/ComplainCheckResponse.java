/*
 * Complaint-status response whose msg string carries nested JSON, decoded on request into
 * ComplainCheckResponseInfoSuperSuper.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfoSuperSuper;

/**
 * @Description：投诉 状态查询 Response
 */

public class ComplainCheckResponse {
    /**
     * msg : {"msg":null,"suc":false}
     * suc : true
     */

    private String msg;
    private boolean suc;

    public String getMsg() {
        return msg;
    }

    /**
     * Decodes msg with JsonUtil on each call without caching; in the sample, msg holds its own msg
     * and suc pair.
     */
    public ComplainCheckResponseInfoSuperSuper getComplainCheckResponseInfoSuperSuper() {
        return JsonUtil.fromJson(msg, ComplainCheckResponseInfoSuperSuper.class);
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
