/*
 * Carries two counts, num and chatNum, set together by the constructor and each replaceable
 * through its own setter.
 */
package com.talnelin.steward.entity.event;

public class MessageMainEvent {
    private int num;
    private int chatNum;

    public MessageMainEvent(int num, int chatNum) {
        this.num = num;
        this.chatNum = chatNum;
    }

    public int getChatNum() {
        return chatNum;
    }

    public int getNum() {
        return num;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
