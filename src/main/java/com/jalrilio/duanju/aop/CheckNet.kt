package com.jalrilio.duanju.aop

/**
 *    desc   : 网络检测注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CheckNet
