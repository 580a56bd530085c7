package com.talnelin.nim.im.session.fragment;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;

/**
 * The "all" tab of the recent-chat search: the first three matching people, then the first three
 * matching teams.
 */
public class BaseContactPresentFragment extends ContactPresentFragment {

    private static final int FIRST = 3;

    @Override
    protected int page() {
        return 0;
    }

    @Override
    public void search(String key) {
        ContactsTextUtil util = ContactsTextUtil.getInstance();
        items.clear();
        items.addAll(util.getFirst(util.getCorrelation(key, SessionTypeEnum.P2P), FIRST));
        items.addAll(util.getFirst(util.getCorrelation(key, SessionTypeEnum.Team), FIRST));
        showItems();
    }
}
