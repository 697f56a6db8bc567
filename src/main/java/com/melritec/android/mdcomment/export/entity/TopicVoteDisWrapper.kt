/*
 * Parcelable pair of a nullable vote and its nullable option list; options stays reassignable
 * after construction.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicVoteDisWrapper(
    val vote: TopicVoteDis? = null,
    var options: List<TopicVoteDisOption>? = null
) : Parcelable
