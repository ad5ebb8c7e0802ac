/*
 * Holds one static parameterless method whose empty body returns immediately, changing nothing.
 */
package com.jalrilio.duanju.ui.dialog;

public final class DialogHelperKt {

    public static void showDefault(){
    }
}
