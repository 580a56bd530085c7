/*
 * Holds a single manager flag that starts false; setManager may replace it with any Boolean,
 * including null.
 */
package com.talnelin.nim.entity.bean;

/**
 * 功能描述：用于多个类共用的属性值
 */
public class CommonBean {
    private Boolean isManager = false;


    public Boolean getManager() {
        return isManager;
    }

    public void setManager(Boolean manager) {
        isManager = manager;
    }
}
