// Stand-in for the YK ad SDK core (not served): the player-prepared callback type.
package com.yk.e.pl;

public abstract class BaseAdPlayer {
    public interface IPreparedCallback {
        void onPrepared();
    }
}
