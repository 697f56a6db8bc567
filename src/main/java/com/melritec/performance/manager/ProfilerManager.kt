/*
 * A singleton background thread samples performance data about once a second and buffers each
 * sample as a ProfilerItemData record. run() first creates the CPU monitor and hooks main-looper
 * logging, then samples until interrupted. addData() reads every monitor and appends to the shared
 * buffer, which it caps at 61 records. getPerformanceData() drains that buffer into a JSON string.
 * getActivitiesLaunchTime() drains pending launch times into each sample. CPU values read as 0
 * until the thread has been started.
 */
package com.melritec.performance.manager

import android.os.Looper
import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.performance.cpu.monitor.CpuUsageMonitor
import com.melritec.performance.event.ProfileEventTracker
import com.melritec.performance.model.ActivityLaunchTime
import com.melritec.performance.model.ProfilerItemData
import com.melritec.performance.monitor.CpuMonitor
import com.melritec.performance.monitor.FrameRateMonitor
import com.melritec.performance.monitor.GCMonitor
import com.melritec.performance.monitor.LooperMonitor
import com.melritec.performance.monitor.MemoryLeakMonitor
import com.melritec.performance.utils.AUtils
import com.melritec.performance.utils.ApmActivityUtils
import com.melritec.performance.utils.ApmTimeUtils
import com.melritec.performance.utils.MemoryUtils

object ProfilerManager : Thread("ProfilerManager") {

    /**
     * Shared by addData and getPerformanceData, which both lock on this list itself.
     */
    private val datas = mutableListOf<ProfilerItemData>()
    private var cpuUsageMonitor: CpuUsageMonitor? = null
    /**
     * Chooses which monitor supplies leakActivities in each sample.
     */
    private var isGcLeakCheckEnabled = false
    /**
     * Stays null until run() sets it, and is emitted as "begin".
     */
    private var startTime: Long? = null
    /**
     * Holds launch times recorded since the last sample; the next sample takes and empties it.
     */
    private var activitiesLaunchTime = mutableListOf<ActivityLaunchTime>()
    private const val SAMPLE_TIME = 1000L
    /**
     * Set when the object is initialized; addData subtracts it to get life_t.
     */
    val start = System.currentTimeMillis()

    init {
        // Priority 4 is one step below Thread.NORM_PRIORITY (5).
        priority = 4
    }

    /**
     * 主线程 loop 消息耗时检测
     */
    val loopMonitor = LooperMonitor()

    private var logStr: StringBuilder = StringBuilder(8192)
    private val reusableResult = JSONObject()
    private val reusablePerformanceData = JSONObject()
    private fun sampling() {
        addData()
    }

    fun addActivityLaunchTime(
        name: String,
        start: Long,
        load: Long,
        renderTime: Long,
    ) {
        activitiesLaunchTime.add(
            ActivityLaunchTime(
                name = name,
                start = start,
                load = load,
                renderTime = renderTime
            )
        )
    }

    fun addData() {
        // Only the latest FPS value goes in, wrapped as a one-element list.
        val frameRate = mutableListOf(FrameRateMonitor.lastFps)
        val memory = MemoryUtils.getMemoryUsage()
        val availableSize = MemoryUtils.freeMemoryMB()
        val jvm = MemoryUtils.getJVMMemoryUsage()
        val nativeHeapMBSize = MemoryUtils.getNativeHeapAllocatedSizeMB()
        // Before run() creates the monitor, both CPU readings fall back to 0f.
        val systemCpu = cpuUsageMonitor?.getSystemCpuUsage() ?: 0f
        val processCpu = cpuUsageMonitor?.getProcessCpuUsage() ?: 0f
        val ms = ApmTimeUtils.getTime()
        val sampleTime = System.currentTimeMillis() - start
        var topPage = ApmActivityUtils.getTopActivity()?.javaClass?.simpleName ?: ""
        // For example, a top page "MainActivity" becomes "MainActivity(Background)".
        if (!AUtils.getActivityLifecycle().isForeground) {
            topPage += "(Background)"
        }
        val temperature = CpuMonitor.getSkinTemperature()
        val threadInfo = cpuUsageMonitor?.getThreadInfo() ?: emptyList()
        val waitUploadEvents = ProfileEventTracker.getInstance().getWaitUploadEvents()
        val data = ProfilerItemData(
            fps = frameRate,
            frames = FrameRateMonitor.lastFrameIntervals,
            memory = memory,
            jvmMemory = jvm,
            nativeMemory = nativeHeapMBSize,
            memory_ava = availableSize,
            cpu = systemCpu,
            processCpu = processCpu,
            life_t = sampleTime,
            time = ms,
            vc = topPage,
            thermal_num = temperature,
            threads = threadInfo,
            methods = emptyList(),
            largeTimeMessages = loopMonitor.getMessages(),
            uiBlockStacks = FrameRateMonitor.getUiBlockStackInfos(),
            pages = getActivitiesLaunchTime(),
            evilMethods = EvilMethodManager.getEvilMethodModel(),
            gcSamples = GCMonitor.getSamples(),
            leakActivities = if (isGcLeakCheckEnabled) MemoryLeakMonitor.getActivityLeak() else GCMonitor.getActivityLeak(),
            events = waitUploadEvents
        )
        synchronized(datas) {
            // With 61 records stored, the oldest is dropped before the add, so the size stays at
            // 61. Its thread entries are recycled.
            if (datas.size > 60) {
                datas.removeAt(0).threads?.forEach {
                    it.recycle()
                }
            }
            datas.add(data)
        }
    }

    fun gcLeakCheck(enable: Boolean) {
        isGcLeakCheckEnabled = enable
        if (enable) {
            // Only enabling runs initialization; disabling just switches the leak source back to
            // GCMonitor.
            MemoryLeakMonitor.initialize(ApmManager.application)
        }
    }

    /**
     * Takes a snapshot and then clears the list, so each launch time goes into a single sample.
     */
    fun getActivitiesLaunchTime() = activitiesLaunchTime.toList().apply {
        activitiesLaunchTime.clear()
    }

    /**
     * @return Returned the whole system Cpu usage,which include other apps.
     */
    val cpuUsage
        get(): Float {
            return cpuUsageMonitor?.getSystemCpuUsage() ?: 0f
        }

    /**
     * @return Returned the Cpu usage, which is belong to your own app.
     */
    val processCpuUsage
        get(): Float {
            return cpuUsageMonitor?.getProcessCpuUsage() ?: 0f
        }
    @Synchronized
    fun getPerformanceData(): String {
        logStr.setLength(0)
        reusableResult.clear()
        reusablePerformanceData.clear()
        reusablePerformanceData["begin"] = startTime
        synchronized(datas) {
            // Records are converted to JSON before their thread entries are recycled below.
            reusablePerformanceData["records"] = JSON.toJSON(datas) as JSONArray
            val iterator = datas.iterator()
            while (iterator.hasNext()) {
                iterator.next().threads?.forEach {
                    it.recycle()
                }
            }
            datas.clear()
        }
        reusableResult["data"]=reusablePerformanceData
        reusableResult.writeJSONString(this.logStr)
        return this.logStr.toString()
    }


    override fun run() {
        super.run()
        // Created on the sampling thread itself, so the CPU getters return 0f until run() reaches
        // here.
        cpuUsageMonitor = CpuUsageMonitor(
            config = CpuUsageMonitor.Config()
        )
        cpuUsageMonitor?.start()
        // Feeds main-looper dispatch logs to loopMonitor.
        Looper.getMainLooper().setMessageLogging(loopMonitor)
        val stamp = System.currentTimeMillis() % 1000
        // With SAMPLE_TIME 1000 the limits are 950 and 100. A stamp of 980 sleeps 300 and lands
        // near 280. A stamp of 50 sleeps 100 and lands at 150.
        if (stamp > 1000 - SAMPLE_TIME / 20) {
            SystemClock.sleep(300)
        } else if (stamp < SAMPLE_TIME / 10) {
            SystemClock.sleep(100)
        }
        startTime = System.currentTimeMillis()
        // Deadlines move forward by a fixed 1000 ms of uptime, so the time spent sampling does not
        // shift the period.
        var nextTime = SystemClock.uptimeMillis()
        // SystemClock.sleep defers an interrupt until the sleep ends, so a stop takes effect at
        // this check.
        while (!interrupted()) {
            nextTime += SAMPLE_TIME
            sampling()
            val waitTime = nextTime - SystemClock.uptimeMillis()
            if (waitTime > 0) {
                SystemClock.sleep(waitTime)
            } else {
                // An overrun resets the schedule to now instead of catching up. A sample taking
                // 1300 ms gives waitTime -300, and the next sample starts at once.
                nextTime = SystemClock.uptimeMillis()
            }
        }
        // The sampling thread ends here, and the CPU readings end with it.
        cpuUsageMonitor?.stop()
    }

    /**
     * A stopped thread cannot be started again, so sampling cannot resume after this.
     */
    fun stopSampleTask() {
        interrupt()
    }


}
