package xyz.telrefen.player.base;

import android.content.Context;

/** The app's one media-source helper; ExoVideoView's player builds its sources through DKPlayer's. */
public final class ExoMediaSourceHelper {

    private static volatile ExoMediaSourceHelper sInstance;

    private ExoMediaSourceHelper() {
    }

    public static ExoMediaSourceHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (sInstance == null) {
                    sInstance = new ExoMediaSourceHelper();
                }
            }
        }
        return sInstance;
    }
}
