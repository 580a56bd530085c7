/*
 * Response with a code, a message, a total and an untyped list, all stored and returned unchanged.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

public class DigestNameResponse {


    /**
     * code : 0
     * list : []
     * msg :
     * total : 1
     */

    private int code;
    private String msg;
    private int total;
    /**
     * Declared as List<?>, so elements can be read only as Object; nothing links total to the
     * list's size.
     */
    private List<?> list;

    public int getCode() {
        return code;
    }

    public List<?> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
