/*
 * Holds the database file name, the version numbers and the table classes, with LookHistoryEntry
 * the only class listed and the collect array empty.
 */
package com.jalrilio.duanju.database;

import com.jalrilio.duanju.database.table.LookHistoryEntry;

public interface DBConstant {
    /**
     * 本地数据库名称
     */
    String DB_NAME = "short.db";

    /**
     * 本地数据库版本
     */
    int DB_VERSION = 1;

    /**
     * 收藏数据库版本
     */
    int DB_VERSION_COLLECT = 1;

    /**
     * 收藏表
     */
    Class<?>[] DB_COLLECT_CLASSES = new Class[]{

    };


    /**
     * 其它表
     */
    Class<?>[] DB_CLASSES = new Class[]{
            LookHistoryEntry.class
    };
}
