package com.talnelin.steward.entity.socket.response;

/**
 * @description 员工回复结果
 *
 */
public class RespResponse extends BaseResponse {
}
