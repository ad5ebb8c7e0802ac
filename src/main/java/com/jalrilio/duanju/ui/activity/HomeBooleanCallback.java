/*
 * Kotlin Function1 adapter that casts its argument to Boolean and returns whatever
 * HomeActivity.onBooleanResult gives back. A non-Boolean argument throws ClassCastException.
 */
package com.jalrilio.duanju.ui.activity;

import kotlin.jvm.functions.Function1;

/**
 *    desc   : 把布尔结果转交给 HomeActivity 处理
 */
public final class HomeBooleanCallback implements Function1 {

    public HomeBooleanCallback() {
    }

    @Override
    public final Object invoke(Object p1) {
        return HomeActivity.onBooleanResult((Boolean)p1);
    }

    public HomeBooleanCallback(int i) {
    }
}
