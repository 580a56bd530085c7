/*
 * Serializable response whose non-static inner ClientDataBean holds the rm list of OrgListBean
 * entries; all fields are public.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.OrgListBean;

import java.io.Serializable;
import java.util.List;

public class ChannelPayOrgResponse implements Serializable {
    public int status;
    public String message;
    public ClientDataBean data;

    public class ClientDataBean implements Serializable {
        public List<OrgListBean> rm;
    }
}
