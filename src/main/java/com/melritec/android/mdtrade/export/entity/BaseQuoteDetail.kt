/*
 * Holds a parcelable quote snapshot of mostly raw string fields, with computed getters that choose
 * which price and depth lists apply to the current trading session. `currentMarketPrice` walks a
 * fallback chain. Options use the extended-quote last price when allowed; other securities try
 * `market_price`, then the overnight last price, then `last_done`. The depth getters share the
 * same overnight test, so prices and depths switch sessions together. Every getter recomputes on
 * each call, so changing `trade_status` changes their results at once.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.entity.OvernightPrice
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.RemoteFeatureConfig
import common.view.widget.LatencyAware
import kotlinx.parcelize.Parcelize
import lb.quote.gateway.OptionDetailResponseOuterClass

/**
 * Parcelize generates parceling only for primary-constructor properties, so any new field that
 * must survive a parcel round trip belongs in this constructor.
 */
@Parcelize
data class BaseQuoteDetail(
    var last_done: String? = null,
    var overnight_price: OvernightPrice? = null,
    var is_support_overnight: Boolean? = false,
    var counter_id: String? = null,
    var bid_depths: List<StockBidAskDepths>? = null,
    var ask_depths: List<StockBidAskDepths>? = null,
    var overnight_bid_depths: List<StockBidAskDepths>? = null,
    var overnight_ask_depths: List<StockBidAskDepths>? = null,
    var prev_close: String? = null,
    var latency: Boolean = false,
    var limit_up: String? = null,
    var limit_down: String? = null,
    var stock_name: String? = null,
    var open: String? = null,
    var high: String? = null,
    var low: String? = null,
    var balance: String? = null,
    var amount: String? = null,
    var volume_rate: String? = null,
    var market_high: String? = null,
    var market_low: String? = null,
    var market_amount: Long? = null,
    var market_balance: String? = null,
    var market_timestamp: String? = null,
    var timestamp: String? = null,
    var historicalVolatility: String? = null,
    var impliedVolatility: String? = null,
    var strikePrice: String? = null,
    var base_large_balance: String? = null,
    var tpl: Int = 0,
    var exchange: String? = null,
    var sub_market: String? = null,
    var amountPrecision: Int = 0,
    var total_shares: String? = null,
    var option_Detail: OptionDetailResponseOuterClass.OptionDetailResponse? = null,
    var trade_status: Int = 0, var trade_status_trade: Int = 0, // 交易状态（非 0 时优先于 trade_status）
    var sub_status: Int = 0, var trade_sub_status: Int = 0, // 当前交易子状态
    var short_sell: Boolean? = false,
    var ticker_size: String? = "",//最小报价单位
    var extendPrice: OptionExtendPrice? = null,//期权扩展报价
    var market_price: String? = null,
    var pretrade_close: String? = null,
) : Parcelable, LatencyAware {

    /**
     * 过夜价（仅过夜时段有效，否则为空串）
     */
    private val overNightPrice: String
        get() {
            // A present overnight quote is still ignored outside the overnight session, so a stale
            // `overnight_price` never leaks into regular hours.
            val overnight = overnight_price ?: return ""
            if (!isOverNightStatus) return ""
            // An empty result signals "no overnight price" to `currentMarketPrice`, which then
            // falls back to `last_done`.
            if (TextUtils.isEmpty(overnight.last_done)) return ""
            return overnight.last_done
        }

    private val usBeforeAfterPrice: String
        get() {
            // When `trade_status` fails `isCheckStatus`, `market_price` is ignored even if it
            // holds a value.
            if (!StockMarketUtils.isCheckStatus(trade_status)) {
                return ""
            }
            if (TextUtils.isEmpty(market_price)) {
                return ""
            }
            // The elvis only satisfies the non-null return type, because the emptiness check
            // already excluded null.
            return market_price?:""
        }

    /**
     * 获取当前最新价
     * 期权: 功能开启且交易状态满足时取期权扩展报价的最新价，否则取行情接口的最新价
     * 其他: 盘前交易最新价/盘后交易最新价->过夜价格（夜间交易价格）->行情接口的最新价
     */
    val currentMarketPrice: String?
        get() {
        if (StockMarketUtils.isOp(counter_id)) {
            // With the feature flag off, an option returns `last_done` even when
            // `extendPrice.last_done` is filled.
            return if (RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isValidStatus(trade_status) && !TextUtils.isEmpty(extendPrice?.last_done)) {
                extendPrice?.last_done
            } else {
                last_done
            }
        }
        // Each step treats an empty string as absent. For example, `market_price` "" with an
        // overnight last of "12.3" returns "12.3".
        val priceType = usBeforeAfterPrice
        return if (!TextUtils.isEmpty(priceType)) {
            priceType
        } else {
            val overNightPrice = overNightPrice
            if (!TextUtils.isEmpty(overNightPrice)) {
                overNightPrice
            } else {
                last_done
            }
        }
    }

    /**
     * 当前卖盘档位（过夜时段取过夜档位）
     */
    val currentAskDepths: List<StockBidAskDepths>?
        get() {
        // Reading the same flag as `currentBidDepths` keeps bid and ask lists from the same
        // session.
        return if (isOverNightStatus) overnight_ask_depths else ask_depths
    }

    /**
     * 当前买盘档位（过夜时段取过夜档位）
     */
    val currentBidDepths: List<StockBidAskDepths>?
        get() {
        return if (isOverNightStatus) overnight_bid_depths else bid_depths
    }

    /**
     * 实时交易状态：trade_status_trade 非 0 时优先读取，否则取 trade_status
     */
    fun getTradeStatusInner(): Int {
        // For example, `trade_status` 5 with `trade_status_trade` 0 gives 5, and
        // `trade_status_trade` 3 gives 3. The other getters read `trade_status` directly, not this
        // value.
        return if (trade_status_trade == 0) trade_status else trade_status_trade
    }

    // This needs a US counter and an exchange equal to "OTC" in any letter case, so "otc" also
    // matches.
    val isOTC: Boolean
        get() = !TextUtils.isEmpty(counter_id) && StockMarketUtils.isUsCounter(counter_id) && !TextUtils.isEmpty(
            exchange
        ) && "OTC".equals(exchange, ignoreCase = true)

    /**
     * 当前交易状态为过夜时段
     */
    val isOverNightStatus: Boolean
        get() = is_support_overnight == true && StockMarketUtils.isStatus207(trade_status)

    // The `LatencyAware` answer is just the `latency` constructor flag, which defaults to false.
    override fun isLatency(): Boolean {
        return latency
    }

}
