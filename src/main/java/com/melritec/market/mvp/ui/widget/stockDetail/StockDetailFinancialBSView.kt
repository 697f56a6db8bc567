/*
 * A balance-sheet card built on StockDetailFinancialISView that reports kind "BS". Its title bar
 * offers share, more and tips actions: share delegates to the inherited share routine, more opens
 * the full financial report on its balance-sheet tab, and tips shows a disclaimer sheet.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.StringResHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.FinancialReportActivity2

class StockDetailFinancialBSView(context: Context?, attrs: AttributeSet?) :
    StockDetailFinancialISView(
        context,
        attrs
    ) {
    override fun setupTitleBar() {
        mBinding.stockTitleBar.init(
            context.getString(R.string.market_financial_debt_chart_tab),
            showShare = true,
            showMore = true,
            showTips = true,
            clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    this@StockDetailFinancialBSView.shareStockDetail()
                }

                // Index 1 picks the report tab for this statement; the cash-flow card passes 2.
                // The stock name may be null when no security info provider is set.
                override fun onMoreClick() {
                    FinancialReportActivity2.startAtIndex(
                        context,
                        this@StockDetailFinancialBSView.counterId,
                        this@StockDetailFinancialBSView.baseSecurityInfoProvide?.stockName,
                        1
                    )
                }

                // The sheet's title is the tab name. Its body is the disclaimer label followed by
                // a colon and a newline, then the disclaimer text looked up for the same string
                // resource.
                override fun onTipsClick() {
                    val disclaimer =
                        context.getString(R.string.common_disclaimer) + ":\n"
                    BottomTipDialog()
                        .setTitleText(context.getString(R.string.market_financial_debt_chart_tab))
                        .setContent2Text(disclaimer + StringResHelper.getDisclaimerText(R.string.market_financial_debt_chart_tab))
                        .show(context)
                }
            })
    }

    /**
     * A tag identifying the statement type handled by this card.
     */
    override val kind: String
        get() = "BS"

    override fun onInitView() {
        sensorModeName = "资产负债表概览"
    }
}
