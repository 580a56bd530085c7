/*
 * Returns price settings three levels down, at data.rm.list, where each ListBean row holds twenty
 * string fields plus a double unitPrice. Callers walk getData().getRm().getList() and must check
 * each level for null, since data, rm and list stay null when absent. rm has a getter only, while
 * list and every row field have both getter and setter, so rows can be built or edited in memory
 * as well as read.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * 价格设置列表
 */
public class PriceSetResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has no setter, so rm is only filled from outside this class and stays null otherwise.
         */
        private RmBean rm;

        public RmBean getRm() {
            return rm;
        }

        public static class RmBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Each row is a flat record whose fields come in code and name pairs for org, terrace,
             * service, object and operation, with objectType beside the object pair.
             */
            public static class ListBean {
                private String id;
                /**
                 * A String, separate from the int status inherited by the outer response, so it is
                 * compared as text.
                 */
                private String status;
                private String orgCode;
                private String orgName;
                private String terraceCode;
                private String terraceName;
                private String serviceCode;
                private String serviceName;
                private String objectType;
                private String objectCode;
                private String objectName;
                /**
                 * Plain text with no format check.
                 */
                private String mobile;
                /**
                 * The only numeric field; as a primitive double it reads 0.0 when never set, which
                 * cannot be told apart from a zero price. Being binary floating point, a value
                 * such as 0.1 is not held exactly, so sums of prices can drift slightly.
                 */
                private double unitPrice;
                /**
                 * limitAmount, minAmount, dayLimitAmount and multipleNumber are kept as strings,
                 * so any numeric check needs parsing, and non-numeric text would make
                 * Double.parseDouble throw NumberFormatException.
                 */
                private String limitAmount;
                private String minAmount;
                private String dayLimitAmount;
                private String multipleNumber;
                private String memo;
                /**
                 * Raw text with no date parsing applied.
                 */
                private String updateTime;
                private String operationCode;
                private String operationName;

                public String getId() {
                    return id;
                }

                public String getStatus() {
                    return status;
                }

                public String getOrgCode() {
                    return orgCode;
                }

                public String getOrgName() {
                    return orgName;
                }

                public String getTerraceCode() {
                    return terraceCode;
                }

                public String getTerraceName() {
                    return terraceName;
                }

                public String getServiceCode() {
                    return serviceCode;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getObjectType() {
                    return objectType;
                }

                public String getObjectCode() {
                    return objectCode;
                }

                public String getObjectName() {
                    return objectName;
                }

                public String getMobile() {
                    return mobile;
                }

                public double getUnitPrice() {
                    return unitPrice;
                }

                public String getLimitAmount() {
                    return limitAmount;
                }

                public String getMinAmount() {
                    return minAmount;
                }

                public String getDayLimitAmount() {
                    return dayLimitAmount;
                }

                public String getMultipleNumber() {
                    return multipleNumber;
                }

                public String getMemo() {
                    return memo;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getOperationCode() {
                    return operationCode;
                }

                public String getOperationName() {
                    return operationName;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setOrgCode(String orgCode) {
                    this.orgCode = orgCode;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setTerraceCode(String terraceCode) {
                    this.terraceCode = terraceCode;
                }

                public void setTerraceName(String terraceName) {
                    this.terraceName = terraceName;
                }

                public void setServiceCode(String serviceCode) {
                    this.serviceCode = serviceCode;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setObjectType(String objectType) {
                    this.objectType = objectType;
                }

                public void setObjectCode(String objectCode) {
                    this.objectCode = objectCode;
                }

                public void setObjectName(String objectName) {
                    this.objectName = objectName;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Stores the value as given with no range check, so negative values are accepted.
                 */
                public void setUnitPrice(double unitPrice) {
                    this.unitPrice = unitPrice;
                }

                /**
                 * Takes the raw string; nothing here confirms it is numeric.
                 */
                public void setLimitAmount(String limitAmount) {
                    this.limitAmount = limitAmount;
                }

                public void setMinAmount(String minAmount) {
                    this.minAmount = minAmount;
                }

                public void setDayLimitAmount(String dayLimitAmount) {
                    this.dayLimitAmount = dayLimitAmount;
                }

                public void setMultipleNumber(String multipleNumber) {
                    this.multipleNumber = multipleNumber;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setOperationCode(String operationCode) {
                    this.operationCode = operationCode;
                }

                public void setOperationName(String operationName) {
                    this.operationName = operationName;
                }
            }
        }
    }
}
