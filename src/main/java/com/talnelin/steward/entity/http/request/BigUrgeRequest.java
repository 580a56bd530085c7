/*
 * Names a problem by its id and a type code for an urge request; the id is boxed, so it is null
 * until set.
 */
package com.talnelin.steward.entity.http.request;

public class BigUrgeRequest {

    private Integer bigProblemId;
    private String typeCode;

    public Integer getBigProblemId() {
        return bigProblemId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setBigProblemId(Integer bigProblemId) {
        this.bigProblemId = bigProblemId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
