/*
 * Holds a single static method that takes no arguments and does nothing.
 */
package com.jalrilio.duanju.ui.home.detail;

public final class NoOpHelper {

    public static void noOp() {
    }
}
