/*
 * Callback that receives a selected waybill number as a string.
 */
package com.talnelin.steward.mvp.view.interfaces;

public interface SelectWaybillNoListener {
    void onSelectWaybillNo(String waybillNo);
}
