package com.melritec.common.webview.offlinepkg

import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.JsonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Collections

object TrackInfoReporter {
    private var flushJob: Job? = null
    private val pending: MutableList<TrackInfo> = Collections.synchronizedList(mutableListOf())
    private const val MAX_BATCH_SIZE = 50

    /**
     * Serialising and clearing happen under one lock, which addTrackInfo takes too, so no item is
     * added between the report and clear().
     */
    @Synchronized
    private fun flushPending() {
        val batch = pending
        LbTrackerManager.reportOfflinePackage(
            "21",
            "USE_OFFLINE_PKG",
            JsonUtils.objectToJson(batch)
        )
        batch.clear()
    }

    @Synchronized
    fun addTrackInfo(type: String?, obj: String?, value: String?) {
        // Events with any null or empty field are dropped.
        if (type.isNullOrEmpty() || obj.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        val info = TrackInfo(type, obj, value)
        pending += info
        // A full batch of 50 is sent at once on the caller's thread, without waiting for the
        // timer.
        if (pending.size >= MAX_BATCH_SIZE) {
            flushPending()
            return
        }
        // Only one delayed flush waits at a time. Items added within 10 s are sent together when
        // it fires.
        if (flushJob == null || flushJob?.isActive == false) {
            flushJob = GlobalScope.launchTask {
                delay(10000)
                flushPending()
            }
        }
    }

}
