/*
 * Holds six text fields describing an update: API name and mode, channel, version, version level
 * and description. Every value is a String, so nothing here parses or compares versions.
 */
package com.talnelin.steward.entity.bean;

public class UpdateInfo {
    /**
     * Fields keep capitalized names while accessors use the usual get/set casing, so renaming a
     * field changes what field-based tools see but leaves accessor callers unaffected.
     */
    private String ApiName;
    private String ApiMode;
    private String Channel;
    private String Version;
    private String VersionLevel;
    private String Description;

    public String getApiMode() {
        return ApiMode;
    }

    public String getApiName() {
        return ApiName;
    }

    public String getChannel() {
        return Channel;
    }

    public String getDescription() {
        return Description;
    }

    public String getVersion() {
        return Version;
    }

    public String getVersionLevel() {
        return VersionLevel;
    }

    public void setApiMode(String apiMode) {
        this.ApiMode = apiMode;
    }

    public void setApiName(String apiName) {
        this.ApiName = apiName;
    }

    public void setChannel(String channel) {
        this.Channel = channel;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setVersion(String version) {
        this.Version = version;
    }

    public void setVersionLevel(String versionLevel) {
        this.VersionLevel = versionLevel;
    }
}
