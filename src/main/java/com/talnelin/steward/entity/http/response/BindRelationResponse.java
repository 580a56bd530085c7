/*
 * Response that carries the bound employees as a list in data and the binding limit as
 * bindRelationMax, on top of the shared base response fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.nim.entity.bean.Employee;

import java.util.List;

/**
 * 已绑定的子账号和可绑定的上限
 */
public class BindRelationResponse extends SubscriptionBaseResponse {
    private List<Employee> data;
    /**
     * Primitive int, so a limit missing from the response reads as 0.
     */
    private int bindRelationMax;

    public List<Employee> getData() {
        return data;
    }

    public int getBindRelationMax() {
        return bindRelationMax;
    }

    public void setData(List<Employee> data) {
        this.data = data;
    }
}
