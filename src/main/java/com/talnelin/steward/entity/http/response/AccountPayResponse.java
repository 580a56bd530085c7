package com.talnelin.steward.entity.http.response;

/**
 * 账户充值结果，status为20000表示成功
 */
public class AccountPayResponse extends SubscriptionBaseResponse {
}
