/*
 * Adapts the Aliyun AliPlayer to the VideoPlayer interface. init must run first, because every
 * other method calls through the player that init creates. Prepared and completion listeners are
 * registered directly on the player. Buffering progress and playback position instead arrive as
 * info events: a WeakInfoListener forwards them to handlePlayerInfo, which turns the buffered
 * position into a percentage and caches the current position for getCurrentPosition.
 */
package com.melritec.libnews.media.player;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class AliyunPlayerImpl implements VideoPlayer {
    private AliPlayer aliPlayer;
    private BufferingListener bufferingListener;
    private long currentPosition = 0L;

    @Override
    public void setSource(String url) throws IOException {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
        // Auto-play is turned on before prepare, so playback begins once preparation finishes and
        // no start call is needed.
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
    }

    @Override
    public void setOnPreparedListener(PreparedListener listener) {
        aliPlayer.setOnPreparedListener(listener::onPrepared);
    }

    @Override
    public void setOnBufferingListener(BufferingListener listener) {
        // The listener is kept here rather than registered on the player, because buffering
        // updates come from info events handled in handlePlayerInfo.
        bufferingListener = listener;
    }

    @Override
    public void setOnCompletionListener(CompletionListener listener) {
        aliPlayer.setOnCompletionListener(listener::onCompletion);
    }

    @Override
    public void setVolume(float left, float right) {
        // The player takes a single volume value, so only left is applied.
        aliPlayer.setVolume(left);
    }

    @Override
    public void setOnSeekCompleteListener(SeekCompleteListener listener) {

    }

    public void handlePlayerInfo(InfoBean bean) {
        if (bean.getCode() == InfoCode.AutoPlayStart) {

        } else if (bean.getCode() == InfoCode.BufferedPosition) {
            if (bufferingListener != null) {
                // buffered position as a percentage of the duration
                float p = (bean.getExtraValue() * 1.0f / aliPlayer.getDuration());
                bufferingListener.onBufferingUpdate((int) (p * 100));
            }
        } else if (bean.getCode() == InfoCode.CurrentPosition) {
            // The position is cached so getCurrentPosition can answer without querying the player.
            currentPosition = bean.getExtraValue();
        }
    }

    @Override
    public int getCurrentPosition() {
        return (int) currentPosition;
    }

    @Override
    public long getDuration() {
        return aliPlayer.getDuration();
    }

    @Override
    public void init(Context context) {
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.setOnInfoListener(new WeakInfoListener(this));
    }

    @Override
    public void pause() {
        aliPlayer.pause();
    }

    @Override
    public void reset() {
        aliPlayer.reset();
    }

    @Override
    public void seekTo(int position) {
        // The target is stored at once, so a read right after a seek returns it before the next
        // position event arrives.
        currentPosition = position;
        aliPlayer.seekTo(position);
    }

    @Override
    public void start() {
        aliPlayer.start();
    }

    /**
     * Holds the adapter weakly so the player's listener does not keep it reachable; once the
     * adapter is collected, info events are dropped.
     */
    private static class WeakInfoListener implements IPlayer.OnInfoListener {
        private final WeakReference<AliyunPlayerImpl> playerRef;

        @Override
        public void onInfo(InfoBean infoBean) {
            AliyunPlayerImpl player = playerRef.get();
            if (player != null) {
                player.handlePlayerInfo(infoBean);
            }
        }

        private WeakInfoListener(AliyunPlayerImpl player) {
            playerRef = new WeakReference<>(player);
        }
    }
}
