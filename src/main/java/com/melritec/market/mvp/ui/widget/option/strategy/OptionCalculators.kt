/*
 * Holds one instance of each of six calculator classes, created when the object is first used;
 * every caller gets these same instances, so anything they keep between calls is shared.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionChainStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategyFieldCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategyFieldCalculator2
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrikeCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.SpreadCalculator
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.SpreadValueCalculator

object OptionCalculators {
    val payoffCalc = OptionStrikeCalculator()
    val profitCalc = OptionChainStrategy()
    /**
     * Internal, so only code in this module can reach it.
     */
    internal val marginCalc = SpreadCalculator()
    val expiryCalc = OptionStrategyFieldCalculator()
    val volatilityCalc = SpreadValueCalculator()
    val riskCalc = OptionStrategyFieldCalculator2()
}
