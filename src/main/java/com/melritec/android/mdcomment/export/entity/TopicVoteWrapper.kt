/*
 * Parcelable wrapper around one nullable vote, which is null when built without arguments.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicVoteWrapper(
    val vote: TopicVote? = null
) : Parcelable
