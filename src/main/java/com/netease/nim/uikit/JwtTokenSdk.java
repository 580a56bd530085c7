/*
 * Lets the host app plug in one static handler that fetches a fresh JWT; callers ask through the
 * static refresh method and receive the response in their own callback.
 */
package com.netease.nim.uikit;

import com.netease.nim.uikit.http.response.H5JwtTokenResponse;

public class JwtTokenSdk {
    /**
     * Holds one handler at a time; registering again replaces the earlier one.
     */
    public static RefreshjwtToken refreshjwtToken;

    public interface RefreshjwtToken {
        //jwtToken
        void refreshjwtToken(RefreshjwtTokenCallBack refreshjwtTokenCallBack);
    }

    public interface RefreshjwtTokenCallBack {
        //jwtToken返回
        void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse);

    }

    public static void setRefreshjwtToken(RefreshjwtToken refreshjwtToken) {
        JwtTokenSdk.refreshjwtToken = refreshjwtToken;
    }

    //刷新JwtToken

    public  static  void  refreshjwtToken(RefreshjwtTokenCallBack refreshjwtTokenCallBack){
        // With no handler registered the call does nothing, so the callback never fires.
        if (refreshjwtToken!=null){
            refreshjwtToken.refreshjwtToken(refreshjwtTokenCallBack);
        }
    }
}
