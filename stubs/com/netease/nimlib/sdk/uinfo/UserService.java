// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    AbortableFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** The profile fetched before or of an employee, or null. */
    NimUserInfo getUserInfo(String account);
}
