/*
 * Forms a tree of rules in which each node holds a code and a list of child nodes of the same
 * type. children stays null for a node whose list was never set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class SubscribeRule{


    private String code;

    private List<SubscribeRule> children;

    public List<SubscribeRule> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public void setChildren(List<SubscribeRule> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
