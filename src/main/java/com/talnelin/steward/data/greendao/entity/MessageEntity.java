/*
 * Plain holder for one message record: a boxed id plus identifier, name, category, time, type,
 * state, text, picture link, message id and temp id fields. It offers getters and setters for each
 * field, a constructor taking all twelve in field order, and an empty constructor. Only id is
 * boxed, so only id can be null; the other numeric fields are primitives that default to 0.
 */
package com.talnelin.steward.data.greendao.entity;

public class MessageEntity {
    /**
     * The only nullable number here; srv_ssn_id, sub_id, time and message_id are primitive long
     * and can never be null.
     */
    private Long id;
    private long srv_ssn_id;
    private long sub_id;
    private String name;
    private int category;
    private long time;
    private String msg_type;
    private int msg_state;
    private String message;
    private String pic_url;
    private long message_id;
    private String temp_id;

    /**
     * Parameters follow the field order exactly. The primitive parameters cannot take null:
     * passing a null Long or Integer variable into them fails at unboxing with a
     * NullPointerException before the body runs.
     */
    public MessageEntity(Long id, long srv_ssn_id, long sub_id, String name, int category, long time, String msg_type, int msg_state, String message, String pic_url, long message_id, String temp_id) {
        this.id = id;
        this.srv_ssn_id = srv_ssn_id;
        this.sub_id = sub_id;
        this.name = name;
        this.category = category;
        this.time = time;
        this.msg_type = msg_type;
        this.msg_state = msg_state;
        this.message = message;
        this.pic_url = pic_url;
        this.message_id = message_id;
        this.temp_id = temp_id;
    }

    public int getCategory() {
        return this.category;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public long getMessage_id() {
        return this.message_id;
    }

    public int getMsg_state() {
        return this.msg_state;
    }

    public String getMsg_type() {
        return this.msg_type;
    }

    public String getName() {
        return this.name;
    }

    public String getPic_url() {
        return this.pic_url;
    }

    public long getSrv_ssn_id() {
        return this.srv_ssn_id;
    }

    public long getSub_id() {
        return this.sub_id;
    }

    public String getTemp_id() {
        return this.temp_id;
    }

    public long getTime() {
        return this.time;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }

    public void setMsg_state(int msg_state) {
        this.msg_state = msg_state;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setSrv_ssn_id(long srv_ssn_id) {
        this.srv_ssn_id = srv_ssn_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Leaves id and all String fields null, and category, msg_state, time and the long ids at 0.
     */
    public MessageEntity() {
    }
}
