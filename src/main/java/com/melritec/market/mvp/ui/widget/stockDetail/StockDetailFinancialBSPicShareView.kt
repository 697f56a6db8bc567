/*
 * A balance-sheet card for image sharing, built on the income-statement share card. It reports
 * kind "BS", sets a plain title and sets a fixed tracking module name.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.melritec.market.R

class StockDetailFinancialBSPicShareView(context: Context?, attrs: AttributeSet?) :
        StockDetailFinancialISPicShareView(context, attrs) {
    override val kind: String
        get() = "BS"

    override fun setupTitleBar() {
        mBinding.stockTitleBar.setTitleUnchecked(context.getString(R.string.market_financial_debt_chart_tab))
    }

    override fun onInitView() {
        sensorModeName = "资产负债表概览"
    }
}
