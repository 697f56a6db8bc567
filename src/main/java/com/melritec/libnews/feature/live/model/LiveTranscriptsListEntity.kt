/*
 * Groups a live session's transcript segments with its speakers and a total count, and can be
 * passed between Android components as a Parcelable.
 */
package com.melritec.libnews.feature.live.model

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LiveTranscriptsListEntity(
    val kind: Int?,
    val liveId: Long?,
    val transcripts: List<LiveTranscriptsEntity>?,
    val speakers: List<LiveSpeakers>?,
    val total: Long? = 0L
) : Serializable, Parcelable
