/*
 * Parcelable data holder for an option opportunity tied to a stock holding: the selected
 * contract's fields as strings, a long/short flag, an opportunity state and a selection flag. The
 * display helpers build a contract label from expiry, strike and direction, and can prefix it with
 * the holding's code. The quantity helpers build on each other: the opportunity state gives the
 * option quantity, the multiplier turns it into a whole share count, and the holding's sign is
 * then applied.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.StringHelper2
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.parcel.Parcelize

/**
 *
 * 期权机会实体数据
 */
@Parcelize
data class OptionOpportunityData(
        /**
         * 正股持仓
         */
        var stockHold: StockHold?=null,
        /**
         * 期权多头
         */
        var isLongPosition: Boolean=true,
        /**
         * 期权所选counterId
         */
        var optionCounterId:String?=null,
        /**
         * 期权所选合约最新价
         */
        var optionLastDone: String?=null,
        /**
         * 期权行权价
         */
        var strikePrice: String?=null,
        /**
         * 合约乘数
         */
        var contractMultiplier: String?="100",
        /**
         * 到期日
         */
        var expireDate:String?=null,
        /**
         * 合约方向
         */
        var contractDirection:String?=null,
        /**
         * 持仓机会状态
         */
        var optionOpportunity: OptionOpportunity=OptionOpportunity.COVERED,
        /**
         * target counterId
         */
        var counterId: String? = "",
        /**
         * 是否被选中
         */
        var isSelectOption:Boolean=false
):Parcelable
{
    /**
     * 期权 到期日+期权行权价+合约方向
     */
    fun getOptionShowCode():String
    {
        // Joins the expiry (passed through substringFrom with 2), the strike price and the
        // direction's display name, separated by spaces.
        return StringHelper2.substringFrom(expireDate,2)+" $strikePrice "+ CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(contractDirection)
    }

    /**
     * 期权 股票代码+期权代码
     */
    fun getOptionShowCode2():String
    {
        // Uses an empty code when there is no holding, so the result then starts with a space.
        return "${stockHold?.showCode?:""} ${getOptionShowCode()}"
    }
    /**
     * 持仓
     */
    fun getPositionStr():String
    {
        return if (isLongPosition) "Long" else "Short"
    }
    /**
     * 买入or卖出的期权数量
     */
    fun getOptionQty():String
    {
        // Depends on the current optionOpportunity, so changing that state also changes both
        // share-count helpers below.
        return optionOpportunity.getOptionQty(stockHold)
    }

    /**
     * 正股计算股数的绝对值（期权数量 × 合约乘数，向下取整）
     */
    fun getStockHoldCalQtyAbs():String
    {
        // RoundingMode.DOWN truncates toward zero before abs, so a quantity of "-1.509" times
        // "100" gives -150.9, then -150, then "150". A null multiplier gives "0".
        return contractMultiplier?.let { multiplier->
            DecimalUtils.multiplyStrings(getOptionQty(), multiplier).toString().toBigDecimal().setScale(0, RoundingMode.DOWN).abs().toInt().toString()
        } ?: "0"
    }
    /**
     * 正股计算股数（正股持仓为负时取负值）
     */
    fun getStockHoldCalQty():String
    {
        val absQty=getStockHoldCalQtyAbs()
        // Gives a short holding a negative count, e.g. "200" with quantity -300 becomes "-200".
        // Zero or positive quantities keep it positive.
        return if (stockHold?.quantity.toBigDecimal()<BigDecimal.ZERO)
            absQty.toBigDecimal().negate().toInt().toString()
        else
            absQty
    }
}
