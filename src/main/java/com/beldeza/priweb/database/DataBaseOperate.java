/*
 * Static helpers that write, read and delete rows in the tables DBOpenHelper creates, plus media
 * tables made and dropped at runtime by name. Each method takes an open SQLiteDatabase from the
 * caller and neither opens nor closes it. Readers query every column and read it by index, so they
 * rely on the column order of each CREATE statement. Dates are stored as yyyy-MM-dd strings from
 * getNowTime, which getHistoryList groups on. Return values pass through from SQLiteDatabase: a
 * row id or -1 for inserts, an affected-row count for delete and update.
 */
package com.beldeza.priweb.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.beldeza.priweb.bean.CollectListBean;
import com.beldeza.priweb.bean.DownloadBean;
import com.beldeza.priweb.bean.EncryptInfoBean;
import com.beldeza.priweb.bean.HistoryListBean;
import com.beldeza.priweb.bean.SortItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DataBaseOperate {
    /**
     * 添加搜索子项
     */
    public static long addSearchItem(SQLiteDatabase sqLiteDatabase, String url, boolean status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("url", url);
        // Stored as 1 or 0; getSearchList maps any value above 0 back to true.
        contentValues.put("search", status ? 1 : 0);
        return sqLiteDatabase.insert("search", null, contentValues);
    }

    /**
     * 添加下载子项
     */
    public static long addDownloadItem(SQLiteDatabase sqLiteDatabase, String name, String md5, String path,
                                       String url, String type) {
        // A second download of the same url deletes every earlier row for it before inserting, so
        // the list shows it once, under a new id and date.
        if (checkItemExist(sqLiteDatabase, "download", "url", url)) {
            removeItem(sqLiteDatabase, "download", "url", url);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("md5", md5);
        contentValues.put("path", path);
        contentValues.put("date", getNowTime());
        contentValues.put("url", url);
        contentValues.put("type", type);

        return sqLiteDatabase.insert("download", null, contentValues);
    }

    /**
     * 添加历史记录子项
     */
    public static long addHistoryItem(SQLiteDatabase sqLiteDatabase, String title, String url) {
        // No duplicate check here, so visiting one url twice adds two history rows.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("url", url);
        contentValues.put("date", getNowTime());

        return sqLiteDatabase.insert("history", null, contentValues);
    }

    /**
     * 添加收藏夹子项
     */
    public static long addCollectItem(SQLiteDatabase sqLiteDatabase, String title, String url) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("url", url);

        return sqLiteDatabase.insert("collect", null, contentValues);
    }

    /**
     * 添加热点子项
     */
    public static long addHotItem(SQLiteDatabase sqLiteDatabase, String title, String url, String icon) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("url", url);
        contentValues.put("icon", icon);

        return sqLiteDatabase.insert("hot", null, contentValues);
    }

    /**
     * 添加中转页子项
     */
    public static long addEncryptItem(SQLiteDatabase sqLiteDatabase, String title, String sourcePath, String targetPath, int type) {
        ContentValues contentValues = new ContentValues();
        // The title goes into the name column, which getEncryptList returns as index 1.
        contentValues.put("name", title);
        contentValues.put("sourcePath", sourcePath);
        contentValues.put("targetPath", targetPath);
        contentValues.put("type", type);
        contentValues.put("date", getNowTime());

        return sqLiteDatabase.insert("encrypt", null, contentValues);
    }

    /**
     * 创建表
     */
    public static boolean createTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        // Table names cannot be bound as ? arguments, so the name is spliced into the SQL text;
        // every table made here gets the same eight columns.
        String sql = "create table " + tableName + " (" +
                "id integer primary key autoincrement," +
                "mediaId," +
                "title," +
                "path," +
                "toPath," +
                "pic," +
                "size integer," +
                "type integer)";

        try {
            sqLiteDatabase.execSQL(sql);
            return true;
        } catch (Exception e) {
            Log.e("createTable", e.toString());
            return false;
        }
    }

    /**
     * 删除表
     */
    public static boolean deleteTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        // No "if exists" clause, so dropping a missing table fails and returns false.
        String sql = "drop table " + tableName;

        try {
            sqLiteDatabase.execSQL(sql);
            return true;
        } catch (Exception e) {
            Log.e("deleteTable", e.toString());
            return false;
        }
    }

    /**
     * 删除子项
     */
    public static long deleteItem(SQLiteDatabase sqLiteDatabase, String tableName, int id) {
        // Returns how many rows matched the id, 0 if none.
        return sqLiteDatabase.delete(tableName, "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * 清空表
     */
    public static long clearItem(SQLiteDatabase sqLiteDatabase, String tableName) {
        // A null where clause deletes every row; the AUTOINCREMENT counter is not reset, so later
        // ids continue past the old highest.
        return sqLiteDatabase.delete(tableName, null, null);
    }

    /**
     * 删除独特子项
     */
    private static long removeItem(SQLiteDatabase sqLiteDatabase, String tableName, String parameter, String data) {
        // The column name is spliced in and the value is bound, so every row whose column equals
        // data is deleted, not just the first.
        return sqLiteDatabase.delete(tableName, parameter + "=?", new String[]{data});
    }

    /**
     * 取搜索表
     */
    public static ArrayList<SortItemBean> getSearchList(SQLiteDatabase sqLiteDatabase) {
        ArrayList<SortItemBean> searchList = new ArrayList<>();

        Cursor cursor = sqLiteDatabase.query("search",
                null,
                null,
                null,
                null,
                null,
                null);

        while (cursor.moveToNext()) {
            // Search columns: 0 id, 1 url, 2 search flag.
            SortItemBean sortItemBean = new SortItemBean(cursor.getInt(0),
                    cursor.getString(1));
            sortItemBean.setItemSelect(cursor.getInt(2) > 0);
            searchList.add(sortItemBean);
        }

        cursor.close();

        return searchList;
    }

    /**
     * 取下载表
     */
    public static ArrayList<DownloadBean> getDownloadList(SQLiteDatabase sqLiteDatabase) {
        ArrayList<DownloadBean> downloadList = new ArrayList<>();

        Cursor cursor = sqLiteDatabase.query("download",
                null,
                null,
                null,
                null,
                null,
                null);

        while (cursor.moveToNext()) {
            DownloadBean downloadBean = new DownloadBean();
            downloadBean.tagId = cursor.getInt(0);
            downloadBean.name = cursor.getString(1);
            // Indices follow the download table order; md5 at index 2 is not read back.
            downloadBean.url = cursor.getString(5);
            downloadBean.date = cursor.getString(4);
            downloadBean.path = cursor.getString(3);
            downloadBean.type = cursor.getString(6);
            downloadList.add(downloadBean);
        }

        cursor.close();

        return downloadList;
    }

    /**
     * 取中转表
     */
    public static ArrayList<EncryptInfoBean> getEncryptList(SQLiteDatabase sqLiteDatabase, int type) {
        ArrayList<EncryptInfoBean> encryptInfoBeans = new ArrayList<>();

        Cursor cursor = sqLiteDatabase.query("encrypt",
                null,
                "type=?",
                new String[]{String.valueOf(type)},
                null,
                null,
                null);

        while (cursor.moveToNext()) {
            // Columns: 0 id, 4 type, 1 name, 2 sourcePath, 3 targetPath, 5 date.
            encryptInfoBeans.add(new EncryptInfoBean(cursor.getInt(0), cursor.getInt(4),
                    cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(5)));
        }

        cursor.close();

        return encryptInfoBeans;
    }

    /**
     * 取历史表
     */
    public static ArrayList<HistoryListBean> getHistoryList(SQLiteDatabase sqLiteDatabase) {
        ArrayList<HistoryListBean> historyList = new ArrayList<>();
        Set<String> headerDates = new HashSet<>();
        // "id DESC" returns the newest visits first, so each date's header lands above its newest
        // entry.
        Cursor cursor = sqLiteDatabase.query("history",
                null,
                null,
                null,
                null,
                null,
                "id DESC");
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            // History columns: 0 id, 1 date, 2 title, 3 url.
            String date = cursor.getString(1);
            String title = cursor.getString(2);
            String url = cursor.getString(3);

            // one header row per distinct date
            if (!headerDates.contains(date)) {
                headerDates.add(date);
                // A header has type 0 and shares the id of the entry it precedes; e.g. ids 5 and 4
                // on one day and 3 the day before give header(5), 5, 4, header(3), 3.
                historyList.add(new HistoryListBean(id, 0, date));
            }

            // Entries have type 1.
            historyList.add(new HistoryListBean(id, 1, title, url));
        }

        cursor.close();

        return historyList;
    }

    /**
     * 取收藏表
     */
    public static ArrayList<CollectListBean> getCollectList(SQLiteDatabase sqLiteDatabase) {
        ArrayList<CollectListBean> collectList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query("collect",
                null,
                null,
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            // Collect columns: 0 id, 1 title, 2 url; every row is built with the flag true.
            CollectListBean collectListBean = new CollectListBean(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    true);
            collectList.add(collectListBean);
        }

        cursor.close();

        return collectList;
    }

    /**
     * 取热点表
     */
    public static ArrayList<CollectListBean> getHotList(SQLiteDatabase sqLiteDatabase) {
        ArrayList<CollectListBean> hotList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query("hot",
                null,
                null,
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            // Hot columns are 0 id, 1 icon, 2 title, 3 url, passed in as id, 0, title, url, icon
            // and the flag false.
            CollectListBean collectListBean = new CollectListBean(
                    cursor.getInt(0),
                    0,
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(1),
                    false);
            hotList.add(collectListBean);
        }

        cursor.close();

        return hotList;
    }

    /**
     * 更新收藏某一项目
     */
    public static long updateCollectItem(SQLiteDatabase sqLiteDatabase, int id, String title, String url) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("url", url);
        // Returns the number of rows changed, 0 when the id does not exist.
        return sqLiteDatabase.update("collect", contentValues, "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * 检查某一子项是否存在
     */
    private static boolean checkItemExist(SQLiteDatabase sqLiteDatabase, String tableName, String parameter, String data) {
        Cursor cursor = sqLiteDatabase.query(tableName,
                null,
                parameter + "=?",
                new String[]{data},
                null,
                null,
                null);

        // Any number of matches, one or more, counts as existing.
        int count = cursor.getCount();
        cursor.close();

        return count > 0;
    }

    /**
     * 取当前时间
     */
    private static String getNowTime() {
        //设置显示格式
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        // A new formatter per call is never shared between threads, which matters because
        // SimpleDateFormat is not thread-safe; the date uses the default time zone, so every visit
        // on one local day gets the same string.
        Date now = new Date();
        return myFmt.format(now);
    }
}
