package com.talnelin.nim.im.main.bean.request;

/**
 * Sets the remark name (nickName) that the user (userCode) gives the account userId.
 */
public class OpeaNickNameRequest {

    private String userCode;
    private String userId;
    private String nickName;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
