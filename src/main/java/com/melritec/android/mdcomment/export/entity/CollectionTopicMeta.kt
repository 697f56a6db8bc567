/*
 * Parcelable metadata carrying an optional tail_mark string, which stays null unless supplied.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionTopicMeta(val tail_mark: String? = null) : Parcelable
