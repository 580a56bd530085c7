/*
 * Holds organisation fields as public strings with no accessors, so code reads and writes them
 * directly; the class is serializable.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class OrgListBean implements Serializable {
        public String displayOrder;
        public String orgCode;
        public String orgId;
        public String orgName;
        public String status;
        public String type;
        public String used;
}
