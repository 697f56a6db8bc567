/*
 * Hides the given banner view once a request succeeds; a failed request leaves the view as it is.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import androidx.core.view.isVisible
import callback.RequestCallback2

class StockDetailBannerHideCallback(
    private val view: StockDetailBannerView
) :
    RequestCallback2<Any> {
    override fun onReqSuccess(result: Any?) {
        view.isVisible = false
    }

    override fun onReqFailed(code: Int, message: String) {
        // ignore
    }

}
