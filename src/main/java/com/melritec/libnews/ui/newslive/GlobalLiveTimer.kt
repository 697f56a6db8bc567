/*
 * Shares one countdown among many listeners: start builds and starts a timer whose tick, start and
 * finish callbacks fan out to every registered observer, and cancel stops it and drops the
 * observer list. The list exists only after start has run, so observers must be added after each
 * start call.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.core.timer.CountdownTimer
import java.util.concurrent.CopyOnWriteArrayList

object GlobalLiveTimer {

    private var observers: CopyOnWriteArrayList<CountdownTimer.CountDownCallback>? = null
    private var timer: CountdownTimer? = null

    @JvmStatic
    fun addObserver(timerObserver: CountdownTimer.CountDownCallback?) {
        timerObserver?.let {
            // Duplicates are ignored, and before any start the list is null, so the observer is
            // silently dropped.
            if (observers?.contains(timerObserver) == true) return
            observers?.add(timerObserver)
        }
    }

    @JvmStatic
    fun cancel() {
        timer?.cancel()
        timer = null
        observers?.clear()
        observers = null
    }

    @JvmStatic
    fun start(time: Long) {
        cancel()
        // The argument is divided by 1000 before it reaches the builder, e.g. 90000 becomes 90.
        this.timer = CountdownTimer.CountdownTimerBuilder()
            .setDuration(time / 1000)
            .setCallback(object : CountdownTimer.CountDownCallback {
                override fun onTick(time: Long) {
                    observers?.forEach {
                        it.onTick(time)
                    }
                }

                override fun onFinish() {
                    observers?.forEach { it.onFinish() }
                }

                override fun onStart() {
                    observers?.forEach { it.onStart() }
                }
            }).build()
        timer?.start()
        // A fresh list replaces the one cancel cleared; CopyOnWriteArrayList lets an observer be
        // added while a tick is iterating.
        observers = CopyOnWriteArrayList()
    }

}
