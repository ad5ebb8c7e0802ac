/*
 * Holds string constants naming relation kinds between tables, each valued exactly as its field
 * name: one2many, one2one and many2many.
 */
package com.jalrilio.duanju.database.local.annotation;

public class RelationsType {

    /**
     * 一对多
     */
    public static final String one2many = "one2many";

    /**
     * 一对一
     */
    public static final String one2one = "one2one";

    /**
     * 多对多
     */
    public static final String many2many = "many2many";
}
