package com.melritec.common.kotlin.extends_

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Posts the block to the main thread's queue; it runs later even when called from the main thread.
 */
fun postToMain(block: () -> Unit) {
    mainHandler.post(block)
}
