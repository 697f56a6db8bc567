/*
 * Parcelable holder for one special flag, which is false unless set.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileFollowingSpecial(
    val special: Boolean = false
) : Parcelable
