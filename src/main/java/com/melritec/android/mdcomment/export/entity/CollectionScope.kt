/*
 * Parcelable bookmarked flag that is nullable but defaults to false when omitted.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionScope(val bookmarked: Boolean? = false) : Parcelable
