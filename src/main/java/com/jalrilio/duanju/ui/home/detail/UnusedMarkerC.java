/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.jalrilio.duanju.ui.home.detail;

public final class UnusedMarkerC {
}
