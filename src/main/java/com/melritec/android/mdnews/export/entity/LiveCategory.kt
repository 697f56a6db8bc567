/*
 * Parcelable id and name pair; both may be null.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming it.
 */
@Keep
@Parcelize
data class LiveCategory(
    val id: Long?,
    val name: String?
) : Parcelable
