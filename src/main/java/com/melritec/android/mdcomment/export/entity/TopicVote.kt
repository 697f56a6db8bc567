/*
 * Parcelable vote data for a topic: title, numeric day, kind, maximum_size and preview_result
 * settings, and an optional options array; kind and maximum_size default to 1.
 */
package com.melritec.android.mdcomment.export.entity

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class TopicVote(val title: String? = null, val day: Int = 0, val kind: Int = 1,
val maximum_size: Int = 1, val preview_result: Int = 0, val options: Array<TopicVoteOption>? = null) : Parcelable
