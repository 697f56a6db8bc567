/*
 * Parcelable shown_ids array holder; generated equals compares the array by reference, not
 * contents.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingUserMeta(val shown_ids: Array<String>) : Parcelable
