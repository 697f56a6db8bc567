/*
 * Tracks one leaked activity by name, counting its detections and measuring the span from the
 * first detection to the last.
 */
package com.melritec.performance.model

import androidx.collection.ArrayMap

data class LeakActivity(
    val name: String,
    var leakCount: Int? = null,
    val firstLeakTime: Long = System.currentTimeMillis(),
    var lastLeakTime: Long = System.currentTimeMillis(),
) {
    val refHash : ArrayMap<Int, Int> = ArrayMap()
    fun incrementLeakCount() {
        // The count starts as null, so the first call makes it 1.
        leakCount = (leakCount ?: 0) + 1
        lastLeakTime = System.currentTimeMillis()
    }

    val leakDuration: Long
        get() = lastLeakTime - firstLeakTime

}
