/*
 * A plain mutable holder for one account of the account-switch list, with a getter and setter pair
 * for nearly every field. The main account and the bound sub-accounts share this one type and are
 * told apart by account_type rather than by separate classes. It is Serializable so a whole
 * account can be passed or stored in one piece.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * An account of the account-switch list: the logged-in main account (account_type false, isUser
 * true, stored as JSON under "employee") or a bound sub-account (account_type true) with its own
 * login token, as v1/getBindRelation returns it.
 */
public class Employee implements Serializable {

    /**
     * All fields are String, Long or Boolean, each of them serializable, so Java serialization
     * covers the object; a field of any other type would have to be serializable too or marked
     * transient.
     */
    private Long id;
    private String code;
    private String name;
    private String employee_code;
    private String employee_name;
    private String node_code;
    private String node_name;
    private String nodeType;
    private String telephone;
    private String status;
    private String token;
    /**
     * account_type and isUser are boxed and start as null, so using getAccount_type directly in an
     * if or assigning it to a boolean throws NullPointerException until something has set it.
     */
    private Boolean account_type;
    private Boolean isUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmployee_code() {
        return employee_code;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getNode_code() {
        return node_code;
    }

    public void setNode_code(String node_code) {
        this.node_code = node_code;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getAccount_type() {
        return account_type;
    }

    public void setAccount_type(Boolean account_type) {
        this.account_type = account_type;
    }

    public void setIsUser(Boolean isUser) {
        this.isUser = isUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
