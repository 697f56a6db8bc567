/*
 * Parcelable key-value pair; both sides may be null and default to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLRelevantInfo(val key: String? = null, val value: String? = null) : Parcelable
