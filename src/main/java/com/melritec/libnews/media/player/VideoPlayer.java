/*
 * Defines the playback contract that the Aliyun and MediaPlayer adapters implement; callers run
 * init with a Context before any other method, then set listeners, a source and the playback
 * controls.
 */
package com.melritec.libnews.media.player;

import android.content.Context;

import java.io.IOException;

public interface VideoPlayer {
    void setSource(String url) throws IOException;

    void setOnPreparedListener(PreparedListener listener);

    void setOnBufferingListener(BufferingListener listener);

    void setOnCompletionListener(CompletionListener listener);

    void setVolume(float left, float right);

    void setOnSeekCompleteListener(SeekCompleteListener listener);

    int getCurrentPosition();

    long getDuration();

    void init(Context context);

    void pause();

    void reset();

    void seekTo(int position);

    void start();
}
