/*
 * Plain holder pairing an emp_code with a single settingsString value under a boxed index. It has
 * getters and setters, an empty constructor and a constructor taking all three fields.
 */
package com.talnelin.steward.data.greendao.entity;

public class SubscriptionSettingsEntity {
    private Long index;
    private String settingsString;
    private String emp_code;

    public SubscriptionSettingsEntity() {
    }

    public String getEmp_code() {
        return this.emp_code;
    }

    public Long getIndex() {
        return this.index;
    }

    public String getSettingsString() {
        return this.settingsString;
    }

    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setSettingsString(String settingsString) {
        this.settingsString = settingsString;
    }

    /**
     * Takes the three fields in declaration order; any of them may be null since none is a
     * primitive.
     */
    public SubscriptionSettingsEntity(Long index, String settingsString, String emp_code) {
        this.index = index;
        this.settingsString = settingsString;
        this.emp_code = emp_code;
    }
}
