/*
 * Callback invoked when a VideoPlayer reaches the end of playback.
 */
package com.melritec.libnews.media.player;

public interface CompletionListener {
    void onCompletion();
}
