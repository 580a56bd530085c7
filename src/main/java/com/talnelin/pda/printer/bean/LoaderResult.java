/*
 * Bundles the outcome of a printer connection attempt: three TextViews for status display, the
 * printer's MAC address and an int status. The constructor sets all of them once, but the fields
 * stay public and mutable.
 */
package com.talnelin.pda.printer.bean;

import android.widget.TextView;

/**
 * 连接打印机的返回结果
 */

public class LoaderResult {

    /**
     * 通过TextView传递view值
     */
    public TextView statusView;
    public TextView connectView;
    public TextView printerStatusView;
    /**
     * 通过String传递MAC地址
     */
    public String macAddress;

    /**
     * 通过int传递连接状态
     */
    public int status;

    public LoaderResult(TextView statusView, TextView connectView, TextView printerStatusView, String macAddress, int status) {
        this.statusView = statusView;
        this.connectView = connectView;
        this.macAddress = macAddress;
        this.printerStatusView = printerStatusView;
        this.status = status;
    }
}
