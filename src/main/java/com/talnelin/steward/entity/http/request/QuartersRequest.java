/*
 * Holds a code and a name as two independent strings, both null until set; neither setter checks
 * or trims its value.
 */
package com.talnelin.steward.entity.http.request;

public class QuartersRequest {
    private String quartersCode;     //编号
    private String quartersName;     //名称


    public String getQuartersCode() {
        return quartersCode;
    }

    public String getQuartersName() {
        return quartersName;
    }

    public void setQuartersCode(String quartersCode) {
        this.quartersCode = quartersCode;
    }

    public void setQuartersName(String quartersName) {
        this.quartersName = quartersName;
    }
}
