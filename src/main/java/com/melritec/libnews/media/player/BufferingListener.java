/*
 * Callback that receives buffering progress as an integer percentage.
 */
package com.melritec.libnews.media.player;

public interface BufferingListener {
    void onBufferingUpdate(int percent);
}
