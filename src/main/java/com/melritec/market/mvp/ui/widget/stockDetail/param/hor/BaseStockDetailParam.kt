/*
 * Base for the horizontal parameter grids. It hooks each data callback of the detail view, so
 * quote, detail, warrant, option, price and market-clear events all funnel into
 * onParamDataChanged. By default that method just calls the subclass's refreshParamData.
 * Subclasses either read the latest state in refreshParamData or override onParamDataChanged to
 * fetch extra data first.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import lb.push.quote.gateway.OSLQuoteDetail.QuoteDetail
import lb.push.quote.gateway.QuoteOptionPriceOuterClass.QuoteOptionPrice
import lb.quote.gateway.MarketClearOuterClass.MarketClear
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse

abstract class BaseStockDetailParam(context: Context, attrs: AttributeSet?) :
    BaseStockDetailConstraintView(context, attrs) {

    override fun updateQuoteDetail(data: QuoteDetail?) {
        // In every callback here super runs before the refresh, so whatever the base view records
        // from the payload is in place when the subclass reads it. A null payload or a null id
        // sends an empty string.
        super.updateQuoteDetail(data)
        onParamDataChanged(data?.counterId.orEmpty())
    }

    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        onParamDataChanged(stockDetail?.counter_id.orEmpty())
    }

    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        super.onWarrantDetail(warrantDetail)
        onParamDataChanged(warrantDetail?.counter_id.orEmpty())
    }

    override fun onOptionDetail(optionDetailResponse: OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        onParamDataChanged(optionDetailResponse?.counterId.orEmpty())
    }

    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPrice?) {
        super.onOptionPrice(quoteOptionPrice)
        val id = quoteOptionPrice?.counterId.orEmpty()
        onParamDataChanged(id)
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onMarketClear(data: MarketClear?) {
        super.onMarketClear(data)
        // Market clear carries no counter id, so an empty string is passed and the default path
        // simply re-renders.
        onParamDataChanged("")
    }

    open fun onParamDataChanged(counterId: String) {
        this.refreshParamData()
    }

    abstract fun refreshParamData()
}
