/*
 * Parcelable column header with position, key, name and nullable sort order, plus ASC and DES
 * constants.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListStockHeader(
    val index: Int? = 0,
    val key: String? = null,
    val name: String? = null,
    val sortOrder: Int? = null
) : Parcelable {
    companion object {
        const val ASC = 0
        const val DES = 1
    }
}
