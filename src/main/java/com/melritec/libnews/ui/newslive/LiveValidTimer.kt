/*
 * Runs a countdown and forwards to one observer only the ticks whose value was registered with
 * addValidTime, each at most once, plus start and finish. Finishing calls reset, which clears both
 * the observer and the registered times, so both must be set again before the next start.
 */
package com.melritec.libnews.ui.newslive

import com.melritec.core.timer.CountdownTimer

class LiveValidTimer {
    private var timer: CountdownTimer? = null
    private var observer: CountdownTimer.CountDownCallback? = null
    private var validTimes: HashSet<Long>? = null

    fun addValidTime(delayTime: Long) {
        if (validTimes == null) validTimes = HashSet()
        validTimes?.add(delayTime)
    }

    fun reset() {
        timer?.cancel()
        timer = null
        observer = null
        validTimes?.clear()
        validTimes = null
    }

    fun setObserver(timerObserver: CountdownTimer.CountDownCallback?) {
        this.observer = timerObserver
    }

    fun start(validTime: Long) {
        timer?.cancel()
        // The duration is one more than the argument, e.g. 10 runs for 11.
        this.timer = CountdownTimer.CountdownTimerBuilder().setDuration(validTime + 1)
            .setCountDown(true)
            .setCallback(object : CountdownTimer.CountDownCallback {
                override fun onTick(time: Long) {
                    if (validTimes != null && validTimes!!.contains(time)) {
                        observer?.onTick(time)
                        // Removing the time keeps a repeated tick value from firing twice.
                        validTimes?.remove(time)
                    }
                }

                override fun onFinish() {
                    observer?.onFinish()
                    reset()
                }

                override fun onStart() {
                    observer?.onStart()
                }
            }).build()
        timer?.start()
    }
}
