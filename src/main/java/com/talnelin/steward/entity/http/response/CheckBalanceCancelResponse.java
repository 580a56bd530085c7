/*
 * Serializable response exposing status, message and a CheckBalanceCancelBean payload as public
 * fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CheckBalanceCancelBean;

import java.io.Serializable;

public class CheckBalanceCancelResponse implements Serializable {

    public int status;
    public String message;
    public CheckBalanceCancelBean data;
}
