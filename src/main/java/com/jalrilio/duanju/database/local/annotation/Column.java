package com.jalrilio.duanju.database.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段
 * 字段修饰
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Column {

    /**
     * 字段名
     */
    String name();

    /**
     * 字段类型
     */
    String type() default "";

    /**
     * TEXT 字段长度
     */
    int length() default 0;
}
