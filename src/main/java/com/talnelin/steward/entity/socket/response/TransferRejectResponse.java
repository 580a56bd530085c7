package com.talnelin.steward.entity.socket.response;

/**
 * @description 拒绝转移会话回应
 *
 */
public class TransferRejectResponse extends BaseResponse {
}
