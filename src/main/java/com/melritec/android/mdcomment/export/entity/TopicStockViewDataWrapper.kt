/*
 * Parcelable holder of a topic's securities list, profile count, call and put values and list
 * metadata; every field is nullable.
 */
package com.melritec.android.mdcomment.export.entity

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class TopicStockViewDataWrapper(val topic_securities: List<TopicStockSecurity>? = null, val profile_count: Int? = 0,
                                     val call: Int? = null, val put: Int? = null, val meta: TopicStockListMeta? = null) : Parcelable
