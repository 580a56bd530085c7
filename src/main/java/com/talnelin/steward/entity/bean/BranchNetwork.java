/*
 * Plain data holder for one station that can be transferred to, identified by its code and shown
 * by its name.
 */
package com.talnelin.steward.entity.bean;

/**
 * 可转接的网点
 */
public class BranchNetwork {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
