/*
 * Parcelable holding a single follow flag, followed, which defaults to false.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowUserWrapper(
    val followed: Boolean = false
) : Parcelable
