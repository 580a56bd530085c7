/*
 * Looks up NIM user profiles. getUserInfo returns only what UserService holds locally.
 * getUserInfoAsync answers from that copy when it exists, and otherwise asks the server for that
 * one account and reports through the callback.
 */
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

/**
 * 用户资料：先读本地缓存，没有时向服务器取
 */
public class DefaultUserInfoProvider {

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo cached = getUserInfo(account);
        if (cached != null) {
            // A local hit calls back synchronously with code 200, before the method returns.
            callback.onResult(true, cached, 200);
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        // A 200 with an empty list counts as failure, and only the first entry is
                        // used because one account was requested.
                        boolean success = code == 200 && result != null && !result.isEmpty();
                        callback.onResult(success, success ? result.get(0) : null, code);
                    }
                });
    }
}
