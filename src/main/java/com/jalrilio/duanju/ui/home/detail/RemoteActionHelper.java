/*
 * Wraps the RemoteAction constructor in one static method that passes the icon, title, content
 * description and pending intent straight through and returns the new action.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionHelper {

    public static RemoteAction createRemoteAction(
            Icon icon,
            CharSequence title,
            CharSequence contentDescription,
            PendingIntent pendingIntent) {
        return new RemoteAction(icon, title, contentDescription, pendingIntent);
    }
}
