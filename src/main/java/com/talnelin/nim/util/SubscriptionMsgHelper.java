package com.talnelin.nim.util;

import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.nim.entity.bean.SubscriptionAppendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号插入消息助手
 */
public class SubscriptionMsgHelper {
    private List<NeteaseNotificationData> neteaseNotificationDatas;
    private static SubscriptionMsgHelper subscriptionMsgHelper;

    private SubscriptionMsgHelper() {
        neteaseNotificationDatas = new ArrayList<>();
    }

    /**
     * Created lazily on first call, with no locking.
     */
    public static SubscriptionMsgHelper getInstance() {
        if (subscriptionMsgHelper == null) {
            subscriptionMsgHelper = new SubscriptionMsgHelper();
        }
        return subscriptionMsgHelper;
    }

    public int getSubscriptionMsgCount() {
        return neteaseNotificationDatas.size();
    }

    public void insertMsg(NeteaseNotificationData neteaseNotificationData) {
        SubscriptionAppendBean append = neteaseNotificationData.getAppend();
        int msgType = neteaseNotificationData.getMsgType();
        boolean insert = true;
        // Type 2003 is always appended. Other types are appended when the list is empty or when
        // no held entry has the same waybill number. An entry whose append or waybill is null
        // throws, is logged, and counts as no match.
        if (2003 == msgType) {
            neteaseNotificationDatas.add(neteaseNotificationData);
        } else {
            if (neteaseNotificationDatas.size() > 0) {
                for (NeteaseNotificationData notificationData : neteaseNotificationDatas) {
                    try {
                        if (notificationData.getAppend().getWaybillNo().equals(append.getWaybillNo())) {
                            insert = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (insert) {
                neteaseNotificationDatas.add(neteaseNotificationData);
            }
        }
    }

}
