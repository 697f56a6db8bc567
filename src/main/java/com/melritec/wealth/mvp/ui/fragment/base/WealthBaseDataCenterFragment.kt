/*
 * Base fragment that keeps a wealth data listener registered from view creation to destruction and
 * turns each data update into a call to the subclass's onWealthDataUpdate. Updates pass through
 * postUpdateData, which keeps at most one pending message on a DelayedHandler that reaches the
 * fragment only through a weak reference. Visibility changes switch WealthDataManager watching on
 * and off, and becoming visible also refreshes at once. onDestroy drops pending messages, clears
 * the reference and unregisters the listener.
 */
package com.melritec.wealth.mvp.ui.fragment.base

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View

import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.IntervalThrottle
import com.melritec.core.uitls.LogUtils2
import com.melritec.wealth.service.wealthdata.WealthDataManager

import java.lang.ref.WeakReference

/**
 * wealth DataCenter基类
 */
abstract class WealthBaseDataCenterFragment<T : IPresenter<*>> : BaseVisibilityFragment<T>() {

    /**
     * Open so subclasses can change how watching follows visibility; called with true when visible
     * and false when invisible.
     */
    open fun enableHoldingQuote(enable: Boolean) {
        WealthDataManager.getInstance().setWatchEnabled(enable)
    }
    /**
     * Taken when the fragment instance is built, so the 2000 ms window below counts from
     * construction, not from view creation.
     */
    private val startTime = SystemClock.elapsedRealtime()

    private val timeChecker = IntervalThrottle(20)

    var isCurrentVisible: Boolean = false
    var wealthDataWatcher: ListenableDataCenter.DataUpdateListener? = null
    /**
     * Assigned in onViewCreated; calling postUpdateData before that throws because the property is
     * still uninitialized.
     */
    lateinit var delayedHandler: DelayedHandler

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, here the one
     * running onViewCreated.
     */
    class DelayedHandler(fragment: WealthBaseDataCenterFragment<*>) : Handler() {
        val weakReference: WeakReference<WealthBaseDataCenterFragment<*>> = WeakReference<WealthBaseDataCenterFragment<*>>(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_WHAT -> {
                    val baseDataCenterFragment = weakReference.get()
                    if (baseDataCenterFragment != null && baseDataCenterFragment.isAlive()) {
                        baseDataCenterFragment.onWealthDataUpdate()
                    }
                }
                MESSAGE_TEST -> {
                    val fragment = weakReference.get()
                    if (fragment != null && fragment.isAlive()) {
                        fragment.onWealthDataUpdate()
                        // Reposts itself every 600 ms whether or not the fragment is alive, so
                        // only removeMessages in onDestroy ends this loop.
                        sendEmptyMessageDelayed(MESSAGE_TEST, 600)
                    } else {
                        sendEmptyMessageDelayed(MESSAGE_TEST, 600)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delayedHandler = DelayedHandler(this)
        wealthDataWatcher?.let {
            WealthDataManager.getInstance().removePriceWatcher(it)
        }
        wealthDataWatcher = object : ListenableDataCenter.DataUpdateListener {
            override fun onDataUpdate(meta: Boolean) {
                var time: Long
                val hasData = WealthDataManager.getInstance().hasData()

                // Milliseconds since startTime; an update at 2500 ms gets a 600 ms delay, one at
                // 800 ms with data gets 0, and one without data gets 0 or 20 depending on
                // timeChecker.
                val isDelayReady = SystemClock.elapsedRealtime() - startTime
                val diff = isDelayReady > 2000
                time = if (diff) {
                    600
                } else if (hasData) {
                    0
                } else {
                    if (timeChecker.tryAcquire()) {
                        0
                    } else {
                        20
                    }
                }
                postUpdateData(time)
            }
        }
        // Removed again in onDestroy; a watcher from an earlier view creation is removed above
        // before this one is registered.
        WealthDataManager.getInstance().addPriceWatcher(wealthDataWatcher!!)
    }

    fun postUpdateData(delayMillis: Long) {
        val alive = isAlive()
        LogUtils2.p("wealth_log", "${this::class.java.simpleName}->postUpdateData#isAlive=$alive")
        if (alive) {
            // While an update message is pending, later updates are dropped rather than queued, so
            // a burst yields one refresh and the pending delay is never shortened.
            if (delayedHandler.hasMessages(MESSAGE_WHAT)) {
                return
            }
            val message = Message.obtain()
            message.what = MESSAGE_WHAT
            delayedHandler.sendMessageDelayed(message, delayMillis)
        }
    }

    abstract fun onWealthDataUpdate()

    override fun onDestroy() {
        super.onDestroy()
        // The view may never have been created, leaving the handler unset; clearing the reference
        // makes any stray message find null.
        if (::delayedHandler.isInitialized) {
            delayedHandler.removeMessages(MESSAGE_WHAT)
            delayedHandler.removeMessages(MESSAGE_TEST)
            delayedHandler.weakReference.clear()
        }
        wealthDataWatcher?.let {
            WealthDataManager.getInstance().removePriceWatcher(it)
        }

    }

    override fun onVisible() {
        super.onVisible()
        isCurrentVisible = true
        // Refreshes right away rather than waiting for the next data update.
        setWealthSummaryData()
        enableHoldingQuote(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        isCurrentVisible = false
        enableHoldingQuote(false)
    }

    fun setWealthSummaryData() {
        onWealthDataUpdate()
    }

    companion object {
        const val MESSAGE_WHAT = 1002
        const val MESSAGE_TEST = 2001
    }
}
