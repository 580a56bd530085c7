package com.talnelin.steward.entity.http.response;

/**
 * 投诉登记提交结果
 */
public class ToolComplainRegisterResponse extends SubscriptionBaseResponse {
}
