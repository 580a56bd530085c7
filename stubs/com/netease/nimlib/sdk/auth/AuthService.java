// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/**
 * Login state of the IM service: which account sends and owns what the other services keep.
 */
public interface AuthService {
    /**
     * Logs the account in; fails with 414 when it is empty. The token is not checked here: the
     * app's backend issues it, and sign-in is not rebuilt.
     */
    AbortableFuture<String> login(String account, String token);

    void logout();
}
