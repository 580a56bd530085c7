/*
 * Request body that pairs a setting's long id with the boolean flag to store for it; flag is false
 * until set.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 修改一项订阅设置
 */
public class ModifySettingsRequest {
    private long id;
    private boolean flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
