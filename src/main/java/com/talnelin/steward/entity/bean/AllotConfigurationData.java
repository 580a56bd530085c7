/*
 * Wraps one AllotConfigurationRm under the field rm, which stays null until set.
 */
package com.talnelin.steward.entity.bean;

public class AllotConfigurationData {
    private AllotConfigurationRm rm;

    public AllotConfigurationRm getRm() {
        return rm;
    }

    public void setRm(AllotConfigurationRm rm) {
        this.rm = rm;
    }
}
