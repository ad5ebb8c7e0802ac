// Stand-in for the Vungle (Liftoff) ad SDK (not served): an error.
package com.vungle.ads;

/**
 * Unlike the Vungle SDK's error, this stub carries no error code.
 */
public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
