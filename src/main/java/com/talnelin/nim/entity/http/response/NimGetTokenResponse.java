package com.talnelin.nim.entity.http.response;

import com.talnelin.steward.entity.http.response.GetTokenResponse;

/**
 * Reply of the web-tool token: status 0 is success; the token (data.result.token) and the URL
 * parameters to append (data.urlParam).
 */
public class NimGetTokenResponse extends GetTokenResponse {
}
