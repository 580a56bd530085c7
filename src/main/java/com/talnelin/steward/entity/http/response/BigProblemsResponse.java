/*
 * Response carrying the list of top-level complaint categories: a status, a message, and a
 * DataBean with the items and a total count. Each item extends ProblemType and adds its id,
 * complaint type, ordering number, type code and version. All classes are plain mutable beans, and
 * no sorting, counting or lookup happens here.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ProblemType;

import java.util.List;

public class BigProblemsResponse {
    /**
     * data : {"items":[{"bigProblemId":38,"complaintType":1,"remark":"","serialNo":6,"typeCode":"BY","typeName":"其他","versionNo":3},{"bigProblemId":18,"complaintType":1,"remark":"","serialNo":5,"typeCode":"XX","typeName":"信息","versionNo":3},{"bigProblemId":17,"complaintType":1,"remark":"","serialNo":4,"typeCode":"QH","typeName":"签回","versionNo":3},{"bigProblemId":16,"complaintType":1,"remark":"物品丢失，快件丢失","serialNo":3,"typeCode":"DS","typeName":"丢失","versionNo":3},{"bigProblemId":15,"complaintType":1,"remark":"因包装问题受到损坏或者外力导致受损","serialNo":2,"typeCode":"SH","typeName":"损坏","versionNo":3},{"bigProblemId":14,"complaintType":1,"remark":"快件超时未送达，未按预约时间送达等","serialNo":1,"typeCode":"CS","typeName":"超时","versionNo":3}],"total":6}
     * message :
     * status : 0
     */

    private DataBean data;
    private String message;
    /**
     * Primitive int, so an absent status reads 0, the same value shown in the sample reply.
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
     * Static nested, so it can be built without an outer BigProblemsResponse instance.
     */
    public static class DataBean {
        /**
         * items : [{"bigProblemId":38,"complaintType":1,"remark":"","serialNo":6,"typeCode":"BY","typeName":"其他","versionNo":3},{"bigProblemId":18,"complaintType":1,"remark":"","serialNo":5,"typeCode":"XX","typeName":"信息","versionNo":3},{"bigProblemId":17,"complaintType":1,"remark":"","serialNo":4,"typeCode":"QH","typeName":"签回","versionNo":3},{"bigProblemId":16,"complaintType":1,"remark":"物品丢失，快件丢失","serialNo":3,"typeCode":"DS","typeName":"丢失","versionNo":3},{"bigProblemId":15,"complaintType":1,"remark":"因包装问题受到损坏或者外力导致受损","serialNo":2,"typeCode":"SH","typeName":"损坏","versionNo":3},{"bigProblemId":14,"complaintType":1,"remark":"快件超时未送达，未按预约时间送达等","serialNo":1,"typeCode":"CS","typeName":"超时","versionNo":3}]
         * total : 6
         */

        private List<ItemsBean> items;
        /**
         * Copied from the reply, not computed. In the sample, total is 6 and items also has 6
         * entries, but nothing keeps the two in step if items is changed later.
         */
        private int total;

        /**
         * Returns the stored list itself, which may be null; changes made through it change this
         * bean.
         */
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

        public static class ItemsBean extends ProblemType{
            /**
             * bigProblemId : 38
             * complaintType : 1
             * remark :
             * serialNo : 6
             * typeCode : BY
             * typeName : 其他
             * versionNo : 3
             */

            private int bigProblemId;
            /**
             * Stored as a plain int with no mapping to a meaning here; every sample item carries
             * 1.
             */
            private int complaintType;

            /**
             * Held as given and not used for ordering. The sample lists items with serialNo 6 down
             * to 1, so a caller wanting ascending order must sort them itself.
             */
            private int serialNo;
            private String typeCode;

            /**
             * A long, unlike the int fields beside it; the sample value 3 fits either type.
             */
            private long versionNo;

            public int getBigProblemId() {
                return bigProblemId;
            }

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

            public void setBigProblemId(int bigProblemId) {
                this.bigProblemId = bigProblemId;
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
