package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.melritec.common.ws.IWSCallBack
import lb.quote.gateway.QuoteChangeDetailOuterClass

/**
 * The options-change section's push listener: each pushed quote change goes to the section.
 */
class QuoteChangeCallback(private val viewModel: MarketOptionsChangeViewModel) :
    IWSCallBack<QuoteChangeDetailOuterClass.QuoteChangeDetail> {

    override fun onWSReceived(data: QuoteChangeDetailOuterClass.QuoteChangeDetail?) {
        viewModel.onQuoteChange(data)
    }
}
