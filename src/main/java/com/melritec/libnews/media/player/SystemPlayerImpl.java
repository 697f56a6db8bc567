/*
 * Adapts Android's MediaPlayer to the VideoPlayer interface. Each listener is wrapped in a
 * MediaPlayer callback that drops the player argument. init must run before any other call,
 * because it creates the MediaPlayer. Position and duration are read straight from the player
 * rather than cached.
 */
package com.melritec.libnews.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;

public class SystemPlayerImpl implements VideoPlayer {
    private MediaPlayer mediaPlayer;

    @Override
    public void setSource(String url) throws IOException {
        mediaPlayer.setDataSource(url);
        // Preparation runs asynchronously and the prepared listener fires when it is done;
        // playback then needs an explicit start, because auto-play is not set.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void setOnPreparedListener(PreparedListener listener) {
        mediaPlayer.setOnPreparedListener(player -> listener.onPrepared());
    }

    @Override
    public void setOnBufferingListener(BufferingListener listener) {
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
    }

    @Override
    public void setOnCompletionListener(CompletionListener listener) {
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void init(Context context) {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void seekTo(int position) {
        // On API 26 and later, SEEK_CLOSEST seeks to the frame nearest the position; older
        // releases use the default seek, which may land on a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }
}
