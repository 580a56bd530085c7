package com.talnelin.steward.entity.http.response;

/**
 * 物料申购结果，成功时message为申购单号
 */
public class BuyMaterialResponse extends SubscriptionBaseResponse {
}
