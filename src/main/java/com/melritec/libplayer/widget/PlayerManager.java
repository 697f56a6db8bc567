package com.melritec.libplayer.widget;

import java.lang.ref.WeakReference;

/**
 * The one video player that plays at a time (the live page and its floating window share it): a
 * page that comes back while it still plays keeps it instead of building a new one.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();
    private WeakReference<AliyunVodPlayerView> current = new WeakReference<>(null);

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    void setCurrent(AliyunVodPlayerView player) {
        current = new WeakReference<>(player);
    }

    void clear(AliyunVodPlayerView player) {
        if (current.get() == player) current = new WeakReference<>(null);
    }

    public boolean isPlaying() {
        AliyunVodPlayerView player = current.get();
        return player != null && player.getPlayerState() == AliyunVodPlayerView.STATE_STARTED;
    }
}
