// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry serves; it plays through android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;

/** Makes players; each one plays through android.media.MediaPlayer and reports its position each second. */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer();
    }

    /**
     * The trace id is ignored here, while the Aliyun SDK uses it to tag the player's playback
     * tracking.
     */
    public static AliPlayer createAliPlayer(Context context, String traceId) {
        return new MediaAliPlayer();
    }

    private static class MediaAliPlayer implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaPlayer mediaPlayer = new MediaPlayer();
        private UrlSource source;
        private Surface surface;
        private boolean autoPlay;
        private float speed = 1f;
        private com.aliyun.player.nativeclass.PlayerConfig config = new com.aliyun.player.nativeclass.PlayerConfig();
        private boolean prepared;
        private OnPreparedListener onPrepared;
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private OnErrorListener onError;
        private OnRenderingStartListener onRenderingStart;

        private final Runnable positionTicker = new Runnable() {
            @Override
            public void run() {
                if (prepared && mediaPlayer.isPlaying()) info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 1000);
            }
        };

        MediaAliPlayer() {
            attach();
        }

        private void attach() {
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (onPrepared != null) onPrepared.onPrepared();
                if (autoPlay) {
                    start();
                    info(InfoCode.AutoPlayStart, 0);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onCompletion != null) onCompletion.onCompletion();
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderingStart != null) onRenderingStart.onRenderingStart();
                return false;
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                if (prepared) info(InfoCode.BufferedPosition, (long) mp.getDuration() * percent / 100);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (onError != null) {
                    ErrorInfo error = new ErrorInfo();
                    error.setCode(what);
                    error.setMsg("MediaPlayer error " + what + "/" + extra);
                    onError.onError(error);
                }
                return true;
            });
        }

        private void info(InfoCode code, long value) {
            if (onInfo == null) return;
            InfoBean bean = new InfoBean();
            bean.setCode(code);
            bean.setExtraValue(value);
            onInfo.onInfo(bean);
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
            try {
                mediaPlayer.setDataSource(source.getUri());
            } catch (IOException | RuntimeException e) {
                if (onError != null) {
                    ErrorInfo error = new ErrorInfo();
                    error.setMsg(String.valueOf(e.getMessage()));
                    onError.onError(error);
                }
            }
        }

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
            mediaPlayer.setSurface(surface);
        }

        /**
         * Does nothing here, while the Aliyun player redraws its picture for the resized surface
         * when this is called.
         */
        @Override
        public void surfaceChanged() {
        }

        @Override
        public void prepare() {
            try {
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException ignored) {
            }
        }

        @Override
        public void start() {
            if (!prepared) return;
            mediaPlayer.start();
            if (speed != 1f) mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            handler.removeCallbacks(positionTicker);
            handler.post(positionTicker);
        }

        @Override
        public void pause() {
            if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
        }

        @Override
        public void stop() {
            handler.removeCallbacks(positionTicker);
            if (prepared) mediaPlayer.stop();
            prepared = false;
        }

        @Override
        public void reset() {
            handler.removeCallbacks(positionTicker);
            prepared = false;
            mediaPlayer.reset();
        }

        @Override
        public void reload() {
            reset();
            if (surface != null) mediaPlayer.setSurface(surface);
            if (source != null) {
                setDataSource(source);
                prepare();
            }
        }

        @Override
        public void release() {
            handler.removeCallbacks(positionTicker);
            prepared = false;
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            attach();
        }

        @Override
        public void seekTo(long position) {
            if (prepared) mediaPlayer.seekTo((int) position);
        }

        @Override
        public long getDuration() {
            return prepared ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setVolume(float volume) {
            mediaPlayer.setVolume(volume, volume);
        }

        @Override
        public void setMute(boolean mute) {
            setVolume(mute ? 0f : 1f);
        }

        @Override
        public void setLoop(boolean loop) {
            mediaPlayer.setLooping(loop);
        }

        @Override
        public void setSpeed(float speed) {
            // MediaPlayer starts playing when its speed is set; a paused player keeps the speed for its next start
            this.speed = speed;
            if (prepared && mediaPlayer.isPlaying()) mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }

        @Override
        public void setConfig(com.aliyun.player.nativeclass.PlayerConfig config) {
            // MediaPlayer has no latency or buffer settings: the config is only kept
            this.config = config;
        }

        @Override
        public com.aliyun.player.nativeclass.PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            onRenderingStart = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            onInfo = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }
    }
}
