/*
 * Timer task that, each time it runs, sends an empty message with code 1 to the host adapter's
 * handler.
 */
package app.splash;

import java.util.TimerTask;

public final class HandlerTickTask extends TimerTask {
    public final PlayerSplashAdapter host;


    public HandlerTickTask(PlayerSplashAdapter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.handler.sendEmptyMessage(1);
    }
}
