/*
 * Holds string constants naming kinds of database action: query_insert, insert, update, query and
 * delete, each valued exactly as its field name.
 */
package com.jalrilio.duanju.database.local.annotation;

public class ActionType {

    /**
     * 查询更新
     */
    public static final String query_insert = "query_insert";

    /**
     * 数据插入
     */
    public static final String insert = "insert";

    /**
     * 数据修改
     */
    public static final String update = "update";

    /**
     * 数据查询
     */
    public static final String query = "query";

    /**
     * 数据删除
     */
    public static final String delete = "delete";
}
