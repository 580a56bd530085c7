package com.talnelin.steward.entity.http.response;

/**
 * 获取验证码、删除子账号等只看结果的返回
 */
public class GetCodeResponse extends SubscriptionBaseResponse {
}
