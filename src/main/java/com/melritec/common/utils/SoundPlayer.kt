/*
 * Plays short raw sound resources through one shared MediaPlayer. play checks an account switch on
 * the calling thread, then hands the work to TaskExecutor, where playSound runs under a lock on
 * this object. playSound requests transient audio focus, builds the player on first use or resets
 * and re-prepares the existing one, and starts it. The completion listener resets the player and
 * gives up focus, so the next call takes the reuse path. The error listener releases the player,
 * so the next call builds a new one. Diagnostics go to LbTrackerManager through trackMessage.
 */
package com.melritec.common.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import appcontext.AppContextHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.concurrent.TaskExecutor

object SoundPlayer {

    private var player: MediaPlayer? = null

    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    private var TAG = "SoundUtils"
    fun play(soundRes: Int, checkSwitch: Boolean = true) {
        if (checkSwitch) {
            val accountService =
                RouterTable.openAccountService().build().getService()
            // With checkSwitch set, playback is skipped only when an account service exists and
            // isWatching() is false. A missing service lets the sound play.
            if (accountService != null && !accountService.isWatching()) return
        }
        TaskExecutor.shared.execute {
            // Playback runs off the caller's thread, and locking on SoundPlayer keeps concurrent
            // requests from working on the shared player at the same time.
            synchronized(this) {
                playSound(soundRes)
            }
        }
    }

    /**
     * 释放MediaPlayer对象，并将player置为null
     */
    private fun releasePlayer() {
        if (player != null) {
            try {
                stopPlayer()
                player?.reset()
                player?.release()
            } catch (e: Exception) {
                trackMessage("release player error = ${e.message}")
            } finally {
                // player is cleared even when stopping or releasing throws, so a failed instance
                // is not reused.
                player = null
            }
        }
    }

    private fun requestAudioFocus() {
        volcengineService.i(TAG, "requestAudioFocus")
        // Both focus calls pass a null listener, so the later abandon call targets the request
        // made here.
        getAudioManager()?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    private fun abandonAudioFocus() {
        getAudioManager()?.abandonAudioFocus(null)
    }


    private fun stopPlayer() {
        if (player?.isPlaying == true) {
            player?.stop()
        }
    }

    private fun playSound(soundRes: Int) {
        try {
            requestAudioFocus()
            if (player == null) {
                volcengineService.i(TAG, "createMediaPlayer")
                // MediaPlayer.create returns an already prepared player, so this branch needs no
                // prepare call.
                player = MediaPlayer.create(AppContextHolder.getApplication(), soundRes)
                player?.setAudioStreamType(AudioManager.STREAM_MUSIC)

                player?.setVolume(1f, 1f)
                player?.setOnCompletionListener { mp: MediaPlayer? ->
                    onPlaybackCompleted(
                        mp
                    )
                }
                player?.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
                    onPlaybackError(
                        mp,
                        what,
                        extra
                    )
                }
            } else {
                volcengineService.i(TAG, "resetMediaPlayer")
                val afd: AssetFileDescriptor? =
                    AppContextHolder.getApplication().resources.openRawResourceFd(soundRes)
                // This returns without starting playback, so the focus requested above is
                // abandoned here.
                if (afd == null) {
                    trackMessage("afd == null")
                    abandonAudioFocus()
                    return
                }
                try {
                    // reset returns the player, left over from onPlaybackCompleted or an earlier
                    // sound, to the idle state that setDataSource requires.
                    player?.reset()
                    player?.setAudioAttributes(AudioAttributes.Builder().build())
                    player?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    // The descriptor is closed whether or not setDataSource throws.
                    afd.close()
                }

                // prepare is synchronous, and here it runs on the executor thread rather than the
                // caller's.
                player?.prepare()
            }

            if (player?.isPlaying == false) {
                val volume = getAudioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = getAudioManager()?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val ringerModeName = getRingerModeName()
                trackMessage("MediaPlayer played current volume = $volume max volume = $maxVolume current ringer mode = $ringerModeName")
                player?.start()
            } else {
                trackMessage("MediaPlayer is playing so no play")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure, focus is released but player is left as it is. The next call then
            // reuses the player or recreates it, depending on whether it is null.
            abandonAudioFocus()
            trackMessage("MediaPlayer play error: ${e.message}")
        }
    }

    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer?) {
        trackMessage("MediaPlayer onCompletion")
        stopPlayer()
        // The player is reset rather than released, so it stays non-null and the next play takes
        // the reuse branch.
        player?.reset()
        abandonAudioFocus()
    }

    private fun onPlaybackError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        volcengineService.i(TAG, "player onError: what=$what, extra=$extra")
        trackMessage("MediaPlayer error: what=$what, extra=$extra")
        releasePlayer()
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener. releasePlayer sets player to null, which makes the next play create
        // a fresh one.
        return true
    }

    private fun getAudioManager(): AudioManager? {
        // The as? cast yields null when the service is not an AudioManager. Every caller uses ?.,
        // so focus and volume calls are then skipped.
        return AppContextHolder.getApplication().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    private fun getRingerModeName(): String {
        return when (getAudioManager()?.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> "静音模式"
            AudioManager.RINGER_MODE_VIBRATE -> "震动模式"
            AudioManager.RINGER_MODE_NORMAL -> "正常模式"
            else -> "未知模式"
        }
    }

    /**
     * Every diagnostic message in this object goes through this one report call with the same
     * fixed arguments.
     */
    private fun trackMessage(message: String) {
        LbTrackerManager.reportInAppError("20", "1", message)
    }
}
