/*
 * Holds an account profile in 29 fields: deleteTag as an int and the rest as Strings. Each field
 * has a getter and setter that pass values through untouched, with no checks or conversion, so
 * unset strings read null and deleteTag reads 0. The fields, types and accessors are identical to
 * EmpAlipayInfo, yet no code here copies or converts between the two classes. Any change to one
 * has to be repeated by hand in the other if they are to match. Instances are mutable and have no
 * synchronization.
 */
package com.talnelin.steward.entity.bean;

public class EmpInfoToAlipay {

    /**
     * Record id; it is separate from userId and alipayUserId, and the class never relates them.
     */
    private String id;
    private String alipayAccount;
    private String alipayUserId;
    private String avatar;
    private String createStationCode;
    private String createUserName;
    /**
     * A primitive int, so a default of 0 cannot be told apart from an explicitly stored 0.
     */
    private int deleteTag;
    private String empCode;
    /**
     * Flags such as this are plain Strings, not booleans: callers compare text, and null is a
     * possible value.
     */
    private String isBankAuth;
    private String isCertified;
    private String isCertifyGradeA;
    private String isIdAuth;
    private String isLicenceAuth;
    private String isMobileAuth;
    private String isStudentCertified;
    private String nickName;
    /**
     * province and city are set independently, and no rule links them.
     */
    private String province;
    private String city;
    /**
     * The code and name are two separate fields, so a caller must set both to keep them matched.
     */
    private String quartersCode;
    private String quartersName;
    private String remark;
    private String updateStationCode;
    private String updateStationName;
    /**
     * Stored as a String with no parsing, so any format passes through.
     */
    private String updateTime;
    private String updateUserCode;
    private String updateUserName;
    private String userId;
    private String userStatus;
    private String userTypeValue;

    public String getId() {
        return id;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateStationCode() {
        return createStationCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * Always yields an int, never null, even before the setter is called.
     */
    public int getDeleteTag() {
        return deleteTag;
    }

    public String getEmpCode() {
        return empCode;
    }

    /**
     * Gives back the stored flag text as is, or null when it was never set.
     */
    public String getIsBankAuth() {
        return isBankAuth;
    }

    public String getIsCertified() {
        return isCertified;
    }

    public String getIsCertifyGradeA() {
        return isCertifyGradeA;
    }

    public String getIsIdAuth() {
        return isIdAuth;
    }

    public String getIsLicenceAuth() {
        return isLicenceAuth;
    }

    public String getIsMobileAuth() {
        return isMobileAuth;
    }

    public String getIsStudentCertified() {
        return isStudentCertified;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getQuartersCode() {
        return quartersCode;
    }

    public String getQuartersName() {
        return quartersName;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateStationCode() {
        return updateStationCode;
    }

    public String getUpdateStationName() {
        return updateStationName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserCode() {
        return updateUserCode;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserTypeValue() {
        return userTypeValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateStationCode(String createStationCode) {
        this.createStationCode = createStationCode;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * No bounds are checked, so any int value is kept.
     */
    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    /**
     * Saves the text verbatim; values are not normalised or restricted.
     */
    public void setIsBankAuth(String isBankAuth) {
        this.isBankAuth = isBankAuth;
    }

    public void setIsCertified(String isCertified) {
        this.isCertified = isCertified;
    }

    public void setIsCertifyGradeA(String isCertifyGradeA) {
        this.isCertifyGradeA = isCertifyGradeA;
    }

    public void setIsIdAuth(String isIdAuth) {
        this.isIdAuth = isIdAuth;
    }

    public void setIsLicenceAuth(String isLicenceAuth) {
        this.isLicenceAuth = isLicenceAuth;
    }

    public void setIsMobileAuth(String isMobileAuth) {
        this.isMobileAuth = isMobileAuth;
    }

    public void setIsStudentCertified(String isStudentCertified) {
        this.isStudentCertified = isStudentCertified;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setQuartersCode(String quartersCode) {
        this.quartersCode = quartersCode;
    }

    public void setQuartersName(String quartersName) {
        this.quartersName = quartersName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateStationCode(String updateStationCode) {
        this.updateStationCode = updateStationCode;
    }

    public void setUpdateStationName(String updateStationName) {
        this.updateStationName = updateStationName;
    }

    /**
     * Accepts any string, including one that is not a valid time, since nothing parses it here.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserCode(String updateUserCode) {
        this.updateUserCode = updateUserCode;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Changes userId alone; the other two identifiers are left as they were.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserTypeValue(String userTypeValue) {
        this.userTypeValue = userTypeValue;
    }
}
