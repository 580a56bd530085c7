/*
 * Carries a list of AcceptOrder entries as the only payload of a request; the setter stores the
 * caller's list itself, and it is null until set.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.AcceptOrder;

import java.util.List;

public class AcceptFailRequest {

    private List<AcceptOrder> list;

    public List<AcceptOrder> getList() {
        return list;
    }

    public void setList(List<AcceptOrder> list) {
        this.list = list;
    }
}
