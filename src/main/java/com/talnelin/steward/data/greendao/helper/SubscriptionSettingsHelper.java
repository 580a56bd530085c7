/*
 * Reads the logged-in user's stored subscription settings. Both init methods load the user's
 * settings row through EntityManager, parse its JSON into a SubscriptionSettingsWrapper and look
 * for the top-level item with a fixed code. When the voice item's flag is set,
 * initSubscriptionVoice plays the device's default notification sound. One shared instance is
 * reached through getInstance().
 */
package com.talnelin.steward.data.greendao.helper;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;

import java.util.List;

/**
 * 小管家配置辅助类
 */

public class SubscriptionSettingsHelper {
    /**
     * Codes compared with SubscriptionSettingsItem.getCode() to find the banner and voice items;
     * only top-level items are searched, not their children.
     */
    private static final String bannerCode = "1400";
    private static final String voiceCode = "1500";
    private static SubscriptionSettingsHelper instance;
    private SubscriptionSettingsHelper(){

    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static SubscriptionSettingsHelper getInstance(){
        if(instance==null){
            instance = new SubscriptionSettingsHelper();
        }
        return instance;
    }

    /**
     * 初始化小管家是否在banner上显示
     */
    public void initSubscriptionBanner(){
        UserInfo userInfo = App.getUserInfo();
        if(userInfo!=null){
            SubscriptionSettingsEntity subscriptionSettingsEntity = EntityManager.getSubscriptionSettingsEntityHelper().getSubscriptionSettingsEntity(userInfo.getEmployee_code());
            if(subscriptionSettingsEntity!=null){
                SubscriptionSettingsWrapper subscriptionSettingsWrapper = JsonUtil.fromJson(subscriptionSettingsEntity.getSettingsString(),SubscriptionSettingsWrapper.class);
                if(subscriptionSettingsWrapper!=null){
                    List<SubscriptionSettingsItem> subscriptionSettingsItems = subscriptionSettingsWrapper.getItems();
                    for(SubscriptionSettingsItem item:subscriptionSettingsItems){
                        if(item!=null&&item.getCode().equals(bannerCode)){
                            if(item.getFlag()){

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化小管家是否接受声音
     */
    public void initSubscriptionVoice(Context context){
        UserInfo userInfo = App.getUserInfo();
        if(userInfo!=null){
            // With no user, no stored row, or JSON that parses to null, the method ends without
            // sound.
            SubscriptionSettingsEntity subscriptionSettingsEntity = EntityManager.getSubscriptionSettingsEntityHelper().getSubscriptionSettingsEntity(userInfo.getEmployee_code());
            if(subscriptionSettingsEntity!=null){
                SubscriptionSettingsWrapper subscriptionSettingsWrapper = JsonUtil.fromJson(subscriptionSettingsEntity.getSettingsString(),SubscriptionSettingsWrapper.class);
                if(subscriptionSettingsWrapper!=null){
                    List<SubscriptionSettingsItem> subscriptionSettingsItems = subscriptionSettingsWrapper.getItems();
                    for(SubscriptionSettingsItem item:subscriptionSettingsItems){
                        // Each top-level item with the voice code and a true flag starts playback.
                        if(item!=null&&item.getCode().equals(voiceCode)){
                            if(item.getFlag()){
                                // Uses the system default notification sound. If none is set, or
                                // no Ringtone can be built, it returns without playing.
                                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                if(notification==null){
                                    return;
                                }
                                // context is needed only here, to build the Ringtone.
                                Ringtone r = RingtoneManager.getRingtone(context, notification);
                                if(r==null){
                                    return;
                                }
                                r.play();
                            }
                        }
                    }
                }
            }
        }
    }

}
