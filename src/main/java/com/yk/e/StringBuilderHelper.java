package com.yk.e;

import androidx.constraintlayout.core.a_2;

public final class StringBuilderHelper {
    public static StringBuilder newBuilder(String str) {
        return a_2.a(str);
    }
}
