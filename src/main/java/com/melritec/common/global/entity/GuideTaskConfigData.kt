/*
 * Parcelable settings: a required reach_count, a cooldown_time that defaults to null, and a
 * nullable tooltip with no default.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideTaskConfigData(
    val reach_count: Int,
    val cooldown_time: String? = null,
    val tooltip: ToolTip?
):Parcelable
