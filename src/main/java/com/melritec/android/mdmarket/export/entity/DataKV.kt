/*
 * Holds nullable key, value and type strings, all defaulting to null.
 */
package com.melritec.android.mdmarket.export.entity

data class DataKV(
    val key: String? = null,
    val value: String? = null,
    val type: String? = null,
) {
    companion object {
        const val TYPE_ACTUAL = "actual"
    }
}
