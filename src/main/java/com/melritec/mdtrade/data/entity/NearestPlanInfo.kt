/*
 * Pairs a counter id with a plan id, both nullable, in a Parcelable data class.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearestPlanInfo(
        val counter_id: String?,
        val plan_id: String?
) : Parcelable
