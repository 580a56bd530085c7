/*
 * Extends ProblemType with three extra fields of its own (a boxed index, businessBigProblemId and
 * companyType), each with a getter and setter. Inherited state is not touched here.
 */
package com.talnelin.steward.data.greendao.entity;

import com.talnelin.steward.entity.bean.ProblemType;

public class SmallProblemEntity extends ProblemType {
    private Long index;
    private String businessBigProblemId;
    private String companyType;

    /**
     * Sets only the three own fields; inherited fields keep whatever ProblemType's no-argument
     * constructor, called implicitly first, gives them.
     */
    public SmallProblemEntity(Long index, String businessBigProblemId, String companyType) {
        this.index = index;
        this.businessBigProblemId = businessBigProblemId;
        this.companyType = companyType;
    }

    public String getBusinessBigProblemId() {
        return this.businessBigProblemId;
    }

    public String getCompanyType() {
        return this.companyType;
    }

    public Long getIndex() {
        return this.index;
    }

    public void setBusinessBigProblemId(String businessBigProblemId) {
        this.businessBigProblemId = businessBigProblemId;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public SmallProblemEntity() {
    }

}
