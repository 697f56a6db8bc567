/*
 * Bundles a vote's state with its nullable option list as one Parcelable; preview_result is
 * Boolean here, unlike TopicVoteDis's Int.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicVoteDisRunWrapper(
        val vote_id: String = "",
        val submitted: Boolean = false,
        val submitteds_count: String = "0",
        val preview_result: Boolean = true,
        val ended: Boolean = false,
        val options: List<TopicVoteDisOption>? = null
) : Parcelable
