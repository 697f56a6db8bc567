/*
 * Dividend item variant for picture sharing. It hides the title bar's "more" entry, and it only
 * updates the background, loads data and tracks the counter when counterId is non-null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet

/**
 * @Describe 除权除息item图片分享
 */
class StockDetailDividendItemPicShareView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : StockDetailDividendItemView(context, attrs) {

    override fun initView() {
        super.initView()
        mBinding.titleBarView.setMore(false)
    }
    override fun loadData(counterId: String?) {
        counterId?.let {
            updateBackground()
            viewMode.loadData(it)
            trackCounter(it)
        }
    }
}
