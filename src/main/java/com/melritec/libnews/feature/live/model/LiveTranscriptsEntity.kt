/*
 * Holds one live transcript segment, which is either parsed from JSON with snake_case time keys or
 * built from a socket subtitle. It exposes its times and text as null-tolerant values for display
 * and ordering.
 */
package com.melritec.libnews.feature.live.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.core.uitls.TimeFormat

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LiveTranscriptsEntity(
    @JSONField(name = "start_time")
    var startTime: String?,
    @JSONField(name = "end_time")
    var endTime: String?,
    var text: String?,
    val title: String? = null,
    val speakers: List<LiveSpeakers>? = null,
    val segmentId: Long? = null, // 段落ID
) : Serializable, Parcelable {
    /**
     * Example: a startTime of "65.5" becomes 65500 ms before formatting.
     */
    val startTimeStr: String
        get() {
            // start time is in seconds; the formatter takes milliseconds
            return TimeFormat.formatDuration((startTime.toDoubleOrDefault() * 1000).toLong())
        }

    val content: String
        get() {
            return text ?: ""
        }

    /**
     * A null or unparseable end time reads as 0.0. This includes every segment built by
     * fromSubtitle that does not start a new paragraph.
     */
    val safeEndTime: Double
        get() {
            return endTime?.toDoubleOrNull() ?: 0.0
        }

    val safeStartTime: Double
        get() {
            return startTime?.toDoubleOrNull() ?: 0.0
        }

    companion object {
        /**
         * Only a subtitle flagged as a new paragraph keeps its end time; other subtitles get a
         * null endTime. Title and speakers stay null.
         */
        fun fromSubtitle(liveSubtitle: LiveSocketEntity.LiveSubtitle, language: String): LiveTranscriptsEntity {
            return LiveTranscriptsEntity(
                startTime = liveSubtitle.start_time,
                endTime = liveSubtitle.takeIf { it.isIsNewParagraph }?.end_time,
                text = liveSubtitle.getLanguageText(language),
                segmentId = liveSubtitle.segment_id
            )
        }
    }
}
