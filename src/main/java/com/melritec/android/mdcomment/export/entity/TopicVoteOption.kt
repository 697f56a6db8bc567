/*
 * Parcelable option name with its vote count, which defaults to zero.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicVoteOption(
    val name: String? = null,
    val votes_count: Int = 0
) : Parcelable
