/*
 * Maps player tip-view actions onto the live detail activity: back finishes it, and retry resumes
 * playback whatever the error code. Login, buy, share, follow and refresh do nothing. The activity
 * is reached through a weak reference, so callbacks after it is collected are no-ops.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libplayer.widget.tipsview.TipsView
import java.lang.ref.WeakReference

/**
 * Desc: 提示信息监听器
 */
internal class TipsListener(activity: NewsLiveDetailPlayerActivity) : TipsView.TipsCallback {
    private val activityRef: WeakReference<NewsLiveDetailPlayerActivity>

    override fun onBack() {
        val activity: NewsLiveDetailPlayerActivity? = activityRef.get()
        activity?.finish()
    }

    override fun onLogin() {

    }

    override fun onBuy() {}

    override fun onShare() {}

    override fun onFollow() {
    }

    override fun onRetry(errorCode: Int) {
        val activity: NewsLiveDetailPlayerActivity? = activityRef.get()
        activity?.resumePlayback()
    }

    override fun onRefresh() {}

    init {
        activityRef = WeakReference(activity)
    }
}
