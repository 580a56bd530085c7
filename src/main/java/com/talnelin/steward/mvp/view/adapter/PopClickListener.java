/*
 * Runs when the PopQuickSent popup is tapped. It builds a plain-text version of the adapter's
 * current item, posts it on the default EventBus as a CheckStrEvent, and dismisses the popup. For
 * TYPE_ZOUJIAN it mirrors the text CheckAdapter renders for the same opCode, without HTML tags,
 * then puts opTime and a newline in front. For the other type it joins opTime and trackInfo.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.view.View;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.entity.event.CheckStrEvent;

import org.greenrobot.eventbus.EventBus;

public class PopClickListener implements View.OnClickListener{

    public final ItemClickListener listener;

    public PopClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        String msg = null;
        // The row type comes from the position of the ItemClickListener the popup was created
        // with, while the text comes from the current item.
        if (listener.adapter.getItemViewType(listener.position)==CheckAdapter.TYPE_ZOUJIAN){
            try {
                // Uses the same opCode branches and wording as CheckAdapter.getView, minus the
                // HTML tags, so the posted text matches the row. A null or non-numeric opCode
                // throws, is caught, and leaves msg null.
                if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==310){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"]已揽收";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==131){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"] 已发出，下一站 ["+CheckAdapter.getCurrentItem(listener.adapter).get("nextOrgName")+"]";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==171){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"] 已收入 ";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==710){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"]"+CheckAdapter.getCurrentItem(listener.adapter).get("orderInfo")+"派件中";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==740){
                    msg = "客户: ["+CheckAdapter.getCurrentItem(listener.adapter).get("orderInfo")+"]"+" 已签收";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==745){
                    msg = "客户: ["+CheckAdapter.getCurrentItem(listener.adapter).get("orderInfo")+"]"+" 已签收";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==741){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+ "] 失败签收录入 "+"["+CheckAdapter.getCurrentItem(listener.adapter).get("opEmpName") +"]";
                } else if (Integer.parseInt((String) CheckAdapter.getCurrentItem(listener.adapter).get("opCode"))==746){
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"] 失败签收录入 "+"["+CheckAdapter.getCurrentItem(listener.adapter).get("opEmpName") +"]";
                } else {
                    msg = "["+CheckAdapter.getCurrentItem(listener.adapter).get("opOrgName")+"]"+CheckAdapter.getCurrentItem(listener.adapter).get("opName");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If StringUtil.isStringValid rejects the built text, orderInfo is tried instead.
                if (!StringUtil.isStringValid(msg)) msg = (String) CheckAdapter.getCurrentItem(listener.adapter).get("orderInfo");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If neither gives a valid string, waybillNo is posted without a time prefix.
            // Otherwise the time goes in front, so a time T and a text X become T, a newline, then
            // X.
            if (!StringUtil.isStringValid(msg)) {
                msg = (String) CheckAdapter.getCurrentItem(listener.adapter).get("waybillNo");
            } else {
                msg = CheckAdapter.getCurrentItem(listener.adapter).get("opTime")+"\n"+msg;
            }
        } else {
            try {
                // String concatenation turns missing keys into the text "null" rather than
                // throwing. The try catches the case where there is no current item.
                msg = CheckAdapter.getCurrentItem(listener.adapter).get("opTime")+"\n"+CheckAdapter.getCurrentItem(listener.adapter).get("trackInfo");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Nothing is posted while msg is still null, but the popup is dismissed either way.
        if (null!=msg) EventBus.getDefault().post(new CheckStrEvent(msg));
        CheckAdapter.getPopQuickSent(listener.adapter).dismiss();
    }
}
