/*
 * Parcelable data model for one topic, holding its text, images, counters, target, status codes,
 * timestamps and optional scopes and payment. Kotlin Parcelize generates the parceling code. Two
 * display strings are recomputed on every access, one from updated_at and one from title.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.android.mdcomment.export.R
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicEntity(
    val id: String?,
    val kind: String?,
    val title: String?,
    val body: String?,
    val description: String?,
    val images: Array<String>,
    val counter_ids: Array<String>,
    val likes_count: Int,
    val comments_count: Int,
    val target_type: String?,
    val target_id: String?,
    val status: Int,
    val media_kind: Int,
    val payload: String?,
    val topic_type: Int,
    val created_at: String?,
    val updated_at: String?,
    val scopes: CommentLikeScopes?,
    val license: Int,
    val payment: TopicPayment?
) : Parcelable {
    // updated_at is in seconds; formatted as milliseconds
    val time: String
        get() = DateUtils.formatTime((updated_at?.toLongOrZero() ?: 0) * 1000)

    /**
     * A null or empty title yields the localized placeholder wrapped in square brackets. Otherwise
     * the title itself is returned. TextUtils.isEmpty also covers null, so title is non-null
     * whenever the !! runs.
     */
    val titleString: String
        get() = if (TextUtils.isEmpty(title)) "[" + AppContextHolder.getContext().getString(R.string.common_empty_title) + "]" else title!!
}
