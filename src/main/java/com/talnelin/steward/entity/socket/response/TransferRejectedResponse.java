package com.talnelin.steward.entity.socket.response;

/**
 * @description 转移会话被拒绝
 *
 */
public class TransferRejectedResponse extends BaseResponse {
}
