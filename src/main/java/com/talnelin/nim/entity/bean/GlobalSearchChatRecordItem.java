package com.talnelin.nim.entity.bean;

import com.talnelin.nim.entity.http.response.StationItemResp;
import com.talnelin.nim.entity.http.response.UserItemResp;
import com.talnelin.nim.entity.http.response.YDStationUserBean;
import com.talnelin.nim.entity.http.response.YiStationItemResp;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

/**
 * A row of the global chat search (and of its history): its type (the tab title) and the one hit
 * it shows.
 */
public class GlobalSearchChatRecordItem {

    public String type;
    public UserItemResp userContactInfo;
    public IMEmployee khgjContactInfo;
    public YDStationUserBean yzContactInfo;
    public StationItemResp stationInfo;
    public YiStationItemResp yiStationInfo;
    public Team2 teamInfo;
    public MsgIndexRecord2 msgIndexRecord;
    public MsgCustomBean msgCustomBean;
}
