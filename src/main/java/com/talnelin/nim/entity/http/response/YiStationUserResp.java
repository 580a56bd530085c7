package com.talnelin.nim.entity.http.response;

import java.util.List;

/**
 * A page of the people of a courier station.
 */
public class YiStationUserResp {

    private List<YizhanListItem> list;

    public List<YizhanListItem> getList() {
        return list;
    }

    /** A person of the station with the IM account (accid) a chat is opened with. */
    public static class YizhanListItem {
        private String name;
        private String accid;
        private String role;
        private String yzName;

        public String getName() {
            return name;
        }

        public String getAccid() {
            return accid;
        }

        public String getRole() {
            return role;
        }

        public String getYzName() {
            return yzName;
        }
    }
}
