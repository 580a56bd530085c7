/*
 * The fields are filled through setters before the request is sent. params takes any object, so
 * its shape depends on the endpoint, and only type and url can be read back.
 */
package com.talnelin.nim.im.main.bean.request;

/**
 * 统一网关（APP_POST）的请求：httpMethod、type、url 指定后端接口，params 为接口参数
 */
public class UnifiedAppRequest {

    private String httpMethod;
    private String type;
    private String url;
    private Object params;

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
