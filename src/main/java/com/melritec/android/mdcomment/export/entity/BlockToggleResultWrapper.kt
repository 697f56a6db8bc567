/*
 * Carries a member id, which may be null, and whether that member is blocked, as a Parcelable
 * value.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockToggleResultWrapper(
    val memberId: String?,
    val blocked: Boolean,
) : Parcelable
