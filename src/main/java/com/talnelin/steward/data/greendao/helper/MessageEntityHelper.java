/*
 * Reads and deletes chat message rows in greenDAO, grouped by a conversation id (sub_id) and
 * ordered by Message_id ascending. Messages can be fetched whole, 15 per page, or reduced to their
 * picture URLs, and a single message is found by temp_id.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.gen.MessageEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 对话内容
 */

public class MessageEntityHelper extends BaseDbHelper<MessageEntity, Long> {
    private AbstractDao dao;
    public MessageEntityHelper(AbstractDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * 删除对话记录
     */
    public void delMessage(long sub_id){
        QueryBuilder<MessageEntity> qb = dao.queryBuilder();
        // Deletes each message of the conversation separately; a conversation with no messages
        // only logs.
        List<MessageEntity> messageEntityList = qb.where(MessageEntityDao.Properties.Sub_id.eq(sub_id)).build().list();
        if(messageEntityList!=null){
            if(messageEntityList.size()>0) {
                for (int i = 0; i < messageEntityList.size(); i++) {
                    MessageEntity contactPeopleEntity = messageEntityList.get(i);
                    dao.delete(contactPeopleEntity);
                }
            }else{
                LogUtil.e("MessageEntityHelper","对话记录不存在");
            }
        }else{
            LogUtil.e("MessageEntityHelper","调用数据库出错啦！");
        }
    }

    /**
     * 获取MessageEntity
     */
    public MessageEntity getMessageEntity(String temp_id){
        MessageEntity messageEntity = null;
        // If several rows share temp_id, the first row the query returns is used; no match returns
        // null.
        List<MessageEntity> messageEntityList = dao.queryBuilder().where(MessageEntityDao.Properties.Temp_id.eq(temp_id)).build().list();
        if(messageEntityList!=null){
            if(messageEntityList.size()>0) {
                messageEntity = messageEntityList.get(0);

            }else{
                LogUtil.e("MessageEntityHelper","该消息不存在");
            }
        }else{
            LogUtil.e("MessageEntityHelper","调用数据库出错啦！");
        }

        return messageEntity;
    }

    /**
     *获取所有对话消息 根据对话id
     */
    public List<MessageEntity> getMessageEntitys(long Sub_id){
        return dao.queryBuilder().where(MessageEntityDao.Properties.Sub_id.eq(Sub_id)).orderAsc(MessageEntityDao.Properties.Message_id).build().list();
    }

    /**
     * 获取该对话下的所有图片链接
     */
    public List<String> getPicUrls(long Sub_id){
        // Starts empty so a conversation without pictures returns an empty list; only a null query
        // result returns null.
        List<String> picUrls=new ArrayList<>();
        List<MessageEntity> msgEntitys = dao.queryBuilder().where(MessageEntityDao.Properties.Sub_id.eq(Sub_id)).orderAsc(MessageEntityDao.Properties.Message_id).build().list();
        if(msgEntitys!=null){
            if(msgEntitys.size()>0) {
                for (int i=0;i<msgEntitys.size();i++){
                    // Keeps only URLs that StringUtil.isStringValid accepts, in the same
                    // Message_id order that getMessageEntitys uses.
                    if(StringUtil.isStringValid(msgEntitys.get(i).getPic_url())){
                        picUrls.add(msgEntitys.get(i).getPic_url());
                    }
                }
            }
        }else{
            return null;
        }
        return picUrls;
    }

    /**
     *获取部分对话消息
     */
    public List<MessageEntity> getMessageEntitys(long Sub_id,int page){
        // Pages start at 0 with 15 rows each: page 2 skips 2*15 = 30 rows and returns rows 30 to
        // 44, or fewer at the end.
        return dao.queryBuilder().where(MessageEntityDao.Properties.Sub_id.eq(Sub_id)).orderAsc(MessageEntityDao.Properties.Message_id).offset(page*15).limit(15).build().list();
    }

}
