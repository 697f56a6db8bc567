/*
 * Carries one grid order history entry as nullable strings, parcelable for passing between Android
 * components.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GridOrderHistory(
    val status: String?,
    val suspend_reason: String?,
    val reason: String?,
    val history_id: String?,
    val created_at: String?
):Parcelable
