/*
 * Opens the app database once and shares it. A lazily created singleton holds the writable SQLite
 * database, the greenDAO DaoMaster built on it and one DaoSession made from that master. Callers
 * reach the table DAOs through this session.
 */
package com.talnelin.steward.data.greendao.manager;

import android.database.sqlite.SQLiteDatabase;

import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.db.MedOpenHelper;
import com.talnelin.steward.data.greendao.gen.DaoMaster;
import com.talnelin.steward.data.greendao.gen.DaoSession;

public class DaoManager {
    private static DaoManager instance = null;

    public static DaoManager getInstance() {
        // The null check is repeated inside the class lock so two threads arriving together do not
        // both construct the manager.
        if (instance == null){
            synchronized (DaoManager.class){
                if(instance == null){
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public DaoMaster getMaster() {
        return master;
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * Returns the same session object as getSession.
     */
    public DaoSession getDaoSession() {
        return session;
    }

    private SQLiteDatabase database;

    private DaoMaster master;

    private DaoSession session;

    public SQLiteDatabase getDb() {
        return database;
    }

    private DaoManager(){
        // The database is opened during the first getInstance call, so that call does the disk
        // work; the master must exist before it can create the session.
        this.database = (new MedOpenHelper(App.getContext(), "cloud.service.db", null)).getWritableDatabase();
        this.master = new DaoMaster(database);
        this.session = master.newSession();
    }
}
