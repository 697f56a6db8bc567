/*
 * Requests and gives up audio focus for music playback and turns each focus change into a call on
 * the MediaPlayerManager singleton. A permanent loss pauses and gives up focus. A transient loss
 * pauses but keeps focus and sets resumeOnFocusGain. A later gain resumes playback only when that
 * flag is set, and it always restores full volume. Ducking halves both channels until the next
 * gain event.
 */
package com.melritec.libnews.media;

import android.content.Context;
import android.media.AudioManager;

import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;

/**
 * 音频焦点
 */
@SuppressWarnings("WeakerAccess")
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private IVolcengineService logger = ServiceLocator.getVolcengineService();
    private final AudioManager audioManager;
    /**
     * Set only by a transient loss and cleared on every gain, so a gain after a permanent loss or
     * a user pause does not restart playback.
     */
    private boolean resumeOnFocusGain;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonFocus() {
        logger.i("AudioFocusManager", "abandonAudioFocus");
        audioManager.abandonAudioFocus(this);
    }

    public boolean requestFocus() {
        logger.i("AudioFocusManager", "requestAudioFocus");
        // Only a granted result counts, so any other answer returns false and startPlayback
        // returns without starting the engine.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        logger.i("AudioFocusManager", "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                MediaPlayerManager.getInstance().pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Passing false keeps focus held, so the system can still deliver the
                // AUDIOFOCUS_GAIN that resumes playback.
                MediaPlayerManager.getInstance().pauseInternal(false);
                resumeOnFocusGain = true;
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (resumeOnFocusGain) {
                    MediaPlayerManager.getInstance().startPlayback();
                }
                MediaPlayerManager.getInstance().setVolume(1, 1);
                resumeOnFocusGain = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                MediaPlayerManager.getInstance().setVolume(0.5f, 0.5f);
                break;

        }
    }
}
