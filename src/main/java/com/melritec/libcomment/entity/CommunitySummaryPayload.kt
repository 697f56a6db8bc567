/*
 * Parcelable payload with one required integer, refer_status; @Parcelize generates its parceling
 * code.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunitySummaryPayload(
    val refer_status: Int
) : Parcelable
