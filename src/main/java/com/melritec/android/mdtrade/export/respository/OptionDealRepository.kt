/*
 * Abstract base for option order repositories, built on BaseDealRepository. It extends the market
 * price refresh to copy the contract's lot_size into the deal's option unit count and to keep the
 * quantity step at least 1. Delta/theta requests, option detail loading and profit-loss
 * calculation are left to subclasses.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.mvvm.Result2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2

abstract class OptionDealRepository(stockDealViewModel: StockDealViewModel?) :
    BaseDealRepository(stockDealViewModel) {

    /**
     * 刷新行情
     */
    override fun refreshMarketPrice(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        marketPrice: String?
    ) {
        // The base refresh runs first, so the unit and step adjustments below apply on top of its
        // result.
        super.refreshMarketPrice(dealInfoBean, orderStockInfo, marketPrice)
        // A blank lot_size skips the update, leaving the previous optionUnitNum and quantityStep
        // unchanged.
        if (orderStockInfo != null && !StringHelper2.isEmpty(orderStockInfo.lot_size)) {
            // For example, "100" becomes 100.0. Any parsed value below 1 is raised to 1 just
            // below.
            dealInfoBean.optionUnitNum = NumberUtils.parseDouble(orderStockInfo.lot_size)
            if (dealInfoBean.optionUnitNum < 1) {
                dealInfoBean.optionUnitNum = 1.0
            }
            // The step is only raised when lot_size is present, because the clamp sits inside the
            // same block.
            if (dealInfoBean.quantityStep < 1) {
                dealInfoBean.quantityStep = 1.0
            }
        }
    }

    abstract fun requestDeltaTheta(
        baseQuoteDetail: BaseQuoteDetail?,
        deltaThetaRequestListener: DeltaThetaRequestListener
    )

    abstract fun loadOptionDetail(
        counterId: String?,
        callback: (Result2<String>) -> Unit
    )

    /**
     * Subclasses report results through this callback, and either value may be null.
     */
    interface DeltaThetaRequestListener {
        fun onDeltaThetaReceived(delta: Float?, theta: Float?)
    }

    /**
     * Subclasses compute the result from the order inputs and may return null.
     */
    abstract fun calculateOptionProfitLoss(
        stockInfo: OrderStockInfo?,
        totalAmount: String?,
        underlyMarketPrice: String?,
        baseQuoteDetail: BaseQuoteDetail?,
        qty: String?,
        useInputPrice: String?,
        buyOnePrice: String?,
        sellOnePrice: String?
    ): OptionProfitLoss?
}
