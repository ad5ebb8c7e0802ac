/*
 * A package-private callback set that the holders use to toggle, seek and query playback by row
 * position.
 */
package com.jalrilio.duanju.ui.home2;

interface VideoPlayerController {
    void togglePlayback(int position);
    void seekBy(int position, long millis);
    boolean isPlaying(int position);
}
