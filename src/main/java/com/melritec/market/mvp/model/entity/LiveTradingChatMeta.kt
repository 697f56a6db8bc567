/*
 * Wraps a single head_mark Long so it can travel in a Parcel.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingChatMeta(
        val head_mark: Long
) : Parcelable
