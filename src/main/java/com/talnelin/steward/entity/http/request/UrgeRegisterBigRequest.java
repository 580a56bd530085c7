/*
 * Pairs a free-form type string with a Msg wrapper whose only content is a BigUrgeRequest. Both
 * are null until set.
 */
package com.talnelin.steward.entity.http.request;

public class UrgeRegisterBigRequest {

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
     * Static nested, so it can be built as new UrgeRegisterBigRequest.Msg() without an outer
     * instance. Its public field has no accessors and is read and written directly.
     */
    public static class Msg {
        public BigUrgeRequest bigUrgeRequest;
    }
}
