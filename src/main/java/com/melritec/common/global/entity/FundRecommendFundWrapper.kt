/*
 * Bundles a Fund with its id, name and time_interval into one Parcelable value.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundRecommendFundWrapper(val id: String, val name: String,
                                    val time_interval: String, val fund: Fund) : Parcelable
