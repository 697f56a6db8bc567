/*
 * Holds an option strategy's max profit, max loss and break-even points as strings and turns them
 * into display text. When isUnusual is true (a positive loss or a negative profit), both point
 * getters return the placeholder. Each max getter blanks only its own out-of-range side.
 * profitLossPointPointPart joins the two points with a slash only when showPoint2 is set.
 */
package com.melritec.android.mdtrade.export.entity

import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils

data class OptionProfitLoss(
        var visible: Int,
        //最大盈利
        var maxProfit: String = "--",
        //最大亏损
        var maxLoss: String = "--",
        //盈亏点位
        var profitLossPoint: String = "--",
        //是否展示第二个盈亏点位
        var showPoint2: Boolean = false,
        //第二个盈亏点位
        var profitLossPoint2: String = "--"
) {
    /**
     * True only for a negative max profit; unlike isUnusual, the loss side is not checked.
     */
    fun inUnusualMax(): Boolean {
        return maxProfit.toFloat() < 0
    }

    fun isUnusual(): Boolean {
        return maxLoss.toFloat() > 0 || maxProfit.toFloat() < 0
    }

    val showMaxLossStr: String
        get() {
            if (maxLoss.toFloat() > 0) {
                return "--"
            }

            return getFormatStr(maxLoss)
        }

    val showMaxProfitStr: String
        get() {
            if (maxProfit.toFloat() < 0) {
                return "--"
            }

            return getFormatStr(maxProfit)
        }

    /**
     * A value that parses to zero comes back as its raw text, with null becoming empty. Others go
     * through NumberUtils.round with 2 and AmountFormatUtils.format, and positives get a leading
     * plus sign.
     */
    private fun getFormatStr(value: String?): String {
        val f = value.toFloat()
        if (f == 0f) {
            return value ?: ""
        }
        var resultStr = AmountFormatUtils.format(NumberUtils.round(f, 2))
        if (f > 0f) {
            resultStr = "+${resultStr}"
        }
        return resultStr
    }


    val profitLossPointPointStr: String
        get() {
            if (isUnusual()) {
                return "--"
            }

            val fPoint = profitLossPoint.toFloat()
            // A zero point keeps its raw text rather than the formatted number.
            if (fPoint == 0f) {
                return profitLossPoint
            }
            return AmountFormatUtils.format(NumberUtils.round(fPoint, 2))
        }

    val profitLossPointPoint2Str: String
        get() {
            if (isUnusual()) {
                return "--"
            }

            val fPoint = profitLossPoint2.toFloat()
            if (fPoint == 0f) {
                return profitLossPoint2
            }
            return AmountFormatUtils.format(NumberUtils.round(fPoint, 2))
        }

    val profitLossPointPointPart: String
        get() {
            return if (showPoint2) {
                "${profitLossPointPointStr}/${profitLossPointPoint2Str}"
            } else
                profitLossPointPointStr
        }
}
