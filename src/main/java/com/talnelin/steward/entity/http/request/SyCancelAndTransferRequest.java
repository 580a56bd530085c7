/*
 * Bundles the values for a supplier query call: endpoint url, request id, version, source,
 * platform and service identifiers and a secret, along with a type, paging, and a search string
 * with an org code. Every value is stored and returned unchanged. The class does not build, sign
 * or send anything itself.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

/**
 * 三果转包查询供应商类
 */
public class SyCancelAndTransferRequest implements Serializable {
    private String url;// 接口地址
    private String requestId;// 万单id
    private String version;// 版本号
    private String source;// 访问路径
    private String terraceCode;// 商家平台标识
    private String serviceCode;// 服务类型
    /**
     * A normal non-transient field, so Java serialization of an instance writes it along with the
     * rest.
     */
    private String secret;// 密钥
    private String type;
    /**
     * pageNum and pageSize are ints defaulting to 0 with no lower bound enforced, so an unset
     * instance carries 0 for both.
     */
    private int pageNum;
    private int pageSize;
    /**
     * A single search string; nothing here splits or classifies it.
     */
    private String codeOrName;
    private String orgCode;

    public String getCodeOrName() {
        return codeOrName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecret() {
        return secret;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getSource() {
        return source;
    }

    public String getTerraceCode() {
        return terraceCode;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setCodeOrName(String codeOrName) {
        this.codeOrName = codeOrName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTerraceCode(String terraceCode) {
        this.terraceCode = terraceCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
