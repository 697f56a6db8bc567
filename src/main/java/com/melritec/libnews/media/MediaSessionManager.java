/*
 * Keeps one MediaSessionCompat on the PlayService and mirrors the MediaPlayerManager singleton
 * into it. updateMetadata pushes the current item's title, artist, album and duration.
 * updatePlaybackState maps the player's state and position to a session state. Transport and
 * media-button commands come back through sessionCallback and go to the player. attach must run
 * before either update, because both return silently while no session exists.
 */
package com.melritec.libnews.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melritec.libnews.entity.MediaVoice;

/**
 * 系统音频控制器（通知音栏显示文字信息
 */
@SuppressWarnings("WeakerAccess")
public class MediaSessionManager {

    /**
     * The service given to attach, used as the Context the session is built on.
     */
    private PlayService playService;
    private MediaSessionCompat session;
    private final String tag = getClass().getSimpleName();

    /**
     * Actions supported by the media session.
     */
    private static final long PLAYBACK_ACTIONS =
            PlaybackStateCompat.ACTION_PAUSE |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_SEEK_TO |
                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                    PlaybackStateCompat.ACTION_STOP |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

    public static MediaSessionManager getInstance() {
        return MediaSessionManager.InstanceHolder.get();
    }

    private MediaSessionManager() {

    }

    /**
     * onPause and onPlay toggle only when the current state differs from the one requested.
     */
    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPause() {
            // Preparing counts as playing here, so a pause request during buffering reaches
            // togglePlayPause and becomes pausePreparing, which also cancels the speech request.
            if (MediaPlayerManager.getInstance().isPlaying() || MediaPlayerManager.getInstance().isPreparing()) {
                MediaPlayerManager.getInstance().togglePlayPause();
            }
        }

        @Override
        public void onPlay() {
            // togglePlayPause then picks the action from the state: resume when paused, or prepare
            // the current index again when idle or PREPARING_PAUSED.
            if (!(MediaPlayerManager.getInstance().isPlaying() || MediaPlayerManager.getInstance().isPreparing())) {
                MediaPlayerManager.getInstance().togglePlayPause();
            }
        }

        @Override
        public void onSeekTo(long position) {
            // The player ignores this unless it is playing or paused.
            MediaPlayerManager.getInstance().seekTo((int) position);
        }

        @Override
        public void onSkipToNext() {
            MediaPlayerManager.getInstance().playNext();
        }

        @Override
        public void onSkipToPrevious() {
            MediaPlayerManager.getInstance().playPrevious();
        }

        @Override
        public void onStop() {
            MediaPlayerManager.getInstance().stopPlayback();
        }
    };

    /**
     * Created once per service; attaching a different service releases the old session and builds
     * a new one on that service.
     */
    private void initSession() {
        if (session != null) {
            return;
        }
        session = new MediaSessionCompat(playService, tag);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        session.setCallback(sessionCallback);
        // The session stays active until attach releases it for a different service.
        session.setActive(true);
    }

    public void attach(PlayService playService) {
        // Attaching the same service again keeps the existing session; only a different service
        // forces a release and rebuild.
        if (session != null && this.playService != playService) {
            session.release();
            session = null;
        }
        this.playService = playService;
        initSession();
    }

    public void updateMetadata(MediaVoice voice) {
        if (session == null) return;
        // A null voice clears the metadata, so the previous item's text does not stay on screen.
        if (voice == null) {
            session.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, voice.title())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, voice.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, voice.getAlbum())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, voice.getArtist())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, voice.getDuration());
        session.setMetadata(builder.build());
    }

    public void updatePlaybackState() {
        if (session == null) return;
        // Idle maps to STATE_NONE, playing and preparing map to STATE_PLAYING, and paused or
        // PREPARING_PAUSED map to STATE_PAUSED. A preparing item reports STATE_PLAYING at position
        // 0, because getCurrentPosition reads the engine only when playing or paused.
        int state = MediaPlayerManager.getInstance().isStopped() ? PlaybackStateCompat.STATE_NONE : ((MediaPlayerManager.getInstance().isPlaying() || MediaPlayerManager.getInstance().isPreparing()) ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PLAYBACK_ACTIONS)
                .setState(state, MediaPlayerManager.getInstance().getCurrentPosition(), 1.0f).build());
    }

    /**
     * The session singleton is created on the first get call and only once.
     */
    private static class InstanceHolder {
        private static final MediaSessionManager INSTANCE = new MediaSessionManager();

        static MediaSessionManager get() {
            return MediaSessionManager.InstanceHolder.INSTANCE;
        }
    }
}
