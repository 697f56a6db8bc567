/*
 * Main-thread singleton that locks once a set time has passed since its start time. startTimer
 * records that start time and posts a check every CHECK_INTERVAL, and each check compares the
 * elapsed time with LOCK_DURATION. On a lock change, the registered watchers get the new state,
 * and locking cancels further checks. resetStartTime restarts the elapsed count, and lock and
 * unlock force the state; all three act only while the timer is running. Removing the last watcher
 * ends the timer and clears the lock.
 */
package com.melritec.mdtrade.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.melritec.core.uitls.LogUtils2
import java.util.concurrent.CopyOnWriteArraySet

object IntradayLockTimer {

    private const val LOCK_DURATION = 3 * 60 * 1000L  // 时间锁定时长(毫秒) 默认3分钟
    private const val CHECK_INTERVAL = LOCK_DURATION / 10L  // 检查间隔(毫秒)  默认18秒
    private var locked = false         //是否处于锁定状态
    private var timerRunning = false   //计时器是否正在运行
    private const val LOCK_MESSAGE = 1001
    private val handler = LockHandler(Looper.getMainLooper())

    private const val TAG = "IntradayLockTimer"
    /**
     * Reference point for elapsed time; moved by startTimer and resetStartTime.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Copy-on-write set, so a watcher may add or remove watchers while being notified.
     */
    private val watchers = CopyOnWriteArraySet<(Boolean) -> Unit>()

    /**
     * Acts only on a real change, so watchers see each transition once; locking also stops the
     * checks, and unlocking does not restart them.
     */
    private fun setLocked(lock: Boolean) {
        if (lock != locked) {
            LogUtils2.debug(TAG, "changeLockStatus=$lock")
            locked = lock
            notifyWatchers(lock)
            if (lock) {
                stopTimer()
            }
        }
    }

    private fun notifyWatchers(locked: Boolean) {
        if (watchers.isNotEmpty()) {
            watchers.forEach {
                it.invoke(locked)
            }
        }
    }


    fun addWatcher(watcher: (Boolean) -> Unit) {
        if (watchers.contains(watcher)) {
            return
        }
        watchers.add(watcher)
    }

    /**
     * Matching uses equals, so pass the same lambda object that was added.
     */
    fun removeWatcher(watcher: (Boolean) -> Unit) {
        if (watchers.isNotEmpty()) {
            watchers.remove(watcher)
            if (watchers.size == 0) {
                endTimer()
            }
        }
    }


    /**
     * Cancels pending checks and clears both flags without notifying watchers.
     */
    fun endTimer() {
        LogUtils2.debug(TAG, "endTimer")
        stopTimer()
        locked = false
        timerRunning = false
    }

    fun isLocked() = locked

    fun lock() {
        if (!timerRunning) {
            return
        }
        setLocked(true)
    }

    fun unlock() {
        if (!timerRunning) {
            return
        }
        setLocked(false)
    }

    fun resetStartTime() {
        if (!timerRunning) {
            return
        }
        LogUtils2.debug(TAG, "reClockedTimer")
        startTime = System.currentTimeMillis()
    }

    fun startTimer() {
        // A locked timer cannot restart until unlock or endTimer clears the lock.
        if (locked) {
            return
        }

        // A running timer with a pending check is left alone, so its start time is kept.
        if (timerRunning && handler.hasMessages(LOCK_MESSAGE)) {
            return
        }

        LogUtils2.debug(TAG, "startTimer")
        timerRunning = true
        startTime = System.currentTimeMillis()
        if (!handler.hasMessages(LOCK_MESSAGE)) {
            scheduleMessage()
        }
    }

    fun stopTimer() {
        // Removes all pending messages but leaves timerRunning true, so lock, unlock and
        // resetStartTime still act afterwards.
        if (!timerRunning) {
            return
        }
        LogUtils2.debug(TAG, "stopTimer")
        handler.removeCallbacksAndMessages(null)
    }

    private fun scheduleMessage() {
        if (!timerRunning) {
            return
        }
        // Keeps at most one pending check.
        if (handler.hasMessages(LOCK_MESSAGE)) {
            handler.removeMessages(LOCK_MESSAGE)
        }
        val message = Message.obtain().apply {
            what = LOCK_MESSAGE
        }
        handler.sendMessageDelayed(message, CHECK_INTERVAL)
    }

    private class LockHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == LOCK_MESSAGE) {
                LogUtils2.debug(TAG, "trainTime=${System.currentTimeMillis()}")
                // The next check is posted before the evaluation; if this check locks, setLocked
                // stops the timer and removes that check again. Example: with no reset, checks
                // fall at 18 s, 36 s and so on, and the tenth, at 180 s, locks; after a reset at
                // 50 s, the first check at or past 230 s is the one at 234 s.
                scheduleMessage()
                val isLock = System.currentTimeMillis() - startTime >= LOCK_DURATION
                setLocked(isLock)
            }
        }
    }

}
