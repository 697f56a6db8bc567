/*
 * Holds one interest payout record, filled by fastjson through the snake_case names in JSONField,
 * and derives its display values once at construction: a locale-ordered date, the annual rate as a
 * percent string, and whether a deduction or delta amount is nonzero. These derived values sit in
 * the class body, so equals and hashCode ignore them.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @Description 利息明细
 */
data class InterestDetail(
        /**利息发放时间 yyyyMMdd*/
        @JSONField(name = "biz_date")
        val biz_date: String,
        /**货币类型*/
        val currency: String,
        val market: String,
        /**年化利率 /a*/
        @JSONField(name = "fee_rate")
        val fee_rate: String,
        /**余额*/
        val balance: String,
        /**利息金额*/
        @JSONField(name = "calculate_amount")
        val calculate_amount: String?,
        /**扣除金额*/
        @JSONField(name = "deduction_amount")
        val deduction_amount: String?,
        /**差额*/
        @JSONField(name = "delta_amount")
        val delta_amount: String?,
        @JSONField(name = "final_amount")
        val final_amount: String,
        @JSONField(name = "counter_id")
        val counter_id: String,
) {

    /**格式化日期*/
    val formattedDate: String = when (biz_date.length) {
        // Only an exactly eight-character biz_date is split as yyyyMMdd; any other length, empty
        // included, is shown unchanged.
        8 -> {
            // Month-first locales get MM/dd/yyyy, all others yyyy/MM/dd.
            if (LanguageUtils.isMonthFirst()){
                "${biz_date.substring(4, 6)}/${biz_date.substring(6, 8)}/${biz_date.substring(0, 4)}"
            }else{
                "${biz_date.substring(0, 4)}/${biz_date.substring(4, 6)}/${biz_date.substring(6, 8)}"
            }

        }
        else -> biz_date
    }

    /**百分率*/
    val rateStr: String = if (fee_rate.isNotBlank()) {
        if (NumberUtils.canBeToDouble(fee_rate)) {
            val bigDecimal = NumberUtils.toBigDecimal(fee_rate)
            // Multiplying by 100 moves the point two places, so two fewer decimals keep every
            // digit: "0.0350" (scale 4) becomes 3.5000, then 3.50, and RoundingMode.DOWN drops
            // only zeros.
            val scale = bigDecimal.scale() - 2
            val result: BigDecimal = bigDecimal.multiply(BigDecimal(100))
                    .setScale(
                            if (scale > 0) {
                                scale
                            } else {
                                // A rate with two or fewer decimals needs none after scaling, e.g.
                                // "0.05" gives 5.
                                0
                            }, RoundingMode.DOWN
                    )
            "${HoldUtils.formatCachedDecimal(result)}%"
        } else {
            // A non-numeric rate is shown as given, with no percent sign; a blank rate gives an
            // empty string.
            fee_rate
        }
    } else {
        ""
    }

    /**带有差额扣除*/
    val hasAmountCut = NumberUtils.toDouble(deduction_amount) != 0.0 ||
            NumberUtils.toDouble(delta_amount) != 0.0

}
