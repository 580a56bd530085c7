package com.talnelin.steward.entity.bean;

/**
 * 登录用户信息，调用方未读其字段
 */
public class UserInfoDto {
}
