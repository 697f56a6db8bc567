/*
 * Parcelable holder for two nullable user lists: followed users and mentioned users.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class MentionUserWrapper(
    val following: List<User>? = null,
    val mentions: List<User>? = null,
) : Parcelable
