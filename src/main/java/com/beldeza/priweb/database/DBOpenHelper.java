/*
 * Creates the app's six SQLite tables when the database file is first created. SQLiteOpenHelper
 * calls onCreate once, inside a transaction, when no database exists yet; onUpgrade has no body,
 * so a higher version number changes no table. Columns without a declared type take SQLite's BLOB
 * affinity and keep values as written. DataBaseOperate reads rows by column index, so the column
 * order in these statements is part of that contract.
 */
package com.beldeza.priweb.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper{

    /**
     * "integer primary key autoincrement" makes id an alias of the rowid and stops SQLite reusing
     * ids of deleted rows.
     */
    private final String CREATE_HOT = "create table hot (" +
            "id integer primary key autoincrement," +
            "icon," +
            "title," +
            "url)";
    private final String CREATE_COLLECT = "create table collect (" +
            "id integer primary key autoincrement," +
            "title," +
            "url)";
    private final String CREATE_HISTORY = "create table history (" +
            "id integer primary key autoincrement," +
            "date," +
            "title," +
            "url)";
    /**
     * The search column holds 1 or 0, written by addSearchItem and read back as a boolean.
     */
    private final String CREATE_SEARCH = "create table search (" +
            "id integer primary key autoincrement," +
            "url," +
            "search integer)";
    /**
     * Read back as 0 id, 1 name, 2 md5, 3 path, 4 date, 5 url, 6 type; inserting a column shifts
     * every index after it.
     */
    private final String CREATE_DOWNLOAD = "create table download (" +
            "id integer primary key autoincrement," +
            "name," +
            "md5," +
            "path," +
            "date," +
            "url," +
            "type)";
    /**
     * type is declared integer because getEncryptList filters rows on it.
     */
    private final String CREATE_ENCRYPT = "create table encrypt (" +
            "id integer primary key autoincrement," +
            "name," +
            "sourcePath," +
            "targetPath," +
            "type integer," +
            "date)";

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These run inside the transaction SQLiteOpenHelper opens for onCreate, so if one
        // statement fails no table is kept.
        db.execSQL(CREATE_HOT);
        db.execSQL(CREATE_COLLECT);
        db.execSQL(CREATE_HISTORY);
        db.execSQL(CREATE_SEARCH);
        db.execSQL(CREATE_DOWNLOAD);
        db.execSQL(CREATE_ENCRYPT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
