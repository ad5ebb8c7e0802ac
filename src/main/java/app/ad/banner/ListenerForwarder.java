/*
 * Forwards every event and error call to a wrapped listener, and does nothing when that listener
 * is null.
 */
package app.ad.banner;

import ad.cache.AdEventHub;

public final class ListenerForwarder implements AdEventHub.Listener {

    public final AdEventHub.Listener delegate;

    public ListenerForwarder(AdEventHub.Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(Object... args) {
        if (delegate != null) {
            // The array is passed as it is, so the delegate gets the same arguments, not one
            // nested array.
            delegate.onEvent(args);
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (delegate != null) {
            delegate.onError(code, desc);
        }
    }

}
