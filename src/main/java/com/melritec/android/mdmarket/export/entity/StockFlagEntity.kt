/*
 * Carries a stock flag's display strings plus an optional key.
 */
package com.melritec.android.mdmarket.export.entity

import android.text.TextUtils

data class StockFlagEntity(
    val title: String,
    val sub_title: String,
    val logo: String,
    val guide: String,
    val key: String? = null
) {
    /**
     * TextUtils.equals returns false for a null key instead of throwing.
     */
    fun isShortSellable(): Boolean {
        return TextUtils.equals(key, KEY_SHORTING)
    }

    companion object {
        const val KEY_SHORTING: String = "shorting"
    }
}
