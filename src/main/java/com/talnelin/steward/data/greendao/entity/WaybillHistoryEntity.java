/*
 * Plain holder for one waybill history row: a boxed id, the waybill number, a boxed timestamp, an
 * emp_code and a boxed flag, with getters, setters, an empty constructor and a constructor taking
 * all five fields.
 */
package com.talnelin.steward.data.greendao.entity;

public class WaybillHistoryEntity {
    private Long id;
    private String waybillNo;
    private Long timeStamp;
    private String emp_code;
    /**
     * Boxed Integer, so it may be null. Assigning getFlag() to an int then throws a
     * NullPointerException, as does timeStamp assigned to a long.
     */
    private Integer flag;

    /**
     * Leaves every field null, including flag and timeStamp.
     */
    public WaybillHistoryEntity() {
    }

    public String getEmp_code() {
        return this.emp_code;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public Long getId() {
        return this.id;
    }

    public Long getTimeStamp() {
        return this.timeStamp;
    }

    public String getWaybillNo() {
        return this.waybillNo;
    }

    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public WaybillHistoryEntity(Long id, String waybillNo, Long timeStamp, String emp_code, Integer flag) {
        this.id = id;
        this.waybillNo = waybillNo;
        this.timeStamp = timeStamp;
        this.emp_code = emp_code;
        this.flag = flag;
    }
}
