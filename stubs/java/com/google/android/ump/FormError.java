// Stand-in for Google User Messaging Platform (not served): a consent form error.
package com.google.android.ump;

public class FormError {
    /**
     * Always -1 in this stub; the real form error carries its code.
     */
    public int getErrorCode() {
        return -1;
    }

    public String getMessage() {
        return "";
    }
}
