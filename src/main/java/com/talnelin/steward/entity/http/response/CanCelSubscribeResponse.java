package com.talnelin.steward.entity.http.response;

/**
 * 撤销申购结果
 */
public class CanCelSubscribeResponse extends SubscriptionBaseResponse {
}
