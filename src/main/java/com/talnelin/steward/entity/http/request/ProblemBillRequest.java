/*
 * Pairs a type string with a Msg that holds an int flag and a list of waybill numbers.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

public class ProblemBillRequest {
    private Msg msg;
    private String type;

    public Msg getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static, with public fields and no accessors, so it is created and filled directly;
     * dealOrMedia defaults to 0 and waybillNos to null.
     */
    public static class Msg{
        public int dealOrMedia;
        public List<String> waybillNos;
    }
}
