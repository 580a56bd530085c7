/*
 * Holds one message from a conversation history between a customer and an employee, with its kind,
 * sender details, time, text, picture and voice links. It is a plain bean: setters store values
 * unchanged and getters return them unchanged, so any field never set comes back as null.
 */
package com.talnelin.steward.entity.bean;

/**
 * 留言数据实体
 */
public class HistoryMessage {

    /**
     * Kept as a Long, while the employee and customer ids are Integers.
     */
    private Long id;

    /**
     * 留言消息类型 0 ：文字留言 5 ：图片留言 6 ：添加留言
     */
    private Integer category;

    /**
     * Stored separately from category; nothing in this class keeps the two in step.
     */
    private String categoryShow;

    /**
     * 揽件员工id
     */
    private Integer employee_id;


    /**
     * 员工昵称
     */
    private String employee_nickname;
    /**
     * 客户图片地址
     */
    private String i_pic_url;


    /**
     * 留言消息类型 1：短信留言 2：语音留言 3：微信文字留言 4：微信图片留言
     */
    private Integer msgtype;


    /**
     * 留言时间
     */
    private String send_at;


    /**
     * 客户id
     */
    private Integer subscriber_id;

    /**
     * 客户昵称
     */
    private String subscriber_nickname;

    /**
     * 留言内容
     */
    private String t_content;

    /**
     * 语音地址
     */
    private String vpath;

    /**
     * The codes listed on the field are not checked here, so any Integer, including null, passes
     * through.
     */
    public Integer getCategory() {
        return category;
    }

    public String getCategoryShow() {
        return categoryShow;
    }

    /**
     * Underscore-style names are kept as they stand, so the accessor names follow them.
     */
    public Integer getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_nickname() {
        return employee_nickname;
    }

    public String getI_pic_url() {
        return i_pic_url;
    }

    public Long getId() {
        return id;
    }

    /**
     * Separate from category and uses its own code set, so both must be read to tell what kind of
     * message this is.
     */
    public Integer getMsgtype() {
        return msgtype;
    }

    /**
     * Kept as an unparsed string; this class does no date handling.
     */
    public String getSend_at() {
        return send_at;
    }

    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public String getSubscriber_nickname() {
        return subscriber_nickname;
    }

    public String getT_content() {
        return t_content;
    }

    /**
     * Null for messages without voice content, since nothing here fills in a default.
     */
    public String getVpath() {
        return vpath;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategoryShow(String categoryShow) {
        this.categoryShow = categoryShow;
    }

    public void setEmployee_id(Integer employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_nickname(String employee_nickname) {
        this.employee_nickname = employee_nickname;
    }

    public void setI_pic_url(String i_pic_url) {
        this.i_pic_url = i_pic_url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgtype(Integer msgtype) {
        this.msgtype = msgtype;
    }

    public void setSend_at(String send_at) {
        this.send_at = send_at;
    }

    public void setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
    }

    public void setSubscriber_nickname(String subscriber_nickname) {
        this.subscriber_nickname = subscriber_nickname;
    }

    public void setT_content(String t_content) {
        this.t_content = t_content;
    }

    public void setVpath(String vpath) {
        this.vpath = vpath;
    }
}
