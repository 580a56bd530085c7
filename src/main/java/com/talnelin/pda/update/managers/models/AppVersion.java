/*
 * Plain data holder for one application version record, the type that the version check returns
 * inside its CommonResponse. It carries names and ids, a text version and a separate integer
 * version number, an upgrade mode, a use range, a description, a creation time and a file path.
 * Each field has only a public getter and setter with no checks.
 */
package com.talnelin.pda.update.managers.models;

public class AppVersion {
    private String filePath;
    private String createTime;
    private String versionDesc;

    /**
     * String fields such as this one read null until their setter runs.
     */
    public String getApplicationId() {
        return applicationId;
    }

    private String softwareVersion;

    public String getApplicationName() {
        return applicationName;
    }

    private String applicationName;

    public String getApplicationShortname() {
        return applicationShortname;
    }

    private String applicationShortname;

    /**
     * An int, so it reads 0 until setUpgradeMode runs.
     */
    public int getUpgradeMode() {
        return upgradeMode;
    }

    private int upgradeMode;

    private String applicationId;

    public String getUseRange() {
        return useRange;
    }

    private String useRange;

    /**
     * Kept apart from the String from getSoftwareVersion; it reads 0 when never set, so a record
     * without it compares below any positive version number.
     */
    public int getSoftwareVersionNo() {
        return softwareVersionNo;
    }

    private int softwareVersionNo;

    public String getSoftwareType() {
        return softwareType;
    }

    private String softwareType;

    public String getSoftwareId() {
        return softwareId;
    }

    private String softwareId;

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVersionDesc(String versionDesc)
    {
        this.versionDesc = versionDesc;
    }

    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }

    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public void setApplicationShortname(String applicationShortname)
    {
        this.applicationShortname = applicationShortname;
    }

    public void setUpgradeMode(int upgradeMode)
    {
        this.upgradeMode = upgradeMode;
    }

    public void setUseRange(String useRange)
    {
        this.useRange = useRange;
    }

    public void setSoftwareVersionNo(int softwareVersionNo)
    {
        this.softwareVersionNo = softwareVersionNo;
    }

    public void setSoftwareType(String softwareType)
    {
        this.softwareType = softwareType;
    }

    public void setSoftwareId(String softwareId)
    {
        this.softwareId = softwareId;
    }

    public void setSoftwareVersion(String softwareVersion)
    {
        this.softwareVersion = softwareVersion;
    }
}
