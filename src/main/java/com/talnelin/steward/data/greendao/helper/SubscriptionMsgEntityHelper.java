/*
 * Keeps subscription messages in greenDAO as a single-row store: deleteOldAndSave clears the whole
 * table and then saves the given entity.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 订阅消息
 */

public class SubscriptionMsgEntityHelper extends BaseDbHelper<SubscriptionMsgEntity, Long> {

    private static final String logTag = SubscriptionMsgEntityHelper.class.getSimpleName();

    private AbstractDao dao;
    public SubscriptionMsgEntityHelper(AbstractDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * 删除旧记录并存入新纪录
     */
    public void deleteOldAndSave(SubscriptionMsgEntity SubscriptionMsgEntity){
        if(SubscriptionMsgEntity==null){
            return;
        }
        QueryBuilder<SubscriptionMsgEntity> qb = dao.queryBuilder();
        // The query has no condition, so every stored SubscriptionMsgEntity is deleted, whatever
        // its contents.
        List<SubscriptionMsgEntity> SubscriptionMsgEntityList = qb.build().list();
        if(SubscriptionMsgEntityList!=null&&SubscriptionMsgEntityList.size()>0){
            for(int i=0;i<SubscriptionMsgEntityList.size();i++){
                SubscriptionMsgEntity list = SubscriptionMsgEntityList.get(i);
                dao.delete(list);
            }
        }
        // greenDAO save inserts when the entity has no key and updates the row when it has one. A
        // null argument returns earlier without touching the table.
        dao.save(SubscriptionMsgEntity);
    }

    /**
     * 获取订阅消息
     */
    public SubscriptionMsgEntity getSubscriptionMsgEntity(int storeType){
        return null;
    }
}
