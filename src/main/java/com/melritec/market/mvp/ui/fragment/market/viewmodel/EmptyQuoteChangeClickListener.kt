/*
 * Provides a pager animation-finish listener that does nothing with the finished item.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePager

internal class EmptyQuoteChangeClickListener : MarketQuoteChangePager.AnimationFinishListener {
    override fun onAnimationFinish(item: QuoteChange) {}
}
