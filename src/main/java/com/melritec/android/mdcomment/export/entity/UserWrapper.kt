/*
 * Parcelable holder of a nullable user list and a total, which default to null and 0.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserWrapper(
    val profiles: List<User>? = null,
    val total: Int = 0
): Parcelable
