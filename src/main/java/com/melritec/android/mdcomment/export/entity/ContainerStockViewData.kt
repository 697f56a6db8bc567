/*
 * Parcelable view data pairing a counter_id, empty by default, with optional name, security and
 * price line.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerStockViewData(
    val counter_id: String = "",
    val name: String? = null,
    val topicSecurity: TopicStockSecurity? = null,
    val stockPrice: TopicStockPriceLine? = null
) : Parcelable
