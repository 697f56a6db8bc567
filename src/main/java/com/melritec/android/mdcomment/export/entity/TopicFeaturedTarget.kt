/*
 * Parcelable holder pairing a type string with an optional topic article and extension.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicFeaturedTarget(
    val _type: String? = null,
    val topic: Article? = null,
    val extension: Extension? = null
) : Parcelable
