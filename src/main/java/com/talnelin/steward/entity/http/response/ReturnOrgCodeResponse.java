/*
 * Holds a response whose outcome code is a String, alongside an int costTime, a message and one
 * DataBean record. The record is flat: sender and receiver each get name, telephone and detail
 * address fields, next to org codes, an amount and employee fields, all as strings. Nothing
 * parses, checks or copies any value, and every field is null or 0 until its setter runs.
 */
package com.talnelin.steward.entity.http.response;

public class ReturnOrgCodeResponse {

    /**
     * A String code rather than an int, so outcome checks compare text with equals; the same code,
     * costTime and message trio appears in UploadExpReturnResponse.
     */
    private String code;
    /**
     * An int that reads 0 when unset, so 0 also covers a value that never arrived.
     */
    private int costTime;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public int getCostTime() {
        return costTime;
    }

    /**
     * Returns the held record or null; there is no list here, so at most one record is carried.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * A String, so arithmetic needs an explicit parse, and a value such as "12.50" stays as
         * text until then; amountType is held separately and never applied to it.
         */
        private String amount;
        private String amountType;
        private String customerName;
        /**
         * destOrgCode and destOrgName are set independently; sourceOrgCode has no matching name
         * field in this record.
         */
        private String destOrgCode;
        private String destOrgName;
        private String empName;
        /**
         * Sender and receiver fields are parallel but separate, so setting a receiver value never
         * affects the sender fields.
         */
        private String receiverDetailAddress;
        private String receiverName;
        private String receiverTel;
        private String senderDetailAddress;
        private String senderName;
        private String senderTel;
        private String sourceOrgCode;
        private String takingEmpCode;
        private String threeCode;

        public String getAmount() {
            return amount;
        }

        public String getAmountType() {
            return amountType;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDestOrgCode() {
            return destOrgCode;
        }

        public String getDestOrgName() {
            return destOrgName;
        }

        public String getEmpName() {
            return empName;
        }

        public String getReceiverDetailAddress() {
            return receiverDetailAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getSenderDetailAddress() {
            return senderDetailAddress;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderTel() {
            return senderTel;
        }

        public String getSourceOrgCode() {
            return sourceOrgCode;
        }

        public String getTakingEmpCode() {
            return takingEmpCode;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDestOrgCode(String destOrgCode) {
            this.destOrgCode = destOrgCode;
        }

        public void setDestOrgName(String destOrgName) {
            this.destOrgName = destOrgName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public void setReceiverDetailAddress(String receiverDetailAddress) {
            this.receiverDetailAddress = receiverDetailAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public void setSenderDetailAddress(String senderDetailAddress) {
            this.senderDetailAddress = senderDetailAddress;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSenderTel(String senderTel) {
            this.senderTel = senderTel;
        }

        public void setSourceOrgCode(String sourceOrgCode) {
            this.sourceOrgCode = sourceOrgCode;
        }

        public void setTakingEmpCode(String takingEmpCode) {
            this.takingEmpCode = takingEmpCode;
        }

        public void setThreeCode(String threeCode) {
            this.threeCode = threeCode;
        }
    }
}
