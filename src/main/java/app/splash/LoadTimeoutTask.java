/*
 * Timeout check for a MaxAppOpenAdapter load: if nothing has loaded when it runs, it reports a
 * timeout error and marks the owner timed out.
 */
package app.splash;

public final class LoadTimeoutTask implements Runnable {
    public final MaxAppOpenAdapter owner;

    public LoadTimeoutTask(MaxAppOpenAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isLoaded) {
            owner.reportError("load ad time out!");
            owner.isTimeout = true;
        }
    }
}
