/*
 * Manages the contact list (SubscriberOpenEntity rows) in greenDAO. Reads of the list and of the
 * unread total are scoped to the logged-in user's employee code from App.getUserInfo(); without
 * one they return an empty list or 0. Updates find a contact by sub_id and change the first
 * matching row, and updateSubscriberOpenEntity inserts when none exists. Inserts and state changes
 * are posted on the default EventBus as a SubscriberEvent.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.gen.SubscriberOpenEntityDao;
import com.talnelin.steward.entity.event.SubscriberEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

/**
 * 联系人
 */

public class SubscriberOpenEntityHelper extends BaseDbHelper<SubscriberOpenEntity, Long> {

    /**
     * Same DAO handed to BaseDbHelper, used directly for queries, updates, inserts and deletes.
     */
    private AbstractDao dao;
    public SubscriberOpenEntityHelper(AbstractDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * 获取所有联系人
     */
    public List<SubscriberOpenEntity> getSubscriberOpenEntitys(){
        // Without a logged-in user with a valid employee code, this empty list is returned and no
        // query runs.
        List<SubscriberOpenEntity> openEntities = new ArrayList<>();
        UserInfo userInfo = App.getUserInfo();
        if(userInfo!=null&&StringUtil.isStringValid(userInfo.getEmployee_code())) {
            openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Employee_code.eq(userInfo.getEmployee_code())).build().list();
        }
        return openEntities;
    }

    /**
     * 根据昵称模糊查询联系人
     */
    public List<SubscriberOpenEntity> getSubscriberOpenEntitys(String nickName){
        List<SubscriberOpenEntity> openEntities = new ArrayList<>();
        UserInfo userInfo = App.getUserInfo();
        if(userInfo!=null&&StringUtil.isStringValid(userInfo.getEmployee_code())) {
            // Substring match on Nickname within the current employee's contacts: "Li" becomes the
            // pattern "%Li%".
            openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Employee_code.eq(userInfo.getEmployee_code()),SubscriberOpenEntityDao.Properties.Nickname.like("%"+nickName+"%")).build().list();
        }
        return openEntities;
    }

    /**
     * 获取未读消息数量
     */
    public int getMessageNum(){
        List<SubscriberOpenEntity> openEntities = new ArrayList<>();
        UserInfo userInfo = App.getUserInfo();
        // Sum of getNum() over the current employee's contacts; for example, three contacts with
        // 2, 0 and 5 unread give 7.
        int num=0;
        if(userInfo!=null&&StringUtil.isStringValid(userInfo.getEmployee_code())) {
            openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Employee_code.eq(userInfo.getEmployee_code())).build().list();
        }else{
            return num;
        }

        if(openEntities!=null&&openEntities.size()>0){
            for(int i=0;i<openEntities.size();i++){
                num+=(openEntities.get(i)).getNum();
            }
        }

        return num;
    }

    /**
     * 更新聊天内容
     */
    public void updateMsgNum(long sub_id,int num,String msg){
        List<SubscriberOpenEntity> openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Sub_id.eq(sub_id)).build().list();
        if(openEntities!=null){
            if(openEntities.size()>0) {
                SubscriberOpenEntity openEntity = openEntities.get(0);
                // Overwrites the unread count and latest message text on the first row with this
                // sub_id; no event is posted here.
                openEntity.setNum(num);
                openEntity.setMessage(msg);
                dao.update(openEntity);
            }else{
                LogUtil.e(">>>>>>>>>>>>>>>>>>>","客户不存在");
            }
        }else{
            LogUtil.e(">>>>>>>>>>>>>>>>>>>","调用数据库出错啦！");
        }
    }

    /**
     * 更新SubscriberOpenEntity
     */
    public void updateSubscriberOpenEntity(SubscriberOpenEntity subscriberOpenEntity){
        // getSub_id() is read from the argument, so a null argument throws before any query.
        List<SubscriberOpenEntity> openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Sub_id.eq(subscriberOpenEntity.getSub_id())).build().list();
        if(openEntities!=null){
            if(openEntities.size()>0) {
                SubscriberOpenEntity openEntity = openEntities.get(0);
                // Only these six fields are copied onto the stored row; others, such as the unread
                // count and message text, keep their stored values.
                openEntity.setSrv_ssn_id(subscriberOpenEntity.getSrv_ssn_id());
                openEntity.setSub_id(subscriberOpenEntity.getSub_id());
                openEntity.setPlatform(subscriberOpenEntity.getPlatform());
                openEntity.setPlatform_name(subscriberOpenEntity.getPlatform_name());
                openEntity.setNickname(subscriberOpenEntity.getNickname());
                openEntity.setState(subscriberOpenEntity.getState());
                dao.update(openEntity);
            }else{
                // A new contact is inserted as given and then announced with a SubscriberEvent;
                // the update branch above posts no event.
                dao.insert(subscriberOpenEntity);
                SubscriberEvent subscriberEvent = new SubscriberEvent(subscriberOpenEntity);
                EventBus.getDefault().post(subscriberEvent);
            }
        }else{
            LogUtil.e(">>>>>>>>>>>>>>>>>>>","调用数据库出错啦！");
        }

    }

    /**
     * 更新状态
     */
    public void updateState(long sub_id,int state){
        List<SubscriberOpenEntity> openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Sub_id.eq(sub_id)).build().list();
        if(openEntities!=null){
            if(openEntities.size()>0) {
                SubscriberOpenEntity openEntity = openEntities.get(0);
                openEntity.setState(state);
                dao.update(openEntity);
                // The event carries the updated row, so listeners receive the new state.
                SubscriberEvent subscriberEvent = new SubscriberEvent(openEntity);
                EventBus.getDefault().post(subscriberEvent);
            }else{
                LogUtil.e(">>>>>>>>>>>>>>>>>>>","客户不存在");
            }
        }else{
            LogUtil.e(">>>>>>>>>>>>>>>>>>>","调用数据库出错啦！");
        }
    }

    /**
     * 根据sub_id查询
     */
    public SubscriberOpenEntity getSubscriberOpenEntity(long sub_id){
        SubscriberOpenEntity openEntity = null;
        // Returns the first row with this sub_id, or null when none exists.
        List<SubscriberOpenEntity> openEntities = dao.queryBuilder().where(SubscriberOpenEntityDao.Properties.Sub_id.eq(sub_id)).build().list();
        if(openEntities!=null){
            if(openEntities.size()>0) {
                openEntity = openEntities.get(0);
            }else{
                LogUtil.e(">>>>>>>>>>>>>>>>>>>","客户不存在");
            }
        }else{
            LogUtil.e(">>>>>>>>>>>>>>>>>>>","调用数据库出错啦！");
        }
        return openEntity;
    }

    /**
     * 删除联系人
     */
    public void delSubscriber(SubscriberOpenEntity subscriberOpenEntity){
        // Deletes by the row's primary key from getId(), not by sub_id.
        dao.deleteByKey(subscriberOpenEntity.getId());
    }

}
