package com.talnelin.nim.view.activity.contact.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer outlets (kCode) bound to the user, as the host app hands them over in JSON.
 */
public class CustomerCodeInfoList {

    private List<CustomerCodeInfo> bindKCodes = new ArrayList<>();

    public List<CustomerCodeInfo> getBindKCodes() {
        return bindKCodes;
    }

    public static class CustomerCodeInfo {
        private String kCode;
        private String kName;
        private String orgCode;
        private String orgName;

        public String getkCode() {
            return kCode;
        }

        public String getkName() {
            return kName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
