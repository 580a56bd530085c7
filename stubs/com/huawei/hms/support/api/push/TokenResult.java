// Stand-in for the Huawei HMS SDK's token request result (com.huawei.hms.support.api.push), which no registry serves.
package com.huawei.hms.support.api.push;

/**
 * Without HMS no token is given; the token arrives at the receiver's onToken, which no service calls here.
 */
public class TokenResult {
}
