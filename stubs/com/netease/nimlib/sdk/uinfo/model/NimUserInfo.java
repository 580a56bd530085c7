// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A user's profile as the IM service keeps it. Profiles (name, avatar, mobile and the company's
 * extension fields) are written to the service by the company's systems, which are not here, so
 * only the account is known.
 */
public class NimUserInfo implements UserInfo, Serializable {
    private final String account;

    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    public String getMobile() {
        return null;
    }

    public String getExtension() {
        return null;
    }

    public Map<String, Object> getExtensionMap() {
        return null;
    }
}
