/*
 * Forwards player screen-mode changes to the detail activity through a weak reference, so the
 * listener never keeps it alive; events are dropped once collected.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libplayer.widget.AliyunVodPlayerView
import app.display.DisplayMode
import java.lang.ref.WeakReference

class OrientationChangeListener(activity: NewsLiveDetailPlayerActivity) : AliyunVodPlayerView.ScreenModeChangeListener {

    private val activityRef: WeakReference<NewsLiveDetailPlayerActivity> = WeakReference(activity)

    override fun onScreenModeChanged(from: Boolean, currentMode: DisplayMode) {
        activityRef.get()?.onScreenModeChanged(currentMode)
    }
}
