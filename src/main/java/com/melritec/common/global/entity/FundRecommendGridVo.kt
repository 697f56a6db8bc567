/*
 * Parcelable list of FundRecommendFundWrapper entries with an updated_at value; only classes can
 * be reassigned.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundRecommendGridVo(val updated_at: Long, var classes: List<FundRecommendFundWrapper>) : Parcelable
