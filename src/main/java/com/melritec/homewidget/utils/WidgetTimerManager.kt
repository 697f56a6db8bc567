/*
 * Runs two independent polling loops, one for the market widget and one for the watch-list widget.
 * Each loop uses its own java.util.Timer that fires at once and then every 5000 ms. Each tick
 * posts to the main looper, asks the widget's view model to load data, and runs the caller's
 * callback once loading completes. Starting a loop first cancels any running timer for it, and
 * stopping cancels and nulls both the timer and its task. getSecurity reads quotes from the shared
 * WidgetFuncViewModel, which the watch-list row factory calls for each row.
 */
package com.melritec.homewidget.utils

import android.os.Handler
import android.os.Looper
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.mvvm.ModelManager
import com.melritec.homewidget.ui.single.MarketAppWidget
import com.melritec.homewidget.ui.watchlist.WatchListAppWidget
import com.melritec.homewidget.vm.MarketWidgetFuncViewModel
import com.melritec.homewidget.vm.WidgetFuncViewModel
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import java.util.Timer
import java.util.TimerTask

/**
 * 定时器管理器
 */
object WidgetTimerManager {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var watchListTimer: Timer? = Timer()
    private var marketTimer: Timer? = Timer()
    private var watchListTask: TimerTask? = null
    private var marketTask: TimerTask? = null
    val widgetViewModel = ModelManager.getInstance().getViewModelProvider(null).get(WidgetFuncViewModel::class.java)
    val marketViewModel = ModelManager.getInstance().getViewModelProvider(null).get(MarketWidgetFuncViewModel::class.java)

    /**
     * 取消行情定时器，停止轮询行情
     */
    fun stopMarketTimer() {
        marketTimer?.cancel()
        marketTimer = null
        marketTask?.cancel()
        marketTask = null
    }

    /**
     * 取消自选股定时器，停止轮询行情
     */
    fun stopWatchListTimer() {
        watchListTimer?.cancel()
        watchListTimer = null
        watchListTask?.cancel()
        watchListTask = null
    }

    /**
     * 获取股票行情
     *
     * @param counterId 股票counterId
     * @return Security
     */
    fun getSecurity(counterId: String): GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security? {
        return widgetViewModel.getSecurities()[counterId]
    }

    /**
     * 启动行情定时器，定时获取行情
     *
     * @param call 回调方法
     */
    fun startMarketTimer(call: () -> Unit) {
        if (marketTimer != null) {
            stopMarketTimer()
        }
        //5秒获取一次行情
        marketTimer = Timer()
        val task = MarketRefreshTask(call)
        marketTask = task
        // The delay of 0 runs the first load immediately, and later runs follow every 5000 ms.
        marketTimer?.schedule(task, 0, 5000L)
    }

    /**
     * 启动自选股定时器，定时获取行情
     *
     * @param call 回调方法
     */
    fun startWatchListTimer(call: () -> Unit) {
        if (watchListTimer != null) {
            stopWatchListTimer()
        }
        //5秒获取一次行情
        watchListTimer = Timer()
        val task = WatchListRefreshTask(call)
        watchListTask = task
        watchListTimer?.schedule(task, 0, 5000L)
    }

    /**
     * 行情刷新任务
     */
    class MarketRefreshTask(private val call: () -> Unit) : TimerTask() {
        override fun run() {
            // TimerTask.run executes on the timer's background thread, so the load and the
            // callback are moved to the main thread.
            mainHandler.post { postCall(call) }
        }

        private fun postCall(call: () -> Unit) {
            // The callback runs only when loadMarketData invokes its completion lambda.
            MarketAppWidget.funcViewModel.loadMarketData { call() }
        }
    }

    /**
     * 自选股刷新任务
     */
    class WatchListRefreshTask(private val call: () -> Unit) : TimerTask() {
        override fun run() {
            logContent("测试小组件", "onTimer")
            mainHandler.post { postCall(call) }
        }

        private fun postCall(call: () -> Unit) {
            // Uses the watch-list widget's view model, while getSecurity reads from
            // widgetViewModel.
            WatchListAppWidget.viewModel.loadWidgetData { call() }
        }
    }
}
