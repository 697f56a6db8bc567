/*
 * Pauses playback on the live detail activity when the player reports completion. The activity is
 * held weakly, so a completion that arrives after it is collected is ignored.
 */
package com.melritec.libnews.ui.newslive

import com.aliyun.player.IPlayer
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import java.lang.ref.WeakReference

/**
 * Desc: 播放结束监听器
 */
internal class PlayerCompletionListener(activity: NewsLiveDetailPlayerActivity) :
    IPlayer.OnCompletionListener {
    private val activityRef: WeakReference<NewsLiveDetailPlayerActivity>

    init {
        activityRef = WeakReference<NewsLiveDetailPlayerActivity>(activity)
    }

    override fun onCompletion() {
        val activity = activityRef.get()
        activity?.pausePlayback()
    }
}
