/*
 * Declares callbacks for player events: ready, started, paused, ended, error with a message,
 * buffering, seek and retry.
 */
package com.jalrilio.duanju.ui.home2;

public interface VideoPlayerListener {
    void onReady();
    void onStarted();
    void onPaused();
    void onPlaybackEnded();
    void onError(String message);
    void onBuffering();
    void onSeekPosition();
    void onRetry();
}
