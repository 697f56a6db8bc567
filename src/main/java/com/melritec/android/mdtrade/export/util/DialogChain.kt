/*
 * DialogChain runs a list of DialogHandler steps over one shared DialogRequest, one step at a
 * time. Each step receives the chain itself as its processor and must call handle on it to let the
 * next step run. The index field is the shared cursor, so the steps run in the order they were
 * added. DialogRequest carries quote, order, fee and attached stop-profit or stop-loss data
 * between the steps. It is Parcelable, but its fragment manager, context and callback are left out
 * of the parcel, so they must be set again after it is restored.
 */
package com.melritec.android.mdtrade.export.util

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.common.global.constant.CommonConst
import appstate.AppContextProvider
import kotlin.jvm.functions.Function4
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The index is never reset, so once a chain instance has walked to its end, later handle calls do
 * nothing; build a new chain to run the steps again.
 */
class DialogChain : DialogHandler() {

    /**
     * Cursor for the next step to run; it only moves forward, by one per handle call that does not
     * hit the end guard.
     */
    private var index = 0
    private val processors = mutableListOf<DialogHandler>()

    /**
     * The processor argument is not used here; the chain passes itself on instead. Example: with
     * two steps added, the first handle call runs step 0 and index becomes 1. If step 0 calls
     * chain.handle, step 1 runs and index becomes 2, and a third call returns at the guard. A step
     * that never calls back stops the chain there.
     */
    override fun handle(dialogRequest: DialogChain.DialogRequest, processor: DialogHandler) {
        if (index == processors.size) return
        // The index is advanced before the step runs, so a step that calls back into the chain
        // moves on to the next step instead of running itself again.
        val next = processors[index++]
        next.handle(dialogRequest, this)
    }

    /**
     * Returns the chain so adds can be chained. The same handler added twice is kept twice and
     * runs twice.
     */
    fun addProcessor(abstractPay: DialogHandler): DialogChain {
        processors.add(abstractPay)
        return this
    }

    @Parcelize
    data class DialogRequest(
        var counterId: String? = null,
        var stockName: String? = null,
        var bid_sizes: List<BidSize>? = null,
        var buyOnePrice: String? = null,
        var sellOnePrice: String? = null,
        var lastdone: String? = null,
        var originalFinancingPurchasingPower: Double = 0.0,
        var tradeCurrency: String? = null,
        var currency: String? = null,
        var priceStep: Double = 0.0,
        var holdCanSellNum: Double = 0.0,
        var quantityStep: Double = 0.0,
        var upper_limit: String? = null, // 触发价上限
        var lower_limit: String? = null, // 触发价下限
        var time_in_force: Int = 0, // 有效期
        var expire_time: String? = null,
        var order: OrderCompose? = null,
        var isModify: Boolean = false,
        var forceOnlyRth: String? = null,
        var financingInclude: String? = null,
        var priceBidSizeOk: Boolean = true,
        var price: String = "",
        var triggerPrice: String? = null,
        var tailing_amount: String? = null,
        var tailing_offset: String? = null,
        var tailing_percent: String? = null,
        var qty: String? = null,
        var currencyBalance: Double = 0.0,
        var totalPrice: Double? = null,
        var orderAction: Int = 1,
        var dealType: String? = null, // 要买入商品的对应市场
        var oldDealType: String? = null,
        var stockInfo: OrderStockInfo? = null,
        var tradeStatus: Int = 0,
        var tradeStatusTrade: Int = 0,
        var subStatus: Int = 0,
        var tradeSubStatus: Int = 0,
        var isLatency: Boolean = false,
        var additionOrderType: Int = 0,//止盈止损下单类型
        var additionProfitPrice: String? = null,//止盈价
        var additionProfitOrderId: String? = null,//止盈id
        var additionLossPrice: String? = null,//止损价
        var additionLossOrderId: String? = null,//止损id
        var additionTimeInForce: Int = 0,//分批止盈或者止损效期
        var additionExpireTime: String? = null,//分批效期结束时间
        var marketPrice: String? = null,//止盈止损市价单
        var isCancelAllAttachedOrders: Boolean? = false,//是否取消所有止盈止损单
        var showDoubleCheck: Boolean? = null, //是否是双重确认
        var exchange: String? = null, //市场
        var commission: String? = null, //福利卡佣金
        var platform: String? = null, //福利卡平台费
        var third: String? = null, //第三方费
        var comm_card_id: String? = null, // 福利卡佣金id
        var deductions_card_id: String? = null, // 福利卡交易费扣除wb库编号
        var platform_deductions_card_id: String? = null, // 福利卡平台费扣除wb库rId
        var operateDirection: String? = null,
        var cashCanBuyCount: String? = null,
        var total_shares: String? = null,
        var buyBackQty: String? = null,//回购数量
        var preClose: String? = null,
        var profit_taker_submit_price: String? = null,//做多：限价止盈、卖价判断，做空：限价止盈、买价判断
        var stop_loss_submit_price: String? = null,//做多：限价止损、卖价判断，做空：限价止损、买价判断
        var activate_order_type: String? = null,
        var activate_rth: String? = null,
        var dealInfoBean: DealInfoBean? = null,
        //页面来源（优先取dealInfoBean中的值）
        var pageTag: String? = null,
        var isConditionalOrderConflict: Boolean = false,
        var monitor_price: String? = null,
        var submitted_amount: String? = null,
        //是否触发了输入金额
        var isInputAmount: Boolean = false,
        //是否设置了条件单
        var isCreateDCA: Boolean = false,
    ) : Parcelable {
        // Reading these lateinit fields before they are assigned throws
        // UninitializedPropertyAccessException, which includes after a parcel round trip, where
        // they are not restored.
        @IgnoredOnParcel
        lateinit var fragmentManager: FragmentManager
        @IgnoredOnParcel
        lateinit var context: Context
        // Optional four-argument callback; like the fields above it is not parceled and is null
        // after restoring.
        @IgnoredOnParcel
        var callback : Function4<Boolean, Order?, String, Int, Unit>? = null
            // Leaves every primary-constructor field at its default and only attaches the
            // activity's support fragment manager, with the activity itself as context.
            constructor(activity: FragmentActivity) : this() {
            this.fragmentManager = activity.supportFragmentManager
            this.context = activity
        }

        // A null status int becomes 0 and a null isLatency becomes false, matching the primary
        // defaults; totalAmount is stored in totalPrice. Fields not listed here keep their
        // defaults.
        constructor(
            price: String,
            qty: String,
            totalAmount: Double?,
            financingInclude: String?,
            currencyBalance: Double,
            orderAction: Int,
            stockInfo: OrderStockInfo?,
            tradeStatus: Int?,
            tradeStatusTrade: Int?,
            subStatus: Int?,
            tradeSubStatus: Int?,
            isLatency: Boolean?,
            activity: FragmentActivity,
            forceOnlyRth: String?,
            showDoubleCheck: Boolean?
        ) : this() {
            this.price = price
            this.qty = qty
            this.currencyBalance = currencyBalance
            this.fragmentManager = activity.supportFragmentManager
            this.context = activity
            this.orderAction = orderAction
            this.stockInfo = stockInfo
            this.totalPrice = totalAmount
            this.financingInclude = financingInclude
            this.tradeStatus = tradeStatus ?: 0
            this.tradeStatusTrade = tradeStatusTrade ?: 0
            this.subStatus = subStatus ?: 0
            this.tradeSubStatus = tradeSubStatus ?: 0
            this.isLatency = isLatency ?: false

            this.forceOnlyRth = forceOnlyRth
            this.showDoubleCheck = showDoubleCheck
        }

        // Returns null unless additionOrderType is positive; the expire time passes through
        // ExpireTimeUtils.formatExpireTime before it is packed.
        fun toAttachedParams(): AttachedParams? {
            if (additionOrderType > 0) {
                return AttachedParams(
                    additionOrderType,
                    additionProfitPrice,
                    additionLossPrice,
                    ExpireTimeUtils.formatExpireTime(additionExpireTime),
                    additionTimeInForce,
                    profit_taker_submit_price,
                    stop_loss_submit_price,
                    activate_order_type,
                    activate_rth,
                )
            }
            return null
        }

        // tradeSubStatus 为 0 时使用 subStatus
        fun getEffectiveSubStatus(): Int {
            return if (tradeSubStatus == 0) subStatus else tradeSubStatus
        }

        // Only an additionOrderType of exactly 0 takes the short path, so a negative value still
        // builds full params. With type 0, an existing order that has attached orders yields
        // params whose only set value is the cancel-all flag (the eighth argument, in the same
        // position as isCancelAllAttachedOrders below). Without such an order the result is null.
        fun toModifyAttachedParams(): ModifyAttachedParams? {
            if (additionOrderType == 0) {
                return if (order?.isOrderHasAttachedOrders() == true) {
                    ModifyAttachedParams(0, null, null, null, null, null, 0, true, null, null, null, null)
                } else {
                    null
                }
            }
            return ModifyAttachedParams(
                additionOrderType,
                additionProfitPrice,
                additionProfitOrderId,
                additionLossPrice,
                additionLossOrderId,
                ExpireTimeUtils.formatExpireTime(additionExpireTime),
                additionTimeInForce,
                isCancelAllAttachedOrders,
                profit_taker_submit_price,
                stop_loss_submit_price,
                activate_order_type,
                activate_rth,
            )
        }

        // 获取埋点对应的交易页面名称
        fun getTradingPage(): String {
            // The checks run top to bottom and the first match wins: the three explicit tags
            // first, then the non-standard group, then the trading_hall fallback. For example, a
            // pageTag equal to TAG_OPTION gives classic_quick_mode, and an unset or unknown
            // pageTag gives trading_hall.
            return when {
                pageTag == CommonConst.PageTag.TAG_OPPORTUNITIES -> {
                    "opportunity"
                }

                pageTag == CommonConst.PageTag.TAG_MINIMAL -> {
                    "intraday_quick_mode"
                }

                pageTag == CommonConst.PageTag.TAG_NIGHT -> {
                    "stock_detail_close"
                }

                isNonStandardPage() -> {
                    "classic_quick_mode"
                }

                else -> {
                    "trading_hall"
                }
            }
        }

        fun isNonStandardPage(): Boolean {
            // Groups the live, option chain and stock detail tags, which resolvePageTag can derive
            // from the current activity.
            return pageTag == CommonConst.PageTag.TAG_LIVE || pageTag == CommonConst.PageTag.TAG_OPTION || pageTag == CommonConst.PageTag.TAG_STOCK_DETAIL
        }

        // Priority order is a non-empty dealInfoBean.pageTag, then a non-empty page argument, then
        // the current activity's class name. If none of these applies, pageTag keeps its previous
        // value.
        fun resolvePageTag(page: String?) {
            // 获取页面来源
            if (dealInfoBean?.pageTag.isNullOrEmpty()) {
                if (page.isNullOrEmpty()) {
                    // The activity is only looked up when both the bean tag and the argument are
                    // null or empty.
                    val activity = AppContextProvider.currentActivity()
                    when {
                        // Matches by substring of the simple class name, so any activity whose
                        // class name contains one of these strings gets that tag; the first
                        // matching branch wins.
                        activity::class.java.simpleName.contains("LiveTradingActivity") -> {
                            pageTag = CommonConst.PageTag.TAG_LIVE
                        }

                        activity::class.java.simpleName.contains("OptionChainActivity") -> {
                            pageTag = CommonConst.PageTag.TAG_OPTION
                        }

                        activity::class.java.simpleName.contains("DynamicStockDetailActivity") -> {
                            pageTag = CommonConst.PageTag.TAG_STOCK_DETAIL
                        }
                    }
                } else {
                    pageTag = page
                }
            } else {
                // This branch runs only when dealInfoBean holds a non-empty tag, so pageTag ends
                // up non-empty here.
                pageTag = dealInfoBean?.pageTag
            }


        }
    }
}
