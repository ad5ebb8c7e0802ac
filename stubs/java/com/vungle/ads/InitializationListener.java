// Stand-in for the Vungle (Liftoff) ad SDK (not served): start-up listener.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
