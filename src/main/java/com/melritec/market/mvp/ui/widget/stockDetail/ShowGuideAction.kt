/*
 * Callback that sets the operation view's detail guide state to true.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

/**
 * 显示指引动作
 */
internal class ShowGuideAction(
    private val view: StockDetailOperationView
) : () -> Unit {

    override fun invoke() {
        view.setDetailGuideState(true)
    }
}
