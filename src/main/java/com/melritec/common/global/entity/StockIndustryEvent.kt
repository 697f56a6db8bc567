/*
 * Parcelable key-value event whose fields all default to null, allowing an empty instance.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockIndustryEvent(val key: String? = null, val value: String? = null, val last_updated_at: String? = null) : Parcelable
