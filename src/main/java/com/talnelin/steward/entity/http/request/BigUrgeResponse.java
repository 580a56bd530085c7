/*
 * Models a response envelope: an int status and a message, plus a DataBean holding a total count
 * and a list of ItemsBean records. ItemsBean extends ProblemType and adds a complaint type, serial
 * number, type code and version number. The nested classes are static, so they can be created
 * without an enclosing BigUrgeResponse instance.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.ProblemType;

import java.util.List;

public class BigUrgeResponse {

    private DataBean data;
    private String message;
    /**
     * A primitive int, so the status reads as 0 until it is set.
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

    public static class DataBean {

        /**
         * The total is stored on its own; nothing ties it to items.size(), so the two can differ.
         */
        private int total;
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getTotal() {
            return total;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Adds these four fields to whatever ProblemType declares; as a static nested class it
         * needs no outer DataBean instance.
         */
        public static class ItemsBean extends ProblemType{

            private int complaintType;
            private int serialNo;
            private String typeCode;
            /**
             * Held as a long, so version values beyond the int range are kept without overflow.
             */
            private long versionNo;

            public int getComplaintType() {
                return complaintType;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public long getVersionNo() {
                return versionNo;
            }

            public void setComplaintType(int complaintType) {
                this.complaintType = complaintType;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setVersionNo(long versionNo) {
                this.versionNo = versionNo;
            }
        }
    }
}
