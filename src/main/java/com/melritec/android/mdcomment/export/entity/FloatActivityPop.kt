/*
 * Immutable parcelable record of five nullable strings (id, target type, target id, link, icon),
 * with no defaults.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloatActivityPop(
    val id: String?,
    val target_type: String?,
    val target_id: String?,
    val link: String?,
    val icon: String?,
) : Parcelable
