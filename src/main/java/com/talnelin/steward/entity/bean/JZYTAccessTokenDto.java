package com.talnelin.steward.entity.bean;

/**
 * 登录令牌，调用方未读其字段
 */
public class JZYTAccessTokenDto {
}
