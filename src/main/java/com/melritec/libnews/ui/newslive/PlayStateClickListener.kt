/*
 * Relays player state codes to the detail activity's broadcast method, holding it weakly, so
 * callbacks do nothing after the activity is collected.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libplayer.widget.AliyunVodPlayerView
import java.lang.ref.WeakReference

class PlayStateClickListener(activity: NewsLiveDetailPlayerActivity) : AliyunVodPlayerView.PlayerStateChangeListener {

    var activityRef: WeakReference<NewsLiveDetailPlayerActivity> = WeakReference(activity)


    override fun onPlayerStateChanged(playerState: Int) {
        activityRef.get()?.sendPlaybackStateBroadcast(playerState)
    }
}
