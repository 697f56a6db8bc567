/*
 * Parcelable feedback entry pairing an optional reason text with a nullable integer tag.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentFeedbackGroupItem(
    val reason: String? = null,
    val tag: Int? = null
): Parcelable {
    /**
     * Known tag values; tag is a plain Int, so other numbers still fit.
     */
    companion object {
        const val TAG_FEED_BACK = 1
        const val TAG_COMPLAINT = 2
    }
}
