/*
 * Request holding a type String and a nested Msg that lists waybill numbers with a display flag.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

public class WayBillRequest {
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
     * Msg has public fields and no accessors; display is a primitive int, so it reads 0 when
     * unset.
     */
    public static class Msg {
        public List<String> waybillNos;

        public int display;
    }
}
