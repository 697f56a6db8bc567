/*
 * Describes one option category with its indicators and ordering fields, every one nullable and
 * null by default.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can pass through Bundles.
 */
@Parcelize
data class MarketOptionsListIndexItem(
        val key: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val tip: String? = null,
        val updated_at: Long? = null,
        val indicators: List<MarketRankIndicator>? = null,
        val master_indicator: String? = null,
        val default_order: String? = null
) : Parcelable
