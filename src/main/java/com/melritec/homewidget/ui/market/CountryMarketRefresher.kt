/*
 * Drives periodic widget refreshes with one java.util.Timer whose RefreshTask hops onto the
 * main-looper handler, reloads quote config through CountryMarketAppWidget.model and then calls
 * the caller's callback. startRefresh stops any earlier schedule before creating a new one, and
 * stopRefresh cancels and clears both the timer and the task.
 */
package com.melritec.homewidget.ui.market

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

object CountryMarketRefresher {


    private val handler: Handler = Handler(Looper.getMainLooper())

    private var timer: Timer? = Timer()

    private var task: TimerTask? = null

    /**
     * 立即开始，之后每10秒在主线程请求一次数据刷新
     */
    fun startRefresh(call: () -> Unit) {
        if (timer != null) {
            stopRefresh()
        }
        // A cancelled Timer cannot be scheduled again, so each start needs a new one.
        timer = Timer()
        val refreshTask = RefreshTask(call)
        task = refreshTask
        timer?.schedule(refreshTask, 0, 10000)
    }

    @JvmStatic
    fun getHandler() = handler

    fun stopRefresh() {
        timer?.cancel()
        timer = null

        task?.cancel()
        task = null
    }

    class RefreshTask(private val call: () -> Unit) : TimerTask() {
        override fun run() {
            getHandler().post {
                requestRefresh(call)
            }
        }

        private fun requestRefresh(call: () -> Unit) {
            CountryMarketAppWidget.model.loadQuoteConfig { call() }
        }
    }

}
