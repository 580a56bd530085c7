/*
 * Holds a single one-time login code string behind a getter and setter.
 */
package com.talnelin.steward.entity.bean;

public class JZYTLoginCodeData {
    private String oneTimeLoginCode;

    public String getOneTimeLoginCode() {
        return oneTimeLoginCode;
    }

    public void setOneTimeLoginCode(String oneTimeLoginCode) {
        this.oneTimeLoginCode = oneTimeLoginCode;
    }
}
