/*
 * Carries one push message's id and two Boolean close flags, with no logic beyond the accessors.
 */
package com.talnelin.steward.entity.bean;

/**
 * {@code @description} :   封装消息单个推送消息
 **/
public class ReadPushMsgItem {

    /**
     * All three fields are boxed and null until set, so unboxing a getter's result without a null
     * check throws NullPointerException.
     */
    private Long id;
    //关闭X按钮
    private Boolean closeX;
    //自动关闭消息
    private Boolean closeContent;


    public Boolean getCloseContent() {
        return closeContent;
    }

    public Boolean getCloseX() {
        return closeX;
    }

    public Long getId() {
        return id;
    }

    public void setCloseContent(Boolean closeContent) {
        this.closeContent = closeContent;
    }

    public void setCloseX(Boolean closeX) {
        this.closeX = closeX;
    }

    public void setId(Long id) {
        this.id = id;
    }


}
