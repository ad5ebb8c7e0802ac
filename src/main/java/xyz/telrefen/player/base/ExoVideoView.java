/*
 * A VideoView that plays through ExoPlayer, which is set as its player factory at construction.
 */
package xyz.telrefen.player.base;

import android.content.Context;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class ExoVideoView extends VideoView {

    public ExoVideoView(Context context) {
        super(context);
        setPlayerFactory(ExoMediaPlayerFactory.create());
    }
}
