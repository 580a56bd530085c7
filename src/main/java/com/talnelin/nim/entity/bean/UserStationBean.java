package com.talnelin.nim.entity.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A search hit of the contact search: a person (userCode, userName, its station and role) or a
 * station (stationCode, stationName).
 */
public class UserStationBean implements Serializable {

    private String userCode;
    private String userName;
    private String stationCode;
    private String stationName;
    private String role;
    private String type;

    /** A person. */
    public UserStationBean(String userCode, String userName, String type) {
        this.userCode = userCode;
        this.userName = userName;
        this.type = type;
    }

    /** A station. */
    public UserStationBean(String stationCode, String stationName) {
        this.stationCode = stationCode;
        this.stationName = stationName;
    }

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

    /** The same person or station: equal codes. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserStationBean)) {
            return false;
        }
        UserStationBean other = (UserStationBean) o;
        return Objects.equals(userCode, other.userCode) && Objects.equals(stationCode, other.stationCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userCode, stationCode);
    }
}
