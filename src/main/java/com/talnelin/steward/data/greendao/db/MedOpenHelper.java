/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and replaces only its upgrade step.
 */
package com.talnelin.steward.data.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talnelin.steward.data.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级：只补建缺少的表，已存的聊天记录和历史不删
 */
public class MedOpenHelper extends DaoMaster.OpenHelper {

    public MedOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The true flag makes greenDAO emit CREATE TABLE IF NOT EXISTS. Both version numbers are
        // ignored, so every upgrade, for example from 3 to 5, runs this same step and never alters
        // columns of tables that already exist.
        DaoMaster.createAllTables(db, true);
    }
}
