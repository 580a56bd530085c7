package com.talnelin.nim.view.activity.search_chat.bean;

/**
 * A colleague of the user's organisation: IM account (logInId), name, nickname and mobile.
 */
public class IMEmployee {

    private String logInId;
    private String userName;
    private String nickName;
    private String mobile;

    public String getLogInId() {
        return logInId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }
}
