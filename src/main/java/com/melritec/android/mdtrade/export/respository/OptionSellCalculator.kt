/*
 * Adds to the calculation repository a count of option contracts that can be sold to open, chosen
 * by contract direction.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.core.uitls.DecimalUtils
import java.math.BigDecimal

open class OptionSellCalculator : CalculationRepositoryImpl() {
    open fun computeOptionSellEmptyQty(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo,
        purchasingPower: Double,
        strikePrice: String,
        bondData: OptionCalculateData? = null
    ): BigDecimal {
        // A call is covered by the underlying position: 250 shares with a unit of 100 gives 2.5,
        // floored to 2.
        if (orderStockInfo.contract_direction == "C") {
            val positionCount = TradeAssetManager.getPositionValue(orderStockInfo.underlying_counter_id)
            if (dealInfoBean.optionUnitNum < 1) {
                dealInfoBean.optionUnitNum = 1.0
            }
            return BigDecimal(
                DecimalUtils.divideStrings(
                    positionCount.toString(),
                    dealInfoBean.optionUnitNum.toString()
                ).toString()
            ).setScale(0, BigDecimal.ROUND_FLOOR)
        } else if (orderStockInfo.contract_direction == "P") {
            // A put is bounded by purchasing power over strike times unit: 5000 over 20 × 100
            // gives 2. Only the call branch raises optionUnitNum to 1 beforehand.
            return BigDecimal(DecimalUtils.divideStrings(purchasingPower.toString(), DecimalUtils.multiplyStrings(strikePrice, dealInfoBean.optionUnitNum.toString()).toString()).toString())
                .setScale(0, BigDecimal.ROUND_FLOOR)
        }
        // Any direction other than C or P yields zero.
        return BigDecimal.ZERO
    }
}
