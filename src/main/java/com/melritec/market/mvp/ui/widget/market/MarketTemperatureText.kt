/*
 * Maps a market temperature reading on a 0..100 scale to a localized string. It places the value
 * in one of five bands and returns a sentiment, level or valuation word. All three use the same
 * cut points.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context

import com.melritec.market.R

class MarketTemperatureText(val context: Context) {

    private val resources = context.resources

    /**
     * The bands are below 15, below 30, below 70, below 85, and up to 100. A value above 100 falls
     * into the top band. NaN also lands there, because every comparison on it is false. A negative
     * value gets the lowest band. For example, 72.5 fails the first three tests and passes "< 85",
     * so it gets the happy string.
     */
    fun sentimentText(value: Float) = resources.getString(
        when {
            value < 15 -> R.string.market_temperature_sentiment_freez
            value < 30 -> R.string.market_temperature_sentiment_sad
            value < 70 -> R.string.market_temperature_sentiment_calm
            value < 85 -> R.string.market_temperature_sentiment_happy
            value <= 100 -> R.string.market_temperature_sentiment_boiling
            else -> R.string.market_temperature_sentiment_boiling
        }

    )

    /**
     * The cut points match sentimentText, so for the same value the sentiment, level and valuation
     * texts always come from the same band.
     */
    fun levelText(value: Float) = resources.getString(
        when {
            value < 15 -> R.string.market_temperature_very_low
            value < 30 -> R.string.market_temperature_low
            value < 70 -> R.string.market_temperature_normal
            value < 85 -> R.string.market_temperature_high
            value <= 100 -> R.string.market_temperature_very_high
            else -> R.string.market_temperature_very_high
        }
    )

    fun valuationText(value: Float) = resources.getString(
        when {
            value < 15 -> R.string.market_temperature_valuation_very_low
            value < 30 -> R.string.market_temperature_valuation_low
            value < 70 -> R.string.market_temperature_valuation_normal
            value < 85 -> R.string.market_temperature_valuation_high
            value <= 100 -> R.string.market_temperature_valuation_very_high
            else -> R.string.market_temperature_valuation_very_high
        }
    )
}
