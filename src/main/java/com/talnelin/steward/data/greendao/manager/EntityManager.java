/*
 * Hands out one helper per table, each wrapping that table's DAO from the shared DaoManager
 * session. Every accessor is static. A DAO getter asks the session for its DAO on every call,
 * while a helper getter builds its helper on first use and returns the cached one afterwards. The
 * first call to any accessor makes DaoManager open the database. The instance returned by
 * getInstance carries no state of its own, since all fields are static.
 */
package com.talnelin.steward.data.greendao.manager;

import com.talnelin.steward.data.greendao.gen.AccountManageHistoryEntityDao;
import com.talnelin.steward.data.greendao.gen.MessageEntityDao;
import com.talnelin.steward.data.greendao.gen.SubscriberOpenEntityDao;
import com.talnelin.steward.data.greendao.gen.SubscriptionSettingsEntityDao;
import com.talnelin.steward.data.greendao.gen.WaybillHistoryEntityDao;
import com.talnelin.steward.data.greendao.helper.AccountManageHistoryEntityHelper;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriptionSettingsEntityHelper;
import com.talnelin.steward.data.greendao.helper.WaybillHistoryEntityHelper;

/**
 * 分表维护dao
 */


public class EntityManager {
    /**
     * Only getInstance reads or writes this field.
     */
    private static  EntityManager instance;
    /**
     * Each of the five helper fields starts null and is filled by its own getter the first time
     * that getter runs, using the DAO current at that moment.
     */
    private static AccountManageHistoryEntityHelper accountManageHistoryHelper;
    private static SubscriptionSettingsEntityHelper subscriptionSettingsHelper;
    private static SubscriberOpenEntityHelper subscriberOpenHelper;
    private static MessageEntityHelper messageHelper;
    private static WaybillHistoryEntityHelper waybillHistoryHelper;


    public static EntityManager getInstance() {
        if (instance==null) {
            // The null check is repeated inside the class lock so two concurrent first calls do
            // not both create an instance.
            synchronized (EntityManager.class) {
                if (instance==null) {
                    instance=new EntityManager();
                }
            }
        }
        return instance;
    }


    public static AccountManageHistoryEntityDao getAccountManageHistoryEntityDao(){
        return DaoManager.getInstance().getSession().getAccountManageHistoryEntityDao();
    }

    /**
     * Creation here takes no lock. The same check-then-create pattern repeats in the other four
     * helper getters.
     */
    public static AccountManageHistoryEntityHelper getAccountManageHistoryEntityHelper() {
        if (accountManageHistoryHelper==null){
            accountManageHistoryHelper=new AccountManageHistoryEntityHelper(getAccountManageHistoryEntityDao());
        }
        return accountManageHistoryHelper;
    }

    public static MessageEntityDao getMessageEntityDao(){
        return DaoManager.getInstance().getSession().getMessageEntityDao();
    }

    public static MessageEntityHelper getMessageEntityHelper() {
        if (messageHelper==null){
            messageHelper=new MessageEntityHelper(getMessageEntityDao());
        }
        return messageHelper;
    }

    public static SubscriberOpenEntityDao getSubscriberOpenEntityDao(){
        return DaoManager.getInstance().getSession().getSubscriberOpenEntityDao();
    }

    public static SubscriberOpenEntityHelper getSubscriberOpenEntityHelper(){
        if (subscriberOpenHelper==null){
            subscriberOpenHelper=new SubscriberOpenEntityHelper(getSubscriberOpenEntityDao());
        }
        return subscriberOpenHelper;
    }

    public static SubscriptionSettingsEntityDao getSubscriptionSettingsEntityDao(){
        return DaoManager.getInstance().getSession().getSubscriptionSettingsEntityDao();
    }

    public static SubscriptionSettingsEntityHelper getSubscriptionSettingsEntityHelper() {
        if (subscriptionSettingsHelper==null){
            subscriptionSettingsHelper=new SubscriptionSettingsEntityHelper(getSubscriptionSettingsEntityDao());
        }
        return subscriptionSettingsHelper;
    }

    public static WaybillHistoryEntityDao getWaybillHistoryEntityDao(){
        return DaoManager.getInstance().getSession().getWaybillHistoryEntityDao();
    }

    /**
     * The cached helper keeps the DAO it was built with. Later calls to getWaybillHistoryEntityDao
     * fetch the DAO from the session again but do not replace the helper's copy.
     */
    public static WaybillHistoryEntityHelper getWaybillHistoryEntityHelper(){
        if (waybillHistoryHelper==null){
            waybillHistoryHelper=new WaybillHistoryEntityHelper(getWaybillHistoryEntityDao());
        }
        return waybillHistoryHelper;
    }
}
