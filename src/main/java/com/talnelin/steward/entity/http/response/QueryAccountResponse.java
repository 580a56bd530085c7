/*
 * Holds one DataBean record together with an int state and a message. Unlike the other responses
 * in this package, it names its numeric field state, so code reading it must call getState rather
 * than getStatus. All record fields are strings stored as given, and the record itself is null
 * until setData runs.
 */
package com.talnelin.steward.entity.http.response;

public class QueryAccountResponse {


    private DataBean data;
    private String message;
    /**
     * Reads 0 until setState runs, so an unset state cannot be told apart from a real 0.
     */
    private int state;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * A single record, not a list; getData returns null when no record was set, and a caller must
     * handle that before reading any field.
     */
    public static class DataBean {

        private String accountNumber;
        private String createTime;
        private String createUserCode;
        private String createUserName;
        /**
         * The createUserStation pair and the stationCode pair are separate fields; one can be set
         * without the other.
         */
        private String createUserStationCode;
        private String createUserStationName;
        /**
         * A String, so whatever marks a deleted record is compared as text; no boolean is derived
         * from it.
         */
        private String deleteTag;
        private String id;
        private String stationCode;
        private String stationName;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserCode() {
            return createUserCode;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateUserStationCode() {
            return createUserStationCode;
        }

        public String getCreateUserStationName() {
            return createUserStationName;
        }

        public String getDeleteTag() {
            return deleteTag;
        }

        public String getId() {
            return id;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserCode(String createUserCode) {
            this.createUserCode = createUserCode;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setCreateUserStationCode(String createUserStationCode) {
            this.createUserStationCode = createUserStationCode;
        }

        public void setCreateUserStationName(String createUserStationName) {
            this.createUserStationName = createUserStationName;
        }

        public void setDeleteTag(String deleteTag) {
            this.deleteTag = deleteTag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
