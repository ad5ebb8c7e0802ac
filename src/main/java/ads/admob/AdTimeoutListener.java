/*
 * Reports a failure to its MrecAdLoader when the load timer expires before anything has loaded;
 * ticks are ignored.
 */
package ads.admob;

import com.yk.e.util.TimeoutTimer;

public final class AdTimeoutListener implements TimeoutTimer.TimeoutCallback {

    public final MrecAdLoader owner;

    public AdTimeoutListener(MrecAdLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void onTick() {

    }

    @Override
    public final void onTimeout() {
        if (!MrecAdLoader.isLoaded(owner)) {
            owner.handleFailure("load ad time out!");
            // This is set after handleFailure, so the flag is still false while the failure is
            // being handled.
            owner.failed = true;
        }
    }
}
