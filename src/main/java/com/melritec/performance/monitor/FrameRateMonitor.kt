/*
 * Measures main-thread frame rate and captures stack traces when a frame is late. Each
 * Choreographer frame callback counts the frame, records the gap since the previous frame, and
 * posts a 160 ms timeout task to a background handler thread. A later frame cancels that task, so
 * it only runs after a stall. There it copies the main thread's stack into a list of at most 20
 * records. A separate one-second task on the same handler closes each window, storing the frame
 * count as FPS and starting a new count. start() must run first so the handler exists.
 * Choreographer.getInstance() returns the calling thread's Choreographer, so start and
 * setBackground belong on the main thread. getData bundles the histories with memory and CPU
 * figures.
 */
package com.melritec.performance.monitor

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import com.melritec.performance.manager.ProfilerManager
import com.melritec.performance.model.ProfilerItemData
import com.melritec.performance.model.UiBlockStackInfo
import com.melritec.performance.utils.ApmActivityUtils
import com.melritec.performance.utils.ApmTimeUtils
import com.melritec.performance.utils.MemoryUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object FrameRateMonitor {

    private const val REPORT_FRAMES_VALUE = 200
    /**
     * Length of one FPS counting window in ms. After a stack capture, new timeout tasks are not
     * armed again until this much time has passed.
     */
    private const val FPS_SAMPLING_TIME = 1000L
    private const val REPORT_LIMIT_TIME = 5 * 1000

    // 主线程帧超过该时长未回调则抓取卡顿堆栈
    private const val FRAME_TIMEOUT = 160L
    /**
     * Cap for historyFps and historyFrames; once exceeded, the oldest entry is dropped.
     */
    private const val MAX_SIZE = 100
    /**
     * Frame count of the most recently closed one-second window, written by FrameRunnable.run.
     */
    var lastFps = 0
    /**
     * Snapshot of the frame intervals from the most recently closed window.
     */
    var lastFrameIntervals = emptyList<Long>()
    private val historyFps = arrayListOf<Int>()
    private val historyFrames = arrayListOf<Long>()
    private var frameRunnable = FrameRunnable()
    /**
     * Incremented once per frame in doFrame; the timeout task compares mTimeoutFrameIndex against
     * it.
     */
    private val mFrameIndex = AtomicInteger(0)
    private const val REPORT_FPS_VALUE = 45
    private var mTimeoutFrameIndex = -1
    private var mHandlerThread: HandlerThread?= null
    private var mHandler: Handler?= null
    private var mUIThread: Thread? = null
    /**
     * elapsedRealtime of the last stack capture, read by doFrame to suppress new timeout tasks for
     * one second.
     */
    private var lastTimeOutTime = 0L
    /**
     * Guarded by its own monitor because the handler thread adds records and getUiBlockStackInfos
     * drains them.
     */
    private val mBlocStackInfos = arrayListOf<UiBlockStackInfo>()
    private var lastReportTime: Long = 0L



    /**
     * Appends every inter-frame interval it is given, not only long ones. Once the list exceeds
     * 100 entries, the oldest is removed.
     */
    private fun recordAndReportLargeFrame(currentTime: Long) {
        historyFrames.add(currentTime)
        if (historyFrames.size > MAX_SIZE) {
            historyFrames.removeAt(0)
        }
    }

    /**
     * 记录每秒的帧率
     */
    private fun recordAndReportLowFps(fps: Int) {
        historyFps.add(fps)
        // Each call adds one entry per closed window, so 100 entries cover roughly the last 100
        // seconds of sampling.
        if (historyFps.size > MAX_SIZE) {
            historyFps.removeAt(0)
        }
    }

    /**
     * Registers the frame callback with the calling thread's Choreographer and schedules the end
     * of the first window one second later. If start() never created mHandler, no window ever
     * closes.
     */
    private fun startMonitor() {
        Choreographer.getInstance().postFrameCallback(frameRunnable)
        mHandler?.postDelayed(frameRunnable, FPS_SAMPLING_TIME)
    }

    fun getData(): ProfilerItemData? {
        try {
            // Drops the first recorded interval when it is over ten times the second. For example,
            // 500 ms against 16 ms exceeds 160, so it is removed. Only index 0 is checked, and
            // only once per call.
            if(historyFrames.size > 2 && historyFrames[0] >  10 * historyFrames[1]){
                historyFrames.removeAt(0)
            }
            val memoryUsage = MemoryUtils.getMemoryUsage()
            val freeMemoryMB = MemoryUtils.freeMemoryMB()
            val totalMemoryMB = MemoryUtils.getJVMMemoryUsage()
            val nativeHeapSize = MemoryUtils.getNativeHeapAllocatedSizeMB()
            val cpu = ProfilerManager.cpuUsage
            val processCpu = ProfilerManager.processCpuUsage
            val dateTime = ApmTimeUtils.getTime()
            val heart = System.currentTimeMillis() - ProfilerManager.start
            val activity = ApmActivityUtils.getTopActivity()
            // When no top activity is found, the page name is an empty string.
            val activityName =  if(activity != null) activity.javaClass.simpleName else ""
            return ProfilerItemData(
                historyFps,
                historyFrames,
                memoryUsage,
                totalMemoryMB,
                nativeHeapSize,
                freeMemoryMB,
                cpu,
                processCpu,
                heart,
                dateTime,
                activityName,
                CpuMonitor.getSkinTemperature(),
                CpuMonitor.getThreadInfo(),
                emptyList(),
                ProfilerManager.loopMonitor.getMessages(),
                emptyList(),
                ProfilerManager.getActivitiesLaunchTime(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        }catch (e: Exception){
            // Any exception thrown while gathering the figures makes the whole result null.
            e.printStackTrace()
            return null
        }

    }

    /**
     * Takes a snapshot and clears the list under one lock, so each block record is returned by
     * exactly one call.
     */
    fun getUiBlockStackInfos(): List<UiBlockStackInfo> {
        return synchronized(mBlocStackInfos) {
            mBlocStackInfos.toList().also { mBlocStackInfos.clear() }
        }
    }

    /**
     * Always stops first. Returning to the foreground starts a fresh FrameRunnable, which has no
     * previous frame time.
     */
    fun setBackground(isBack: Boolean) {
        stop()
        if (isBack) {
            frameRunnable.resetFrameTimeMillis()
        } else {
            startMonitor()
        }
    }

    /**
     * The thread and handler are created once and reused by later calls.
     */
    fun start() {
        if (mHandlerThread == null) {
            mHandlerThread = HandlerThread("frame-rate-monitor").apply {
                start()
            }
        }
        if (mHandler == null) {
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // the handler is never built on a null looper.
            val looper = mHandlerThread!!.looper
            mHandler = Handler(looper)
        }
        // This thread's stack is what the timeout task captures.
        mUIThread = Looper.getMainLooper().thread
        startMonitor()
    }

    /**
     * Marks the old runnable destroyed so any callback already dispatched returns early. It then
     * swaps in a new instance so a later startMonitor never reuses the destroyed one.
     */
    fun stop() {
        Choreographer.getInstance().removeFrameCallback(frameRunnable)
        frameRunnable.destroy()
        mHandler?.removeCallbacks(frameRunnable)
        frameRunnable = FrameRunnable()
    }

    /**
     * One object plays two roles. As a Choreographer callback it runs once per frame on the main
     * thread. As a Runnable it runs once per window on the handler thread.
     */
    private class FrameRunnable: Runnable, Choreographer.FrameCallback {
        /**
         * Frames seen in the current window; reset to 0 by run().
         */
        private val totalFramesCurrentSecond = AtomicInteger()
        private var destroy = false
        /**
         * Zero means no earlier frame in this window, so the next frame records no interval.
         */
        private var lastFrameTimeMillis = 0L
        private val frameIntervals = arrayListOf<Long>()
        fun destroy() {
            destroy = true
        }

        override fun doFrame(frameTimeNanos: Long) {
            if (destroy) return
            // A frame arrived, so any pending stall check for the previous frame is cancelled.
            mHandler?.removeCallbacks(timeoutRunnable)
            val frameTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)
            mTimeoutFrameIndex = mFrameIndex.incrementAndGet()
            totalFramesCurrentSecond.incrementAndGet()
            // For example, frames at 1000 ms and 1016 ms record an interval of 16.
            if (lastFrameTimeMillis > 0) {
                val currentTime = frameTimeMillis - lastFrameTimeMillis
                frameIntervals.add(currentTime)
                recordAndReportLargeFrame(currentTime)
            }
            lastFrameTimeMillis = frameTimeMillis

            // The timeout task is armed only if at least one second has passed since the last
            // capture, which limits stack captures during repeated stalls.
            if(SystemClock.elapsedRealtime()  -  lastTimeOutTime >= FPS_SAMPLING_TIME) {
                mHandler?.postDelayed(timeoutRunnable, FRAME_TIMEOUT)
            }

            // Frame callbacks fire once per posting, so re-posting keeps the per-frame loop alive.
            Choreographer.getInstance().postFrameCallback(this)
        }

        fun resetFrameTimeMillis() {
            lastFrameTimeMillis = 0L
        }

        /**
         * Closes a window. For example, 58 frames counted in the last second give lastFps 58, and
         * the counters then restart from zero.
         */
        override fun run() {
            if (destroy) return
            lastFps = totalFramesCurrentSecond.get()
            recordAndReportLowFps(lastFps)
            lastFrameIntervals = frameIntervals.toList()
            frameIntervals.clear()
            totalFramesCurrentSecond.set(0)
            // Clearing the previous frame time keeps the first frame of the next window from
            // recording a gap that spans two windows.
            lastFrameTimeMillis = 0L
            mHandler?.postDelayed(this, FPS_SAMPLING_TIME)
        }


    }

    /**
     * Runs on the handler thread 160 ms after a frame unless the next frame removed it first. The
     * main-thread stack it copies is therefore the one executing during the stall.
     */
    private val timeoutRunnable = Runnable {
        if (mTimeoutFrameIndex == mFrameIndex.get()) {
            lastTimeOutTime = SystemClock.elapsedRealtime()
            val sb = StringBuilder()
            mUIThread?.stackTrace?.forEach {
                sb.append(it.toString()).append("\n")
            }
            synchronized(mBlocStackInfos) {
                val topActivity = ApmActivityUtils.getTopActivity()
                val activityName = if(topActivity != null) topActivity.javaClass.simpleName else ""
                mBlocStackInfos.add(
                    UiBlockStackInfo(
                        pageName = activityName,
                        stackInfo = sb.toString(),
                        time = ApmTimeUtils.getTime()
                    )
                )
                // Keeps at most 20 records, dropping the oldest.
                if (mBlocStackInfos.size > 20) {
                    mBlocStackInfos.removeAt(0)
                }
            }
        }
    }


}
