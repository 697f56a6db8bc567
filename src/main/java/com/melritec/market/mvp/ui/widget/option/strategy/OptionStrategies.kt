/*
 * Keeps one shared instance of each of three option field strategy classes in a singleton object
 * so callers share them; execute() calls release() on all three, basic first.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.market.mvp.ui.widget.option.strategy.process.BaseOptionStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.process.PairedPriceStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.process.StrikeWidthStrategy

/**
 * 统一管理字段策略实例
 */
object OptionStrategies {
    val basicStrategy = BaseOptionStrategy()
    val priceStrategy = PairedPriceStrategy()
    val volumeStrategy = StrikeWidthStrategy()

    fun execute() {
        basicStrategy.release()
        priceStrategy.release()
        volumeStrategy.release()
    }
}
