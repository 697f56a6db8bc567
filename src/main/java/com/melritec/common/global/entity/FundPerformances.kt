/*
 * Parcelable pair of nullable strings: a date and its last_done value.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundPerformances(
    val date: String?,
    val last_done: String?
) : Parcelable
