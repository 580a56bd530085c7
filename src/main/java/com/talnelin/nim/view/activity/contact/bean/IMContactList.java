package com.talnelin.nim.view.activity.contact.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service contacts of an outlet (kcode), as the host app hands them over in JSON.
 */
public class IMContactList {

    private List<ContactInfo> contactList = new ArrayList<>();

    public List<ContactInfo> getContactList() {
        return contactList;
    }

    /** A customer-service person: code, name, station, role and a tag such as "专属客服". */
    public static class ContactInfo {
        private String userCode;
        private String userName;
        private String stationName;
        private String role;
        private String roleTag;

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getStationName() {
            return stationName;
        }

        public String getRole() {
            return role;
        }

        public String getRoleTag() {
            return roleTag;
        }
    }
}
