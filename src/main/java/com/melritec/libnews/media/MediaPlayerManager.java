/*
 * Runs the single news-voice player, which holds a playlist, a current index saved in
 * VoicePlayStore and a five-state machine in playState. playAt selects an item, moves to PREPARING
 * and resolves its path asynchronously. The engine's prepared callback then reaches startPlayback,
 * which takes audio focus and starts the engine, the progress ticks and the noisy receiver. Pause,
 * stop and seek act only in certain states, and each state change is reported to PlayerCallback
 * listeners and to MediaSessionManager. init must run first, because the engine, handler and focus
 * manager are created there.
 */
package com.melritec.libnews.media;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.utils.ReceiverCompat;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.media.player.SystemPlayerImpl;
import com.melritec.libnews.media.player.VideoPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 播放管理
 *
 */
public class MediaPlayerManager {

    private IVolcengineService logger = ServiceLocator.getVolcengineService();

    /**
     * IDLE follows stopPlayback. PREPARING runs from playAt until startPlayback. PREPARING_PAUSED
     * means paused during preparation. PLAYING follows startPlayback, and PAUSED follows
     * pauseInternal.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARING_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    public static final String TAG = "AudioPlayer";

    /**
     * The current item is not stored here but as an index in VoicePlayStore, and getCurrentIndex
     * checks that index against this list's size.
     */
    private final List<MediaVoice> playlist = new ArrayList<>();
    private AudioFocusManager audioFocusManager;
    /**
     * Copy-on-write lets a callback add or remove listeners while one of the notification loops
     * below is iterating.
     */
    private final List<PlayerCallback> listeners = new CopyOnWriteArrayList<>();
    private int playState;
    /**
     * Chooses how a finished item advances. When false, the engine's completion callback advances.
     * When true, progressTask advances once the position comes within 200 of the item's duration.
     */
    private boolean autoPlay;

    private VideoPlayer mediaPlayer;

    private Handler handler;
    /**
     * Delay between progressTask runs on the main-looper handler.
     */
    private static final long PROGRESS_INTERVAL_MS = 100L;

    private Context appContext;
    private NoisyAudioStreamReceiver noisyReceiver;
    private IntentFilter noisyFilter;


    /**
     * Completion does not change playState, so the state is still PLAYING and togglePlayPause
     * pauses when there is no next item, for example at the last index in SKIP mode.
     */
    private void onCompletion() {
        if (!autoPlay) {
            if (!playNext()) {
                togglePlayPause();
            }
        }
    }

    private void onPrepared() {
        // Ignores a prepared event that arrives after a pause during preparation
        // (PREPARING_PAUSED), so playback does not start by itself.
        if (isPreparing()) {
            startPlayback();
        }
    }

    private void notifyBufferingUpdate(int percent) {
        for (PlayerCallback listener : listeners) {
            // Buffering percent travels through onPositionChanged, apart from the playback
            // position, which uses onProgressChanged.
            listener.onPositionChanged(percent);
        }
    }

    private void showPlayFailure() {
        ToastUtils.showIconToastRes(R.string.news_play_news_failed, R.mipmap.common_ic_toast_fail);
        playNext();
    }

    /**
     * Read by startPlayback: when it is 1 or less, the item that just started is paused at once
     * and the counter goes up. playAt adds one per call. Starting from 0
     * (setInitialPlayCount(false)), the first playAt makes it 1, so that item starts and pauses
     * and the counter becomes 2; from then on nothing is paused.
     */
    private int playCount = 2;
    /**
     * Reposts itself every PROGRESS_INTERVAL_MS, even when not playing; only releasePlayback
     * removes it. On each tick while playing, the position goes to listeners.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                for (PlayerCallback listener : listeners) {
                    listener.onProgressChanged(position);
                }
                if (autoPlay) {
                    final long l = getCurrentVoice() != null ? getCurrentVoice().getDuration() : 0;
                    // For a duration of 60000, any position of 59800 or more counts as finished. A
                    // zero position or a zero duration never triggers, so an item that has not
                    // started, or has no known length, is not skipped.
                    if (position != 0 &&
                        getCurrentVoice() != null &&
                        l != 0 &&
                        position >=
                        getCurrentVoice().getDuration() - 200  // treat as finished within 200 ms of the end
                    ) {
                        // playNext moves the state to PREPARING, so later ticks stop checking
                        // until the next item plays.
                        if (!playNext()) {
                            togglePlayPause();
                        }
                    }
                }
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };


    /**
     * Shared by pauseInternal and pausePreparing. It pauses the engine, stops the progress ticks
     * and refreshes the notification and the session from playState, so callers set the new state
     * first.
     */
    private void releasePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressTask);
        VoiceNotificationHelper.getInstance().updateNotification(getCurrentVoice());
        MediaSessionManager.getInstance().updatePlaybackState();
    }

    private String fixUrlScheme(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        } else {
            if (url.startsWith("http:/") && !url.startsWith("http://")) {
                url = url.replaceFirst("http:/", "http://");
            } else if (url.startsWith("https:/") && !url.startsWith("https://")) {
                url = url.replaceFirst("https:/", "https://");
            }
        }
        return url;
    }

    private MediaPlayerManager() {

    }

    public static MediaPlayerManager getInstance() {
        return InstanceHolder.get();
    }

    public boolean isPreparingPaused() {
        return playState == STATE_PREPARING_PAUSED;
    }

    public boolean playNext() {
        return advance(false);
    }

    /**
     * SHUFFLE may pick the current index again, and SINGLE replays it. In the default mode the
     * last item has no successor: playAt rejects index size, so the call returns false and callers
     * such as onCompletion pause instead.
     */
    public boolean advance(boolean playLast) {
        if (playlist.isEmpty()) {
            return false;
        }
        switch (playMode) {
            case SHUFFLE:
                return playAt(new Random().nextInt(playlist.size()));
            case SINGLE:
                return playAt(getCurrentIndex());
            case SKIP:
                if (getCurrentIndex() + 1 < 0 || getCurrentIndex() + 1 >= playlist.size()) {
                    return false;
                }
                return playAt(getCurrentIndex() + 1);
            default:
                return playAt(getCurrentIndex() + 1);
        }
    }


    public void pause() {
        pauseInternal(true);
    }

    /**
     * Acts only while PLAYING; a preparing item is paused by pausePreparing instead. abandonFocus
     * is false for a transient focus loss, so focus can come back.
     */
    public void pauseInternal(boolean abandonFocus) {
        if (isPlaying()) {
            logger.i(TAG, "pausePlayer");
            playState = STATE_PAUSED;
            releasePlayback();
            // Pairs with the registration in startPlayback, which happens on entering PLAYING.
            appContext.unregisterReceiver(noisyReceiver);
            if (abandonFocus) {
                audioFocusManager.abandonFocus();
            }
            for (PlayerCallback listener : listeners) {
                listener.onPlayStateChanged(playState);
            }

        }
    }

    /**
     * An empty list or an out-of-range position returns false without touching state. Otherwise
     * the index is saved, the state becomes PREPARING, and listeners, the notification and the
     * session are updated before the source is known. The path then arrives asynchronously through
     * getPath.
     */
    public boolean playAt(int pos) {
        if (playlist.isEmpty()) {
            return false;
        }
        if (pos >= playlist.size()) {
            return false;
        } else if (pos < 0) {
            return false;
        }
        logger.i(TAG, "play pos: " + pos);
        playCount++;
        savePosition(pos);
        final MediaVoice voice = getCurrentVoice();
        // This path leaves PLAYING without pauseInternal, so the noisy receiver registered by
        // startPlayback is removed here.
        if (isPlaying()) {
            appContext.unregisterReceiver(noisyReceiver);
        }
        playState = STATE_PREPARING;
        for (PlayerCallback listener : listeners) {
            listener.onVoiceChanged(voice);
            listener.onPlayStateChanged(playState);
        }
        VoicePlayStore.markNewsRead(voice.getNewsId());
        VoiceNotificationHelper.getInstance().updateNotification(voice);
        MediaSessionManager.getInstance().updateMetadata(voice);
        MediaSessionManager.getInstance().updatePlaybackState();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        voice.getPath(new MediaVoice.GetPathResultListener() {
            @Override
            public void onGet(String path) {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setSource(fixUrlScheme(path));
                    } catch (IOException e) {
                        e.printStackTrace();
                        showPlayFailure();
                    }
                }
            }

            @Override
            public void onNetWorkError() {
                ToastUtils.showIconToastRes(R.string.news_play_news_failed, R.mipmap.common_ic_toast_fail);
                togglePlayPause();
            }

            @Override
            public void onThoroughlyFailed() {
                VoicePlayStore.markNewsRead(voice.getNewsId());
                playNext();
            }
        });

        // true means preparation was requested, not that playback started; failures show up later
        // through the callbacks above.
        return true;
    }

    /**
     * Idle and PREPARING_PAUSED both fall through to the last branch, which prepares the current
     * index again from the start.
     */
    public void togglePlayPause() {
        if (isPreparing()) {
            pausePreparing();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            startPlayback();
        } else {  //闲置
            playAt(getCurrentIndex());
        }
    }

    public void pausePreparing() {
        if (isPreparing()) {
            logger.i(TAG, "preparingPausePlayer");
            // Drops the pending speech request for the current item, if there is one, before the
            // state changes.
            VoiceFeedHelper.getInstance().cancelRequest(getCurrentVoice());
            playState = STATE_PREPARING_PAUSED;
            releasePlayback();
            audioFocusManager.abandonFocus();
            for (PlayerCallback listener : listeners) {
                listener.onPlayStateChanged(playState);
            }
        }
    }

    /**
     * At index 0 the default branch asks for -1, which playAt rejects, so the call returns false.
     * SKIP has no case here and steps back like the default.
     */
    public boolean playPrevious() {
        if (playlist.isEmpty()) {
            return false;
        }
        switch (playMode) {
            case SHUFFLE:
                return playAt(new Random().nextInt(playlist.size()));
            case SINGLE:
                return playAt(getCurrentIndex());
            default:
                return playAt(getCurrentIndex() - 1);
        }
    }

    public void removeListener(PlayerCallback listener) {
        listeners.remove(listener);
    }

    public void seekTo(int position) {
        // Ignored while idle or preparing; listeners get the new position right away instead of
        // waiting for the next progress tick.
        if (isPlaying() || isPaused()) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
            MediaSessionManager.getInstance().updatePlaybackState();
            for (PlayerCallback listener : listeners) {
                listener.onProgressChanged(position);
            }
        }
    }

    /**
     * true sets 2, so no automatic pause follows. false sets 0, so the next started item pauses at
     * once (see playCount).
     */
    public void setInitialPlayCount(boolean resetCount) {
        if (resetCount) {
            playCount = 2;
        } else {
            playCount = 0;
        }
    }

    /**
     * Copies the entries into the owned list. The saved index is kept and rechecked against the
     * new size by getCurrentIndex.
     */
    public void setPlaylist(List<MediaVoice> playlist) {
        MediaPlayerManager.this.playlist.clear();
        if (!CollectionUtils.isCollectionEmpty(playlist)) {
            MediaPlayerManager.this.playlist.addAll(playlist);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay != this.autoPlay) {
            this.autoPlay = autoPlay;
        }
    }

    /**
     * LOOP takes the default branch in advance and playPrevious.
     */
    private PlayMode playMode = PlayMode.LOOP;

    public void setPlayMode(PlayMode playMode) {
        MediaPlayerManager.this.playMode = playMode;
    }



    public void savePosition(int position) {
        VoicePlayStore.setPlayPosition(position);
    }

    public void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /**
     * Acts only from PREPARING or PAUSED. Without audio focus it returns and leaves the state as
     * it was, so a preparing item stays PREPARING.
     */
    public void startPlayback() {
        if (isPreparing() || isPaused()) {
            if (mediaPlayer != null) {
                logger.i(TAG, "startPlayer");
                boolean hasAudioFocus = audioFocusManager.requestFocus();
                if (!hasAudioFocus) {
                    return;
                }
                mediaPlayer.start();
                playState = STATE_PLAYING;
                // Progress ticks start here; releasePlayback is what stops them.
                handler.post(progressTask);
                VoiceNotificationHelper.getInstance().showForegroundNotification(getCurrentVoice());
                MediaSessionManager.getInstance().updatePlaybackState();
                ReceiverCompat.registerReceiverCompat(appContext, noisyReceiver, noisyFilter);
                for (PlayerCallback listener : listeners) {
                    listener.onPlayStateChanged(playState);
                }

                //非第一次播放，暂停。
                if(playCount <= 1){
                    pause();
                    playCount ++;
                }
            }
        }
    }

    public void stopPlayback() {
        // When playing, pause gives up focus and unregisters the noisy receiver before the engine
        // is reset; the IDLE state then makes the session report STATE_NONE.
        if (!isStopped()) {
            pause();
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            playState = STATE_IDLE;
            MediaSessionManager.getInstance().updatePlaybackState();
            for (PlayerCallback listener : listeners) {
                listener.onPlayStateChanged(playState);
            }
        }
    }

    public void playVoice(MediaVoice voice) {
        // An item not in the list is appended and played at the new last index; with 3 items it
        // becomes index 3.
        int position = playlist.indexOf(voice);
        if (position < 0) {
            // add to queue
            playlist.add(voice);
            VoiceFeedHelper.getInstance().onVoiceAdded(voice);
            position = playlist.size() - 1;
        }
        playAt(position);
    }

    public void addListener(PlayerCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * pos must be a valid index, since ArrayList.remove throws otherwise. Removing an item before
     * the current one shifts the saved index down, so current 5 with 2 removed becomes 4. Removing
     * the current item while playing or preparing steps back one, so playNext plays the item that
     * moved into its place; if that fails, playback stops.
     */
    public void removePlaylistItem(int pos) {
        int prev = getCurrentIndex();
        MediaVoice item = playlist.remove(pos);
        VoiceFeedHelper.getInstance().onVoiceRemoved(item);
        if (prev > pos) {
            savePosition(--prev);
        } else if (prev == pos) {
            if (isPlaying() || isPreparing()) {
                savePosition(--prev);
                if (!playNext()) {
                    stopPlayback();
                    for (PlayerCallback listener : listeners) {
                        listener.onVoiceChanged(getCurrentVoice());
                    }
                }
            } else {
                stopPlayback();
                for (PlayerCallback listener : listeners) {
                    listener.onVoiceChanged(getCurrentVoice());
                }
            }
        }
    }

    public long getCurrentPosition() {
        // Reports 0 unless playing or paused, so a preparing item shows position 0.
        return mediaPlayer == null ? 0 : (isPlaying() || isPaused() ? (long) mediaPlayer.getCurrentPosition() : 0);
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0L;
    }

    public List<MediaVoice> getPlaylist() {
        // Returns the live list itself; changes made through it skip onVoiceAdded and the index
        // adjustments above.
        return playlist;
    }

    public MediaVoice getCurrentVoice() {
        if (playlist.isEmpty()) {
            return null;
        }
        int pos = getCurrentIndex();
        return playlist.get(pos);
    }

    /**
     * Resets an out-of-range saved index to 0 and saves that: a saved 7 with a 5-item list becomes
     * 0. This keeps getCurrentVoice from reading outside the list.
     */
    public int getCurrentIndex() {
        int pos = VoicePlayStore.getPlayPosition();
        if (pos < 0 || pos >= playlist.size()) {
            pos = 0;
            VoicePlayStore.setPlayPosition(pos);
        }
        return pos;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * PlayService.onCreate calls this; the focus manager gets the given context, while the
     * receiver is later registered on the application context.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        audioFocusManager = new AudioFocusManager(context);
        mediaPlayer = new SystemPlayerImpl();
        mediaPlayer.init(context);
        handler = new Handler(Looper.getMainLooper());
        noisyReceiver = new NoisyAudioStreamReceiver();
        noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Wires the engine's completion, prepared and buffering events to the private handlers
        // above.
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnBufferingListener(this::notifyBufferingUpdate);
    }

    public boolean isStopped() {
        return playState == STATE_IDLE;
    }

    public boolean isPaused() {
        return playState == STATE_PAUSED;
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public boolean isPreparing() {
        return playState == STATE_PREPARING;
    }


    /**
     * INSTANCE is created when get is first called, and JVM class initialisation makes that
     * creation happen once.
     */
    private static class InstanceHolder {
        private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

        static MediaPlayerManager get() {
            return INSTANCE;
        }
    }
}
