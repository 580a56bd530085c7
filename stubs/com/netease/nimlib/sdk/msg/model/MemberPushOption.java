// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

/**
 * Team members who get the push even when they muted the team.
 */
public class MemberPushOption implements Serializable {
    private List<String> forcePushList;

    public List<String> getForcePushList() {
        return forcePushList;
    }
}
