package com.melritec.mdtrade.order

import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.FSuspendApiResult

/**
 * Each nested loader wraps one fetch on the given model as a suspend function object, so callers
 * can pass the call around without holding the model.
 */
class OrderPreviewViewModel {
    class AssetDetailWatcher(private val model: OrderPreviewViewModel) {
        /**
         * Same call as AssetDetailLoader; the two differ only by type, so they can be injected
         * separately.
         */
        suspend operator fun invoke(): FSuspendApiResult<TradeAssetDetail> = model.fetchTradeAssetDetail()
    }

    class AccountRiskLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<FPageResult<AccountRisk>> = model.fetchAccountRisk()
    }

    class AssetDetailLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<TradeAssetDetail> = model.fetchTradeAssetDetail()
    }

    class MarginRatioLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<StockMarginRatio> = model.fetchMarginRatio()
    }
}
