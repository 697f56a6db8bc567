/*
 * Writes every live thread's state, thread-group figures and full stack to the log every two
 * seconds, on one dedicated scheduler thread. startPrinting schedules the dump, and each call adds
 * another repeating task that shares that thread.
 */
package com.melritec.common.utils

import com.melritec.core.uitls.LogUtils2
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * @Title: com.melritec.common.utils.ThreadPrintUtil
 * @Package com.melritec.common.utils
 * @Description: 用于打印所有线程信息.
 */
object ThreadPrintUtil {

    private const val TAG = "ThreadPrintUtil"
    /**
     * One core thread runs every dump, so two dumps never run at the same time.
     */
    private val executor = ScheduledThreadPoolExecutor(1) { createThread(it) }

    @JvmStatic
    fun startPrinting() {
        // Fixed delay: the first dump runs at once, and each later one starts two seconds after
        // the previous one finishes. An exception thrown by a run cancels all later runs of that
        // task.
        executor.scheduleWithFixedDelay(::runPrintTask, 0, 2, TimeUnit.SECONDS)
    }

    private fun runPrintTask() {
        printAllThreads()
    }

    private fun printAllThreads() {
        // A snapshot mapping each live thread to its stack at call time; threads started later
        // appear in the next dump.
        val threadArr = Thread.getAllStackTraces()
        if (threadArr.isNotEmpty()) {
            threadArr.keys.forEach { thread ->
                val stackTraceElementArr = threadArr[thread]

                LogUtils2.log(TAG, "----------------------Thread---------------------------")
                LogUtils2.log(TAG, "Thread's name: ${thread.name}")
                LogUtils2.log(TAG, "Thread's state: ${thread.state}")
                // threadGroup is null once a thread has ended, hence the "null" fallbacks.
                LogUtils2.log(TAG, "Thread's threadGroup name: ${thread.threadGroup?.name ?: "null"}")
                LogUtils2.log(TAG, "Thread's threadGroup isDaemon: ${thread.threadGroup?.isDaemon ?: "null"}")
                LogUtils2.log(TAG, "Thread's threadGroup isDestroyed: ${thread.threadGroup?.isDestroyed ?: "null"}")
                LogUtils2.log(TAG, "Thread's threadGroup activeCount: ${thread.threadGroup?.activeCount() ?: "null"}")
                LogUtils2.log(TAG, "Thread's threadGroup activeGroupCount: ${thread.threadGroup?.activeGroupCount() ?: "null"}")

                LogUtils2.log(TAG, "Thread's StackTraceElement[] length: ${stackTraceElementArr?.size}")
                if (stackTraceElementArr != null) {
                    if (stackTraceElementArr.isNotEmpty()) {
                        stackTraceElementArr.forEach {
                            LogUtils2.log(TAG, "${it.className}#${it.methodName}(${it.fileName}:${it.lineNumber})")
                        }
                    } else {
                        LogUtils2.log(TAG, " 没有 StackTraceElement[] 信息,因为线程${thread.name} StackTraceElement[] length = 0")
                    }
                }

            }
        }
    }

    private fun createThread(runnable: Runnable): Thread {
        return Thread(runnable).apply {
            // The scheduler thread is named after TAG, so it appears in its own dumps.
            name = TAG
        }
    }
}
