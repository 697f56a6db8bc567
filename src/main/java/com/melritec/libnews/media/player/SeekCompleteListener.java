/*
 * Callback that a VideoPlayer can invoke when a seek completes.
 */
package com.melritec.libnews.media.player;

public interface SeekCompleteListener {
    void onSeekComplete();
}
