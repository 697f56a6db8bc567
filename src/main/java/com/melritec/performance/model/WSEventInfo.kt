/*
 * Pooled event record: create takes an instance from eventInfoCache and overwrites all five
 * fields, or allocates a new one when poll returns null.
 */
package com.melritec.performance.model

data class WSEventInfo(
    var type: String, var counterId: String?, var length: Long, var cmdCode: Int,
    var timestamp: Long
) {
    companion object {
        fun create(
            type: String,
            counterId: String?,
            length: Long,
            cmdCode: Int,
            timestamp: Long
        ): WSEventInfo {
            val result = eventInfoCache.poll()
                ?: return WSEventInfo(type, counterId, length, cmdCode, timestamp)
            result.type = type
            result.counterId = counterId
            result.length = length
            result.cmdCode = cmdCode
            result.timestamp = timestamp
            return result
        }
    }

    /**
     * Fields keep their old values while pooled; create overwrites them before reuse.
     */
    fun recycle() {
        eventInfoCache.offer(this)
    }
}
