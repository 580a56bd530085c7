/*
 * Nests station data under rm: ObjInfo carries a station code and type, employee and organisation
 * lists, and a CusBean that groups six lists of CommonClientListBean entries.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelPayElectronicObjBean implements Serializable {

    public ObjInfo rm;

    /**
     * ObjInfo and CusBean are non-static inner classes, so each instance is created through an
     * enclosing ChannelPayElectronicObjBean and keeps a reference to it.
     */
    public class ObjInfo implements Serializable {

        public String stationCode;
        public String stationType;
        public CusBean cus;
        public List<EmpListBean> empList;
        public List<OrgListBean> orgList;

    }
    public class CusBean implements Serializable {
        public List<CommonClientListBean> cnList;
        public List<CommonClientListBean> cnCodList;
        public List<CommonClientListBean> commList;
        public List<CommonClientListBean> cnIntList;
        public List<CommonClientListBean> pddList;
        public List<CommonClientListBean> jdList;

    }


}
