/*
 * Parcelable wrapper for an event list, which defaults to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockIndustryEventWrap(val events: List<StockIndustryEvent>? = null) : Parcelable
