/*
 * Serializable response with public status, message and CheckBalanceBean payload fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CheckBalanceBean;

import java.io.Serializable;

public class CheckBalanceResponse implements Serializable {
    public int status;
    public String message;
    public CheckBalanceBean data;
}
