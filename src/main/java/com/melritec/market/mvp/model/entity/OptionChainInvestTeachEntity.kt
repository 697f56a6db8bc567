/*
 * Holds optional LanguageText titles and a mutable list of FutureTrend entries; every property
 * defaults to null, so callers must null-check each one before use.
 */
package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

@Keep
data class OptionChainInvestTeachEntity(
        val title: LanguageText? = null,
        val collapsed_title: LanguageText? = null,
        val expanded_title: LanguageText? = null,
        val common_strategies_title: LanguageText? = null,
        val future_trends: MutableList<FutureTrend>? = null,
        val maximum_loss_title: LanguageText? = null,
        val maximum_profit_title: LanguageText? = null,
        val other_risks_title: LanguageText? = null
)
