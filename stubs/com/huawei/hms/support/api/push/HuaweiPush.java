// Stand-in for the Huawei HMS SDK's push API (com.huawei.hms.support.api.push), which no registry serves.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

/**
 * Answers as a device without HMS push.
 */
public class HuaweiPush {

    public static final Object PUSH_API = new Object();

    public static class HuaweiPushApi {

        public static PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<>(new TokenResult());
        }

        public static void deleteToken(HuaweiApiClient client, String token) throws PushException {
            throw new PushException("HMS push is not available on this device");
        }

        public static void enableReceiveNormalMsg(HuaweiApiClient client, boolean enable) {
        }
    }
}
