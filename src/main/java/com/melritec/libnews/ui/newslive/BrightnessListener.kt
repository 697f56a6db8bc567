/*
 * Forwards brightness changes from the player view to the live detail activity's screen brightness
 * setter. It holds the activity only through a weak reference, so once the activity is collected
 * the callback does nothing.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libplayer.widget.AliyunVodPlayerView
import java.lang.ref.WeakReference

/**
 * Desc: 亮度调节监听
 */
internal class BrightnessListener(activity: NewsLiveDetailPlayerActivity) :
    AliyunVodPlayerView.BrightnessCallback {
    private val activityRef: WeakReference<NewsLiveDetailPlayerActivity>

    init {
        activityRef = WeakReference<NewsLiveDetailPlayerActivity>(activity)
    }

    override fun onBrightnessChanged(brightness: Int) {
        val activity = activityRef.get()
        activity?.setScreenBrightnessValue(brightness)
    }
}
