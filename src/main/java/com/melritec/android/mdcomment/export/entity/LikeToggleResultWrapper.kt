/*
 * Parcelable like result whose helpers turn the integer flag into a Boolean and the string count
 * into an Int.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.kotlin.extends_.parseIntOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikeToggleResultWrapper(
    val likes_count: String? = null,
    val is_like: Int = 0,
    val target_type: String? = null,
    val target_id: String? = null,
) : Parcelable {
    /**
     * Only exactly 1 counts as liked, so 0, 2 or any other value reads as false.
     */
    val isLiked: Boolean
        get() = is_like == 1

    // Keeps the like state and only replaces the target
    fun copyData(target_type: String?, target_id: String?) = copy(
        target_type = target_type,
        target_id = target_id
    )

    /**
     * A null likes_count yields 0.
     */
    fun likeCount() = likes_count?.parseIntOrZero() ?: 0
}
