/*
 * Parcelable record of six nullable strings, all defaulting to null, so any subset can be built.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuessShareInfo(
    val counter_id: String? = null,
    val counter_name: String? = null,
    val trend: String? = null,
    val url: String? = null,
    val chg: String? = null,
    val date: String? = null
): Parcelable
