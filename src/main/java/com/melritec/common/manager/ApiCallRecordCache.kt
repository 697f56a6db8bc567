/*
 * Buffers API call records in memory, capped at 101 because add drops the oldest before appending.
 * drainRecords returns a copy and empties the buffer.
 */
package com.melritec.common.manager

import com.melritec.common.global.entity.ApiCallRecord

object ApiCallRecordCache {
    private val records = ArrayList<ApiCallRecord>()

    fun add(record: ApiCallRecord) {
        if (records.size > 100) {
            records.removeAt(0)
        }
        records.add(record)
    }

    fun drainRecords(): List<ApiCallRecord> {
        val snapshot = records.toList()
        records.clear()
        return snapshot
    }
}
