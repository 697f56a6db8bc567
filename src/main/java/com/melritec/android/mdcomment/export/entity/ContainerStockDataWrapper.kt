/*
 * Parcelable wrapper around TopicStockSecurity items, an Int total and a ContainerStockListMeta.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The total is stored on its own and is not taken from the list size here.
 */
@Parcelize
data class ContainerStockDataWrapper(
        val topic_securities: List<TopicStockSecurity>? = null,
        val total: Int? = null,
        val meta: ContainerStockListMeta? = null
) : Parcelable
