/*
 * Extends SubscriptionBaseResponse and declares only a private data field of type Object.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 揽件员指派揽件响应实体
 */
public class PickOrderResponse extends SubscriptionBaseResponse {

    private Object data;



}
