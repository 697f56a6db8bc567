/*
 * Computes display values for a two-leg spread row in an option chain, where leg one is the put
 * contract of the row's first strike and leg two is the call contract of its second strike.
 * getFieldValue resolves the underlying's detail and both legs through the quote bridge, then
 * merges the legs per field code: prices are summed, volumes and open interest take the smaller
 * leg, and Greeks are priced per leg and summed. getTextColor and getVolumeText resolve the legs
 * again in the same way, and getVolumeText calls getFieldValue first so it can map placeholder
 * fields to a zero bar. buildTradeData turns the same two strikes into an ordered put-then-call
 * trade list.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.calculate

import android.content.Context
import binding2.BindingAdapters
import com.melritec.android.mdmarket.export.entity.OptionStrikeTradeData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.formatSum
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.OptionPricing

/**
 * 价差估值策略计算器实现
 *
 * 第一个合约取 Put，第二个合约取 Call，字段值由两腿数据合并计算
 */
class SpreadValueCalculator : OptionStrikeCalculator() {

    /**
     * 获取字段文本
     *
     * @param context 上下文
     * @param counterId 合约ID
     * @param bean 字段排序Bean
     * @param item 期权链项目（关键参数）
     * @param isCall 是否是看涨期权行（关键参数）
     * @param useQuoteExtend 是否使用quoteExtend知道证券详情的来源
     * @param useCustomBridge 自定义行情桥
     * @return 字段显示文本
     */
    override fun getFieldValue(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        // The detail looked up here is for counterId itself, and its last_done is the underlying
        // price fed into every Greek; a missing bridge, missing detail or missing row gives the
        // "--" placeholder before either leg is resolved.
        val double =
            resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        if (item == null || double == null) return "--"

        val fieldId = CommonConst.OptionField.getOptionFieldCode(bean.key)
        // Legs are picked by position: index 0 gives the put id and index 1 the call id, and
        // getOrNull turns a row with fewer strikes into a null id rather than an index exception.
        val strikeInfo = (item.strikeInfos.getOrNull(0))
        val security = findSecurity(strikeInfo?.put_counter_id, useCustomBridge)
        val strikeInfoCall = (item.strikeInfos.getOrNull(1))
        val secondSecurity = findSecondSecurity(strikeInfoCall?.call_counter_id, useCustomBridge)

        if (secondSecurity == null || security == null) {
            return "--"
        }

        val field = security.field
        val fieldCall = secondSecurity.field

        // Both legs need quote fields, because every branch below reads from both, so one missing
        // side makes the whole cell a placeholder.
        if (field == null || fieldCall == null) {
            return "--"
        }

        val stockPrice = double.last_done

        val timeZone = DateUtils.DEFAULT_TIME_ZONE

        // Days to expiry come from leg one's expiry alone and are reused for leg two, so the Greek
        // branches assume both legs share one expiry.
        val daysToExpiry =
            DateUtils.daysUntil(field.expireDate, timeZone)
        return when (fieldId) {
            1001 -> {
                // 最新价
                field.lastDone.fieldAdd(fieldCall.lastDone)
            }
            1002 -> {
                // 两个合约的买一价
                val putBidPrice = (field.bidDepthsList.getOrNull(0))?.price
                val callBidPrice = (fieldCall.bidDepthsList.getOrNull(0))?.price
                putBidPrice.fieldAdd(callBidPrice)
            }
            1003 -> {
                // 两个合约的卖一价
                val putAskPrice = field.askDepthsList.getOrNull(0)?.price
                val callAskPrice = fieldCall.askDepthsList.getOrNull(0)?.price
                putAskPrice.fieldAdd(callAskPrice)
            }
            1004 -> {
                // 涨跌幅 = (合并最新价 - 合并昨收) / 合并昨收
                val prevClose = field.prevClose.fieldAdd(fieldCall.prevClose)
                val lastDone = field.lastDone.fieldAdd(fieldCall.lastDone)
                val changeValue = lastDone.fieldSub(prevClose)
                // fieldSub can return the placeholder, so it is passed through instead of being
                // divided; otherwise the change is divided by the combined close, e.g. closes
                // summing to 3.00 and last prices summing to 3.30 give 0.30 / 3.00 = 0.10 before
                // percent formatting.
                if (changeValue == "--") {
                    "--"
                } else {
                    val changeCloseDiffRate = DecimalUtils.divideStrings(changeValue, prevClose)
                    StockMarketUtils.formatSignedPercent2(changeCloseDiffRate)!!
                }
            }
            1005 -> {
                // 涨跌额 = 合并最新价 - 合并昨收
                val prevClose = field.prevClose.fieldAdd(fieldCall.prevClose)
                (field.lastDone.fieldAdd(fieldCall.lastDone)).fieldSub(prevClose)
            }
            1006 -> {
                // 成交量是两个合约的最小值，任一合约无最新价时显示占位符
                val lastDone1 = field.lastDone
                val lastDone2 = fieldCall.lastDone
                if (lastDone1.isNullOrEmpty() || lastDone2.isNullOrEmpty()) {
                    "--"
                } else {
                    (kotlin.math.min(field.amount, fieldCall.amount)).toString()
                }
            }
            1007 -> {
                // 未平仓量 = min(第一个合约的未平仓量, 第二个合约的未平仓量)
                (kotlin.math.min(field.openInterest, fieldCall.openInterest)).toString()
            }
            // These codes have no merged spread value and always show the placeholder.
            1008, 1009, 1020, 1021, 1022, 1023, 1024, 1025 -> {
                "--"
            }
            1011 -> {
                // The flag is true when leg one's direction is "C", compared without case; leg two
                // computes its own flag the same way from its own direction.
                val isPutG = field.direction.equals("C", ignoreCase = true)
                val strikePrice = NumberUtils.parseFloat(field.strikePrice)
                // Each leg's spot price is the underlying price minus that leg's own
                // dividendToExpire, converted to Float for the pricing call.
                val stockPrice1 = DecimalUtils.subtractStrings(stockPrice,
                    field.dividendToExpire).toFloat()
                val delta1 = OptionPricing.delta(
                    isPutG,
                    strikePrice,
                    stockPrice1,
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(field.impliedVolatility)
                )
                val delta2 = OptionPricing.delta(
                    fieldCall.direction.equals("C", ignoreCase = true),
                    NumberUtils.parseFloat(fieldCall.strikePrice),
                    DecimalUtils.subtractStrings(stockPrice,
                        fieldCall.dividendToExpire).toFloat(),
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(fieldCall.impliedVolatility)
                )
                // Each combined Greek is the leg-one value and the leg-two value formatted as a
                // sum to 3 decimals. The same pattern repeats for gamma, vega, theta and
                // rho.
                delta1.formatSum(delta2, 3)
            }

            1012 -> {
                val strikePrice = NumberUtils.parseFloat(field.strikePrice)
                val stockPrice1 = DecimalUtils.subtractStrings(stockPrice,
                    field.dividendToExpire).toFloat()
                // Gamma takes no direction flag, so both legs are priced from strike, adjusted
                // spot, days, the configured interest rate and their own implied volatility only.
                val ga1 = OptionPricing.gamma(
                    strikePrice,
                    stockPrice1,
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(field.impliedVolatility)
                )
                val ga2 = OptionPricing.gamma(
                    NumberUtils.parseFloat(fieldCall.strikePrice),
                    DecimalUtils.subtractStrings(stockPrice,
                        fieldCall.dividendToExpire).toFloat(),
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(fieldCall.impliedVolatility)
                )
                ga1.formatSum(ga2, 3)
            }

            1013 -> {
                val strikePrice = NumberUtils.parseFloat(field.strikePrice)
                val stockPrice1 = DecimalUtils.subtractStrings(stockPrice,
                    field.dividendToExpire).toFloat()
                // Like gamma, vega is priced without a call/put flag, using each leg's own strike,
                // dividend adjustment and implied volatility.
                val vega1 = OptionPricing.vega(
                    strikePrice,
                    stockPrice1,
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(field.impliedVolatility)
                )
                val vega2 = OptionPricing.vega(
                    NumberUtils.parseFloat(fieldCall.strikePrice),
                    DecimalUtils.subtractStrings(stockPrice,
                        fieldCall.dividendToExpire).toFloat(),
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(fieldCall.impliedVolatility)
                )
                vega1.formatSum(vega2, 3)
            }

            1014 -> {
                val isCallG = field.direction.equals("C", ignoreCase = true)
                val strikePrice = NumberUtils.parseFloat(field.strikePrice)
                val stockPrice1 = DecimalUtils.subtractStrings(stockPrice,
                    field.dividendToExpire).toFloat()
                // Theta and rho pass the same direction flag as delta, true when the leg's
                // direction is "C", followed by the same five pricing inputs.
                val theta1 = OptionPricing.theta(
                    isCallG,
                    strikePrice,
                    stockPrice1,
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(field.impliedVolatility)
                )
                val theta2 = OptionPricing.theta(
                    fieldCall.direction.equals("C", ignoreCase = true),
                    NumberUtils.parseFloat(fieldCall.strikePrice),
                    DecimalUtils.subtractStrings(stockPrice,
                        fieldCall.dividendToExpire).toFloat(),
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(fieldCall.impliedVolatility)
                )
                theta1.formatSum(theta2, 3)
            }

            1015 -> {
                val isCallG = field.direction.equals("C", ignoreCase = true)
                val strikePrice = NumberUtils.parseFloat(field.strikePrice)
                val stockPrice1 = DecimalUtils.subtractStrings(stockPrice,
                    field.dividendToExpire).toFloat()
                val rho1 = OptionPricing.rho(
                    isCallG,
                    strikePrice,
                    stockPrice1,
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(field.impliedVolatility)
                )
                val rho2 = OptionPricing.rho(
                    fieldCall.direction.equals("C", ignoreCase = true),
                    NumberUtils.parseFloat(fieldCall.strikePrice),
                    DecimalUtils.subtractStrings(stockPrice,
                        fieldCall.dividendToExpire).toFloat(),
                    daysToExpiry,
                    MarketConfigManager.getInstance().getInterestRate(),
                    NumberUtils.parseFloat(fieldCall.impliedVolatility)
                )
                rho1.formatSum(rho2, 3)
            }

            1016 -> {
                // 最高价
                field.high.fieldAdd(fieldCall.high)
            }
            1017 -> {
                // 最低价
                field.low.fieldAdd(fieldCall.low)
            }
            1018 -> {
                // 开盘价
                field.open.fieldAdd(fieldCall.open)
            }
            1019 -> {
                // 成交额是两个合约的最小值，任一合约无最新价时显示占位符
                val amount1 = field.lastDone
                val amount2 = fieldCall.lastDone
                if (amount1.isNullOrEmpty() || amount2.isNullOrEmpty()) {
                    "--"
                } else {
                    // Turnover takes the smaller leg balance, parsed to Float; balances 5000 and
                    // 2000 give "2000.0" before formatAmount shapes it for display, and the !!
                    // throws if the formatter returns null.
                    StockDetailFormatter.formatAmount(
                        context,
                        (kotlin.math.min(field.balance.toFloat(), fieldCall.balance.toFloat())).toString()
                    )!!
                }
            }

            else -> {
                "--"
            }
        }
    }

    /**
     * 获取文本颜色
     *
     * @param context 上下文
     * @param counterId 合约ID
     * @param content 字段内容
     * @param bean 字段排序Bean
     * @param item 期权链项目（关键参数）
     * @param isCall 是否是看涨期权行（关键参数）
     * @param useQuoteExtend 是否使用quoteExtend知道证券详情的来源
     * @param useCustomBridge 自定义行情桥
     * @return 文本颜色
     */
    override fun getTextColor(context: Context, counterId: String, content: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): Int {
        // Only code 1001 resolves the legs again for colouring; 1004 and 1005 reuse the text
        // already produced, and every other code falls back to the default text colour.
        val fieldId = CommonConst.OptionField.getOptionFieldCode(bean.key)
        return when (fieldId) {
            1001 -> {
                // With no row or a missing leg, the price cell uses the default colour rather than
                // a change colour.
                if (item == null) return getTextColor()

                val strikeInfo = item.strikeInfos.getOrNull(0)
                val security = findSecurity(strikeInfo?.put_counter_id, useCustomBridge)

                val strikeInfoCall = item.strikeInfos.getOrNull(1)
                val secondSecurity = findSecondSecurity(strikeInfoCall?.call_counter_id, useCustomBridge)

                if (secondSecurity == null || security == null) {
                    return getTextColor()
                }

                val field = security.field
                val fieldCall = secondSecurity.field
                val prevClose = field.prevClose.fieldAdd(fieldCall.prevClose)
                val lastDone = field.lastDone.fieldAdd(fieldCall.lastDone)

                // 任一值为占位符时使用中性色
                if (lastDone != "--" && prevClose != "--") {
                    // The colour follows the sign of combined last minus combined close; sums of
                    // 3.30 and 3.00 pass 0.30 to getChangeColor.
                    getChangeColor(DecimalUtils.subtractStrings(lastDone, prevClose))
                } else {
                    accountService.getFlatColor()
                }
            }
            1004,
            1005 -> {
                // 涨跌幅和涨跌额按内容取色
                BindingAdapters.resolveChangeColor(content)
            }

            else -> {
                getTextColor()
            }
        }
    }

    /**
     * 获取量条长度
     * 价差估值量条使用最小值
     *
     * @param context 上下文
     * @param counterId 合约ID
     * @param bean 字段排序Bean
     * @param item 期权链项目（关键参数）
     * @param isCall 是否是看涨期权行（关键参数）
     * @param useQuoteExtend 是否使用quoteExtend知道证券详情的来源
     * @param useCustomBridge 自定义行情桥
     * @return 量条长度字符串
     */
    override fun getVolumeText(context: Context, counterId: String, bean: OptionFieldSortBean, item: OptionChainItem?, isCall: Boolean, useQuoteExtend: Boolean, useCustomBridge: String?): String {
        val double =
            resolveBridge(useCustomBridge)?.getStockDetail(counterId)
        // Absent row or underlying detail gives an empty bar ("0"), unlike getFieldValue, which
        // returns "--" for the same case.
        if (item == null || double == null) return "0"
        // The field text is computed only to detect the placeholder, so any field that shows "--"
        // in the cell also shows no volume bar.
        val value = getFieldValue(context, counterId, bean, item, isCall, useQuoteExtend, useCustomBridge)
        //如果是占位符，设置为0
        if (value == "--") {
            return "0"
        }

        val strikeInfo = item.strikeInfos.getOrNull(0)
        val security = findSecurity(strikeInfo?.put_counter_id, useCustomBridge)

        val strikeInfoCall = item.strikeInfos.getOrNull(1)
        val secondSecurity = findSecondSecurity(strikeInfoCall?.call_counter_id, useCustomBridge)

        // If a leg cannot be resolved at this point, the text returned is "--" rather than "0".
        if (secondSecurity == null || security == null) {
            return "--"
        }

        val fieldId = CommonConst.OptionField.getOptionFieldCode(bean.key)
        val field = security.field
        val fieldCall = secondSecurity.field

        // 1002 取买一量，其余取卖一量
        val vol1 = if (fieldId == 1002) {
            field.bidDepthsList.getOrNull(0)?.volume ?: 0L
        } else {
            field.askDepthsList.getOrNull(0)?.volume ?: 0L
        }
        val vol2 = if (fieldId == 1002) {
            fieldCall.bidDepthsList.getOrNull(0)?.volume ?: 0L
        } else {
            fieldCall.askDepthsList.getOrNull(0)?.volume ?: 0L
        }

        return (kotlin.math.min(vol1, vol2)).toString()
    }

    /**
     * 构建期权交易数据列表
     * 价差信息包含两个期权交易数据：第一个Put，第二个Call
     *
     * @param item 期权链项目
     * @param isCall 是否是看涨期权行
     * @param expireDate 到期日
     * @return 期权交易数据列表
     */
    override fun buildTradeData(
        item: OptionChainItem,
        isCall: Boolean,
        expireDate: String?
    ): List<OptionStrikeTradeData> {
        // A spread needs both strikes, so a row with fewer than two gives an empty list rather
        // than a single leg.
        val strikeInfo1 = item.strikeInfos.getOrNull(0) ?: return emptyList()
        val strikeInfo2 = item.strikeInfos.getOrNull(1) ?: return emptyList()

        // Leg one is the put contract of the first strike, marked with false; its counter id and
        // price are asserted non-null and throw if absent.
        val trade1 = OptionStrikeTradeData(
            strikeInfo1.put_counter_id!!,
            strikeInfo1.price!!,
            false,
            expireDate ?: "",
            fieldProvider
        )

        // Leg two is the call contract of the second strike, marked with true, with the same
        // non-null assertions and the same empty-string fallback for a missing expiry date.
        val trade2 = OptionStrikeTradeData(
            strikeInfo2.call_counter_id!!,
            strikeInfo2.price!!,
            true,
            expireDate ?: "",
            fieldProvider
        )

        // List order matters: index 0 is always the put leg and index 1 the call leg, matching the
        // order getFieldValue uses to read the row.
        return arrayListOf(trade1, trade2)
    }
}
