/*
 * Event wrapping one OptionStrategyType; as a data class, events with equal strategies compare
 * equal.
 */
package market.event

import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType

data class OptionChainStrategyEvent(val strategy: OptionStrategyType)
