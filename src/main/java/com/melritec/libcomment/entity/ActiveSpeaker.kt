/*
 * Pairs an optional user profile with a reason string, and @Parcelize generates its Parcel code.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveSpeaker(
        val profile: User? = null,
        val reason: String? = null
) : Parcelable
