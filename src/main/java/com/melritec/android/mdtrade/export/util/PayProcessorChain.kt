/*
 * Runs a pay request through an ordered list of processors, one step per call, and the chain is
 * itself a processor. Each `process` call hands the request to the next registered processor and
 * passes the chain along, so the chain only moves forward when that processor calls `process` on
 * the chain again. The shared `currentIndex` records how far the request has got. `DialogRequest`
 * carries the order data, the fragment manager and the context between steps. It also builds the
 * attached-order parameter objects and names the page the order came from.
 */
package com.melritec.android.mdtrade.export.util

import appcontext.AppContextHolder
import android.app.Activity
import android.content.Context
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

/**
 * [PayProcessorChain] is a class that handles a chain of [AbstractPayProcessor]
 * to process a [DialogRequest].
 * @property processors list of [AbstractPayProcessor] to be executed in order.
 * @property currentIndex index of the next [AbstractPayProcessor] to be executed.
 */
class PayProcessorChain : AbstractPayProcessor() {

    /**
     * Processors run in the order `addProcessor` added them, and duplicates are kept, so a
     * processor added twice runs twice.
     */
    private val processors: MutableList<AbstractPayProcessor> = mutableListOf()

    /**
     * Counts the processors already handed the request and reaches `processors.size` once the last
     * one has been called.
     */
    private var currentIndex = 0

    /**
     * The `processor` argument is ignored. For example, with three processors the first call runs
     * index 0 and sets the index to 1, and the fourth call returns at the size check.
     */
    override fun process(dialogRequest: DialogRequest, processor: AbstractPayProcessor) {
        // With an empty list, or after every processor has been dispatched, the call does nothing.
        if (currentIndex == processors.size) return
        processors.get(currentIndex).apply {
            // The index is raised before the nested call so that a processor calling back
            // synchronously reaches the next processor instead of itself.
            currentIndex++
            process(dialogRequest, this@PayProcessorChain)
        }
    }

    /**
     * Returns the chain so that several processors can be added in one expression.
     */
    fun addProcessor(abstractPay: AbstractPayProcessor): PayProcessorChain {
        processors.add(abstractPay)
        return this
    }

    /**
     * Holds mutable request state that callers and processors fill in after construction. Most
     * fields start as null, 0 or false.
     */
    class DialogRequest {
        var refNote: String? = null

        var rawTag: String? = null

        /**
         * Nullable, and copied unchanged into `ModifyAttachedParams` when `attachedType` is not 0.
         */
        var needConfirm: Boolean? = false

        /**
         * Sets only the two fields that have no initializer, so every order field keeps its
         * default.
         */
        constructor(activity: FragmentActivity) {
            fragmentManager = activity.supportFragmentManager
            context = activity
        }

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
        ) {
            priceText = price
            quantityText = qty
            this.currencyBalance = currencyBalance
            fragmentManager = activity.supportFragmentManager
            context = activity
            this.orderAction = orderAction
            this.stockInfo = stockInfo
            this.totalAmount = totalAmount
            this.financingInclude = financingInclude
            // Null statuses become 0, which keeps the status fields non-null and lets
            // `effectiveTradeSubStatus` treat 0 as unset.
            this.tradeStatus = tradeStatus ?: 0
            this.tradeStatusTrade = tradeStatusTrade ?: 0
            this.subStatus = subStatus ?: 0
            this.tradeSubStatus = tradeSubStatus ?: 0
            // A null latency flag is stored as false.
            this.isLatency = isLatency ?: false
            this.forceOnlyRth = forceOnlyRth
            this.showDoubleCheck = showDoubleCheck
        }

        var orderCompose: OrderCompose? = null
        var remark: String? = null
        var dealInfo: DealInfoBean? = null
        var account: String? = null
        var totalAmount: Double? = null
        var code: String? = null
        var hallTag: String? = null
        var currencyBalance: Double = 0.0

        var dealTag: String? = null
        var orderTag: String? = null
        var extraTag: String? = null
        var balance: Double = 0.0
        var price: Double = 0.0
        var stockCode: String? = null
        var accountNo: String? = null
        var quantity: Double = 0.0

        var pageTag: String? = null
        var orderAction: Int = 1
        var needSubmit: Boolean = false
        var orderId: String? = null

        var tradeAccount: String? = null

        var tradeStatus: Int = 0

        var tradeSubStatus: Int = 0

        var tradeStatusTrade: Int = 0

        var subStatus: Int = 0

        var isLatency = false
        var showTips = false

        var needPriceCorrection: String? = null

        var priceText: String = ""
        var quantityText: String? = null
        /**
         * This field and `context` have no initializer, so each constructor must assign both.
         */
        var fragmentManager: FragmentManager
        var context: Context
        var priceType: String? = null
        var financingInclude: String? = null
        var attachedTag: String? = null
        var attachedExtra: String? = null
        var attachedStatus: String? = null
        var attachedId: String? = null
        /**
         * An `attachedType` of 0 selects the placeholder branch of `buildModifyAttachedParams`,
         * and `buildAttachedParams` returns null for it.
         */
        var attachedType = 0
        var refExtra: String? = null
        var attachedDesc: String? = null
        var orderNote: String? = null
        var attachedPrice: String? = null
        var attachedQty: Int = 0
        var stockName: String? = null

        var channel: String? = null

        var bizCode: String? = null

        var refCode: String? = null

        var refId: String? = null

        var refName: String? = null

        var refType: String? = null

        var refTimeout: String? = null

        var showDoubleCheck: Boolean? = null

        var forceRth: Boolean = false

        var forceOnlyRth: String? = null

        var submitTag: String? = null

        var accountType: String? = null

        var tradeChannel: String? = null

        var orderNumber: String? = null

        var enabled = true
        var stockInfo: OrderStockInfo? = null

        var side: String? = null

        var market: String? = null

        /**
         * Receives a nullable success flag, the resulting order, a business error text and a
         * result status code.
         */
        var submitCallback: ((Boolean?, Order?, businessError: String?, resultStatus: Int?) -> Unit)? = null

        var  maxQty: Double = 0.0

        var bidSizes: List<BidSize>? = null

        var orderType: Int = 0

        var sourceTag: String? = null

        var extraInfo: String? = null

        var note: String? = null

        // Set by TradeOrderHelper from the deal info: the stop-loss submit price of an attached
        // order, the trailing percent, whether the order was entered by amount, the last price,
        // the financing buying power, the trade currency, the time in force and the third coupon.
        var refSuffix: String? = null
        var account2: String? = null
        var submitted: Boolean = false
        var currentPrice: String? = null
        var originalFinancingPurchasingPower: Double = 0.0
        var orderTag2: String? = null
        var attachedCount: Int = 0
        var endTime: String? = null

        /**
         * Type 0 yields a placeholder with type 0, quantity 0 and confirm true, but only when
         * `orderCompose` exists and reports attached orders; otherwise it yields null. Any other
         * type, including a negative one, copies the attached fields. For example, type 2 with
         * quantity 5 gives params of type 2 and quantity 5.
         */
        fun buildModifyAttachedParams(): ModifyAttachedParams? = when (attachedType) {
            0 -> orderCompose?.takeIf { it.isOrderHasAttachedOrders() }?.let {
                ModifyAttachedParams(
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    true,
                    null,
                    null,
                    null,
                    null
                )
            }

            else -> ModifyAttachedParams(
                attachedType,
                attachedId,
                attachedTag,
                attachedPrice,
                attachedStatus,
                attachedExtra,
                attachedQty,
                needConfirm,
                refExtra,
                rawTag,
                refTimeout,
                refNote,
            )
        }

        /**
         * Unlike the modify builder, only a positive type produces params, so a type of -1 gives
         * null here.
         */
        fun buildAttachedParams(): AttachedParams? {
            return if (attachedType > 0) {
                AttachedParams(
                    attachedType,
                    attachedId,
                    attachedPrice,
                    attachedExtra,
                    attachedQty,
                    refExtra,
                    rawTag,
                    refTimeout,
                    refNote
                )
            } else {
                null
            }
        }

        /**
         * The branch order matters: the three explicit page tags are checked before quick mode,
         * and anything unmatched, null included, is reported as trading hall.
         */
        fun describeSource(): String = when {
            pageTag == CommonConst.ChannelName.OPPORTUNITY -> "opportunity"
            pageTag == CommonConst.ChannelName.INTRADAY -> "intraday_quick_mode"
            pageTag == CommonConst.ChannelName.CLOSE -> "stock_detail_close"
            isQuickMode() -> "classic_quick_mode"
            else -> "trading_hall"
        }

        /**
         * Takes the deal info's page tag first, then [page]; otherwise derives it from the
         * current activity and leaves it unchanged when no activity matches.
         */
        fun resolvePageTag(page: String?) {
            // An empty page tag on the deal info, or an empty `page`, counts as absent and falls
            // through to the next branch.
            when {
                !dealInfo?.pageTag.isNullOrEmpty() -> {
                    pageTag = dealInfo?.pageTag
                }

                !page.isNullOrEmpty() -> {
                    pageTag = page
                }

                else -> {
                    // The activity is used as non-null, so this branch relies on
                    // `AppContextHolder` having a current activity.
                    val activity: Activity = AppContextHolder.currentActivity()
                    val activityName = activity.javaClass.simpleName
                    // The first matching branch sets the tag. When no branch matches, `pageTag`
                    // keeps whatever value it already had.
                    when {
                        "LiveTradingActivity".contains(activityName) -> pageTag = CommonConst.ChannelName.LIVE_TRADING
                        "OptionChainActivity".contains(activityName) -> pageTag = CommonConst.ChannelName.OPTION_LIST
                        "DynamicStockDetailActivity".contains(activityName) -> pageTag = CommonConst.ChannelName.STOCK_DETAIL
                    }
                }
            }
        }

        /**
         * Quick mode means one of the three tags that the activity branch of `resolvePageTag` can
         * set.
         */
        fun isQuickMode(): Boolean = pageTag == CommonConst.ChannelName.LIVE_TRADING
                || pageTag == CommonConst.ChannelName.OPTION_LIST
                || pageTag == CommonConst.ChannelName.STOCK_DETAIL

        /**
         * Falls back to [subStatus] when [tradeSubStatus] is not set.
         */
        val effectiveTradeSubStatus: Int
            get() = tradeSubStatus.takeIf { it != 0 } ?: subStatus
    }
}
