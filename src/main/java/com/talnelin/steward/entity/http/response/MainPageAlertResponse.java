/*
 * Holds a list of RemindApartmentEntity items and a status, each exposed through a getter and
 * setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.data.greendao.entity.RemindApartmentEntity;

import java.util.List;

public class MainPageAlertResponse {
    private List<RemindApartmentEntity> data;
    /**
     * Boxed Integer, so it is null when never set, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer status;

    public List<RemindApartmentEntity> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<RemindApartmentEntity> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
