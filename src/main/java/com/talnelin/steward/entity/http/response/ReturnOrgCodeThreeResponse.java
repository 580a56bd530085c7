/*
 * Holds a flat result with a boolean success flag, an errorMessage, and string fields for org, cen
 * and emp codes, a match code and a print keyword. success is false until setSuccess(true) runs,
 * so a freshly built object reads as failed.
 */
package com.talnelin.steward.entity.http.response;

public class ReturnOrgCodeThreeResponse {

    private String cenCode;
    private String cenName;
    private String empCode;
    private String errorMessage;
    private String matchCode;
    private String orgCode;
    private String orgName;
    private String printKeyWord;
    /**
     * Read through isSuccess, the boolean getter form; errorMessage is a separate field and is not
     * cleared when success is set to true.
     */
    private boolean success;

    public String getCenCode() {
        return cenCode;
    }

    public String getCenName() {
        return cenName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPrintKeyWord() {
        return printKeyWord;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCenCode(String cenCode) {
        this.cenCode = cenCode;
    }

    public void setCenName(String cenName) {
        this.cenName = cenName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPrintKeyWord(String printKeyWord) {
        this.printKeyWord = printKeyWord;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
