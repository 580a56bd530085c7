/*
 * Serializable holder of three public String fields with no accessors or checks.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class EmpListBean implements Serializable {

    public String userId;
    public String userName;
    public String userCode;
}
