/*
 * Forwards save, batch save, update and delete-all calls to one greenDAO DAO that is given at
 * construction.
 */
package com.talnelin.steward.data.greendao.helper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 数据库表通用操作，子类按表加查询
 */
public class BaseDbHelper<T, K> {

    private AbstractDao<T, K> mDao;

    /**
     * Takes a raw AbstractDao, so the compiler does not check the DAO's entity and key types
     * against T and K.
     */
    public BaseDbHelper(AbstractDao dao) {
        this.mDao = dao;
    }

    /**
     * 无主键插入，有主键更新
     */
    public void save(T item) {
        mDao.save(item);
    }

    public void save(List<T> items) {
        // saveInTx writes the whole list in one transaction instead of one commit per row.
        mDao.saveInTx(items);
    }

    public void update(T item) {
        mDao.update(item);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }
}
