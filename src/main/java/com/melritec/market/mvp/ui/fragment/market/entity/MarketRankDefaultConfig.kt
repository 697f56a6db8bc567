/*
 * Pairs a rank key with an integer order, both required, and is Parcelable.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketRankDefaultConfig(
        val key: String,
        val order: Int
) : Parcelable
