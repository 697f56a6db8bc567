/*
 * Parcelable pair of a nullable badge_id and a required visible flag.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingSetting(val badge_id: String?, val visible: Boolean) : Parcelable
