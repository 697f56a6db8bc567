/*
 * Wraps a set of log entries with add and remove totals and a previous_year string, all nullable
 * and Parcelable.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListLogFullEntity(

        val logs: List<ShareListLogEntity>? = null,
        val add_count: Int? = null,
        val remove_count: Int? = null,
        val previous_year: String? = null

) : Parcelable
