package com.melritec.performance.cpu.monitor

import android.os.Process
import com.melritec.performance.model.ThreadInfo
import com.melritec.performance.monitor.CpuMonitor
import java.io.RandomAccessFile
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * CPU usage between two readings (taken once a second from start()): the whole system's
 * busy share from /proc/stat and this process's share from /proc/<pid>/stat, in percent. Where
 * /proc/stat cannot be read (Android 8 and later) both answer 0.
 */
class CpuUsageMonitor(private val config: Config) {

    /** Settings of the monitor; pid is the process whose usage is measured. */
    class Config(val pid: Int = Process.myPid())

    private var lastTotal = 0L
    private var lastIdle = 0L
    private var lastProcess = 0L
    private var systemUsage = 0f
    private var processUsage = 0f
    private var timer: Timer? = null

    /** Takes the first reading and then one a second; reads answer the last two readings. */
    @Synchronized
    fun start() {
        timer?.cancel()
        timer = fixedRateTimer("CpuUsageMonitor", true, 0L, 1000L) { sample() }
    }

    /** Stops taking readings; start() begins them again. */
    @Synchronized
    fun stop() {
        timer?.cancel()
        timer = null
    }

    /** Busy share of all CPUs between the last two readings. */
    fun getSystemCpuUsage(): Float = systemUsage

    /** This process's share of all CPUs between the last two readings. */
    fun getProcessCpuUsage(): Float = processUsage

    fun getThreadInfo(): List<ThreadInfo> = CpuMonitor.getThreadInfo()

    @Synchronized
    private fun sample() {
        try {
            // "cpu  user nice system idle iowait irq softirq ..."
            val cpu = RandomAccessFile("/proc/stat", "r").use { it.readLine() }
                .trim().split(Regex("\\s+")).drop(1).map { it.toLong() }
            val total = cpu.take(7).sum()
            val idle = cpu[3] + cpu[4]
            // utime, stime, cutime, cstime are fields 14-17, counted after the ")" ending comm.
            val stat = RandomAccessFile("/proc/${config.pid}/stat", "r").use { it.readLine() }
            val fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ")
            val process = (11..14).sumOf { fields[it].toLong() }
            val totalDelta = total - lastTotal
            if (lastTotal > 0 && totalDelta > 0) {
                systemUsage = (totalDelta - (idle - lastIdle)) * 100f / totalDelta
                processUsage = (process - lastProcess) * 100f / totalDelta
            }
            lastTotal = total
            lastIdle = idle
            lastProcess = process
        } catch (e: Exception) {
            systemUsage = 0f
            processUsage = 0f
        }
    }
}
