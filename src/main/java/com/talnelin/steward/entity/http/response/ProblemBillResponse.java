/*
 * Holds a three-level response: the outer object carries an int status, a message and a DataBean;
 * the DataBean carries a list of ListBean records; each ListBean carries one record's flat fields.
 * Every member is a plain field behind a getter and setter, with no checks, conversion or copying.
 * A reader walks getData, then getList, then each element's getters, and must handle null at every
 * level, because nothing is filled in until a setter runs. Times, codes and the record status are
 * kept as raw strings, while the outer status and dealNumber are ints that read 0 when never set.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

public class ProblemBillResponse {


    /**
     * Null until setData is called, so a caller reaching into getData().getList() needs a null
     * check at both steps.
     */
    private DataBean data;
    private String message;
    /**
     * An int, so an unset status reads 0 and cannot be told apart from a real 0; the String status
     * inside ListBean is a separate field with no link to this one.
     */
    private int status;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this response.
     */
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
     * Only wraps the list and adds no count or paging field, so the list size is the only record
     * count available at this level.
     */
    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the same list object that was set, not a copy, so adding or removing elements
         * through it changes this DataBean; a list never set stays null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the reference as given, so later changes to the caller's list are seen here too,
         * and passing null clears it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of many flat fields. Several groups repeat the same code-plus-name shape
         * under different prefixes (deal, rec, source, lastDeal and unprefixed) for branch,
         * manage, org and region. Each pair is two independent fields: setting a code never
         * updates its name, so whoever fills a record has to keep each pair in step.
         */
        public static class ListBean {

            private String branchCode;
            private String branchName;
            /**
             * Time values are kept as unparsed strings and any text is accepted; comparing two of
             * them with equals or compareTo works on characters, not on time.
             */
            private String createTime;
            private String createUserCode;
            private String createUserName;
            private String customerCode;
            private String dealBranchCode;
            private String dealBranchName;
            private String dealEffective;
            private String dealManageCode;
            private String dealManageName;
            /**
             * The only numeric field in the record, so it is also the only one that cannot hold
             * null and never signals that it is missing.
             */
            private int dealNumber;
            private String dealOrgCode;
            private String dealOrgName;
            private String dealRegionCode;
            private String dealRegionName;
            private String expType;
            private String id;
            /**
             * issueCreateTime and createTime are two separate strings; neither is derived from or
             * checked against the other.
             */
            private String issueCreateTime;
            private String issueDesc;
            private String issueSmallType;
            private String issueType;
            private String issueTypeName;
            private String jobTime;
            private String key;
            private String lastDealOrgCode;
            private String lastDealOrgName;
            private String manageCode;
            private String manageName;
            /**
             * Four separate phone slots with no ordering rule between them; any of them may be
             * null, so a caller picking one has to test each in turn.
             */
            private String mobile;
            private String mobile2;
            private String mobile3;
            private String mobile4;
            private String orgCode;
            private String orgName;
            private String recBranchCode;
            private String recBranchName;
            private String recManageCode;
            private String recManageName;
            private String recOrgCode;
            private String recOrgName;
            private String recRegionCode;
            private String recRegionName;
            private String regionCode;
            private String regionName;
            private String replyType;
            private String sourceBranchCode;
            private String sourceBranchName;
            private String sourceManageCode;
            private String sourceManageName;
            private String sourceOrgCode;
            private String sourceOrgName;
            private String sourceRegionCode;
            private String sourceRegionName;
            /**
             * A String, unlike the int status on the outer response; status, statusId and
             * statusName are set independently, so nothing keeps the three consistent.
             */
            private String status;
            private String statusId;
            private String statusName;
            /**
             * Kept as text, so compareTo orders it by characters: "10" sorts before "9".
             */
            private String versionNo;
            private String waybillNo;
            /**
             * Declared with a wildcard, so callers can read elements only as Object and cannot add
             * any element except null through the list returned by getDealList.
             */
            private List<?> dealList;

            public String getBranchCode() {
                return branchCode;
            }

            public String getBranchName() {
                return branchName;
            }

            /**
             * Returns the raw string exactly as stored, or null when setCreateTime was never
             * called.
             */
            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserCode() {
                return createUserCode;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getCustomerCode() {
                return customerCode;
            }

            public String getDealBranchCode() {
                return dealBranchCode;
            }

            public String getDealBranchName() {
                return dealBranchName;
            }

            public String getDealEffective() {
                return dealEffective;
            }

            public String getDealManageCode() {
                return dealManageCode;
            }

            public String getDealManageName() {
                return dealManageName;
            }

            /**
             * Returns the primitive value, 0 by default, so there is no null case here, unlike the
             * other getters of this class.
             */
            public int getDealNumber() {
                return dealNumber;
            }

            public String getDealOrgCode() {
                return dealOrgCode;
            }

            public String getDealOrgName() {
                return dealOrgName;
            }

            public String getDealRegionCode() {
                return dealRegionCode;
            }

            public String getDealRegionName() {
                return dealRegionName;
            }

            public String getExpType() {
                return expType;
            }

            public String getId() {
                return id;
            }

            public String getIssueCreateTime() {
                return issueCreateTime;
            }

            public String getIssueDesc() {
                return issueDesc;
            }

            public String getIssueSmallType() {
                return issueSmallType;
            }

            public String getIssueType() {
                return issueType;
            }

            public String getIssueTypeName() {
                return issueTypeName;
            }

            public String getJobTime() {
                return jobTime;
            }

            public String getKey() {
                return key;
            }

            public String getLastDealOrgCode() {
                return lastDealOrgCode;
            }

            public String getLastDealOrgName() {
                return lastDealOrgName;
            }

            public String getManageCode() {
                return manageCode;
            }

            public String getManageName() {
                return manageName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMobile2() {
                return mobile2;
            }

            public String getMobile3() {
                return mobile3;
            }

            public String getMobile4() {
                return mobile4;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getRecBranchCode() {
                return recBranchCode;
            }

            public String getRecBranchName() {
                return recBranchName;
            }

            public String getRecManageCode() {
                return recManageCode;
            }

            public String getRecManageName() {
                return recManageName;
            }

            public String getRecOrgCode() {
                return recOrgCode;
            }

            public String getRecOrgName() {
                return recOrgName;
            }

            public String getRecRegionCode() {
                return recRegionCode;
            }

            public String getRecRegionName() {
                return recRegionName;
            }

            public String getRegionCode() {
                return regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public String getReplyType() {
                return replyType;
            }

            public String getSourceBranchCode() {
                return sourceBranchCode;
            }

            public String getSourceBranchName() {
                return sourceBranchName;
            }

            public String getSourceManageCode() {
                return sourceManageCode;
            }

            public String getSourceManageName() {
                return sourceManageName;
            }

            public String getSourceOrgCode() {
                return sourceOrgCode;
            }

            public String getSourceOrgName() {
                return sourceOrgName;
            }

            public String getSourceRegionCode() {
                return sourceRegionCode;
            }

            public String getSourceRegionName() {
                return sourceRegionName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusId() {
                return statusId;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getVersionNo() {
                return versionNo;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            /**
             * Returns the held list itself, or null when never set; the wildcard type carries
             * through to the result.
             */
            public List<?> getDealList() {
                return dealList;
            }

            /**
             * Setters assign without trimming, validation or null checks, so an empty string and
             * null are both stored exactly as given.
             */
            public void setBranchCode(String branchCode) {
                this.branchCode = branchCode;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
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

            public void setCustomerCode(String customerCode) {
                this.customerCode = customerCode;
            }

            public void setDealBranchCode(String dealBranchCode) {
                this.dealBranchCode = dealBranchCode;
            }

            public void setDealBranchName(String dealBranchName) {
                this.dealBranchName = dealBranchName;
            }

            public void setDealEffective(String dealEffective) {
                this.dealEffective = dealEffective;
            }

            public void setDealManageCode(String dealManageCode) {
                this.dealManageCode = dealManageCode;
            }

            public void setDealManageName(String dealManageName) {
                this.dealManageName = dealManageName;
            }

            /**
             * Any int is stored, including 0 and negatives; no range is enforced.
             */
            public void setDealNumber(int dealNumber) {
                this.dealNumber = dealNumber;
            }

            /**
             * Updates only dealOrgCode; dealOrgName keeps its old value until setDealOrgName is
             * also called.
             */
            public void setDealOrgCode(String dealOrgCode) {
                this.dealOrgCode = dealOrgCode;
            }

            public void setDealOrgName(String dealOrgName) {
                this.dealOrgName = dealOrgName;
            }

            public void setDealRegionCode(String dealRegionCode) {
                this.dealRegionCode = dealRegionCode;
            }

            public void setDealRegionName(String dealRegionName) {
                this.dealRegionName = dealRegionName;
            }

            public void setExpType(String expType) {
                this.expType = expType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssueCreateTime(String issueCreateTime) {
                this.issueCreateTime = issueCreateTime;
            }

            public void setIssueDesc(String issueDesc) {
                this.issueDesc = issueDesc;
            }

            public void setIssueSmallType(String issueSmallType) {
                this.issueSmallType = issueSmallType;
            }

            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }

            public void setIssueTypeName(String issueTypeName) {
                this.issueTypeName = issueTypeName;
            }

            public void setJobTime(String jobTime) {
                this.jobTime = jobTime;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * The lastDealOrg pair is separate from the dealOrg pair; setting one pair never
             * copies into or clears the other.
             */
            public void setLastDealOrgCode(String lastDealOrgCode) {
                this.lastDealOrgCode = lastDealOrgCode;
            }

            public void setLastDealOrgName(String lastDealOrgName) {
                this.lastDealOrgName = lastDealOrgName;
            }

            public void setManageCode(String manageCode) {
                this.manageCode = manageCode;
            }

            public void setManageName(String manageName) {
                this.manageName = manageName;
            }

            /**
             * Each mobile setter touches only its own slot, so clearing mobile leaves mobile2 to
             * mobile4 as they were.
             */
            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setMobile2(String mobile2) {
                this.mobile2 = mobile2;
            }

            public void setMobile3(String mobile3) {
                this.mobile3 = mobile3;
            }

            public void setMobile4(String mobile4) {
                this.mobile4 = mobile4;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setRecBranchCode(String recBranchCode) {
                this.recBranchCode = recBranchCode;
            }

            public void setRecBranchName(String recBranchName) {
                this.recBranchName = recBranchName;
            }

            public void setRecManageCode(String recManageCode) {
                this.recManageCode = recManageCode;
            }

            public void setRecManageName(String recManageName) {
                this.recManageName = recManageName;
            }

            public void setRecOrgCode(String recOrgCode) {
                this.recOrgCode = recOrgCode;
            }

            public void setRecOrgName(String recOrgName) {
                this.recOrgName = recOrgName;
            }

            public void setRecRegionCode(String recRegionCode) {
                this.recRegionCode = recRegionCode;
            }

            public void setRecRegionName(String recRegionName) {
                this.recRegionName = recRegionName;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public void setReplyType(String replyType) {
                this.replyType = replyType;
            }

            public void setSourceBranchCode(String sourceBranchCode) {
                this.sourceBranchCode = sourceBranchCode;
            }

            public void setSourceBranchName(String sourceBranchName) {
                this.sourceBranchName = sourceBranchName;
            }

            public void setSourceManageCode(String sourceManageCode) {
                this.sourceManageCode = sourceManageCode;
            }

            public void setSourceManageName(String sourceManageName) {
                this.sourceManageName = sourceManageName;
            }

            public void setSourceOrgCode(String sourceOrgCode) {
                this.sourceOrgCode = sourceOrgCode;
            }

            public void setSourceOrgName(String sourceOrgName) {
                this.sourceOrgName = sourceOrgName;
            }

            public void setSourceRegionCode(String sourceRegionCode) {
                this.sourceRegionCode = sourceRegionCode;
            }

            public void setSourceRegionName(String sourceRegionName) {
                this.sourceRegionName = sourceRegionName;
            }

            /**
             * Takes a String, so callers testing a status should use equals; two String objects
             * with the same text are not necessarily ==.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusId(String statusId) {
                this.statusId = statusId;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setVersionNo(String versionNo) {
                this.versionNo = versionNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            /**
             * Accepts a list of any element type, since List<?> matches every parameterized List;
             * the element type is not kept on the way out.
             */
            public void setDealList(List<?> dealList) {
                this.dealList = dealList;
            }
        }
    }
}
