/*
 * Wraps a single Order in a field named msg; the setter stores the reference it is given.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.Order;

public class OrderRequest {
    private Order msg;

    public Order getMsg() {
        return msg;
    }

    public void setMsg(Order msg) {
        this.msg = msg;
    }
}
