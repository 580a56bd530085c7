/*
 * Holds the string value that marks a forced upgrade.
 */
package com.talnelin.pda.update.managers.models;

public class UpdateConstants {

    /**
     * 强制升级
     */
    public static final String FORCE_UPDATE = "0";
}
