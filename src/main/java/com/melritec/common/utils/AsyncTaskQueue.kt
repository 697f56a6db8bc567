/*
 * Runs work on one dedicated HandlerThread and can hand each result to a callback on the main
 * looper. The worker has a single looper, so tasks run one at a time in the order execute posted
 * them. cancelAll drops queued work on both handlers but keeps the thread for reuse. release does
 * the same and then quits the thread, so tasks posted after release are not run.
 */
package com.melritec.common.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.melritec.core.uitls.LogUtils2
import java.util.concurrent.atomic.AtomicInteger

class AsyncTaskQueue(
    handlerThreadName: String = "LbHandlerThreadQueue"
) {
    private val logTag = handlerThreadName

    /**
     * The thread is started while it is being built, so its looper exists before workerHandler is
     * created from it on the next field; keep these fields in this order.
     */
    private val workerThread = HandlerThread(handlerThreadName).apply {
        start()
    }

    private val workerHandler = Handler(workerThread.looper)

    private val mainHandler = Handler(Looper.getMainLooper())

    private val backgroundPendingCount = AtomicInteger(0)

    private val uiPendingCount = AtomicInteger(0)

    fun release() {
        uiPendingCount.set(0)
        backgroundPendingCount.set(0)
        // Passing null removes every callback and message this handler posted; only queued items
        // go, and a task already running still finishes.
        workerHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        workerThread.quitSafely()
    }

    /**
     * 将异步任务投递到工作线程，并在完成后按配置在主线程执行UI回调。
     *
     * @param asyncTask 需要在工作线程执行的任务。
     * @param uiCallback 任务执行完成后的UI回调，可选。
     * @param postResultToMainThread 是否将结果切回主线程执行UI回调，默认是。
     */
    fun <T> execute(
        asyncTask: () -> T,
        uiCallback: ((T) -> Unit)? = null,
        postResultToMainThread: Boolean = true
    ) {
        // Pending counts and timings are kept only while debug is on; since the flag is read
        // again inside the task, a flag change between post and run can leave a count off by one.
        if (PushUtils.isDebugEnabled()) {
            backgroundPendingCount.incrementAndGet()
            LogUtils2.debug(logTag, "Background Handler post Count: ${backgroundPendingCount.get()}")
        }

        workerHandler.post {
            try {
                val startTime = if (PushUtils.isDebugEnabled()) {
                    backgroundPendingCount.decrementAndGet()
                    LogUtils2.debug(logTag, "Background Handler run Count: ${backgroundPendingCount.get()}")
                    System.currentTimeMillis()
                } else {
                    0L
                }

                // If asyncTask throws, the outer catch prints the error and uiCallback is never
                // called for this task.
                val result = asyncTask()

                if (PushUtils.isDebugEnabled()) {
                    val endTime = System.currentTimeMillis()
                    LogUtils2.debug(logTag, "Async Task Time: ${endTime - startTime}")
                }

                // When false, uiCallback is invoked directly on the worker thread.
                if (postResultToMainThread) {
                    if (PushUtils.isDebugEnabled()) {
                        uiPendingCount.incrementAndGet()
                        LogUtils2.debug(logTag, "UI Handler post Count: ${uiPendingCount.get()}")
                    }

                    // The lambda captures result, so the main-thread callback gets this task's
                    // value even while the worker runs the next task.
                    mainHandler.post {
                        try {
                            val uiTaskTime = if (PushUtils.isDebugEnabled()) {
                                val time = System.currentTimeMillis()
                                uiPendingCount.decrementAndGet()
                                LogUtils2.debug(logTag, "UI Handler run Count: ${uiPendingCount.get()}")
                                time
                            } else {
                                0L
                            }

                            // With no uiCallback, asyncTask still runs and only this call is
                            // skipped.
                            uiCallback?.invoke(result)

                            if (PushUtils.isDebugEnabled()) {
                                val uiEndTime = System.currentTimeMillis()
                                LogUtils2.debug(logTag, "UI Task Time: ${uiEndTime - uiTaskTime}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    uiCallback?.invoke(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 取消所有待执行的任务。
     */
    fun cancelAll() {
        uiPendingCount.set(0)
        backgroundPendingCount.set(0)
        // A task that is mid-run is not stopped and can still post its callback to mainHandler
        // after this returns.
        workerHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
    }
}
