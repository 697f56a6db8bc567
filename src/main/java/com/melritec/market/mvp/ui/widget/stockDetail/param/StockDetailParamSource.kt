/*
 * Declares a private contract for a parameter-grid data source. It yields text for a parameter
 * config and identifies the security by counter id and price format. It also flags warrants and
 * stock ETFs and exposes three nullable detail payloads.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailParamConfig
import java.text.DecimalFormat
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse

private interface StockDetailParamSource {
    fun getParamText(params: StockDetailParamConfig): String
    val counterId: String
    val priceFormat: DecimalFormat
    val isWarrant: Boolean
    val isStockEtf: Boolean
    fun hasUnderlying(): Boolean

    val stockDetail: StockDetail?
    val warrantDetail: WarrantDetail?
    val optionDetail: OptionDetailResponse?
}
