/*
 * Reads CPU load and temperature figures for the running app from the `top` command, /proc and
 * /sys. getCpuUsage finds the %CPU column in top's header once and keeps it in cpuIndex, so later
 * calls go straight to the row for this process. getSkinTemperature scans the thermal zones once
 * through findZonesByType and keeps the matches in skinZones; if none match it reads the battery
 * temperature instead. The thread and process figures are ratios of tick counters from stat files,
 * and failures return sentinels such as 0 or -1.
 */
package com.melritec.performance.monitor

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.system.Os
import android.system.OsConstants
import com.melritec.performance.manager.ApmManager
import com.melritec.performance.model.ThreadInfo
import com.melritec.performance.utils.ApmLogUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile

@SuppressLint("DiscouragedPrivateApi")
object CpuMonitor {
    /**
     * Stays -1 until a header line holding the %CPU column is seen; this object never resets it
     * once set.
     */
    var cpuIndex: Int = -1
    /**
     * Stays null until the first getSkinTemperature scan; an empty list is kept, so the battery
     * fallback then runs without scanning again.
     */
    private var skinZones: List<File>? = null

    fun getCpuUsage(): Float {
        var process: java.lang.Process? = null
        return try {
            // -p limits top to this pid and -n 1 makes it exit after one refresh, so readLine ends
            // with null.
            val cmd = String.format("top -p %d -n 1", Process.myPid())
            process = Runtime.getRuntime().exec(cmd)
            val inputStream = process.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?

            while (true) {
                line = bufferedReader.readLine() ?: break
                val lineNew = line.trimStart()
                if (lineNew.isEmpty()) {
                    ApmLogUtils.e("ProfilerManager", "empty line")
                    continue
                }

                // Header detection runs only while the column is unknown, and the header line
                // itself is skipped.
                if (this.cpuIndex == -1) {
                    val cpuIndex = getCPUIndex(lineNew)

                    if (cpuIndex != -1) {
                        this.cpuIndex = cpuIndex
                        continue
                    }
                }

                // The first line that contains the pid digits anywhere in it is taken as this
                // process's row.
                if (lineNew.contains(Process.myPid().toString()) && this.cpuIndex != -1) {
                    val parts = lineNew.split("\\s+".toRegex())

                    if (parts.size <= this.cpuIndex) {
                        continue
                    }

                    var cpu: String? = parts[this.cpuIndex]
                    // a process state letter in this column means the value is in the next one
                    if (cpu == "R" || cpu == "S" || cpu == "D" || cpu == "Z" || cpu == "T") {
                        cpu = parts[this.cpuIndex + 1]
                    }
                    // A value such as "12.5%" becomes "12.5", and text that does not parse yields
                    // 0.
                    if (cpu?.endsWith("%") == true) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"))
                    }
                    return cpu?.toFloatOrNull() ?: 0f
                }
            }
            0f
        } catch (e: IOException) {
            ApmLogUtils.e("CpuMonitor", e.message)
            e.printStackTrace()
            0f
        } finally {
            process?.destroy()
        }
    }

    /**
     * For a header "PID USER PR NI VIRT RES SHR S[%CPU] %MEM" this returns 7, yet column 7 of a
     * data row holds the state letter, which is why getCpuUsage moves one column right.
     */
    private fun getCPUIndex(topLine: String): Int {
        val param = topLine.split("\\s+".toRegex())
        for (i in param.indices) {
            if (param[i].endsWith("[%CPU]", ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    fun getCpuTemperature(): Float {
        return try {
            val file = File("/sys/class/thermal/thermal_zone0/temp")
            val line = file.bufferedReader().use { it.readLine() }
            // The zone reports millidegrees, so 45000 becomes 45.0.
            line!!.toFloat() / 1000.0f
        } catch (e: IOException) {
            e.printStackTrace()
            -1.0f
        }
    }

    /**
     * case 1. find cpu skin temperature from /sys/class/thermal/thermal_zone
     * file name is thermal_zone<num> search for one of these types, all numbers represent the temperature times
     * 1000 xo-therm skin msm-therm quiet-therm
     * <p>
     * case 2. if fail to find zones from previous step, fall to get battery temperature
     *
     * @return unit: c
     */
    fun getSkinTemperature(): Float {
        try {
            if (skinZones == null) {
                val zonesTypes =
                    arrayOf("xo-therm", "skin", "msm-therm", "quiet-therm")
                skinZones = findZonesByType(zonesTypes)
            }

            if (!skinZones.isNullOrEmpty()) {
                // The zone readings are averaged, so 40000 and 44000 give 84000 / 2 / 1000 = 42.0.
                var tempNumericSum = 0f
                var tempSensorsCount = 0
                skinZones?.forEach { folder ->
                    tempNumericSum += File(folder, "temp").bufferedReader().use { it.readLine() }!!.toFloat()
                    tempSensorsCount++
                }
                return tempNumericSum / tempSensorsCount / 1000
            }

            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // With a null receiver this only returns the current sticky battery intent and
            // registers nothing.
            val batteryStatus = ApmManager.application.registerReceiver(null, intentFilter)
            if (batteryStatus != null) {
                // The extra is in tenths of a degree, so 325 becomes 32.5, and the default -10
                // gives -1.0, the same as the failure value.
                return batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -10) / 10.0f
            }
            return -1.0f
        } catch (e: Exception) {
            e.printStackTrace()
            return -1.0f
        }
    }

    private fun findZonesByType(zonesTypes: Array<String>): List<File>? {
        // Null here counts as "not scanned" for the caller, so the next call scans again.
        if (zonesTypes.isEmpty()) return null
        val ret = mutableListOf<File>()
        val rootFile = File("/sys/class/thermal/")

        // A missing thermal directory gives an empty list, and the caller keeps it.
        if (!rootFile.exists() || !rootFile.isDirectory) return ret

        val list = rootFile.listFiles { _, name -> name.startsWith("thermal_zone") }
        if (list != null) {
            for (folder in list) {
                val type = File(folder, "type").bufferedReader().use { it.readLine() }
                // This is a substring match, so a type such as "xo-therm-adc" also counts.
                if (type != null && zonesTypes.any { type.contains(it) }) {
                    ret.add(folder)
                }
            }
        } else {
            return null
        }

        return ret
    }

    fun getThreadCpuUsage(threadId: Long): Float {
        return try {
            val myPid = Process.myPid()
            val threadFilePath = "/proc/$threadId/stat"
            val threadFile = File(threadFilePath)
            val threadReader = RandomAccessFile(threadFile, "r").use { it.readLine() }
            // Splitting on single spaces expects a command name without spaces, because fields 13
            // and 14 must be utime and stime in clock ticks.
            val threadParts = threadReader!!.split(" ")
            // Ticks become milliseconds, so 250 ticks at 100 ticks per second give 2500.
            val threadCpuTime =
                (threadParts[13].toLong() + threadParts[14].toLong()) * 1000 / Os.sysconf(OsConstants._SC_CLK_TCK)
            val totalCpuTime = Process.getElapsedCpuTime()
            // The tick sum is converted to milliseconds so both sides of this ratio share
            // getElapsedCpuTime's unit.
            threadCpuTime / totalCpuTime.toFloat()
        } catch (e: IOException) {
            -1.0f
        }
    }

    /**
     * Covers every live Java thread; the Java thread id is narrowed to Int, and the CPU value is
     * always -1 here.
     */
    fun getThreadInfo(): List<ThreadInfo> {
        val threadList: MutableList<ThreadInfo> = ArrayList()
        for (thread: Thread in Thread.getAllStackTraces().keys) {
            val name = thread.name
            val id = thread.id.toInt()
            val isMainThread: Boolean = Looper.getMainLooper().thread === thread
            val cpuUsageValue = -1f
            threadList.add(ThreadInfo(name, id, isMainThread, cpuUsageValue))
        }
        return threadList
    }

    fun getProcessCpuUsage(pid: Int): Double {
        return try {
            val procReader = RandomAccessFile("/proc/$pid/stat", "r").use { it.readLine()!! }
            val procParts = procReader.split(" ")
            // Fields 13 to 16 are the process's utime, stime, cutime and cstime in ticks.
            val procCpuTime =
                procParts[13].toLong() + procParts[14].toLong() + procParts[15].toLong() + procParts[16].toLong()
            val totalReader =
                RandomAccessFile("/proc/stat", "r").use { it.readLine()!! }
            val totalParts = totalReader.split(" ")
            // The aggregate line starts "cpu" plus two spaces, so index 1 is an empty token and
            // the seven counters from user to softirq sit at indices 2 to 8.
            val totalCpuTime =
                totalParts[2].toLong() + totalParts[3].toLong() + totalParts[4].toLong() + totalParts[5].toLong() + totalParts[6].toLong() + totalParts[7].toLong() + totalParts[8].toLong()
            // Both totals count since start, so 50 process ticks against 10000 total ticks give
            // 0.5, a lifetime share rather than recent load.
            procCpuTime.toDouble() / totalCpuTime.toDouble() * 100
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }
}
