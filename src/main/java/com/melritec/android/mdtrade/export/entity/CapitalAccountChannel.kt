/*
 * Holds one capital account channel's trading settings as a Parcelable bean: account and currency
 * data, feature flags, agreement-signing states and their URLs, cash-card balances, and a map of
 * order type configurations keyed by deal type. Order type lookups all pass through
 * getOrderTypeConfig, which returns nothing unless the "order_type_by_server" switch in
 * AppConfigManager is enabled and the map has an entry. The session and time-in-force getters
 * build on that lookup. getSupportOrderTypes reads the same switch and map to list the available
 * keys. The companion constants give the code values used by the status, restriction, risk and
 * card-type fields.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.common.global.entity.OrderGrantedInfoBean
import com.melritec.common.global.entity.OrderTypeConfig
import com.melritec.common.manager.AppConfigManager
import kotlinx.parcelize.Parcelize

@Parcelize
class CapitalAccountChannel : Parcelable {

    /**
     * action 为 1 时取买入条件单数量，否则取卖出条件单数量
     */
    fun getInTransitConditionalOrderQuantity(action: Int): String? {
        // Only action 1 selects the buy count; every other value, such as 0 or 2, falls through to
        // the sell count. Both counts are kept as strings, so the result can be null when the
        // server sent none.
        return if (action == 1) buy_conditional_order_quantity else sell_conditional_order_quantity
    }

    /**
     * Returns null in four cases: the server switch is off, dealType is null or empty, the map is
     * null or empty, or the map has no entry for dealType.
     */
    fun getOrderTypeConfig(dealType: String?): OrderTypeConfig? {
        // The switch is checked first, so when it is off neither dealType nor the map is read.
        if (!AppConfigManager.getInstance().isSwitchEnabled("order_type_by_server")) return null
        if (TextUtils.isEmpty(dealType)) return null
        return if (order_type_config.isNullOrEmpty()) {
            null
        } else {
            // The map lookup returns null for an unknown deal type rather than throwing.
            order_type_config!![dealType ?: return null]
        }
    }

    /**
     * A null result means no server configuration applies to this deal type. An empty list means a
     * configuration exists but names no sessions. Callers can therefore tell "not configured"
     * apart from "configured with nothing".
     */
    fun getOrderTypeSupportSessions(dealType: String?): List<String>? {
        val config = getOrderTypeConfig(dealType)
        return if (config != null) {
            // A config whose support_sessions is null is turned into an empty list, so a
            // configured deal type never yields null here.
            config.support_sessions ?: ArrayList()
        } else null
    }

    /**
     * Follows the same null-versus-empty rule as getOrderTypeSupportSessions, but for
     * time-in-force codes.
     */
    fun getOrderTypeSupportTimeInForces(dealType: String?): List<Int>? {
        val config = getOrderTypeConfig(dealType)
        return if (config != null) {
            config.support_time_in_forces ?: ArrayList()
        } else null
    }

    /**
     * Builds a new set on each call, so changing the result does not touch order_type_config.
     */
    fun getSupportOrderTypes(): Set<String> {
        val orderType = HashSet<String>()
        // With the switch off, or with no map, an empty set is returned instead of null. Callers
        // can iterate it without a null check.
        if (!AppConfigManager.getInstance().isSwitchEnabled("order_type_by_server") || order_type_config.isNullOrEmpty()) return orderType
        for ((key, _) in order_type_config!!) {
            // Null keys are skipped, so the set holds only non-null deal types.
            if (key != null) {
                orderType.add(key)
            }
        }
        return orderType
    }

    /**
     * 金融账户状态
     */
    var finance_account_status: Int = 0

    /**
     * Only the finance status codes are Ints, matching finance_account_status. The restriction,
     * risk and card-type codes are Strings, so comparisons with them must use string equality.
     */
    companion object {
        /**
         * 有效
         */
        const val FINANCE_ACCOUNT_STATUS_NORMAL = 0

        /**
         * 申请中
         */
        const val FINANCE_ACCOUNT_STATUS_APPLY = 1

        /**
         * 已关闭
         */
        const val FINANCE_ACCOUNT_STATUS_CLOSE = 2

        const val RESTRICTED_BUY_SELL = "0"
        const val RESTRICTED_SELL = "1"
        const val RESTRICTED_BUY = "2"
        const val RESTRICTED_NONE = "3"

        const val RISK_EMPTY = "0"
        const val RISK_STATEMENT= "1"
        const val RISK_NOTICE= "2"

        const val CARD_TYPE_NORMAL = "0" //普通现金卡
        const val CARD_TYPE_UNLIMIT = "1" // 无限期现金卡
        const val CARD_TYPE_LIFELONG = "2" //终身无限期卡
    }

    /**
     * 账户
     */
    var aaid: String? = null

    /**
     * 币种
     */
    var currency: String? = null

    /**
     * 账户通道
     */
    var account_channel: String? = null


    /**
     * 融资结算币种
     */
    var margin_currency: String? = null
    /**
     * 融资保证金比例
     */
    var mo_avail_ratio: String? = null

    /**
     * 融资利率
     */
    var finance_fee_rate: String? = null

    /**
     * 佣金币种
     */
    var comm_currency: String? = null

    /**
     * 账户等级
     */
    var level: String? = null

    /**
     * 账户是否受限
     */
    var restricted: String? = null

    /**
     * 持仓币种列表 ["HKD","USD","CNY"]
     */
    var settlement_currency: List<String>? = null

    /**
     * 购买条件单总数量
     */
    var buy_conditional_order_quantity: String? = null

    /**
     * 售出条件单总数量
     */
    var sell_conditional_order_quantity: String? = null

    var fin_level: Boolean = false

    /**
     * 是否支持交易
     */
    var support_trade: String? = null

    /**
     * 美股夜盘
     */
    var support_overnight: Boolean = false

    /**
     * 用户风险等级
     */
    var account_risk_level: String? = null

    /**
     * 是否支持美股做空
     */
    var us_short_sell_granted: Boolean = false

    /**
     * 抵扣现金ID
     */
    var deductions_card_id: String? = null

    /**
     * 抵扣现金类型
     */
    var deductions_card_type: String? = null

    /**
     * 抵扣现金额度
     */
    var deductions_remain: String? = null

    /**
     * 抵扣现金额度币种
     */
    var deductions_currency: String? = null

    /**
     * 佣金现金ID
     */
    var comm_card_id: String? = null

    /**
     * 佣金现金类型
     */
    var comm_card_type: String? = null

    /**
     * 佣金现金额度
     */
    var comm_remain: String? = null

    /**
     * 现金卡抵扣返佣比例
     */
    var comm_rebate_rate: String? = null

    /**
     * 融资返佣比例
     */
    var margin_rebate_rate: String? = null

    /**
     * 用户是否确认重要事件
     */
    var confirm_important_notice: Boolean = false

    /**
     * 用户是否确认购买声明
     */
    var confirm_purchase_statement: Boolean = false


    var org_id: String? = null

    /**
     * 支持的GTD订单
     */
    var gtd_support_order_types: List<String>? = null

    /**
     * 是否支持GTD
     */
    var support_gtd: Boolean = false

    /**
     * 是否支持碎股交易
     */
    var support_fractional_shares: Boolean = false

    /**
     * 碎股最小金额
     */
    var fractional_min_amount: String? = null

    /**
     * 支持的附属订单类型
     */
    var support_attached_order_types: List<String>? = null

    /**
     * 是否支持盘前盘后
     */
    var support_rth: Boolean = false

    /**
     * 是否支持佣金设置
     */
    var support_commission: Boolean = false

    /**
     * 平台现金抵扣卡ID
     */
    var platform_deductions_card_id: String? = null

    /**
     * 平台现金抵扣卡类型
     */
    var platform_deductions_card_type: String? = null

    /**
     * 平台现金抵扣卡剩余额度
     */
    var platform_deductions_remain: String? = null

    /**
     * 平台现金抵扣卡币种
     */
    var platform_deductions_currency: String? = null

    /**
     * 是否签署权证协议
     */
    var wt_granted: Boolean = true

    /**
     * 是否签署OTC协议
     */
    var otc_granted: Boolean = true

    /**
     * 是否签署SPAC协议
     */
    var spac_granted: Boolean = true

    /**
     * 是否签署BCAN协议
     */
    var bcan_granted: Boolean = true

    /**
     * 是否签署PI协议
     */
    var pi_granted: Boolean = false

    /**
     * 是否签署交易策略类服务
     */
    var strategy_granted: Boolean = false

    /**
     * PI协议地址
     */
    var pi_granted_url: String? = null

    /**
     * OTC协议地址
     */
    var otc_granted_url: String? = null

    /**
     * 权证协议地址
     */
    var wt_granted_url: String? = null

    /**
     * BCAN协议地址
     */
    var bcan_url: String? = null

    /**
     * SPAC协议地址
     */
    var spac_granted_url: String? = null

    /**
     * 申请CAR和CBBC协议地址
     */
    var car_granted_url: String? = null
    /**
     * CAR 和 CBBC是否申请
     */
    var car_granted: Boolean = true

    var granted_info: OrderGrantedInfoBean? = null

    /**
     * CAR 协议是否过期
     */
    var car_expired: Boolean = false

    /**
     * W8BEN协议地址
     */
    var w8ben_granted_url: String? = null

    /**
     * W8ben是否过期
     */
    var w8ben_expired: Boolean = false

    /**
     * 每种交易 订单支持的有效日期
     */
    var order_type_config:  HashMap<String, OrderTypeConfig>?  = null

    /**
     * Derived from the string field: it is true only for "true" in any case, such as "TRUE". A
     * null value, "1" or "yes" all give false.
     */
    val isSupport_trade: Boolean
        get() = "true".equals(support_trade, ignoreCase = true)
}
