/*
 * Parcelable link with required type and id strings and an optional LinkTarget.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Links(val link_type: String, val link_id: String, val target: LinkTarget?) : Parcelable
