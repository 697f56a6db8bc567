/*
 * Parcelable holder for an optional CollectionInfo list; collections defaults to null when
 * omitted.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionInfoWrapper(val collections: List<CollectionInfo>? = null) : Parcelable
