/*
 * Maps each strategy type to its export counterpart and answers three group questions by checking
 * membership in fixed arrays. The when has no else branch, so any new strategy type has to be
 * mapped here before this compiles.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType.*

fun OptionStrategyType.toExportType(): OptionStrategyTypeExport {
    return when (this) {
        OPTION_SINGLE -> OptionStrategyTypeExport.OPTION_SINGLE
        OPTION_VERTICAL_SPREAD -> OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD
        OPTION_COVERED_STOCK -> OptionStrategyTypeExport.OPTION_COVERED_STOCK
        OPTION_COLLAR -> OptionStrategyTypeExport.OPTION_COLLAR
        OPTION_STRADDLE -> OptionStrategyTypeExport.OPTION_STRADDLE
        OPTION_STRANGLE -> OptionStrategyTypeExport.OPTION_STRANGLE
    }
}

/**
 * Example: OPTION_STRANGLE is in this array and in both arrays below, so it counts as neutral, as
 * a spread and as basic.
 */
private val neutralTypes = arrayOf(
    OPTION_COLLAR,
    OPTION_STRADDLE,
    OPTION_STRANGLE
)

fun OptionStrategyType.isNotNeutral(): Boolean {
    return this !in neutralTypes
}


private val spreadTypes = arrayOf(
    OPTION_COLLAR,
    OPTION_VERTICAL_SPREAD,
    OPTION_STRANGLE
)

fun OptionStrategyType.isSpread(): Boolean {
    return this in spreadTypes
}


private val basicTypes = arrayOf(
    OPTION_SINGLE,
    OPTION_VERTICAL_SPREAD,
    OPTION_STRADDLE,
    OPTION_STRANGLE
)


/**
 * Of the six mapped types, only covered stock and collar are outside basicTypes and return true.
 */
fun OptionStrategyType.isNotBasic(): Boolean {
    return this !in basicTypes
}
