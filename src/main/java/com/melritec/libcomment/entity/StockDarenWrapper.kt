/*
 * Parcelable holder for a list of User profiles, null when not provided.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockDarenWrapper(val profiles: List<User>? = null) : Parcelable
