/*
 * Plain holder for one subscriber record: a boxed id and twelve further fields covering session
 * and subscriber ids, platform, nickname and platform name, profile image, a subscribe time, a
 * message, a count, a state, a tag and an employee code. It has a getter and setter per field, a
 * constructor taking all thirteen in field order, and an empty constructor. Every field except id
 * is public, so code can also read or write them directly.
 */
package com.talnelin.steward.data.greendao.entity;

public class SubscriberOpenEntity {
    /**
     * The only private field and the only nullable number.
     */
    private Long id;
    /**
     * Public fields from here down can be changed without the setters, so a setter is not the only
     * path by which they change.
     */
    public long srv_ssn_id;
    public long sub_id;
    public String platform;
    public String nickname;
    public String platform_name;
    public String profile_img;
    public long subscriber_at;
    public String message;
    public int num;
    public int state;
    public int tag;
    public String employee_code;

    /**
     * Argument order matches the field order. The long and int parameters cannot take null, and a
     * null boxed value passed into them throws a NullPointerException at unboxing.
     */
    public SubscriberOpenEntity(Long id, long srv_ssn_id, long sub_id, String platform, String nickname, String platform_name, String profile_img, long subscriber_at, String message, int num, int state, int tag, String employee_code) {
        this.id = id;
        this.srv_ssn_id = srv_ssn_id;
        this.sub_id = sub_id;
        this.platform = platform;
        this.nickname = nickname;
        this.platform_name = platform_name;
        this.profile_img = profile_img;
        this.subscriber_at = subscriber_at;
        this.message = message;
        this.num = num;
        this.state = state;
        this.tag = tag;
        this.employee_code = employee_code;
    }

    public String getEmployee_code() {
        return this.employee_code;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getNum() {
        return this.num;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getPlatform_name() {
        return this.platform_name;
    }

    public String getProfile_img() {
        return this.profile_img;
    }

    public long getSrv_ssn_id() {
        return this.srv_ssn_id;
    }

    public int getState() {
        return this.state;
    }

    public long getSub_id() {
        return this.sub_id;
    }

    public long getSubscriber_at() {
        return this.subscriber_at;
    }

    public int getTag() {
        return this.tag;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setSrv_ssn_id(long srv_ssn_id) {
        this.srv_ssn_id = srv_ssn_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    public void setSubscriber_at(long subscriber_at) {
        this.subscriber_at = subscriber_at;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Leaves id and the String fields null and the long and int fields at 0.
     */
    public SubscriberOpenEntity() {
    }
}
