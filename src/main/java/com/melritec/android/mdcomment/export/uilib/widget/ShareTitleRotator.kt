/*
 * Alternates a host's change title and value between year-to-date and today every 5 seconds. The
 * constructor shows the year-to-date pair at once. start runs the first tick immediately, and each
 * tick updates the host, flips the index and reschedules itself on ThreadExecutor. The host is
 * held weakly, so the chain stops once the host is collected.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.graphics.Rect
import com.melritec.android.mdcomment.export.R
import com.melritec.core.concurrent.ThreadExecutor
import com.melritec.core.uitls.DensityUtils
import java.lang.ref.WeakReference

/**
 * 在年初至今与当日涨跌两组标题和数值之间每 5 秒轮换一次，仅在视图可见时更新。
 *
 * - [start]/[stop] 通过 [running] 避免重复启动或停止。
 * - 视图被回收（[callbackRef] 为空）时移除 [tickTask]。
 */
class ShareTitleRotator(
    callback: ViewHost,
    thisYearChg: String,
    todayChg: String,
) {
    /**
     * Weak, so a pending tick does not keep the host alive.
     */
    private val callbackRef: WeakReference<ViewHost> = WeakReference(callback)
    private val thisYearChg: String = thisYearChg
    private val todayChg: String = todayChg
    private val intervalMillis: Int = 5000
    private val thisYearIndex: Int = 1
    private val todayIndex: Int = 2
    private var currentIndex: Int = thisYearIndex
    /**
     * Screen-sized, and passed to getLocalVisibleRect as an out rect on each tick.
     */
    private val visibleRect: Rect =
        Rect(0, 0, DensityUtils.getScreenWidth(callback.getContext()), DensityUtils.getScreenHeight(callback.getContext()))
    private val tickTask: Runnable = object : Runnable {
        override fun run() {
            updateTitle()
            // Flips even when updateTitle skipped the update, so the cycle keeps advancing while
            // the host is off screen.
            currentIndex = if (currentIndex == thisYearIndex) todayIndex else thisYearIndex
            if (callbackRef.get() == null) return
            ThreadExecutor.postDelayed(this, intervalMillis.toLong())
        }
    }

    private var running = false

    /**
     * Sets the year-to-date text before any tick, so the first tick from start shows the same pair
     * again.
     */
    init {
        val res = callback.getContext().getResources()
        val title = res.getString(R.string.stock_group_share_year_to_now)
        callback.updateChange(title, thisYearChg)
    }

    private fun updateTitle() {
        val host = callbackRef.get()
        val resources = host?.getContext()?.getResources()
        if (host == null || resources == null) {
            ThreadExecutor.removeCallback(tickTask)
            return
        }
        // An off-screen host keeps its current text but still receives later ticks.
        if (!host.getLocalVisibleRect(visibleRect)) return
        val title = resources.getString(
            if (currentIndex == thisYearIndex) R.string.stock_group_share_year_to_now else R.string.stock_list_group_quote_day_up_down_title
        )
        host.updateChange(title, if (currentIndex == thisYearIndex) thisYearChg else todayChg)
        host.dismiss()
    }

    fun stop() {
        if (!running) return
        running = false
        ThreadExecutor.removeCallback(tickTask)
    }

    fun start() {
        if (running) {
            return
        }
        running = true
        // Clears any pending tick so only one chain runs: the tick at 0s shows year-to-date, 5s
        // shows today, 10s shows year-to-date.
        ThreadExecutor.removeCallback(tickTask)
        tickTask.run()
    }
}
