/*
 * Holds one warrant's quote snapshot as mutable properties that callers fill in and read: prices,
 * strike and expiry terms, issuer status, order-book depths and brokers, tags and channel info.
 * Prices, ratios and turnover are kept as strings, while volume, timestamp and counts are numeric.
 * Scalar fields start as empty strings or zero, and the lists, map, ticker size, currency and
 * status description start as null.
 */
package com.melritec.common.quoteCenter.entity

import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockBrokerInfo
import com.melritec.common.global.entity.StockProfileChannelInfo
import com.melritec.common.global.entity.StockStatusDescInfo

/**
 * sub_status is the only parameter without a default, so a call to the primary constructor must
 * always pass it, and a call with no arguments does not compile. The secondary constructor
 * supplies sub_status 0 and tpl 31 and leaves every other field at its default. latency is
 * nullable but starts as false rather than null, so code reading it should handle null and false
 * as separate cases.
 */
class WarrantDetail(

        var counter_id: String = "",
        var trade_status: Int = 0,         // 交易状态
        var timestamp: Long = 0,           // 最新时间
        var last_done: String = "",        // 当前价
        var open: String = "",             // 开盘价
        var high: String = "",             // 最高价
        var low: String = "",              // 最低价
        var prev_close: String = "",       // 昨收价
        var amount: Long = 0,              // 成交量
        var balance: String = "",          // 成交额
        var strike_price: String = "",     // 行权价
        var expire_date: String = "",      // 到期日
        var last_trade_date: String = "",  // 最后交易日
        var min_trading_unit: String = "", // 最小交易单位
        var outstanding_ratio: String = "",// 流通比
        var outstanding_qty: Int = 0,      // 尚未行使的数量
        var implied_volatility: String = "",//隐含波动率
        var conversion_ratio: String = "", // 换股比率 （正股/轮证）
        var tpl: Int = 0,                  // 行情权限位
        var stock_name: String = "",       // 正股名称
        var category: String = "",         // 类别
        var underlying_counter_id: String = "",      // 正股counter_id
        var strike_price_ceiling: String = "",       // 行权价上限
        var strike_price_floor: String = "",         // 行权价下限
        var call_price: String = "",                 // 回收价
        var sub_status: Int,                         // 牛熊证发行商状态
        var sub_market: String = "",
        var exchange: String = "",                   // 发行商交易所
        var day_to_expire: Int = 0,                  // 距离行权交割天数
        var dividend_to_expire: String = "",         // 距离行权交割时标的证券预期得到的权益分派金额
        var ticker_size: String? = null,             // 升降价单位
        var bid_depths: List<StockBidAskDepths>? = null,        // 买档盘口
        var ask_depths: List<StockBidAskDepths>? = null,        // 卖档盘口
        var ask_brokers: List<StockBrokerInfo>? = null,         // 卖档经纪
        var bid_brokers: List<StockBrokerInfo>? = null,         // 买档经纪
        var tags: List<String>? = null,                         // 股票标签
        var channel_info: Map<String, StockProfileChannelInfo>? = null,   // 渠道信息
        var stock_derivatives: List<String>? = null,            // 衍生品列表
        var currency: String? = null,
        var status_desc: StockStatusDescInfo? = null,           // 股票异常数据描述
        var latency: Boolean? = false
) {

    // 仅指定 counter_id 时，行情权限位默认为 31
    constructor(counter_id: String) : this(counter_id = counter_id, tpl = 31, sub_status = 0)
}
