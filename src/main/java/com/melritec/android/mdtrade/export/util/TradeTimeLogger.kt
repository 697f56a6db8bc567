package com.melritec.android.mdtrade.export.util

import com.melritec.core.uitls.LogUtils2

/**
 * Debug log of how long trade steps take. A tag names one owner instance, so the start and end
 * lines of the same deal page can be paired; each line carries the current time in milliseconds.
 */
object TradeTimeLogger {
    private const val TAG = "TradeTime"

    fun createTag(owner: Any): String {
        return owner.javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(owner))
    }

    fun log(tag: String, message: String) {
        LogUtils2.debug(TAG, "$tag $message at ${System.currentTimeMillis()}")
    }
}
