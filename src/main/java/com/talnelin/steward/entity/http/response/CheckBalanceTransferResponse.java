/*
 * Serializable response whose data payload is left untyped as Object.
 */
package com.talnelin.steward.entity.http.response;

import java.io.Serializable;

public class CheckBalanceTransferResponse implements Serializable {
    public int status;
    public String message;
    public Object data;
}
