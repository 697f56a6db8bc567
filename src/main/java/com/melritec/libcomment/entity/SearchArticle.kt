/*
 * Parcelable search result whose fields, counts and score included, are all strings. The time
 * getter recomputes on every read: a timestamp of 1700000000 seconds becomes 1700000000000
 * milliseconds before formatting.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchArticle(
    val id: String,
    val title: String,
    val description: String,
    val created_at: String,
    val created_at_timestamp: String,
    val likes_count: String,
    val comments_count: String,
    val creator_name: String,
    val creator_avatar: String,
    val score: String
) : Parcelable {
    // created_at_timestamp is in seconds; the formatter expects milliseconds
    val time: String
        get() = DateUtils.formatTimestamp(created_at_timestamp.toLongOrZero() * 1000)
}
