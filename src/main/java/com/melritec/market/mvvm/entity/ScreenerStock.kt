/*
 * Holds one stock record whose fields are all nullable and default to null, so any may be left out
 * at construction.
 */
package com.melritec.market.mvvm.entity

data class ScreenerStock(
        val counter_id: String? = null,
        val direction: String? = null,
        val name: String? = null,
        val code: String? = null,
        val market: String? = null,
        val reason: String? = null
) {
    /**
     * The only two direction values the code defines.
     */
    companion object {
        const val DIRECTION_IN = "in"
        const val DIRECTION_OUT = "out"
    }
}
