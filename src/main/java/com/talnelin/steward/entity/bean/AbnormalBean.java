/*
 * Holds the fields of one problem-shipment report, plus a nested IssureParamBean with the issue's
 * parameters. It only stores and returns values through plain getters and setters. No field is
 * checked or defaulted, so each reference field starts as null until set.
 */
package com.talnelin.steward.entity.bean;

/**
 * @ClassName: AbnormalBean
 * @Description: 问题件
 */
public class AbnormalBean {

    /**
     * The report-level fields are independent strings; setting one never changes another or the
     * nested bean.
     */
    private String createUserCode;
    private String ext;
    /**
     * Stays null until setIssureParam is called, so a chain such as getIssureParam().getId() needs
     * a null check first.
     */
    private IssureParamBean issureParam;
    private String problemCategory;
    private String problemDescribe;
    private String reportDot;
    private String routerType;
    /**
     * This waybillNo and the one inside IssureParamBean are separate fields, and nothing here
     * keeps them equal.
     */
    private String waybillNo;

    public String getCreateUserCode() {
        return createUserCode;
    }

    public String getExt() {
        return ext;
    }

    public IssureParamBean getIssureParam() {
        return issureParam;
    }

    public String getProblemCategory() {
        return problemCategory;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public String getReportDot() {
        return reportDot;
    }

    public String getRouterType() {
        return routerType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIssureParam(IssureParamBean issureParam) {
        this.issureParam = issureParam;
    }

    public void setProblemCategory(String problemCategory) {
        this.problemCategory = problemCategory;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public void setReportDot(String reportDot) {
        this.reportDot = reportDot;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Static nested class, so it can be created without an AbnormalBean instance; the outer bean
     * only keeps a reference to it.
     */
    public static class IssureParamBean {

        private String businessType;
        private String createTime;
        private String id;
        /**
         * Primitive boolean, so it reads false when never set rather than null.
         */
        private boolean isWay;
        private String waybillNo;

        public String getBusinessType() {
            return businessType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        /**
         * Returns the primitive isWay, which is false until setIsWay stores true.
         */
        public boolean isIsWay() {
            return isWay;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsWay(boolean isWay) {
            this.isWay = isWay;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
