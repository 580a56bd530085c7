/*
 * Unpacks the station-people reply through nested static classes: the outer status and data, a
 * DataBean holding stationList, and one StationListBean per person. Because StationListBean
 * implements Contactable, its entries can share one contact list with branch phone entries
 * (CheckTelResponseInfo).
 */
package com.talnelin.nim.entity.http.response;

import com.talnelin.nim.entity.bean.Contactable;

import java.util.List;

/**
 * Reply of the station's people (stationForApp); status 0 is success.
 */
public class Station4UserResponse {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * data and stationList may each be null, so getData().getStationList() needs a null check at
     * each step before the list is read.
     */
    public static class DataBean {
        private List<StationListBean> stationList;

        public List<StationListBean> getStationList() {
            return stationList;
        }

        /** A person of the station, with the station and the person's role. */
        public static class StationListBean implements Contactable {
            private String userCode;
            private String userName;
            private String stationCode;
            private String stationName;
            private String role;

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getStationCode() {
                return stationCode;
            }

            public String getStationName() {
                return stationName;
            }

            public String getRole() {
                return role;
            }
        }
    }
}
