/*
 * A Parcelable User subtype for search results, adding a nickname, an activity count and a score
 * held as a string.
 */
package com.melritec.common.global.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SearchUser(
        val nickname: String,
        val activities_count: Int,
        val score: String
) : User(), Parcelable
