/*
 * Stateless helpers that turn cash, prices, quantities and fee strings into the figures an order
 * screen shows: buyable quantities, available cash, commission rebates and deductions, frozen
 * amounts and estimated totals. Most arithmetic goes through DecimalUtils on the string form of
 * each value, and many results are clamped with min and max so they do not go below zero. Several
 * results depend on global state read at call time: TradeAssetManager balances, CurrencyManager
 * rates, ConfigManager feature switches and the OrderService from OrderServiceRouter. orderAction
 * is compared with 1 and 2 throughout, and 2 always takes the subtracting or no-extra-funds
 * branch.
 */
package com.melritec.android.mdtrade.export.util

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

object OrderFeeCalculator {
    /**
     * Divides cash by price, floors the result to whole lots, divides by the option unit for isOp
     * counters and caps it at financingBuy. Example: cash 1050, price 10, step 100 gives 105, then
     * 1 lot, then 100; with financingBuy 80 the result is 80.
     */
    fun calcBuyQuantity(
        counterId: String?,
        optionUnitNum: Double,
        dealType: String,
        quantityStep: Int,
        price: Double,
        financingBuy: BigDecimal,
        cash: Double
    ): BigDecimal {
        val maxBuy =
            DecimalUtils.divideStrings(cash.toString(), price.toString()).toBigDecimal()
        // Negative cash gives a negative quotient; clamping to zero keeps the lot count from going
        // negative.
        val buyNum = maxBuy.max(BigDecimal.ZERO)
        val lot: BigDecimal
        // odd-lot orders are counted in single units
        val isOddLot = "ODD" == dealType
        if (isOddLot) {
            lot = BigDecimal.ONE
        } else {
            // A step of zero or less becomes 1, so the lot division never divides by zero.
            lot = (if (quantityStep > 0) quantityStep else 1).toBigDecimal()
        }
        var quantity =
            DecimalUtils.divideStrings(buyNum.toString(), lot.toString()).toBigDecimal()
                .setScale(0, BigDecimal.ROUND_FLOOR)
        quantity = DecimalUtils.multiplyStrings(quantity.toString(), lot.toString()).toBigDecimal()
        if (StockMarketUtils.isOp(counterId)) {
            // An optionUnitNum below 1.0 is replaced with 1.0; for example, 300 with a unit of 100
            // gives 3.
            quantity = DecimalUtils.divideStrings(
                quantity.toString(),
                (if (optionUnitNum < 1.0) 1.0 else optionUnitNum).toString()
            ).toBigDecimal()
        }
        // The final clamp keeps the result between zero and financingBuy.
        return quantity.min(financingBuy).max(BigDecimal.ZERO)
    }

    /**
     * Returns zero unless a DealInfoBean is given, mSupport is true and mCommission parses above
     * zero. Otherwise the rebate is commission × comm_rebate_rate, capped at getMaxRebate and
     * rounded to two places; commission 20 at rate 0.3 gives 6, and a cap of 5 makes it 5.00.
     */
    fun calcCommissionRebate(
        mCommission: String?,
        mSupport: Boolean,
        mDealInfoBean: DealInfoBean?
    ): BigDecimal {
        if (mDealInfoBean != null && mSupport && !(NumberUtils.parseFloat(mCommission) <= 0f)) {
            val maxRebate = CommissionRebateUtils.getMaxRebate(mDealInfoBean)
            // A non-positive cap means no rebate rather than a negative one.
            if (maxRebate <= 0f) {
                return BigDecimal.ZERO
            }
            return NumberUtils.formatScale(
                Math.min(
                    DecimalUtils.multiplyStrings(mCommission, mDealInfoBean.comm_rebate_rate).toFloat(),
                    maxRebate
                ),
                2
            ).toBigDecimal()
        }
        return BigDecimal.ZERO
    }

    /**
     * Takes the smaller of the cash amount and the available cash, floored at zero, then adds
     * leftOrderBalance. isGbxPence multiplies the result by 100. Example: cash 500 and available
     * 300 give 300, leftOrderBalance 50 makes it 350, and GBX gives 35000.
     */
    fun calcAvailableCash(
        counterId: String?,
        tradeCurrency: String?,
        currency: String?,
        leftOrderBalance: Double?
    ): Double {
        var availableAmount = TradeAssetManager.getCashAmount(tradeCurrency)
            .coerceAtMost(TradeAssetManager.getAvailableCash(tradeCurrency))
            .coerceAtLeast(0.0)
        if (leftOrderBalance != null) {
            availableAmount += leftOrderBalance
        }
        return if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
            availableAmount * 100
        } else {
            availableAmount
        }
    }

    /**
     * Gives a deduction only when orderAction is not 2 and both the remaining amount and its
     * currency are given. The remainder is converted into tradeCurrency, capped at totalPrice and
     * floored at zero; a converted 78 against a total of 50 gives 50.
     */
    fun calcCommissionDeduction(
        orderAction: Int?,
        deductionRemain: String?,
        deductionCurrency: String?,
        tradeCurrency: String?,
        totalPrice: Double?
    ): BigDecimal {
        if (orderAction != 2) {
            if (deductionRemain != null && deductionCurrency != null) {
                return CurrencyManager.getInstance().convertPrecise(
                    deductionRemain.toBigDecimal(),
                    deductionCurrency,
                    tradeCurrency
                ).min(totalPrice.toString().toBigDecimal()).max(BigDecimal.ZERO)
            }
            return BigDecimal.ZERO
        }
        return BigDecimal.ZERO
    }

    /**
     * Works like calcBuyQuantity with no financing cap. It returns zero unless price is positive,
     * and floors again after the option division. Example: purchase 2550, price 5, lot 100, isOp
     * with unit 100: 510, then 5 lots, then 500, then 5.
     */
    fun calcMaxBuyQuantity(
        counterId: String?,
        optionUnitNum: Double,
        dealType: String?,
        price: Double,
        lotSize: Int,
        calculatePurchase: Double
    ): BigDecimal {
        if (price > 0.0) {
            val buyNum = DecimalUtils.divideStrings(calculatePurchase.toString(), price.toString())
                .toBigDecimal().max(BigDecimal.ZERO)
            // A dealType of "ODD" counts single units; otherwise lotSize is used, and a lotSize of
            // zero or less becomes 1.
            val lot = if ("ODD" == dealType) 1 else if (lotSize > 0) lotSize else 1
            if (buyNum >= BigDecimal.ZERO) {
                val lots = DecimalUtils.divideStrings(buyNum.toString(), lot.toString()).toBigDecimal()
                    .setScale(0, BigDecimal.ROUND_FLOOR)
                val quantity = DecimalUtils.multiplyStrings(lot.toString(), lots.toString())
                val unitQuantity = if (StockMarketUtils.isOp(counterId)) {
                    quantity / (if (optionUnitNum < 1.0) 1.0 else optionUnitNum)
                } else {
                    quantity
                }
                // Flooring to scale 0 drops any fraction left by the option-unit division.
                return unitQuantity.toBigDecimal().setScale(0, BigDecimal.ROUND_FLOOR)
            }
        }
        return BigDecimal.ZERO
    }

    /**
     * Returns price × qty, times optionUnitNum for isOp counters; price 2.5, qty 3 and unit 100
     * give 750. It returns 0.0 when the bean is missing, its counterId is empty or qty is empty.
     */
    fun calcTradeAmount(dealInfoBean: DealInfoBean?, price: String?, qty: String?): Double {
        if (null == dealInfoBean || TextUtils.isEmpty(dealInfoBean.counterId) || qty.isNullOrEmpty()) {
            return 0.0
        }
        var tradeAmount = DecimalUtils.multiplyStrings(price, qty)
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) {
            tradeAmount *= dealInfoBean.optionUnitNum
        }
        return tradeAmount
    }

    /**
     * Has the same shape as calcCommissionDeduction, but caps the converted remainder at
     * platformFee and applies to every order action.
     */
    fun calcDeductionLimit(
        platformFee: String?,
        deductionRemain: String?,
        deductionCurrency: String?,
        tradeCurrency: String?
    ): BigDecimal {
        if (deductionRemain == null || deductionCurrency == null) {
            return BigDecimal.ZERO
        }

        val deductionRm = CurrencyManager.getInstance().convertPrecise(
            deductionRemain.toBigDecimal(),
            deductionCurrency,
            tradeCurrency
        )

        return deductionRm.min(platformFee.toString().toBigDecimal()).max(BigDecimal(0))
    }

    /**
     * Sums the current values of deductionAmount, platformDeduction and commRemain, skipping each
     * that is null or not positive; 5, null and -2 give 5.
     */
    fun calcTotalFrozenAmount(stockDealViewModel: StockDealViewModel?): BigDecimal {
        if (null == stockDealViewModel) {
            return BigDecimal.ZERO
        }
        val value1 = stockDealViewModel.deductionAmount.value
        val value2 = stockDealViewModel.platformDeduction.value
        val value3 = stockDealViewModel.commRemain.value
        var totalFrozenAmount = BigDecimal.ZERO

        if (null != value1 && value1 > BigDecimal.ZERO) {
            totalFrozenAmount = totalFrozenAmount.add(value1)
        }

        if (null != value2 && value2 > BigDecimal.ZERO) {
            totalFrozenAmount = totalFrozenAmount.add(value2)
        }

        if (null != value3 && value3 > BigDecimal.ZERO) {
            totalFrozenAmount = totalFrozenAmount.add(value3)
        }
        return totalFrozenAmount
    }

    /**
     * Starts from the TradeAssetManager cash amount for tradeCurrency. Action 1 subtracts the
     * trade total and action 2 adds it; any other action returns 0.0.
     */
    fun calcOrderAmount(
        orderAction: Int,
        tradeCurrency: String?,
        tradeTotalPrice: Double?
    ): Double {
        var orderAmount = 0.0
        val value =
            TradeAssetManager.getCashAmount(tradeCurrency).toString() + ""
        when (orderAction) {
            1 -> {
                orderAmount =
                    DecimalUtils.subtractStrings(value, tradeTotalPrice.toString())
            }

            2 -> {
                orderAmount = DecimalUtils.addStrings(value, tradeTotalPrice.toString())
            }
        }
        return orderAmount
    }

    /**
     * For any action except 2, adds commission, platform and third fees to totalPrice and returns
     * the part that currencyBalance does not cover. Example: 1000 + 5 + 1 + 0.5 = 1006.5; a
     * balance of 800 gives 206.5 and a balance of 2000 gives 0.0. Any exception is printed and
     * gives 0.0.
     */
    fun calcAdditionalFunds(
        orderAction: Int,
        totalPrice: Double?,
        currencyBalance: Double?,
        commission: String?,
        platform: String?,
        third: String?
    ): Double {
        if (orderAction == 2) {
            return 0.0
        }
        if (currencyBalance == null) {
            return 0.0
        }
        try {
            var totalAmount = totalPrice ?: 0.0

            totalAmount = DecimalUtils.add2(
                totalAmount,
                NumberUtils.parseDouble(commission)
            )

            totalAmount = DecimalUtils.add2(
                totalAmount,
                NumberUtils.parseDouble(platform)
            )
            totalAmount = DecimalUtils.add2(
                totalAmount,
                NumberUtils.parseDouble(third)
            )
            return when {
                // A zero or negative balance covers nothing, so the whole total is needed and the
                // negative part is not added.
                currencyBalance <= 0 -> totalAmount
                currencyBalance >= totalAmount -> 0.0
                else -> DecimalUtils.subtractStrings(
                    totalAmount.toString(),
                    currencyBalance.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0.0
        }

    }

    /**
     * Scales totalPrice by 0.01 for isGbxPence, the inverse of the ×100 in calcAvailableCash. With
     * est_order_fee on, action 1 adds fees and action 2 subtracts them; totalFee joins only when
     * trade_purchasing is off, then resultDeductions is subtracted. Example: 1000 with fees 5, 1,
     * 0.5 and 2 and deductions of 1 gives 1007.5 when buying and 990.5 when selling.
     */
    fun calcEstimatedTotal(
        counterId: String?,
        currency: String?,
        tradeCurrency: String?,
        orderAction: Int,
        totalPrice: Double,
        commission: String?,
        platform: String?,
        third: String?,
        totalFee: String?,
        resultDeductions: String?
    ): Double {
        val amount = if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
            0.01 * totalPrice
        } else {
            totalPrice
        }
        // With the switch off, the scaled amount is returned with no fees.
        if (!ConfigManager.getInstance().isFeatureEnabled("est_order_fee")) {
            return amount
        }
        val isTradePurchasing = ConfigManager.getInstance().isFeatureEnabled("trade_purchasing")
        var total: Double
        when (orderAction) {
            1 -> {
                total = DecimalUtils.add2(
                    DecimalUtils.add2(
                        DecimalUtils.add2(amount, NumberUtils.parseDouble(commission)),
                        NumberUtils.parseDouble(platform)
                    ),
                    NumberUtils.parseDouble(third)
                )
                if (!isTradePurchasing) {
                    total = DecimalUtils.add2(total, NumberUtils.parseDouble(totalFee))
                }
            }

            2 -> {
                total = DecimalUtils.subtractStrings(
                    DecimalUtils.subtractStrings(
                        DecimalUtils.subtractStrings(amount.toString(), commission).toString(),
                        platform
                    ).toString(),
                    third
                )
                if (!isTradePurchasing) {
                    total = DecimalUtils.subtractStrings(total.toString(), totalFee)
                }
            }

            else -> {
                // Other actions start from zero, so they return minus resultDeductions.
                total = 0.0
            }
        }
        return DecimalUtils.subtractStrings(total.toString(), resultDeductions)
    }

    /**
     * Adds the same fee terms as the action 1 branch of calcEstimatedTotal, without the order
     * amount and without checking est_order_fee. Fees of 5, 1, 0.5 and a totalFee of 2, less
     * deductions of 1, give 7.5.
     */
    fun calcTotalFees(
        commission: String?,
        platform: String?,
        third: String?,
        totalFee: String?,
        resultDeductions: String?
    ): Double {
        var calCostFessSum = 0.0

        val ISTRADE_PURCHASING = ConfigManager.getInstance().isFeatureEnabled("trade_purchasing")
        val value = calCostFessSum.toString()
        calCostFessSum = DecimalUtils.addStrings(
            value,
            commission
        ).toDouble()

        calCostFessSum = DecimalUtils.addStrings(
            calCostFessSum.toString(),
            platform
        ).toDouble()

        calCostFessSum = DecimalUtils.addStrings(
            calCostFessSum.toString(),
            third
        ).toDouble()
        if (!ISTRADE_PURCHASING) {
            calCostFessSum = DecimalUtils.addStrings(
                calCostFessSum.toString(),
                totalFee
            ).toDouble()
        }
        return DecimalUtils.subtractStrings(calCostFessSum.toString(), resultDeductions)
    }

    /**
     * The service lookup and the cast to OrderService run before the null check, so they happen
     * even for a null order.
     */
    fun calcOrderValue(order: OrderCompose?): Double {
        val orderFeatureManager =
            OrderServiceRouter.api.getOrderService().get() as OrderService

        if (order == null) return 0.0

        val isMarket = orderFeatureManager.isMarketOrderType(order.order_type)

        // A market order type that has not been triggered reports zero value.
        if (isMarket && !order.isTriggered()) {
            return 0.0
        }

        val orderValue = DecimalUtils.multiplyStrings(order.price, order.quantity)

        // A product of zero or less is reported as 0.0.
        return if (orderValue > 0.0) orderValue else .0
    }
}
