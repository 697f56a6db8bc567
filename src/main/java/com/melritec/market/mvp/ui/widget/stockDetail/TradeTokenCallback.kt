/*
 * Runs after trade verification succeeds. It opens the web detail page for detailId with the stock
 * detail flag, then reports a tracking event for the counter, which is skipped when the view has
 * no stock detail interface.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.common.router.service.TradeService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.webview.WebNavigator

/**
 * 交易token回调
 */
class TradeTokenCallback(
    private val detailId: String?,
    private val view: StockDetailOperationView
) : TradeService.VerifyCallback {

    override fun onSuccess() {
        WebNavigator.openWebDetailById(detailId, view.stockDetailInterface?.flag)
        val detailInterface = view.stockDetailInterface ?: return
        LbTrackerManager.reportBehaviorWithDetail("80008", 2, detailInterface.counterId)
    }
}
