/*
 * Response listing announcement sections: a status, a message and a list of DataBeanX entries,
 * each with its own links, section code, section name and announcements.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.StringUtil;

import java.util.ArrayList;

public class AnnounceResponseNew {


    private int status;
    private String message;

    private ArrayList<DataBeanX> data;

    public ArrayList<DataBeanX> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

   /**
    * Non-static inner class, so every instance is tied to an enclosing AnnounceResponseNew.
    */
   public class DataBeanX{



        private String homeUrl;
        private String moreDetailUrl;
        private String sectionCode;
        private String sectionName;
        private ArrayList<AnnounceNewBean> announces;

       /**
        * When announces is null, a fresh empty list is returned on each call and is not stored, so
        * items added to it are lost. A non-null list is returned by reference.
        */
       public ArrayList<AnnounceNewBean> getAnnounces() {
           return announces == null ? new ArrayList<>() : announces;
       }

       public String getHomeUrl() {
           return StringUtil.isStringValid(homeUrl) ? homeUrl : "";
        }

        public String getMoreDetailUrl() {
           return StringUtil.isStringValid(moreDetailUrl) ? moreDetailUrl : "";
        }

        public String getSectionCode() {
           return StringUtil.isStringValid(sectionCode) ? sectionCode : "";
        }

        public String getSectionName() {
           return StringUtil.isStringValid(sectionName) ? sectionName : "";
        }
    }

}
