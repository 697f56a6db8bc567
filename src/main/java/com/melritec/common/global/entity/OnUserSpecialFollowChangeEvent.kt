/*
 * Parcelable event that reports a member's special-follow change, along with its type and a
 * success flag.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUserSpecialFollowChangeEvent(
    val type: String,
    val memberId: String,
    val success: Boolean,
    val isSpecialFollow: Boolean // true 表示特别关注
):Parcelable
