/*
 * Parcelable tooltip pair of an optional icon string and description, both defaulting to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolTip(val icon : String? = null, val description : String? = null):Parcelable
