// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk;

import com.netease.nimlib.InProcessNim;

public class NIMClient {
    /**
     * Every service interface is implemented by the one in-process store.
     */
    public static <T> T getService(Class<T> service) {
        return service.cast(InProcessNim.INSTANCE);
    }

    /**
     * The account logged in through AuthService, or null.
     */
    public static String getCurrentAccount() {
        return InProcessNim.INSTANCE.getAccount();
    }
}
