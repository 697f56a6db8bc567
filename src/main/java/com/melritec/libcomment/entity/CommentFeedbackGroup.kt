/*
 * Parcelable group of feedback items under an optional title; every field defaults to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentFeedbackGroup(
    val title: String? = null,
    val items: List<CommentFeedbackGroupItem>? = null
) : Parcelable
