/*
 * Maps each container kind to the OptionStrategyContainer subclass that implements it.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

internal enum class ContainerType(val clazz: Class<out OptionStrategyContainer>) {
    INDICATOR(IndicatorTypeContainer::class.java), MULTI(MultiTypeContainer::class.java)
}
