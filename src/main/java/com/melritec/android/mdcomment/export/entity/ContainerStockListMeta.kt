/*
 * Parcelable holder for one nullable visited string, null when omitted.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerStockListMeta(
    val visited: String? = null,
) : Parcelable
