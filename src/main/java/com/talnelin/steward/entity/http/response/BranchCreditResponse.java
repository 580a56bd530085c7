package com.talnelin.steward.entity.http.response;

/**
 * 网点信用
 */
public class BranchCreditResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
