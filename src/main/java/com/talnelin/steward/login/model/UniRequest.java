/*
 * Generic wrapper that pairs any request object with a timestamp string.
 */
package com.talnelin.steward.login.model;

public class UniRequest<T> {

    /**
     * 请求的实体类
     */
    private T request;

    /**
     * 当前的时间戳
     */
    private String curTime;
}
