/*
 * Stores each employee's subscription settings as one row holding a JSON string. updateSettings
 * reads the current user's row and parses it into a SubscriptionSettingsWrapper with JsonUtil. It
 * sets the flag of every item and child whose code matches, serializes the result and replaces the
 * stored row through deleteOldAndSave. deleteOldAndSave removes all rows for that emp_code before
 * saving. Nothing is written when no user is logged in.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.gen.SubscriptionSettingsEntityDao;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 小管家订阅设置
 */

public class SubscriptionSettingsEntityHelper extends BaseDbHelper<SubscriptionSettingsEntity, Long> {

    private static final String logTag = SubscriptionSettingsEntityHelper.class.getSimpleName();

    private AbstractDao dao;
    public SubscriptionSettingsEntityHelper(AbstractDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * 删除旧记录并存入新纪录
     */
    public void deleteOldAndSave(SubscriptionSettingsEntity SubscriptionSettingsEntity){
        if(SubscriptionSettingsEntity==null){
            return;
        }
        QueryBuilder<SubscriptionSettingsEntity> qb = dao.queryBuilder();
        // All rows for this emp_code are removed, so at most one row per employee remains after
        // the save.
        List<SubscriptionSettingsEntity> SubscriptionSettingsEntityList = qb.where(SubscriptionSettingsEntityDao.Properties.Emp_code.eq(SubscriptionSettingsEntity.getEmp_code())).build().list();
        if(SubscriptionSettingsEntityList!=null&&SubscriptionSettingsEntityList.size()>0){
            for(int i=0;i<SubscriptionSettingsEntityList.size();i++){
                SubscriptionSettingsEntity list = SubscriptionSettingsEntityList.get(i);
                dao.delete(list);
            }
        }
        // The entity built by updateSettings has no id, so save inserts it as a new row.
        dao.save(SubscriptionSettingsEntity);
    }

    /**
     * 获取订阅设置
     */
    public SubscriptionSettingsEntity getSubscriptionSettingsEntity(String emp_code){
        // If several rows share emp_code, the first one returned is used; none gives null.
        List<SubscriptionSettingsEntity> subscriptionSettingsEntityList = dao.queryBuilder().where(SubscriptionSettingsEntityDao.Properties.Emp_code.eq(emp_code)).build().list();
        if(subscriptionSettingsEntityList!=null&&subscriptionSettingsEntityList.size()>0){
            return subscriptionSettingsEntityList.get(0);
        }
        return null;
    }

    /**
     * 更新
     */
    public void updateSettings(String code,boolean flag){
        UserInfo userInfo = App.getUserInfo();
        if(userInfo != null){
            SubscriptionSettingsEntity subscriptionSettingsEntity = getSubscriptionSettingsEntity(userInfo.getEmployee_code());
            if(subscriptionSettingsEntity != null){
                SubscriptionSettingsWrapper subscriptionSettingsWrapper = JsonUtil.fromJson(subscriptionSettingsEntity.getSettingsString(),SubscriptionSettingsWrapper.class);
                if(subscriptionSettingsWrapper!=null){
                    List<SubscriptionSettingsItem> subscriptionSettingsItems = subscriptionSettingsWrapper.getItems();
                    // Both top-level items and their children are checked, so a matching code is
                    // updated at either level. A child is checked even when its parent does not
                    // match.
                    for(SubscriptionSettingsItem item:subscriptionSettingsItems){
                        if(item!=null){
                            if(item.getCode().equals(code)){
                                item.setFlag(flag);
                            }
                            List<SubscriptionSettingsItem> children = item.getChildren();
                            if(children!=null){
                                for(SubscriptionSettingsItem child:children){
                                    if(child!=null&&child.getCode().equals(code)){
                                        child.setFlag(flag);
                                    }
                                }
                            }
                        }
                    }
                }
                // A fresh entity carrying only emp_code and the re-serialized JSON replaces the
                // loaded one. The old row, id included, is dropped and a new row is saved.
                subscriptionSettingsEntity = new SubscriptionSettingsEntity();
                subscriptionSettingsEntity.setEmp_code(userInfo.getEmployee_code());
                subscriptionSettingsEntity.setSettingsString(JsonUtil.toJson(subscriptionSettingsWrapper));
            }
            // 没有已存设置时传入null，deleteOldAndSave直接返回
            deleteOldAndSave(subscriptionSettingsEntity);
        }
    }
}
