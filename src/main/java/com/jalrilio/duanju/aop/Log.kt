package com.jalrilio.duanju.aop

/**
 *    desc   : 方法日志打印注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class Log(val value: String = "AppLog")
