/*
 * Keeps the block-request flag in memory and mirrors it to a preference store. The first read
 * loads it and defaults to true, and any error also yields true.
 */
package com.melritec.core.network

import com.melritec.core.preferences.PlainPreferenceStore

object FeatureFlags2 {

    val preferences: PlainPreferenceStore = PlainPreferenceStore()

    @Volatile
    private var blockRequest: Boolean? = null

    @JvmStatic
    fun isBlockRequest(): Boolean {
        return try {
            if (blockRequest == null) {
                blockRequest = preferences.getBoolean("is_block_request", true)
            }
            blockRequest ?: true
        } catch (e: Exception) {
            blockRequest ?: true
        }
    }

    @JvmStatic
    fun setBlockRequest(isBlock: Boolean?) {
        try {
            // Passing null clears the cached value, so the next read queries preferences again.
            this.blockRequest = isBlock
            preferences.putValue("is_block_request", isBlock)
        } catch (e: Exception) {
        }
    }
}
