/*
 * Tells the live detail activity to schedule hiding its controls once the player reports it is
 * prepared.
 */
package com.melritec.libnews.ui.newslive

import com.aliyun.player.IPlayer
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import java.lang.ref.WeakReference

class LivePlayerPreparedListener(activity: NewsLiveDetailPlayerActivity) : IPlayer.OnPreparedListener {
    /**
     * Weak so the listener does not keep the activity alive; once it is collected, onPrepared does
     * nothing.
     */
    private val activityRef = WeakReference(activity)
    override fun onPrepared() {
        activityRef.get()?.scheduleControlsHide()
    }
}
