/*
 * Carries one price line record; every field except name has a default, so callers must always
 * supply name.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceLineDataSecurities(
    val counter_id: String = "",
    val name: String?,
    val prev_close: String = "",
    val prices: List<TopicStockPrice>? = null
): Parcelable, Serializable
