/*
 * Chooses which adapter to return by checking which metrics library classes can be loaded,
 * preferring AppMetrica over YandexMetrica and falling back to f_2 when neither is present.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

public abstract class e {

    public static d a() {
        Class<?> appMetricaClass = null;
        Class<?> yandexMetricaClass = null;

        try {
            // Passing false only looks up the class without running its static initializers; any
            // Throwable counts as the class being absent.
            appMetricaClass = Class.forName("io.appmetrica.analytics.AppMetrica",
                    false, j_2.class.getClassLoader());
        } catch (Throwable ignored) {
            // class not available
        }

        if (appMetricaClass != null) {
            return new c();
        }

        try {
            yandexMetricaClass = Class.forName("com.yandex.metrica.YandexMetrica",
                    false, j_2.class.getClassLoader());
        } catch (Throwable ignored) {
            // class not available
        }

        if (yandexMetricaClass != null) {
            return new i_2();
        }

        return new f_2();
    }
}
