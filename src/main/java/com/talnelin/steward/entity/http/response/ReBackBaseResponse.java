package com.talnelin.steward.entity.http.response;

/**
 * 辅助认证提交结果
 */
public class ReBackBaseResponse extends SubscriptionBaseResponse {
}
