/*
 * Stores and reads watch-history rows in the look_history table through the SQLiteDatabase
 * obtained from DBHelper.getInstance(). One shared instance is reached through getInstance(), and
 * most methods are synchronized on it. insertHistory calls deleteHistory and queryHistory while
 * already holding that lock, which Java's reentrant monitors allow. Reads return rows newest first
 * by update_time, and insertHistory relies on that order to drop the oldest row once 50 are
 * stored. Each read maps every column onto a LookHistoryEntry through its setters, and inserts map
 * the getters back into ContentValues.
 */
package com.jalrilio.duanju.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrilio.duanju.database.table.LookHistoryEntry;

import java.util.ArrayList;

public class LookHistoryDao {
    /**
     * Volatile so that a thread which sees a non-null value also sees the fully constructed object
     * in the double-checked lock below.
     */
    private static volatile LookHistoryDao instance;

    private LookHistoryDao() {
    }

    /**
     * Lazily creates the shared instance on the first call; later calls skip the lock because
     * instance is already non-null.
     */
    public static LookHistoryDao getInstance() {
        if (instance == null) {
            synchronized (LookHistoryDao.class) {
                // Checked again under the class lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new LookHistoryDao();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes every row of look_history, since the empty where clause matches all rows.
     */
    public void clearHistory() {
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("look_history", "", new String[]{});
    }
    /**
     * Removes the row whose id equals the entry's id; an id that is not stored deletes nothing.
     */
    public synchronized void deleteHistory(LookHistoryEntry ins) {
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("look_history", "id='" + ins.getId() + "'", new String[]{});
    }

    /**
     * Same deletion as deleteHistory, but it takes the id directly, so callers need no entry
     * object.
     */
    public synchronized void deleteHistoryById(int filmId) {
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("look_history", "id='" + filmId + "'", new String[]{});
    }

    /**
     * Returns all history entries newest first; an empty table gives an empty list, never null.
     */
    public synchronized ArrayList<LookHistoryEntry> queryHistory() {
        ArrayList<LookHistoryEntry> list = new ArrayList<>();
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Ordering by update_time descending puts the oldest entry last, which insertHistory
            // uses when trimming.
            cursor = db.rawQuery("select * from look_history order by update_time desc", new String[]{});
            if (cursor.moveToFirst()) {
                // Column positions are resolved once before the loop rather than for each row.
                // getColumnIndex gives -1 for a missing column, so the first get call then throws,
                // and the catch ends the read with the rows gathered so far.
                int id = cursor.getColumnIndex("id");
                int vod_name = cursor.getColumnIndex("vod_name");
                int theme = cursor.getColumnIndex("theme");
                int vod_pic = cursor.getColumnIndex("vod_pic");
                int icon_type = cursor.getColumnIndex("icon_type");
                int vod_isend = cursor.getColumnIndex("vod_isend");
                int vod_total = cursor.getColumnIndex("vod_total");
                int vod_serial = cursor.getColumnIndex("vod_serial");
                int duration = cursor.getColumnIndex("duration");
                int look_position = cursor.getColumnIndex("look_position");
                int collection_id = cursor.getColumnIndex("collection_id");
                int collection_name = cursor.getColumnIndex("collection_name");
                int collection_order = cursor.getColumnIndex("collection_order");
                int is_local = cursor.getColumnIndex("is_local");
                int view_count = cursor.getColumnIndex("view_count");
                int look_time = cursor.getColumnIndex("update_time");
                do {
                    LookHistoryEntry history = new LookHistoryEntry();
                    history.setId(cursor.getInt(id));
                    history.setVod_name(cursor.getString(vod_name));
                    history.setTheme(cursor.getString(theme));
                    history.setVod_pic(cursor.getString(vod_pic));
                    history.setIcon_type(cursor.getInt(icon_type));
                    history.setVod_isend(cursor.getInt(vod_isend));
                    history.setVod_total(cursor.getInt(vod_total));
                    history.setVod_serial(cursor.getInt(vod_serial));
                    history.setLook_position(cursor.getLong(look_position));
                    history.setDuration(cursor.getLong(duration));
                    history.setCollection_id(cursor.getInt(collection_id));
                    history.setCollection_name(cursor.getString(collection_name));
                    history.setCollection_order(cursor.getInt(collection_order));
                    history.setIs_local(cursor.getInt(is_local));
                    history.setView_count(cursor.getInt(view_count));
                    history.setUpdate_time(cursor.getLong(look_time));
                    list.add(history);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignore) {
        } finally {
            // Closed in finally so the cursor is released even when a read fails midway.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
    /**
     * Returns the entry with the given id, or null when no row matches or the query fails before a
     * row is found.
     */
    public synchronized LookHistoryEntry queryItemHistory(int filmId) {
        LookHistoryEntry history = null;
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from look_history where id='" + filmId + "'", new String[]{});
            if (cursor != null && cursor.moveToFirst()) {
                // The entry is created before the column lookups, so if one of them throws, the
                // catch leaves this default-filled entry to be returned instead of null.
                history = new LookHistoryEntry();
                int id = cursor.getColumnIndexOrThrow("id");
                int vod_name = cursor.getColumnIndexOrThrow("vod_name");
                int theme = cursor.getColumnIndexOrThrow("theme");
                int vod_pic = cursor.getColumnIndexOrThrow("vod_pic");
                int icon_type = cursor.getColumnIndexOrThrow("icon_type");
                int vod_isend = cursor.getColumnIndexOrThrow("vod_isend");
                int vod_total = cursor.getColumnIndexOrThrow("vod_total");
                int vod_serial = cursor.getColumnIndexOrThrow("vod_serial");
                int duration = cursor.getColumnIndexOrThrow("duration");
                int look_position = cursor.getColumnIndexOrThrow("look_position");
                int collection_id = cursor.getColumnIndexOrThrow("collection_id");
                int collection_name = cursor.getColumnIndexOrThrow("collection_name");
                int collection_order = cursor.getColumnIndexOrThrow("collection_order");
                int is_local = cursor.getColumnIndexOrThrow("is_local");
                int view_count = cursor.getColumnIndexOrThrow("view_count");
                int update_time = cursor.getColumnIndexOrThrow("update_time");
                history.setId(cursor.getInt(id));
                history.setVod_name(cursor.getString(vod_name));
                history.setTheme(cursor.getString(theme));
                history.setVod_pic(cursor.getString(vod_pic));
                history.setIcon_type(cursor.getInt(icon_type));
                history.setVod_isend(cursor.getInt(vod_isend));
                history.setVod_total(cursor.getInt(vod_total));
                history.setVod_serial(cursor.getInt(vod_serial));
                history.setLook_position(cursor.getLong(look_position));
                history.setDuration(cursor.getLong(duration));
                history.setCollection_id(cursor.getInt(collection_id));
                history.setCollection_name(cursor.getString(collection_name));
                history.setCollection_order(cursor.getInt(collection_order));
                history.setIs_local(cursor.getInt(is_local));
                history.setView_count(cursor.getInt(view_count));
                history.setUpdate_time(cursor.getLong(update_time));
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return history;
    }
    /**
     * Changes only look_position for the given id. update_time stays the same, so the row keeps
     * its place in the queryHistory order, and an unknown id updates nothing.
     */
    public synchronized void updateHistory(int look_position, int id) {
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("look_position", look_position);
        db.update("look_history", values, "id='" + id + "'", null);
    }

    /**
     * Saves an entry as a history row and returns the new row id, 0 for null input, or -1 when the
     * insert fails.
     */
    public synchronized long insertHistory(LookHistoryEntry ins) {
        if (ins == null) return 0;
        DBHelper dbHelper = DBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Checks whether this id is already stored, to choose between replacing that row and
            // making room for a new one.
            cursor = db.rawQuery("select * from look_history where id='" + ins.getId() + "'", new String[]{});
            if (cursor.getCount() > 0) {
                // The existing row is removed first, so the fresh values, including the entry's
                // update_time, go in as a new row.
                deleteHistory(ins);
            } else {
                ArrayList<LookHistoryEntry> histories = queryHistory();
                // Trims the table to 50 rows. For example, with 50 rows stored and a new id, index
                // 49 holds the oldest update_time and is deleted, so after the insert the count is
                // still 50.
                if (histories != null && histories.size() == 50) {
                    deleteHistory(histories.get(49));
                }
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The values are built outside the try, so the insert still runs if the existence check or
        // the trimming threw.
        ContentValues values = new ContentValues();
        values.put("id", ins.getId());
        values.put("vod_name", ins.getVod_name());
        values.put("theme", ins.getTheme());
        values.put("icon_type", ins.getIcon_type());
        values.put("vod_pic", ins.getVod_pic());
        values.put("vod_isend", ins.getVod_isend());
        values.put("vod_total", ins.getVod_total());
        values.put("vod_serial", ins.getVod_serial());
        values.put("duration", ins.getDuration());
        values.put("look_position", ins.getLook_position());
        values.put("collection_id", ins.getCollection_id());
        values.put("collection_order", ins.getCollection_order());
        values.put("is_local", ins.getIs_local());
        values.put("collection_name", ins.getCollection_name());
        values.put("view_count", ins.getView_count());
        values.put("update_time", ins.getUpdate_time());
        // CONFLICT_REPLACE overwrites any row that still has the same id, for instance when the
        // delete above threw and the catch absorbed it.
        return db.insertWithOnConflict("look_history", "id", values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
