/*
 * Plain holder for one account history row: a boxed id, a code_name text, a boxed timestamp and an
 * emp_code, with getters, setters, a constructor taking every field and an empty constructor.
 */
package com.talnelin.steward.data.greendao.entity;

public class AccountManageHistoryEntity {
    /**
     * Boxed Long rather than long, so an unsaved row can carry a null id.
     */
    private Long id;
    private String code_name;
    private Long timeStamp;
    private String emp_code;

    public AccountManageHistoryEntity(Long id, String code_name, Long timeStamp, String emp_code) {
        this.id = id;
        this.code_name = code_name;
        this.timeStamp = timeStamp;
        this.emp_code = emp_code;
    }

    public String getCode_name() {
        return this.code_name;
    }

    public String getEmp_code() {
        return this.emp_code;
    }

    public Long getId() {
        return this.id;
    }

    public Long getTimeStamp() {
        return this.timeStamp;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Leaves all four fields null, to be filled through the setters.
     */
    public AccountManageHistoryEntity() {
    }

}
