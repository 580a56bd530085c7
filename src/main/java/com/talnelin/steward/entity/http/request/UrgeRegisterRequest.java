/*
 * Pairs a free-form type string with a Msg wrapper that carries a single UrgeInfo. Both are null
 * until their setters are called.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.UrgeInfo;

public class UrgeRegisterRequest {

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
     * Static nested, so it can be created without an outer instance. Its public field
     * ComplaintProblemInfo keeps its capitalized name, has no accessors, and stays null until
     * assigned.
     */
    public static class Msg {
        public UrgeInfo ComplaintProblemInfo;
    }
}
