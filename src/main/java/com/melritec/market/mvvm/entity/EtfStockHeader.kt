/*
 * Parcelable holder of an index, key, name and a mutable sortOrder meant to hold DES or ASC.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EtfStockHeader(
    val index: Int? = 0,
    val key: String? = null,
    val name: String? = null,
    var sortOrder: Int? = null
) : Parcelable {
    companion object {
        const val DES = 1
        const val ASC = 0
    }
}
