/*
 * Helpers for main-thread dispatch and debug logging; unlike postToMain, runOnMainThread skips the
 * queue when the caller already holds the main looper.
 */
package com.melritec.common.kotlin.extends_

import android.os.Looper
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2

/** 在主线程执行；已在主线程时立即执行 */
fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else TaskExecutor.runOnMainThread(Runnable { block() })
}

/** 调试日志 */
fun logMessage(tag: String = "LB", msg: Any?) {
    LogUtils2.logMessage(tag, msg)
}
