/*
 * Parcelable summary whose amounts, profit, counts and rest_days are nullable strings, plus a
 * nullable NearestPlanInfo list.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyCoinsStatistics(
    val total_amount: String?,
    val total_profit: String?,
    val active_count: String?,
    val suspended_count: String?,
    val finished_count: String?,
    val rest_days: String?,
    val nearest_plans: List<NearestPlanInfo>?,
) : Parcelable
