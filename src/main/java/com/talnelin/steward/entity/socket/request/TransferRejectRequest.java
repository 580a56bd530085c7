package com.talnelin.steward.entity.socket.request;

/**
 * @description 拒绝转移会话，数据与接受时相同
 *
 */
public class TransferRejectRequest extends TransferAcceptRequest {
}
