/*
 * Creates and upgrades the article table for ArticleDao at schema version 4. A new database gets
 * the whole table from createSql. An older one gets only the columns it lacks, according to its
 * stored version.
 */
package com.drararel.app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class ArticleDbHelper extends SQLiteOpenHelper {
    final ArticleDao dao;
    /**
     * The column names must match those ArticleDao reads and writes; price, highprice and
     * price_rmb are also added by onUpgrade.
     */
    final String createSql = "create table article(_id INTEGER PRIMARY KEY AUTOINCREMENT,news_id VARCHAR(100),title VARCHAR(100),thumbnail VARCHAR(100),author_name VARCHAR(100),duration VARCHAR(100),video_url VARCHAR(100),author_headimgurl VARCHAR(100),vid VARCHAR(100),type INTEGER,highprice INTEGER,price INTEGER,price_rmb VARCHAR(100),platform VARCHAR(100))";
    private String dbName = "";

    public ArticleDbHelper(ArticleDao articleDao, Context context, String dbName) {
        // Version 4 is the current schema. SQLiteOpenHelper calls onCreate for a new file and
        // onUpgrade when the stored version is lower.
        super(context, dbName, null, 4);
        this.dao = articleDao;
        this.dbName = dbName;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        Log.e("创建数据库", "-->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        sQLiteDatabase.execSQL(this.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Each branch adds exactly the columns missing at that version. Version 1 lacks highprice,
        // price and price_rmb; version 2 lacks price and price_rmb; version 3 lacks price_rmb. For
        // example, upgrading from 2 to 4 runs only the middle branch and adds two columns.
        if (oldVersion == 1) {
            sQLiteDatabase.execSQL("alter table article add column highprice integer");
            sQLiteDatabase.execSQL("alter table article add column price integer");
            sQLiteDatabase.execSQL("alter table article add column price_rmb varchar(100)");
        } else if (oldVersion == 2) {
            sQLiteDatabase.execSQL("alter table article add column price integer");
            sQLiteDatabase.execSQL("alter table article add column price_rmb varchar(100)");
        } else if (oldVersion == 3) {
            sQLiteDatabase.execSQL("alter table article add column price_rmb varchar(100)");
        }
    }
}
