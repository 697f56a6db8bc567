/*
 * Binds a list of Stock items to LiveDetailRelativeStocksItemView rows. The two display flags are
 * false when the single-argument constructor is used, and every row gets them before its data.
 */
package com.melritec.market.mvp.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.Stock
import com.melritec.market.R

class LiveDetailRelativeStocksAdapter : BaseQuickAdapter<Stock, BaseViewHolder> {

    private var needHideDiv = false
    private var needPreAndAfter = false

    constructor(data: List<Stock>?) : super(R.layout.market_live_relative_stocks_item, data)

    constructor(data: List<Stock>?, needHideDiv: Boolean, needPreAndAfter: Boolean)
            : super(R.layout.market_live_relative_stocks_item, data) {
        this.needHideDiv = needHideDiv
        this.needPreAndAfter = needPreAndAfter
    }

    /**
     * The flags are set before setData so the row can take them into account when rendering, and a
     * null item is passed on unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: Stock?) {
        helper.getView<LiveDetailRelativeStocksItemView>(R.id.market_item_market).apply {
            setNeedHideDiv(needHideDiv)
            setNeedPreAndAfter(needPreAndAfter)
            setData(item)
        }
    }
}
