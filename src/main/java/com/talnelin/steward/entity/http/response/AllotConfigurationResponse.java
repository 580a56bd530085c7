/*
 * Response wrapper pairing an AllotConfigurationData payload with a status code.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AllotConfigurationData;

public class AllotConfigurationResponse {
    private AllotConfigurationData data;
    /**
     * Boxed Integer, so a missing status stays null, and unboxing it into an int would throw.
     */
    private Integer status;

    public AllotConfigurationData getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(AllotConfigurationData data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
