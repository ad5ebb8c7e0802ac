/*
 * Shared SQLite helper for the app database, built lazily with the name and version from
 * DBConstant. The first time the database is opened and no file exists, onCreate builds one table
 * per entry in DBConstant.DB_CLASSES through TableHelper.
 */
package com.jalrilio.duanju.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrilio.duanju.app.AppApplication;

public class DBHelper extends SQLiteOpenHelper {

    private static volatile DBHelper instance;

    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    // Uses the application context so the single instance holds no shorter-lived
                    // context.
                    instance = new DBHelper(AppApplication.appContext);
                }
            }
        }
        return instance;
    }

    private DBHelper(Context context) {
        this(context, DBConstant.DB_NAME, null,
                DBConstant.DB_VERSION);
    }

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TableHelper.createTablesByClasses(db, DBConstant.DB_CLASSES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

}
