/*
 * Holds the data for a customized printed waybill. It inherits every waybill field from
 * ReturnWaybillBean and adds three plain strings: print time, pack name and channel name. Each is
 * stored and returned unchanged.
 */
package com.talnelin.pda.printer.bean;

import java.io.Serializable;

/**
 * 定制化打印面单 实体类
 *
 */

public class CorrectWaybillBean  extends ReturnWaybillBean  implements Serializable{

    private String printTime;
    private String packName;
    private String channelName;
    public String getChannelName() {
        return channelName;
    }

    public String getPackName() {
        return packName;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }
}
