/*
 * Represents one node in a tree of order types, with code, id and value strings and a subList of
 * child nodes of the same type.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class OrderType {
    private String code;
    private String id;
    /**
     * Recursive list, so each child may carry its own subList, and a full walk of the tree needs
     * recursion or a stack that also handles a null subList.
     */
    private List<OrderType> subList;
    private String value;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public List<OrderType> getSubList() {
        return subList;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubList(List<OrderType> subList) {
        this.subList = subList;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
