/*
 * Builds and runs CREATE TABLE IF NOT EXISTS statements from annotations. The class's Table
 * annotation gives the table name, and each declared field with Column becomes one column
 * definition. The column type comes from an explicit type string or is inferred from the field's
 * Java type. Id, Unique, NotNull and Check then add their constraints in that fixed order, and
 * createTablesByClasses runs one such statement per class.
 */
package com.jalrilio.duanju.database;

import android.database.sqlite.SQLiteDatabase;

import com.jalrilio.duanju.database.local.annotation.Check;
import com.jalrilio.duanju.database.local.annotation.Column;
import com.jalrilio.duanju.database.local.annotation.Id;
import com.jalrilio.duanju.database.local.annotation.NotNull;
import com.jalrilio.duanju.database.local.annotation.Table;
import com.jalrilio.duanju.database.local.annotation.Unique;

import java.lang.reflect.Field;

/**
 * 根据 @Table / @Column 注解建表
 */
public class TableHelper {

    public static void createTablesByClasses(SQLiteDatabase db, Class<?>[] classes) {
        for (Class<?> cls : classes) {
            // IF NOT EXISTS makes this a no-op for a table already present; an existing table is
            // not altered to add new fields.
            db.execSQL(createTableSql(cls));
        }
    }

    public static String createTableSql(Class<?> cls) {
        // Precondition: cls must carry Table, or table is null and the next call throws a
        // NullPointerException.
        Table table = cls.getAnnotation(Table.class);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.name()).append(" (");
        String separator = "";
        // Fields without Column are skipped; column order follows getDeclaredFields, whose order
        // Java does not specify.
        for (Field field : cls.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                continue;
            }
            // Example: an int field with Column name id and Id gives "id INTEGER PRIMARY KEY"; the
            // separator is empty before the first column and ", " after.
            sql.append(separator).append(column.name()).append(' ').append(columnType(field, column));
            if (field.isAnnotationPresent(Id.class)) {
                sql.append(" PRIMARY KEY");
            }
            if (field.isAnnotationPresent(Unique.class)) {
                sql.append(" UNIQUE");
            }
            if (field.isAnnotationPresent(NotNull.class)) {
                sql.append(" NOT NULL");
            }
            Check check = field.getAnnotation(Check.class);
            if (check != null) {
                // The check expression is copied into the SQL as written.
                sql.append(" CHECK(").append(check.value()).append(')');
            }
            separator = ", ";
        }
        return sql.append(')').toString();
    }

    private static String columnType(Field field, Column column) {
        // A non-empty explicit type takes priority over inference.
        if (!column.type().isEmpty()) {
            return column.type();
        }
        Class<?> type = field.getType();
        // Integral and boolean fields, primitive or boxed, map to INTEGER.
        if (type == int.class || type == long.class || type == short.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        // Any other type, String included, lands here: length 32 gives VARCHAR(32), length 0 gives
        // TEXT.
        return column.length() > 0 ? "VARCHAR(" + column.length() + ")" : "TEXT";
    }
}
