/*
 * Reusable thread record: create takes an instance from threadInfoCache when poll returns one and
 * overwrites all four fields, otherwise it allocates; recycle blanks the fields and offers the
 * instance back.
 */
package com.melritec.performance.model

data class ThreadInfo(
    var name: String,
    var id: Int,
    var isMain: Boolean,
    var cpuUsage: Float
) {
    companion object {
        fun create(name: String, id: Int, isMain: Boolean, cpuUsage: Float): ThreadInfo {
            val info = threadInfoCache.poll() ?: return ThreadInfo(name, id, isMain, cpuUsage)
            info.name = name
            info.id = id
            info.isMain = isMain
            info.cpuUsage = cpuUsage
            return info
        }
    }

    fun recycle() {
        name = ""
        id = -1
        isMain = false
        cpuUsage = 0f
        threadInfoCache.offer(this)
    }
}
