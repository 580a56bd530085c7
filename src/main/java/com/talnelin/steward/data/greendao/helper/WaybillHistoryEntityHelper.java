/*
 * Keeps a history of waybills per employee code and flag. One method replaces earlier copies of an
 * entry, one reads the ten newest by TimeStamp, and one deletes every row for a code and flag. All
 * three run their queries on the greenDAO DAO given to the constructor, which is also passed to
 * the base helper.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.gen.WaybillHistoryEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class WaybillHistoryEntityHelper extends BaseDbHelper<WaybillHistoryEntity, Long>{

    private final static String logTag = WaybillHistoryEntityHelper.class.getSimpleName();

    /**
     * The DAO is kept here so these methods can call queryBuilder, delete and insertOrReplace
     * directly; it is the same instance passed to super.
     */
    private AbstractDao historyDao;

    public WaybillHistoryEntityHelper(AbstractDao dao) {
        super(dao);
        this.historyDao = dao;
    }

    /**
     *
     * 删除相同的运单，重新插入到表头
     * @param waybillHistoryEntity 运单entity
     */
    public void deleteOldAndSave(WaybillHistoryEntity waybillHistoryEntity) {
        // A null entity is ignored, so nothing is deleted or inserted.
        if (waybillHistoryEntity == null) {
            return;
        }
        QueryBuilder queryBuilder = historyDao.queryBuilder();

        // Rows must match on employee code, flag and waybill number together, so the same waybill
        // under another flag or another employee is kept. The descending order does not change
        // which rows are removed.
        List<WaybillHistoryEntity> entityList = queryBuilder.where(WaybillHistoryEntityDao.Properties.Emp_code.eq(waybillHistoryEntity.getEmp_code()),
                                                WaybillHistoryEntityDao.Properties.Flag.eq(waybillHistoryEntity.getFlag()),
                                                WaybillHistoryEntityDao.Properties.WaybillNo.eq(waybillHistoryEntity.getWaybillNo()))
                                            .orderDesc(WaybillHistoryEntityDao.Properties.TimeStamp)
                                            .build()
                                            .list();
        // Every earlier copy is deleted before the insert, so at most one row per employee, flag
        // and waybill remains. Where it appears in the newest-first list depends on the TimeStamp
        // the caller set.
        if (entityList != null && entityList.size() > 0) {
            for (int i = 0; i < entityList.size(); i++) {
                WaybillHistoryEntity entity = entityList.get(i);
                historyDao.delete(entity);
            }
        }
        //保存
        historyDao.insertOrReplace(waybillHistoryEntity);

    }

    /**
     *
     * 获取历史运单列表,只返回前10条
     * @param code 用户code
     * @param flag 标识
     */
    public List<WaybillHistoryEntity> getWaybillHistoryEntities(String code, int flag) {
        QueryBuilder queryBuilder = historyDao.queryBuilder();
        // Rows come back newest first by TimeStamp, capped at 10. With 25 stored rows for this
        // code and flag, only the 10 latest are returned; with none, the list is empty.
        List<WaybillHistoryEntity> entityList = queryBuilder.where(WaybillHistoryEntityDao.Properties.Emp_code.eq(code),
                            WaybillHistoryEntityDao.Properties.Flag.eq(flag))
                            .orderDesc(WaybillHistoryEntityDao.Properties.TimeStamp)
                            .limit(10)
                            .build()
                            .list();
		return entityList;
    }

    /**
     *
     * 删除该用户指定flag的所有历史运单
     * @param code 用户code
     * @param flag 标识
     */
    public void deleteAllWaybillHistory(String code, int flag) {
        QueryBuilder queryBuilder = historyDao.queryBuilder();
        List<WaybillHistoryEntity> entityList = queryBuilder.where(WaybillHistoryEntityDao.Properties.Emp_code.eq(code), WaybillHistoryEntityDao.Properties.Flag.eq(flag))
                .orderDesc(WaybillHistoryEntityDao.Properties.TimeStamp)
                .build()
                .list();
        // When no rows match, a message is logged and nothing is thrown, so callers cannot tell
        // this case from a real deletion.
        if (entityList != null) {
            if (entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    WaybillHistoryEntity entity = entityList.get(i);
                    historyDao.delete(entity);
                }
            } else {
                LogUtil.e(logTag, "查询记录不存在");
            }
        } else {
            LogUtil.e(logTag, "调用数据库出错啦！");
        }
    }
}
