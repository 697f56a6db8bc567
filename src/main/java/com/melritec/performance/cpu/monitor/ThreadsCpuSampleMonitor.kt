/*
 * Samples per-thread CPU usage for the current process by reading every
 * /proc/<pid>/task/<tid>/stat file into a new ThreadsSnapshot on each sample call. From the second
 * call on, the new snapshot computes usage against the previous one using the tick length and the
 * caller's cpuTime. The previous snapshot's ThreadStatInfo objects are then reset into a bounded
 * pool that later parses draw from. getThreadInfo reads the stored snapshot under the same lock
 * that sample holds while swapping it. The buffer, StringBuilders and caches are shared without
 * locking, so two sample calls must never overlap.
 */
package com.melritec.performance.cpu.monitor

import android.os.Process
import android.system.Os
import android.system.OsConstants
import android.util.LruCache
import androidx.collection.valueIterator
import com.melritec.performance.cpu.data.ThreadStatInfo
import com.melritec.performance.cpu.data.ThreadsSnapshot
import com.melritec.performance.model.ThreadInfo
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.LinkedBlockingQueue

internal class ThreadsCpuSampleMonitor {

    @Volatile
    private var lastSampleSnapshot: ThreadsSnapshot? = null
    /**
     * The pool holds at most 256 objects: offer drops extras once it is full, and poll returns
     * null when it is empty, so parseStatString must also accept null.
     */
    private val statInfoCache = LinkedBlockingQueue<ThreadStatInfo>(256)

    private val sb = StringBuilder()
    private val buffer = ByteArray(512)

    private val pathBuilder = StringBuilder(64)
    private val pathCache = LruCache<String, String>(256)
    private val fileCache = LruCache<String, File>(256)

    private var taskDirPath = ""

    private var mPid = Process.myPid().also {
        taskDirPath = "/proc/$it/task"
    }

    private val lock = Any()
    /**
     * Milliseconds per clock tick, computed with integer division; a tick rate of 100 per second
     * gives 10.
     */
    private val mJiffyMillis = 1000 / Os.sysconf(OsConstants._SC_CLK_TCK)

    fun getThreadInfo(): List<ThreadInfo>? {
        // Stays null until the first sample call has stored a snapshot.
        if (lastSampleSnapshot == null) {
            return null
        }
        val list = ArrayList<ThreadInfo>()
        synchronized(lock) {
            // Iterating inside the lock keeps sample from clearing this map in the middle of the
            // loop.
            lastSampleSnapshot!!.threadStatInfos.valueIterator().forEach {
                list.add(
                    ThreadInfo.create(
                        name = it.name,
                        id = it.tid,
                        isMain = false,
                        cpuUsage = it.cpuUsagePercent * 100
                    )
                )
            }
        }
        return list
    }

    private var taskDir: File? = null

    init {
        taskDir = File(taskDirPath)
    }

    fun sample(cpuTime: Long) {
        val currentPid = Process.myPid()
        // If the process id changes, the cached paths and Files still point at the old process's
        // task directory, so both caches are rebuilt.
        if (currentPid != mPid) {
            mPid = currentPid
            // 进程变化时更新taskDir
            taskDirPath = "/proc/${mPid}/task"
            taskDir = File(taskDirPath)
            // 清理pathCache 和 fileCache
            pathCache.evictAll()
            fileCache.evictAll()
        }
        // 没有子任务时直接返回
        val ids = taskDir?.list()
        // list returns null when the directory is missing or cannot be read.
        if (ids == null || ids.isEmpty()) return
        // 创建当前快照对象
        val curSnapshot = ThreadsSnapshot(System.currentTimeMillis())
        // 遍历子任务文件夹
        ids.forEach {
            // 从缓存中获取文件路径
            var filePath = pathCache.get(it)
            // Paths are cached by thread id, so a thread that is still alive reuses the same
            // string on every sample.
            if (filePath == null) {
                // 拼接文件路径
                pathBuilder.setLength(0)
                filePath = pathBuilder.append(taskDirPath)
                    .append('/')
                    .append(it)
                    .append("/stat")
                    .toString()
                // 添加到缓存
                pathCache.put(it, filePath)
            }
            // 获取文件
            var file = fileCache.get(filePath)
            if (file == null) {
                file = File(filePath)
                fileCache.put(filePath, file)
            }
            // A thread can exit between listing the directory and reading its stat file, so a
            // missing file or a failed open just skips that thread.
            if (!file.exists()) return@forEach
            // 读取文件内容
            val inputStream = try {
                sb.setLength(0)
                FileInputStream(file)
            } catch (e: Exception) {
                return@forEach
            }
            try {
                inputStream.use { input ->
                    var n = input.read(buffer)
                    // Reads the whole file in 512-byte chunks and appends each decoded chunk to
                    // sb.
                    while (n != -1) {
                        sb.append(String(buffer, 0, n, Charsets.UTF_8))
                        n = input.read(buffer)
                    }
                }
                // 尝试从ThreadStatInfo缓存队列中获取
                val reusedStatInfo = statInfoCache.poll()
                // 解析文件内容
                val newStatInfo = ThreadStatInfo.parseStatString(sb.toString(), reusedStatInfo)
                // Invalid parse results are left out of the snapshot.
                if (newStatInfo.valid) {
                    // 添加状态数据
                    curSnapshot.addThreadStatInfo(newStatInfo)
                }
            } catch (e: Exception) {
                return@forEach
            }
        }
        synchronized(lock) {
            // The first call has no earlier snapshot, so it only stores the new one. Later calls
            // compute usage, then recycle and clear the old snapshot's entries.
            if (lastSampleSnapshot != null) {
                // 计算CPU占用率
                curSnapshot.calculateCpuUsage(lastSampleSnapshot!!, mJiffyMillis, cpuTime)
                // 将上一次快照中的ThreadStateInfo对象放入缓存队列
                lastSampleSnapshot!!.threadStatInfos.valueIterator().forEach {
                    // ThreadStateInfo对象会在缓存前重置
                    it.reset()
                    // 放入缓存队列（队列已满直接抛弃）
                    statInfoCache.offer(it)
                }
                // 清理上一次快照
                lastSampleSnapshot!!.threadStatInfos.clear()
            }
            // 最后保存当前快照
            lastSampleSnapshot = curSnapshot
        }
    }

}
