/*
 * Relays the player control bar's show and hide events to the live detail activity. It reaches the
 * activity through a weak reference, so the listener does not keep it alive, and events arriving
 * after collection are dropped.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libplayer.widget.control.ControlView
import java.lang.ref.WeakReference

/**
 * Desc: 控制栏可见性监听器
 */
internal class ControlVisibilityListener(activity: NewsLiveDetailPlayerActivity) :
    ControlView.ControlVisibilityCallback {
    private val activityRef: WeakReference<NewsLiveDetailPlayerActivity>

    init {
        activityRef = WeakReference<NewsLiveDetailPlayerActivity>(activity)
    }

    override fun onControlVisibilityChanged(isShow: Boolean) {
        val activity = activityRef.get()
        activity?.setControlsVisible(isShow)
    }
}
