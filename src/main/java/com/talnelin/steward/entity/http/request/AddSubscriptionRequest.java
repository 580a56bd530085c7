/*
 * Describes a subscription request for waybill tracking: request metadata such as headers, id,
 * source, url and version, a list of mail or WeChat subscribe rules, and the waybill numbers to
 * follow. The setters store the given lists and objects directly, with no copying or checks.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.SubscribeRule;

import java.util.List;

public class AddSubscriptionRequest {

    /**
     * 请求头
     */
    private Object headers;
    /**
     * 备注
     */
    private String remark;
    /**
     * 请求唯一标示
     */
    private String requestId;
    /**
     * 来源
     */
    private String source;
    /**
     * 邮件微信订阅规则
     */
    private List<SubscribeRule> subscribeRule;
    /**
     * 请求路径
     */
    private String url;
    /**
     *  版本号
     */
    private String version;
    /**
     *  运单列表
     */
    private List<String> waybillNoSet;

    /**
     * Headers are typed as Object, so a caller must know the concrete type it stored; no cast or
     * check is done here.
     */
    public Object getHeaders() {
        return headers;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this request.
     */
    public List<SubscribeRule> getSubscribeRule() {
        return subscribeRule;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Despite its name this is a List, so duplicate waybill numbers and their given order are
     * kept.
     */
    public List<String> getWaybillNoSet() {
        return waybillNoSet;
    }

    public void setHeaders(Object headers) {
        this.headers = headers;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubscribeRule(List<SubscribeRule> subscribeRule) {
        this.subscribeRule = subscribeRule;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWaybillNoSet(List<String> waybillNoSet) {
        this.waybillNoSet = waybillNoSet;
    }


}
