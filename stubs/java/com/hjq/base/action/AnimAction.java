// Replacement of AndroidProject's AnimAction (com.hjq.base, never published): window animation styles for dialogs.
package com.hjq.base.action;

public interface AnimAction {

    /** Slides in from and out to the bottom. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
