package com.talnelin.nim.entity.http.request;

/**
 * Makes team tid a smart customer-service team of customer kcode, with its print secret.
 */
public class UpdateTeamRequest {

    private String kcode;
    private String printSecret;
    private String tid;

    public void setKcode(String kcode) {
        this.kcode = kcode;
    }

    public void setPrintSecret(String printSecret) {
        this.printSecret = printSecret;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
