package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A user mentioned (@) in an article or comment. */
@Parcelize
data class Mention(
    val member_id: String? = null,
    val name: String? = null
) : Parcelable
