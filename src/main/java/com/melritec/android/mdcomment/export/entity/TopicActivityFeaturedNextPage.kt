/*
 * Parcelable holder for an optional list of visited strings, null by default.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivityFeaturedNextPage(val visited: List<String>? = null): Parcelable
