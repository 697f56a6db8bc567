/*
 * Works out the margin needed for an order quantity from the per-unit margins and composable
 * details in this parcelable quantity record. getAllMarginRequirement adds getNonDoomsdayMargin
 * and getAddMarginRequirements, then subtracts getPortfolioMarginRelief for the same qty. Each of
 * the four margin methods rounds its result half-up to two decimals. toBuyLimit passes the two
 * maximum quantities on to a BuyLimit.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.AppConfigManager
import com.melritec.core.uitls.DecimalUtils
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 *  describe      :最大开仓数量
 */
@Parcelize
data class AvailableOpenQuantity(
    //现金最大可委托数量
    val cash_max_qty: String,

    //融资最大可委托数量
    val margin_max_qty: String,

    // 单位实际保证金
    val actual_unit_margin: String? = null,

    // 单位非到期保证金
    val non_expiry_unit_margin: String? = null,

    // 组合的详细信息
    val composable_details: List<ComposableDetail>? = null

) : Parcelable {

    // 组合规则之后减免的保证金金额
    fun getPortfolioMarginRelief(qty: String?): Double {
        // With the feature off, the relief is zero, so the total margin is just the non-expiry
        // margin plus the added margin.
        if (!AppConfigManager.getInstance().isFeatureEnabled("trade_option_strategies_margin")) {
            return 0.0
        }


        // 剩余待参与组合的数量
        var orderQty: String? = qty
        //  所有组合规则之后的减免的总金额
        var result = 0.0

        // Details are taken in list order, and each one uses up to its composable_quantity from
        // what is left of qty. For example, with qty 5 and details of 2 and 10, the first uses 2
        // and leaves 3, and the second uses those 3 and ends the loop.
        for (i in 0 until (this.composable_details?.size ?: 0)) {

            var actualQty = "" // 能参与到组合中的数量
            var isFinish = false // 当前循环是否结束
            val detail = this.composable_details?.get(i) ?: continue
            // This snapshot is restored when an exception is caught, so a detail that fails to
            // compute uses up none of the quantity.
            val remainingQty = orderQty // 本次组合前的剩余数量

            try {

                // 能否满足 composable_quantity
                if (orderQty.toDoubleOrDefault() >= detail.composable_quantity.toDoubleOrDefault()) {

                    // 满足之后
                    actualQty = detail.composable_quantity ?: ""

                    // 减去组合之后的可用剩余数量，继续抵扣
                    orderQty =
                        DecimalUtils.subtractStrings(orderQty, detail.composable_quantity).toString()

                } else {
                    // 不满足时，剩余数量全部参与组合
                    actualQty = orderQty ?: ""

                    isFinish = true
                    orderQty = ""
                }

                // Each detail adds (actual_unit_margin minus its unit_margin) times the quantity
                // it took to the running relief.
                result = DecimalUtils.add2(result, DecimalUtils.multiplyByString(
                    DecimalUtils.subtractStrings(
                        actual_unit_margin,
                        detail.unit_margin
                    ), actualQty
                ))

                // The loop stops once the whole remaining quantity has been placed in a
                // combination.
                if (isFinish) {
                    break
                }
            } catch (e: Exception) {
                orderQty = remainingQty
                e.printStackTrace()
            }
        }
        // Building the BigDecimal from the string of the double keeps its printed digits before
        // rounding.
        return BigDecimal(result.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    //新增保证金总额
    fun getAddMarginRequirements(qty: String?): Double {
        //新增保证金=（单位实际保证金-单位非到期保证金）*数量
        val addMargin = DecimalUtils.subtractStrings(actual_unit_margin, non_expiry_unit_margin)
        return BigDecimal(
            DecimalUtils.multiplyByString(
                addMargin,
                qty
            ).toString()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    //需用保证金总额
    fun getAllMarginRequirement(qty: String?): Double {
        //需用保证金总额=非到期保证金+新增保证金-组合保证金减免金额
        val addMargin = DecimalUtils.addStrings(
            getNonDoomsdayMargin(qty).toString(),
            getAddMarginRequirements(qty).toString()
        )
        val relief = getPortfolioMarginRelief(qty).toString()
        return BigDecimal(
            DecimalUtils.subtractStrings(
                addMargin.toString(),
                relief
            ).toString()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    // 当前行情非到期 下单数量占用的保证金
    fun getNonDoomsdayMargin(qty: String?): Double {
        return BigDecimal(
            DecimalUtils.multiplyStrings(
                non_expiry_unit_margin,
                qty
            ).toString()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun toBuyLimit(): BuyLimit{
        // Apart from the two maximum quantities, the text fields are empty and this record is
        // passed in as well.
        return BuyLimit(cash_max_qty, margin_max_qty, "", "", "", "", "", "",this)
    }

}
