/*
 * When the ad player reports it is prepared, marks the owner prepared before calling
 * handlePrepared, so that method already sees isPrepared as true.
 */
package app.splash;

import com.yk.e.pl.BaseAdPlayer;

public final class PlayerPreparedCallback implements BaseAdPlayer.IPreparedCallback {
    public final PlayerSplashAdapter owner;

    public PlayerPreparedCallback(PlayerSplashAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared() {
        owner.isPrepared = true;
        owner.handlePrepared();
    }
}
