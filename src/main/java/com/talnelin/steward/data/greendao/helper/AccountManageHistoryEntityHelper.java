/*
 * Stores account history rows per employee in greenDAO. deleteOldAndSave keeps at most one row per
 * employee code and code name by deleting matches before writing the new one.
 * getAccountHistoryEntities reads an employee's rows newest first, and deleteAllAccountHistory
 * clears them. Every method goes through the same raw dao that is also passed to the base helper.
 */
package com.talnelin.steward.data.greendao.helper;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;
import com.talnelin.steward.data.greendao.gen.AccountManageHistoryEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 账号管理
 */

public class AccountManageHistoryEntityHelper extends BaseDbHelper<AccountManageHistoryEntity, Long>{

    private static final String logTag = AccountManageHistoryEntityHelper.class.getSimpleName();

    /**
     * Same DAO handed to BaseDbHelper, kept here as a raw AbstractDao so its query builder and
     * delete calls can be used directly.
     */
    private AbstractDao dao;
    public AccountManageHistoryEntityHelper(AbstractDao dao) {
        super(dao);
        this.dao = dao;
    }

    /**
     * 删除所有登录历史
     */
    public void deleteAllAccountHistory(String emp_code){
        QueryBuilder<AccountManageHistoryEntity> qb = dao.queryBuilder();
        // Rows are fetched and then deleted one at a time. The descending TimeStamp order does not
        // change which rows go, since every row for emp_code is removed.
        List<AccountManageHistoryEntity> contactPeopleEntityList = qb.where(AccountManageHistoryEntityDao.Properties.Emp_code.eq(emp_code)).orderDesc(AccountManageHistoryEntityDao.Properties.TimeStamp).build().list();
        if(contactPeopleEntityList!=null){
            if(contactPeopleEntityList.size()>0) {
                for (int i = 0; i < contactPeopleEntityList.size(); i++) {
                    AccountManageHistoryEntity contactPeopleEntity = contactPeopleEntityList.get(i);
                    dao.delete(contactPeopleEntity);
                }
            }else{
                LogUtil.e(logTag,"查询记录不存在");
            }
        }else{
            LogUtil.e(logTag,"调用数据库出错啦！");
        }
    }

    /**
     * 删除旧记录并存入新纪录
     */
    public void deleteOldAndSave(AccountManageHistoryEntity accountManageHistoryEntity){
        if(accountManageHistoryEntity==null){
            return;
        }
        QueryBuilder<AccountManageHistoryEntity> qb = dao.queryBuilder();
        // A row matches only if both emp_code and code_name are equal, so an entry for the same
        // employee under another code name stays.
        List<AccountManageHistoryEntity> accountManageHistoryEntityList = qb.where(AccountManageHistoryEntityDao.Properties.Emp_code.eq(accountManageHistoryEntity.getEmp_code()),
                AccountManageHistoryEntityDao.Properties.Code_name.eq(accountManageHistoryEntity.getCode_name())).orderDesc(AccountManageHistoryEntityDao.Properties.TimeStamp).build().list();
        if(accountManageHistoryEntityList!=null&&accountManageHistoryEntityList.size()>0){
            for(int i=0;i<accountManageHistoryEntityList.size();i++){
                AccountManageHistoryEntity list = accountManageHistoryEntityList.get(i);
                dao.delete(list);
            }
        }
        // insertOrReplace inserts when the entity has no key and writes the row back under its key when it has one.
        dao.insertOrReplace(accountManageHistoryEntity);
    }

    /**
     * 获取登录历史
     */
    public List<AccountManageHistoryEntity> getAccountHistoryEntities(String user_code){
        // Rows come newest first by TimeStamp, capped at 10000. An unknown user_code yields an
        // empty list.
        return dao.queryBuilder().where(AccountManageHistoryEntityDao.Properties.Emp_code.eq(user_code)).orderDesc(AccountManageHistoryEntityDao.Properties.TimeStamp).limit(10000).build().list();
    }
}
