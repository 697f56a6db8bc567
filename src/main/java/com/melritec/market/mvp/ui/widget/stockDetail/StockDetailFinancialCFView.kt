/*
 * A cash-flow card built on StockDetailFinancialISView that reports kind "CF". Its title bar
 * offers share, more and tips actions: share uses the inherited share routine, more opens the full
 * financial report on its cash-flow tab, and tips shows a disclaimer sheet.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.StringResHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.FinancialReportActivity2

class StockDetailFinancialCFView(context: Context?, attrs: AttributeSet?) : StockDetailFinancialISView(context, attrs) {
    override fun setupTitleBar() {
        mBinding.stockTitleBar.init(context.getString(R.string.market_financial_cash_chart_tab),
                showShare = true,
                showMore = true,
                showTips = true,
                clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
                    override fun onShareClick() {
                        this@StockDetailFinancialCFView.shareStockDetail()
                    }

                    // Index 2 picks the cash-flow tab of the report screen; the stock name may be
                    // null.
                    override fun onMoreClick() {
                        FinancialReportActivity2.startAtIndex(context,
                                this@StockDetailFinancialCFView.counterId,
                                this@StockDetailFinancialCFView.baseSecurityInfoProvide?.stockName, 2)
                    }

                    // The body is the disclaimer label, a colon and a newline, then the disclaimer
                    // text for the cash-flow tab string.
                    override fun onTipsClick() {
                        val disclaimer = context.getString(R.string.common_disclaimer) + ":\n"
                        BottomTipDialog()
                                .setTitleText(context.getString(R.string.market_financial_cash_chart_tab))
                                .setContent2Text(disclaimer + StringResHelper.getDisclaimerText(R.string.market_financial_cash_chart_tab))
                                .show(context)
                    }
                })
    }

    override val kind: String
        get() = "CF"

    override fun onInitView() {
        sensorModeName = "现金流量表概览"
    }
}
