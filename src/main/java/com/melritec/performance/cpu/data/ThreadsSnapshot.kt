/*
 * Holds one sample of per-thread stat records keyed by tid and derives each thread's CPU usage
 * from the difference against an older snapshot; fill it with addThreadStatInfo, then call
 * calculateCpuUsage with the previous sample.
 */
package com.melritec.performance.cpu.data

import androidx.collection.SparseArrayCompat
import androidx.collection.valueIterator

class ThreadsSnapshot(val sampleTimestamp: Long) {
    // key: tid value: ThreadStatInfo
    val threadStatInfos = SparseArrayCompat<ThreadStatInfo>()

    fun addThreadStatInfo(statInfo: ThreadStatInfo) {
        // A repeated tid replaces the earlier record.
        threadStatInfos.put(statInfo.tid, statInfo)
    }

    /**
     * 计算本次 snapshot 与前一次采样的CPU占用
     */
    fun calculateCpuUsage(
        preSnapshot: ThreadsSnapshot,
        jiffyMillis: Long,
        cpuTime: Long
        ) {
        val iterator = threadStatInfos.valueIterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            // A thread absent before counts from zero, so all its accumulated time is charged.
            val preInfo = preSnapshot.threadStatInfos.get(info.tid)
            val preStime = preInfo?.stime ?: 0L
            val preUtime = preInfo?.utime ?: 0L
            val preGuestTime = preInfo?.guest_time ?: 0L
            val time = info.stime - preStime +  info.utime - preUtime + (info.guest_time - preGuestTime)
            // Jiffies times jiffyMillis over cpuTime, e.g. 5 × 10 / 100 = 0.5; negative
            // differences clamp to 0.
            info.cpuUsagePercent = (time * jiffyMillis * 1.0f / cpuTime).coerceAtLeast(0f)
        }
    }

}
