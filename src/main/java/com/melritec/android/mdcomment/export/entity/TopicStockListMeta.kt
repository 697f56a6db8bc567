/*
 * Carries an optional, nullable list of integers between Android components as a Parcelable.
 */
package com.melritec.android.mdcomment.export.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class TopicStockListMeta(val visited: List<Int>? = null) : Parcelable
