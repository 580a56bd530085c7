package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class CheckBalanceBean implements Serializable {
    /**
     * rm : {"amount":"0","customerCode":"999999999","customerName":"商务专用","customerType":"Business","customerTypeName":"商务专用","fromOrgCode":" ","fromOrgName":" ","serviceCode":" ","serviceName":" ","terraceCode":" ","terraceName":" "}
     */

    public CheckBalanceRmBean rm;

    /**
     * Non-static inner class, so an instance needs an enclosing CheckBalanceBean. amount is kept
     * as a String, as in the sample above, and must be parsed before any arithmetic.
     */
    public class CheckBalanceRmBean implements Serializable {
        /**
         * amount : 0
         * customerCode : 999999999
         * customerName : 商务专用
         * customerType : Business
         * customerTypeName : 商务专用
         * fromOrgCode :
         * fromOrgName :
         * serviceCode :  （Bhp_ServiceCode中的ServiceCode）
         * serviceName : Bhp_Service中的ServiceName
         * terraceCode : Bhp_Service中的TerraceCode
         * terraceName : Bhp_Service中的TerraceCode对应的Bhp_Terrace中的TerraceName
         */

        public String amount;
        public String customerCode;
        public String customerName;
        public String customerType;
        public String customerTypeName;
        public String fromOrgCode;
        public String fromOrgName;
        public String serviceCode;
        public String serviceName;
        public String terraceCode;
        public String terraceName;
    }
}
