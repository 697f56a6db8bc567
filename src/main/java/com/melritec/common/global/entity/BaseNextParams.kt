/*
 * Parcelable holder of one integer, tail_mark, which defaults to zero.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseNextParams(
    val tail_mark: Int = 0
) : Parcelable
