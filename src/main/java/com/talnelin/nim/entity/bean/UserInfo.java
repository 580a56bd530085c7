/*
 * A mutable record of the signed-in user, filled through setters and read back through getters,
 * with getAccount giving the IM account. Because getAccount returns employee_code itself, the
 * employee code and the IM account always match, and one setEmployee_code call changes both. Every
 * field is a String apart from the Boolean account_type, so the object stays serializable.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * The signed-in user as the app keeps it (JSON under "CurrentUserInfo"): the employee, the branch
 * (node) and the login's JWT. account_type is false for an employee login, true otherwise.
 */
public class UserInfo implements Serializable {

    private String employee_id;
    private String employee_code;
    private String employee_name;
    private String employee_nickname;
    /**
     * employee_age is a String, not a number, so an age of 30 is kept as the text "30" and any
     * arithmetic needs parsing first.
     */
    private String employee_age;
    private String employee_gender;
    private String employee_role;
    private String employee_tel;
    private String employee_node_code;
    private String employee_node_name;
    /**
     * account_type is boxed and null until set; a test such as if (getAccount_type()) then throws
     * NullPointerException, while Boolean.TRUE.equals(getAccount_type()) treats null as false.
     */
    private Boolean account_type;
    private String jwtToken;

    /**
     * The IM account of the user: the employee code.
     */
    public String getAccount() {
        // No separate account field exists, so the result is null whenever employee_code is null.
        return employee_code;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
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

    public String getEmployee_nickname() {
        return employee_nickname;
    }

    public void setEmployee_nickname(String employee_nickname) {
        this.employee_nickname = employee_nickname;
    }

    public void setEmployee_age(String employee_age) {
        this.employee_age = employee_age;
    }

    public void setEmployee_gender(String employee_gender) {
        this.employee_gender = employee_gender;
    }

    public void setEmployee_role(String employee_role) {
        this.employee_role = employee_role;
    }

    public String getEmployee_tel() {
        return employee_tel;
    }

    public void setEmployee_tel(String employee_tel) {
        this.employee_tel = employee_tel;
    }

    public String getEmployee_node_code() {
        return employee_node_code;
    }

    public void setEmployee_node_code(String employee_node_code) {
        this.employee_node_code = employee_node_code;
    }

    public String getEmployee_node_name() {
        return employee_node_name;
    }

    public void setEmployee_node_name(String employee_node_name) {
        this.employee_node_name = employee_node_name;
    }

    public Boolean getAccount_type() {
        return account_type;
    }

    public void setAccount_type(Boolean account_type) {
        this.account_type = account_type;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * Overwrites any earlier token without a check, and null is accepted.
     */
    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
