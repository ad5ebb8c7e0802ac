/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalrilio.duanju.ui.home2;

public final class PlaceholderStub {
}
