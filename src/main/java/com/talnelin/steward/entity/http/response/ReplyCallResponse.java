package com.talnelin.steward.entity.http.response;

/**
 * 回复点名结果
 */
public class ReplyCallResponse extends SubscriptionBaseResponse {
}
