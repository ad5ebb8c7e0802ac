/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.jalrilio.duanju.ui.dialog;

public final class DialogStyles {
}
