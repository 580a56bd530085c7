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

    /** The station's credit: its score out of 100 and the level that score gives. */
    public static class DataBean {
        private String stationCode;
        private int score;
        private String level;

        public String getStationCode() {
            return stationCode;
        }

        public int getScore() {
            return score;
        }

        public String getLevel() {
            return level;
        }
    }
}
