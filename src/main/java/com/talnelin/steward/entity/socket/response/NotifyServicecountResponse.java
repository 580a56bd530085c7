package com.talnelin.steward.entity.socket.response;

/**
 * @description 服务用户数消息，数据与等待用户数消息相同
 *
 */
public class NotifyServicecountResponse extends NotifyWaitResponse {
}
