/*
 * Receives the signal that the current sound's timer has run out.
 */
package com.lanbevex.greattafsirs.playback;

public interface PlaybackCallback {
    void onFinish();
}
