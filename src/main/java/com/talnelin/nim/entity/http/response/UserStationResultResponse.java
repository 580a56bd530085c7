package com.talnelin.nim.entity.http.response;

import com.talnelin.nim.entity.bean.UserStationBean;

import java.util.List;

/**
 * Reply of the contact search (v2/netease/getUserOrStationForApp): the people and the stations
 * that match the key word; status 0 is success.
 */
public class UserStationResultResponse {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserStationBean> userList;
        private List<UserStationBean> stationList;

        public List<UserStationBean> getUserList() {
            return userList;
        }

        public List<UserStationBean> getStationList() {
            return stationList;
        }
    }
}
