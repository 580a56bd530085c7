package com.talnelin.nim.entity.http.response;

import com.talnelin.steward.entity.http.response.StewardResponse;

/**
 * The reply envelope of the IM calls: status 0 is success, data the payload.
 */
public class BaseResponse<T> extends StewardResponse<T> {
}
