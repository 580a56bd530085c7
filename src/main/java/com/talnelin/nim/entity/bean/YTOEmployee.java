/*
 * Read-only view of the employee of a login reply: every field is private with only a getter, so
 * any of them may be null.
 */
package com.talnelin.nim.entity.bean;

/**
 * The employee of a login reply (LoginData.employee).
 */
public class YTOEmployee {

    private Long id;
    private String code;
    private String employee_code;
    private String name;
    private String nickname;
    /**
     * age is a boxed Integer here while UserInfo keeps it as a String, so copying it across needs
     * a conversion, and a null age cannot be unboxed.
     */
    private Integer age;
    private String gender;
    private String role;
    private String node_code;
    private String node_name;
    private String nodeType;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getEmployee_code() {
        return employee_code;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getRole() {
        return role;
    }

    public String getNode_code() {
        return node_code;
    }

    public String getNode_name() {
        return node_name;
    }

    public String getNodeType() {
        return nodeType;
    }
}
