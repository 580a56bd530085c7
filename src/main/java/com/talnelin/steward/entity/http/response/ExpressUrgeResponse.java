/*
 * Carries the result of an urge request for one shipment: an int status, a message and a single
 * DataBean describing that waybill's collection time, status and the sending and destination
 * stations with their addresses. All members are plain getters and setters with no conversion.
 */
package com.talnelin.steward.entity.http.response;

public class ExpressUrgeResponse {

    /**
     * A single object, not a list; null until setData is called.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive int, so a response whose status was never set reads as 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer response instance.
     */
    public static class DataBean {

        /**
         * The collection time is kept as raw text; parsing it into a date is left to the caller.
         */
        private String collectionTime;
        /**
         * The status id and its display name are separate fields; nothing ties one to the other.
         */
        private String expressStatusId;
        private String expressStatusName;
        /**
         * Destination and sending stations each have an independent code and name pair, plus a
         * free-text address.
         */
        private String objectiveStationCode;
        private String objectiveStationName;
        private String receiveAddress;
        private String sendAddress;
        private String sendStationCode;
        private String sendStationName;
        private String waybillNo;

        /**
         * Unset fields come back null, since getters add no defaults.
         */
        public String getCollectionTime() {
            return collectionTime;
        }

        public String getExpressStatusId() {
            return expressStatusId;
        }

        public String getExpressStatusName() {
            return expressStatusName;
        }

        public String getObjectiveStationCode() {
            return objectiveStationCode;
        }

        public String getObjectiveStationName() {
            return objectiveStationName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public String getSendStationCode() {
            return sendStationCode;
        }

        public String getSendStationName() {
            return sendStationName;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        /**
         * Setters store values unchanged, with no trimming or checks.
         */
        public void setCollectionTime(String collectionTime) {
            this.collectionTime = collectionTime;
        }

        public void setExpressStatusId(String expressStatusId) {
            this.expressStatusId = expressStatusId;
        }

        public void setExpressStatusName(String expressStatusName) {
            this.expressStatusName = expressStatusName;
        }

        public void setObjectiveStationCode(String objectiveStationCode) {
            this.objectiveStationCode = objectiveStationCode;
        }

        public void setObjectiveStationName(String objectiveStationName) {
            this.objectiveStationName = objectiveStationName;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public void setSendStationCode(String sendStationCode) {
            this.sendStationCode = sendStationCode;
        }

        public void setSendStationName(String sendStationName) {
            this.sendStationName = sendStationName;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
