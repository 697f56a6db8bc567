/*
 * Holds one GC sample: its time, whether a blocking or pre-OOME GC occurred, and time deltas. A
 * value of -1 means the stat was unavailable.
 */
package com.melritec.performance.monitor

data class GCSample(
    var timestamp: Long = 0,
    var block: Boolean = false,
    var full: Boolean = false,
    var cost: Long = -1,
    var waitingForGC: Long = -1,
    var blockGCCost: Long = -1
) {
    fun reset() {
        timestamp = 0
        block = false
        full = false
        cost = -1
        waitingForGC = -1
        blockGCCost = -1
    }
}
