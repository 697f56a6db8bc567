package com.melritec.market.mvp.ui.widget.option.strategy

import androidx.annotation.StringRes
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionChainStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategyFieldCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategyFieldCalculator2
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrikeCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.SpreadCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.SpreadValueCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.process.BaseOptionStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.process.OptionStrategyView
import com.melritec.market.mvp.ui.widget.option.strategy.process.PairedPriceStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.process.StrikeWidthStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.timeline.StrategyTimelineType
import com.melritec.market.mvp.ui.widget.option.strategy.type.ContainerType

/**
 * The option chain's strategies, in the order the type dialog lists them (the same order as
 * OptionStrategyTypeExport). Each one brings how its strike rows are built and labelled
 * (process), how a row's fields and trade legs are computed (calculate), its title container and
 * date picker, its name, description and icon (rise colour red, rise colour green); supportOld: the
 * type keeps the old date picker, where any expiry (non-standard ones too) may be chosen (none here).
 */
enum class OptionStrategyType(
    val process: OptionStrategyView,
    val calculate: OptionStrategy,
    internal val titleType: ContainerType,
    val timelineType: StrategyTimelineType,
    @StringRes val nameRes: Int,
    @StringRes val contentRes: Int,
    val iconRes: IntArray,
    val enable: Boolean = true,
    val supportOld: Boolean = false
) {
    /** One leg: buy or sell a call or a put. */
    OPTION_SINGLE(BaseOptionStrategy(), OptionStrikeCalculator(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_single, R.string.market_option_strategy_single_desc, strategyIcons()),

    /** Two strikes of the same side. */
    OPTION_VERTICAL_SPREAD(StrikeWidthStrategy(), OptionStrategyFieldCalculator2(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_vertical_spread, R.string.market_option_strategy_vertical_spread_desc, strategyIcons()),

    /** The underlying against one option. */
    OPTION_COVERED_STOCK(BaseOptionStrategy(), OptionChainStrategy(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_covered_stock, R.string.market_option_strategy_covered_stock_desc, strategyIcons()),

    /** The underlying, a put at the lower strike and a call at the higher. */
    OPTION_COLLAR(StrikeWidthStrategy(), SpreadCalculator(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_collar, R.string.market_option_strategy_collar_desc, strategyIcons()),

    /** A call and a put at the same strike. */
    OPTION_STRADDLE(PairedPriceStrategy(), OptionStrategyFieldCalculator(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_straddle, R.string.market_option_strategy_straddle_desc, strategyIcons()),

    /** A put at the lower strike and a call at the higher. */
    OPTION_STRANGLE(StrikeWidthStrategy(), SpreadValueCalculator(), ContainerType.MULTI, StrategyTimelineType.NORMAL,
        R.string.market_option_strategy_strangle, R.string.market_option_strategy_strangle_desc, strategyIcons()),
}

private fun strategyIcons() = intArrayOf(R.drawable.market_option_strategy_icon_red, R.drawable.market_option_strategy_icon_green)
