/*
 * Bundles ranking indicators with their default configuration.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The plugin generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class NewMarketRankConfig(
        val indicators: MutableList<MarketRankIndicator>,
        val default_config: MarketRankDefaultConfig
) : Parcelable
