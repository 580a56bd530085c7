package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;

/**
 * 保存首页菜单的结果
 */
public class SaveHomeMenuResponse extends SubscriptionBaseResponse {
}
