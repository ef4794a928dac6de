/*
 * Caches Video records in a local SQLite table named article, with one database file per key,
 * through ArticleDbHelper. insertArticle appends a row. queryArticles reads back one page, chosen
 * by the autoincrement _id. clearArticles deletes every row and resets the id sequence so ids
 * restart at 1. Every method opens the database and closes it before returning, so no connection
 * is kept between calls. Paging by _id relies on ids running 1, 2, 3 without gaps, which holds
 * when rows are only appended after clearArticles.
 */
package com.drararel.app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drararel.v.net.bean.video_main.Video;

import java.util.ArrayList;
import java.util.List;

public class ArticleDao {
    private ArticleDbHelper helper;

    public ArticleDao(Context context, String key) {
        // The key becomes part of the file name: a key of "5" gives the database file
        // bs_article5.db.
        this.helper = new ArticleDbHelper(this, context, "bs_article" + key + ".db");
    }

    /**
     * With page 2 and pageSize 10, the selection is _id BETWEEN 21 AND 30 and the limit is 10.
     * Page 0 covers ids 1 through pageSize. orderBy sorts rows only within that page.
     */
    public List<Video> queryArticles(String orderBy, int pageSize, int page) {
        // the page of pageSize rows numbered page, selected by autoincrement id
        String selection = "_id BETWEEN " + ((page * pageSize) + 1) + " AND " + (pageSize * (page + 1));
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        String limit = "" + pageSize;
        // Passing null for the columns returns every column, so all the names read below are
        // present.
        Cursor query = writableDatabase.query("article", null, selection, null, null, null, orderBy, limit);
        List<Video> arrayList = new ArrayList();
        while (query.moveToNext()) {
            Video video = new Video();
            // The stored news_id becomes video.id. It is separate from the table's own _id used
            // for paging.
            video.id = query.getString(query.getColumnIndex("news_id"));
            video.title = query.getString(query.getColumnIndex("title"));
            video.thumbnail = query.getString(query.getColumnIndex("thumbnail"));
            video.author_name = query.getString(query.getColumnIndex("author_name"));
            video.platform = query.getString(query.getColumnIndex("platform"));
            video.duration = query.getString(query.getColumnIndex("duration"));
            video.type = query.getInt(query.getColumnIndex("type"));
            video.video_url = query.getString(query.getColumnIndex("video_url"));
            video.author_headimgurl = query.getString(query.getColumnIndex("author_headimgurl"));
            video.highprice = query.getInt(query.getColumnIndex("highprice"));
            video.price = query.getInt(query.getColumnIndex("price"));
            video.price_rmb = query.getString(query.getColumnIndex("price_rmb"));
            video.vid = query.getString(query.getColumnIndex("vid"));
            arrayList.add(video);
        }
        // The cursor is closed before the database, and the returned list is independent of both.
        query.close();
        writableDatabase.close();
        return arrayList;
    }

    /**
     * There is no duplicate check, so inserting the same video twice stores two rows under
     * consecutive ids.
     */
    public void insertArticle(Video video) {
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("news_id", video.id);
        contentValues.put("title", video.title);
        contentValues.put("thumbnail", video.thumbnail);
        contentValues.put("author_name", video.author_name);
        contentValues.put("duration", video.duration);
        contentValues.put("type", Integer.valueOf(video.type));
        contentValues.put("highprice", Integer.valueOf(video.highprice));
        contentValues.put("video_url", video.video_url);
        contentValues.put("platform", video.platform);
        contentValues.put("author_headimgurl", video.author_headimgurl);
        contentValues.put("vid", video.vid);
        contentValues.put("price", Integer.valueOf(video.price));
        contentValues.put("price_rmb", video.price_rmb);
        // The new row takes the next _id from the table's autoincrement counter, which
        // clearArticles resets.
        writableDatabase.insert("article", null, contentValues);
        writableDatabase.close();
    }

    public void clearArticles() {
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        // Deleting rows does not reset the AUTOINCREMENT counter, so the update on sqlite_sequence
        // below is still needed for paging to start at 1.
        writableDatabase.execSQL("delete from 'article'");
        writableDatabase.rawQuery("select * from sqlite_sequence", null).close();
        // reset the autoincrement counter so ids start at 1 again
        writableDatabase.execSQL("update sqlite_sequence set seq=0 where name='article'");
        writableDatabase.close();
    }
}
