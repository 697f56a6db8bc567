/*
 * Callback invoked once a VideoPlayer finishes preparing its source.
 */
package com.melritec.libnews.media.player;

public interface PreparedListener {
    void onPrepared();
}
