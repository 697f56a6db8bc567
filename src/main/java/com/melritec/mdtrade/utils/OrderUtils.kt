/*
 * Formats, classifies and acts on trade orders for list and detail screens, with every helper in
 * the companion object of OrderUtils. Display helpers turn Order and OrderCompose fields into
 * price, trigger and status strings, and many of them end in getOrderPriceDisplay,
 * getLimitOffsetText or buildTriggerText. Status helpers test status codes, which come in a short
 * form such as "DN" and a long form such as "FilledStatus". Cancel and modify go from a dialog or
 * caller through OrderCancelAction or OrderModifier, and their callbacks come back to
 * onSubmitSuccess/onSubmitFailed or onModifySuccess/showReplaceFailed, which refresh OrderManager
 * and notify the optional listener. Some helpers change the orders they are given:
 * updateProfitLossGroupState, toOrderComposes and onModifySuccess all write into order fields.
 */
package com.melritec.mdtrade.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.ButtonControl
import com.melritec.common.global.entity.ButtonStatus
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.ApiTracker
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.dialogs.OrderSubmitSuccessDialog
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.order.cancel.OrderCancelAction
import com.melritec.mdtrade.order.modify.OrderModifier
import com.melritec.mdtrade.widget.normal.DealFailDialog
import com.melritec.trade.R
import events.CounterNameEvent
import app.order.grid.DealChangeEvent
import app.trade.deal.DealInputRules
import app.trade.deal.DealInputRulesFactory
import app.trade.deal.DealPageContract
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import app.order.stockAndOptionName
import app.ordertype.OrderTypeRegistry
import skin.support.content.res.SkinCompatResources

/**
 * Stateless holder: all members sit in the companion object and are called as OrderUtils.name.
 */
class OrderUtils {
    companion object {
        /**
         * Returns a two-element array for the two price columns: index 0 holds the order price or
         * trigger condition, and index 1 holds the trigger or execution price. A null item gives
         * ["", ""]. For example, a LIT order with trend "1", trigger_price "10.5" and price "10.4"
         * yields ["≥ 10.5", "10.4"], while a plain non-SLO limit order yields [formatted price,
         * ""].
         */
        @SuppressLint("WrongConstant")
        fun getPriceAndTriggerTexts(mContext: Context, item: Order?): Array<String> {
            // Both slots start empty, so any branch that does not assign a slot leaves "" there.
            // This happens for conditional types that are neither LIT/MIT nor expirable.
            val result = arrayOf("", "")
            // If both tailing fields are empty, trigger stays "" and the track-price template is
            // still filled, with an empty value.
            var trigger = ""

            if (item == null) {
                return result
            }

            // ploy_type is checked before order_type, so profit (8) and loss (9) orders always
            // show their fixed label, whatever their order type.
            if (isConditionalDealType(item.order_type)) {
                // 左侧：委托价格（普通单显示价格类型，条件单显示触发条件）
                if (item.ploy_type == 8) {
                    result[0] = mContext.getString(R.string.trade_profit)
                } else if (item.ploy_type == 9) {
                    result[0] = mContext.getString(R.string.trade_loss)
                } else {
                    // Only trend "2" gives "≤". Any other trend value, including null, falls to
                    // "≥" here, unlike buildTriggerText, which returns "" for an unknown trend.
                    if (item.order_type == "LIT" || item.order_type == "MIT") {
                        if ("2" == item.trend) {
                            result[0] = "≤" + " " + item.trigger_price
                        } else {
                            result[0] = "≥" + " " + item.trigger_price
                        }
                    } else if (OrderTypeRegistry.isExpirable(item.order_type)) {
                        // A tailing amount takes priority over a tailing percent. The percent gets
                        // a "%" suffix, but the amount gets no currency here.
                        if (!TextUtils.isEmpty(item.tailing_amount)) {
                            trigger = item.tailing_amount
                        } else if (!TextUtils.isEmpty(item.tailing_percent)) {
                            trigger = item.tailing_percent + "%"
                        }
                        result[0] = String.format(
                            mContext.getString(R.string.common_track_price),
                            trigger
                        )
                    }
                }
            } else {
                // Non-conditional orders go through getPriceText, so a replaceable type shows its
                // title string instead of a number.
                result[0] = getPriceText(item.order_type, item.price)
            }

            // 右侧：触发价格（普通单显示触发价格，条件单显示委托价格/触发条件）
            if (isConditionalDealType(item.order_type)) {
                // Profit and loss orders repeat the same trend-to-sign rule on the right-hand
                // side, followed by the trigger price.
                if (item.ploy_type == 8 || item.ploy_type == 9) {
                    result[1] = if ("2" == item.trend) {
                        "≤"
                    } else {
                        "≥"
                    } + " " + item.trigger_price
                } else {
                    if (item.order_type == "LIT") {
                        result[1] = item.price
                    } else if (item.order_type == "MIT") {
                        result[1] = mContext.getString(R.string.common_mo)
                    } else if (OrderTypeRegistry.isExpirable(item.order_type)) {
                        // When trigger_status is 4, the column shows the order's own price (the
                        // market label for TS). Otherwise it shows the offset or trigger-price
                        // description built by getLimitOffsetText.
                        if (4 == item.trigger_status) {
                            if (item.order_type == "TS") {
                                result[1] = mContext.getString(R.string.common_mo)
                            } else {
                                result[1] = item.price
                            }
                        } else {
                            result[1] = getLimitOffsetText(item.limit_offset, item.limit_depth_level, item.action)
                        }
                    }
                }
            } else {
                // Among non-conditional orders only SLO shows its trigger price. Every other type
                // gets "" even when trigger_price is set.
                if (!TextUtils.isEmpty(item.trigger_price) && item.order_type == "SLO") {
                    result[1] = mContext.getString(R.string.common_order_trigger, item.trigger_price)
                } else {
                    result[1] = ""
                }
            }

            return result
        }

        /**
         * context is not read. A null order gives "", otherwise the name comes from the
         * stockAndOptionName extension.
         */
        fun getOrderTitle(context: Context?, order: OrderCompose?): String {
            if (order == null) {
                return ""

            }
            return order.stockAndOptionName()
        }

        /**
         * Builds the body text of a failed-cancel dialog from the action label and the remaining
         * quantity. Expirable orders that have not been triggered use the deal_order_fail_tsl
         * template; all other orders use the failMessageRes of the given or factory-built
         * DealInputRules. A null order or context gives "".
         */
        fun getOrderDescription(
            context: Context?,
            order: OrderCompose?,
            iDealProxyInterface: DealInputRules? = null
        ): String {
            if (order == null || context == null) {
                return ""
            }

            // When the caller passes no rules object, one is built from the order itself through
            // DealInputRulesFactory.
            val proxyInterface = iDealProxyInterface
                ?: DealInputRulesFactory.forOrder(order)

            val action = context.getString(order.getActionDescribe() ?: 0)
            // For a partially filled order only the unfilled part is shown: for example, quantity
            // "100" with executed_qty "30" gives "70". BigDecimal(...).toString() then writes the
            // number in its plain decimal form for the template.
            val quantity =
                (if (isPartiallyFilled(order.status)) DecimalUtils.subtractStrings(order.quantity, order.executed_qty).toString() else order.quantity
                    ?: "")
            return if (OrderTypeRegistry.isExpirable(order.order_type) && !order.isTriggered()) {
                context.getString(R.string.deal_order_fail_tsl, action, BigDecimal(quantity).toString())
            } else context.getString(
                proxyInterface.failMessageRes,
                action,
                BigDecimal(quantity).toString()
            )
        }

        /**
         * Uses the trend stored on the order. A null order gives "".
         */
        fun getTriggerDisplay(order: Order?, withTriggerCount: Boolean = true): String {
            if (order == null) return ""
            return buildTriggerText(
                order.order_type,
                order.action,
                order.trend,
                order.trigger_price,
                order.tailing_amount,
                order.tailing_percent,
                order.currency,
                order.trigger_count,
                withTriggerCount
            )
        }

        /**
         * 通过最新价自动推算趋势，无需依赖 API 返回的 trend 字段。
         */
        fun getTriggerDisplayWithLastDone(
            dealType: String?,
            orderAction: Int?,
            lastDone: String?,
            triggerPrice: String?,
            tailingAmount: String?,
            tailingPercent: String?,
            currency: String?,
            triggerCount: String?
        ): String {
            // Parses both prices; a parsed value of 0.0 is treated as unknown and leaves the trend
            // null.
            val lastDoneVal = NumberUtils.toDoubleOrZero(lastDone)
            val triggerPriceVal = NumberUtils.toDoubleOrZero(triggerPrice)
            // Last price above the trigger gives trend "2", which buildTriggerText renders as "≤".
            // Below the trigger gives "1", rendered as "≥". For example, lastDone "12" and
            // triggerPrice "10" give "≤ 10" for LIT/MIT. Equal prices leave the trend null, and a
            // LIT/MIT order then shows "".
            val inferredTrend = if (lastDoneVal != 0.0 && triggerPriceVal != 0.0) {
                when {
                    lastDoneVal > triggerPriceVal -> "2"
                    lastDoneVal < triggerPriceVal -> "1"
                    else -> null
                }
            } else {
                null
            }
            // withTriggerCount keeps its default of true here, so the trigger-count line is added
            // whenever formatTimes returns text.
            return buildTriggerText(
                dealType, orderAction, inferredTrend,
                triggerPrice, tailingAmount, tailingPercent, currency, triggerCount
            )
        }

        /**
         * Expirable types are described by their tailing amount (with currency) or tailing
         * percent, placed in the buy template when orderAction is 1 and in the sell template for
         * any other value, null included. LIT/MIT use trend "1" → "≥ price" and "2" → "≤ price".
         * Every other type, and any expirable or LIT/MIT case without data, returns "". For
         * example, an expirable type with tailingAmount "0.5", currency "USD" and action 1 gives
         * the buy tip filled with "0.5 USD".
         */
        fun buildTriggerText(
            dealType: String?,
            orderAction: Int?,
            trend: String?,
            triggerPrice: String?,
            tailingAmount: String?,
            tailingPercent: String?,
            currency: String?,
            triggerCount: String?,
            withTriggerCount: Boolean = true
        ): String {
            // The trigger count becomes a second line, started with "\n". It is empty when
            // withTriggerCount is false or formatTimes returns empty, and it is appended only to
            // non-empty results.
            val triggerTimes = if (withTriggerCount) {
                TradeDisplayUtils.formatTimes(triggerCount).let {
                    if (it.isNotEmpty()) "\n" + AppContextHolder.getAppContext()
                        .getString(R.string.trade_triggered_within_one_minute_s, it)
                    else ""
                }
            } else {
                ""
            }
            return if (OrderTypeRegistry.isExpirable(dealType)) {
                var trigger = ""
                if (!TextUtils.isEmpty(tailingAmount)) {
                    trigger = "$tailingAmount $currency"
                } else if (!TextUtils.isEmpty(tailingPercent)) {
                    trigger = "$tailingPercent%"
                }
                if (!TextUtils.isEmpty(trigger)) {
                    if (orderAction != 1) {
                        AppContextHolder.getAppContext()
                            .getString(R.string.trade_condition_sell_tip_s, trigger) + triggerTimes
                    } else {
                        AppContextHolder.getAppContext()
                            .getString(R.string.trade_condition_buy_tip_s, trigger) + triggerTimes
                    }
                } else {
                    ""
                }
            } else if (dealType.equals("LIT", true) || dealType.equals("MIT", true)) {
                if ("1" == trend) {
                    "≥ $triggerPrice$triggerTimes"
                } else if ("2" == trend) {
                    "≤ $triggerPrice$triggerTimes"
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        /**
         * Price column for an OrderCompose row. Attached orders take the first entry of
         * getOrderPriceExecuteDisplay. Leg rows show the market prefix; option legs also get part
         * of the contract due date, the strike price and the direction name. All other rows follow
         * the right-hand rules of getPriceAndTriggerTexts, except that a triggered TS order shows
         * its price rather than the market label. A null order, or a conditional type outside
         * LIT/MIT/expirable, gives "".
         */
        @SuppressLint("WrongConstant")
        fun getPriceDisplay(mContext: Context, order: OrderCompose?): String {
            if (order?.isAttach() == true) {
                return order.getOrderPriceExecuteDisplay(mContext)[0]
            } else if (order?.isLeg() == true) {
                // The option check reads the compose row's counter id, but the prefix reads the
                // counter id of the underlying order.
                if (StockMarketUtils.isOp(order.getCounterId())) {
                    return "${StockMarketUtils.getMarketPrefix(order.order?.getCounterId())} ${
                        StringHelper2.substringFrom(
                            order.getCurrentOrder()?.contract_due_date,
                            2
                        )
                    } ${order.getCurrentOrder()?.strike_price} ${
                        CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(order.getCurrentOrder()?.contract_direction)
                    }"
                } else return StockMarketUtils.getMarketPrefix(order.order?.getCounterId())
            }
            // Non-conditional orders return early with the plain price text. The branches below
            // only handle conditional types.
            val item = order?.order
            if (item != null) {
                if (!isConditionalDealType(item.order_type)) {
                    return getPriceText(item.order_type, item.price)
                }
                if (item.order_type == "LIT") {
                    return item.price
                } else if (item.order_type == "MIT") {
                    return mContext.getString(R.string.common_mo)
                } else if (OrderTypeRegistry.isExpirable(item.order_type)) {
                    return if (4 == item.trigger_status) {
                        item.price
                    } else {
                        getLimitOffsetText(
                            item.limit_offset,
                            item.limit_depth_level,
                            item.action
                        )
                    }
                }
            }
            return ""
        }

        /**
         * Counts rows that are not null, not legs, and have a non-null status in any active,
         * cancel-pending or replace-pending state. A null or empty list gives 0.
         */
        fun countActiveOrders(orders: List<OrderCompose?>?): Int {
            if (orders.isNullOrEmpty()) return 0
            return orders.count { o: OrderCompose? ->
                if (o == null || o.isLeg()) return@count false
                val status = o.status
                status != null && isActiveOrCancelling(status)

            }
        }

        /**
         * Returns [active, total], where total counts every non-null, non-leg row whatever its
         * status. For example, three parent rows with statuses "OR", "OR" and "DN" plus one leg
         * row give [2, 3].
         */
        fun countActiveAndTotal(orders: List<OrderCompose?>?): IntArray {
            if (orders.isNullOrEmpty()) return intArrayOf(0, 0)
            var active = 0
            var total = 0
            for (o in orders) {
                if (o == null) continue
                if (!o.isLeg()) total++
                if (!o.isLeg() && o.status != null && isActiveOrCancelling(o.status)) active++
            }
            return intArrayOf(active, total)
        }

        /**
         * The IntArray is destructured by position, so "2/3" becomes "(2/3)" when needBrackets is
         * true.
         */
        fun getFilledRatioText(orders: List<OrderCompose?>?, needBrackets: Boolean = false): String {
            val (active, total) = countActiveAndTotal(orders)
            val text = "$active/$total"
            return if (needBrackets) "($text)" else text
        }

        /**
         * No currency is passed, so the result is either a replaceable type's title or the
         * formatted amount (or "" if formatting yields null).
         */
        fun getPriceText(order_type: String?, price: String?): String {
            return getOrderPriceDisplay(order_type, null, price, false)
        }

        /**
         * limit_depth_level 0 means the market label, followed by the offset when one is set: " +
         * " for action 1 and " - " for every other action. For example, offset "0.02" with action
         * 2 gives the market label + " - 0.02". Any other level, null included, is described by
         * GridDealInfoBean.getTriggeringPriceTypeStr.
         */
        fun getLimitOffsetText(limit_offset: String?, limit_depth_level: Int?, orderAction: Int?): String {
            return when (limit_depth_level) {
                // 市价下，显示限价偏移
                0 -> {
                    if (TextUtils.isEmpty(limit_offset)) {
                        AppContextHolder.getAppContext().getString(R.string.common_mo)
                    } else {
                        val pre =
                            if (orderAction != null && orderAction == 1) " + " else " - "
                        AppContextHolder.getAppContext().getString(R.string.common_mo) + pre + limit_offset
                    }
                }
                // 其余情况，显示触发时价
                else -> {
                    GridDealInfoBean.getTriggeringPriceTypeStr(limit_depth_level, null)
                }
            }
        }

        /**
         * LIT and MIT must match exactly, while SLO matches in any case.
         */
        fun isTriggerType(dealType: String?): Boolean {
            return "LIT" == dealType || "MIT" == dealType
                    || "SLO".equals(dealType, true)
        }

        /**
         * True only for STATUS_VISIBLE. UNABLE, GONE and a null control all return false.
         */
        fun canWithdraw(button_control: ButtonControl?): Boolean {
            return button_control?.withDrawStatus == ButtonStatus.STATUS_VISIBLE
        }

        /**
         * UNABLE counts as an action here, because only GONE hides it. The modify path also needs
         * isModifiable to pass, but the withdraw path does not.
         */
        fun hasVisibleActions(button_control: ButtonControl?, orderType: String?, isTriggerd: Boolean): Boolean {
            if (button_control == null) {
                return false
            }
            return button_control.withDrawStatus != ButtonStatus.STATUS_GONE ||
                    (button_control.modifyStatus != ButtonStatus.STATUS_GONE && isModifiable(orderType, isTriggerd))
        }

        /**
         * The two status tables are tried in order, and a color of 0 means no match. A status
         * found in neither falls back to the skin's grey order-status color.
         */
        fun getStatusColor(context: Context, status: String?): Int {
            var color = CommonConst.ORDER_STATUS.getStatusColor(context, status)
            if (color != 0) {
                return color
            }
            color = CommonConst.IB_ORDER_STATUS.getStatusColor(context, status)
            return if (color != 0) {
                color
            } else SkinCompatResources.getColor(context, R.color.order_status_color_grey)
        }

        /**
         * An empty status shows "--". A non-empty status unknown to both tables shows "" instead.
         */
        fun getStatusText(context: Context, status: String?): String {
            if (TextUtils.isEmpty(status)) {
                return "--"
            }
            return CommonConst.ORDER_STATUS.getStatusText(context, status).let {
                if (!TextUtils.isEmpty(it)) {
                    it!!
                } else {
                    CommonConst.IB_ORDER_STATUS.getStatusText(context, status).let { secondText ->
                        if (!TextUtils.isEmpty(secondText)) {
                            secondText!!
                        } else ""
                    }
                }
            }
        }

        /**
         * Requires modifyStatus to be exactly VISIBLE, unlike the canModify* helpers, which also
         * accept UNABLE. Multi-leg orders are always excluded, and a null order returns false.
         */
        fun canShowModify(order: OrderCompose?): Boolean {
            if (order != null && order.order?.isMuliLeg == true) {
                return false
            }
            return isModifyVisible(order?.getButton_control(), order?.order_type, order?.isTriggered() == true)
        }

        /**
         * Same rule as canModifyComposeOrder, but reads the fields of a raw Order.
         */
        fun canModifyOrder(order: Order?): Boolean {
            if (order == null || order.isMuliLeg) {
                return false
            }
            return canModifyByControl(order.button_control, order.order_type, order.isTriggered, order.getCounterId())
        }

        /**
         * Multi-leg orders are rejected before the button control is examined.
         */
        fun canModifyComposeOrder(order: OrderCompose?): Boolean {
            if (order == null || order.order?.isMuliLeg == true) {
                return false
            }
            return canModifyByControl(order.getButton_control(), order.order_type, order.isTriggered(), order.getCounterId())
        }

        /**
         * Stricter than canModifyComposeOrder: canModifyWithType also requires the order type to
         * be cancellable in OrderTypeRegistry.
         */
        fun canModifyItem(item: OrderCompose?): Boolean {
            if (item == null) return false
            if (item.order?.isMuliLeg == true) {
                return false
            }
            return canModifyWithType(item.getButton_control(), item.order_type, item.isTriggered(), item.getCounterId())
        }

        /**
         * Rules applied in order: a null control fails, and an option counter fails unless the
         * "trade.opt_change_order_v2" feature is on. After that, modifyStatus must be anything but
         * GONE (UNABLE still passes) and isModifiable must agree.
         */
        fun canModifyByControl(
            button_control: ButtonControl?,
            orderType: String?,
            isTriggerd: Boolean,
            counterId: String?
        ): Boolean {
            if (button_control == null) {
                return false
            }
            if (StockMarketUtils.isOp(counterId) && !AppConfigManager.getInstance().isFeatureOn("trade.opt_change_order_v2")) {
                return false
            }

            val modifyStatus = button_control.modifyStatus
            return modifyStatus != ButtonStatus.STATUS_GONE && isModifiable(orderType, isTriggerd)
        }

        /**
         * isModifiable already accepts LIT, AO, MOC, untriggered MIT/TSL and cancellable types.
         * The extra isCancellable check narrows this result to registry-cancellable types only, so
         * LIT, for example, passes here only if the registry marks it cancellable.
         */
        fun canModifyWithType(
            button_control: ButtonControl?,
            orderType: String?,
            isTriggerd: Boolean,
            counterId: String?
        ): Boolean {
            if ("SpecialLO" == orderType) {
                return false
            }
            val isCancel = OrderTypeRegistry.isCancellable(orderType)
            return canModifyByControl(button_control, orderType, isTriggerd, counterId) && isCancel
        }

        /**
         * Accounts on the target channel can never modify, and neither can SpecialLO orders. MIT
         * and TSL become modifiable while untriggered; once triggered they depend only on the
         * registry result computed first.
         */
        fun isModifiable(orderType: String?, isTriggerd: Boolean): Boolean {
            if (CapitalAccountHelper.getInstance().isTargetChannel()) {
                return false
            }
            if ("SpecialLO" == orderType) {
                return false
            }
            var modifyable = OrderTypeRegistry.isCancellable(orderType)
                    || "LIT" == orderType
                    || "AO" == orderType
                    || "MOC" == orderType
            if (("MIT" == orderType || "TSL" == orderType) && !isTriggerd) {
                modifyable = true
            }
            return modifyable
        }

        /**
         * Modify is shown enabled only when the control says VISIBLE and isModifiable agrees.
         */
        fun isModifyVisible(button_control: ButtonControl?, orderType: String?, isTriggerd: Boolean): Boolean {
            return button_control != null &&
                    button_control.modifyStatus == ButtonStatus.STATUS_VISIBLE && isModifiable(orderType, isTriggerd)
        }

        /**
         * Same as isModifyVisible, but matches the UNABLE state, so a caller can show a disabled
         * modify button.
         */
        fun isModifyDisabled(button_control: ButtonControl?, orderType: String?, isTriggerd: Boolean): Boolean {
            return button_control != null &&
                    button_control.modifyStatus == ButtonStatus.STATUS_UNABLE && isModifiable(orderType, isTriggerd)
        }

        /**
         * Only UNABLE counts as disabled; a null control or any other state is not disabled.
         */
        fun isWithdrawDisabled(button_control: ButtonControl?): Boolean {
            return button_control != null &&
                    button_control.withDrawStatus == ButtonStatus.STATUS_UNABLE
        }

        /**
         * Both code forms of a status share one icon. Any unlisted status, null included, gets the
         * pending icon. The grouping is the same as in getStatusAnimation.
         */
        fun getStatusIconRes(status: String?): Int {
            return when (status) {
                "DN", "FilledStatus" -> R.mipmap.common_order_finish
                "WD", "WP", "OE", "CanceledStatus", "PartialWithdrawal", "ExpiredStatus" ->
                    R.mipmap.common_order_canceled

                "RJ", "RejectedStatus" -> R.mipmap.common_order_reject
                "SuspenedStatus" -> R.mipmap.common_order_suspened
                else -> R.mipmap.common_order_pending
            }
        }

        /**
         * Maps statuses to animation asset names using the same groups as getStatusIconRes, with
         * pending as the fallback.
         */
        fun getStatusAnimation(status: String?): String {
            return when (status) {
                "DN", "FilledStatus" -> "order_status_filled.json"
                "WD", "WP", "OE", "CanceledStatus", "PartialWithdrawal", "ExpiredStatus" ->
                    "order_status_canceled.json"

                "RJ", "RejectedStatus" -> "order_status_rejected.json"
                "SuspenedStatus" -> "order_status_suspened.json"
                else -> "order_status_pending.json"
            }
        }

        /**
         * Checks run in order, and the first match makes the stock untradable: a null contract, a
         * restricted market, an HK counter while isHkMarketLevelZero is set, a delayed quote
         * state, or an "ODD" deal type in any case.
         */
        fun isTradable(iDealStockInterface: DealPageContract?): Boolean {
            iDealStockInterface ?: return false
            return when {
                StockMarketUtils.isRestrictedMarket(iDealStockInterface.counterId) -> false
                StockMarketUtils.isHkCounter(iDealStockInterface.counterId) && AppConfigManager.getInstance().isHkMarketLevelZero -> false
                QuoteLatencyChecker.getInstance()
                    .isDelayedWithState(
                        iDealStockInterface.counterId,
                        iDealStockInterface.quoteDetail
                    ) -> false

                "ODD".equals(iDealStockInterface.dealInfo?.dealType, true) -> false
                else -> true
            }
        }

        /**
         * Builds the cancel-confirmation text from the action label, name, price or offset, and
         * quantity. Replaceable types show their type title instead of a price. Partially filled
         * orders show the unfilled quantity, and option leg orders use the multi-leg name.
         * Expirable untriggered orders use a template with limit_offset in place of price.
         */
        fun showCancelConfirmDialog(
            context: FragmentActivity,
            order: OrderCompose,
            iOrderControlListener: OrderService.OrderControlListener? = null
        ) {
            var price = order.price
            if (OrderTypeRegistry.isReplaceable(order.order_type)) {
                price = AppContextHolder.getAppContext().getString(OrderTypeRegistry.getTitleRes(order.order_type))
            }
            val quantity = if (isPartiallyFilled(order.status)) {
                DecimalUtils.subtractStrings(order.quantity, order.executed_qty).toString()
            } else {
                order.quantity
            }
            val name = if (order.isOptionLegOrder()) order.order?.multi_leg?.name else order.getName()
            val content = if (OrderTypeRegistry.isExpirable(order.order_type) && !order.isTriggered()) {
                context.getString(
                    R.string.wealth_delete_order_diff,
                    context.getString(order.getActionDescribe() ?: 0), name, order.limit_offset, quantity
                )
            } else {
                context.getString(
                    DealInputRulesFactory.forOrder(order).deleteOrderTitleRes,
                    context.getString(order.getActionDescribe() ?: 0), name, price, quantity
                )
            }
            val dialog = CommonDialog.createCancelable(context.getString(R.string.market_confirm_cancel_order), content, false)
            dialog.setContentGravity(Gravity.START)
            // Dismissing through the left button also tells the listener that the user backed out,
            // through cancel().
            dialog.setLeftBtn(context.getString(R.string.comm_cancel)) {
                dialog.dismiss()
                iOrderControlListener?.cancel()
            }
            // The cancel request is started before the dialog is dismissed. Its outcome arrives
            // later through the callbacks in cancelOrder.
            dialog.setRightBtn(context.getString(R.string.comm_confirm)) {
                cancelOrder(context, order, iOrderControlListener)
                dialog.dismiss()
            }
            dialog.show(context.supportFragmentManager)
        }

        /**
         * Connects the OrderCancelAction callback to the shared success and failure handlers. A
         * missing failure code becomes -1 because onSubmitFailed takes a non-null Int.
         */
        private fun cancelOrder(
            context: FragmentActivity,
            order: OrderCompose,
            iOrderControlListener: OrderService.OrderControlListener? = null
        ) {
            OrderCancelAction.create(order).confirmCancel(context, object : OrderCancelAction.SubmitCallback {
                override fun onFailure(code: Int?, message: String?) {
                    onSubmitFailed(context, order, iOrderControlListener, code ?: -1, message)
                }

                override fun onSuccess() {
                    onSubmitSuccess(context, order, iOrderControlListener)
                }
            })
        }

        /**
         * Writes profit_loss_group_state on every row: 1 when the next row is in the same
         * profit/loss group, 2 when only the previous row is, and 0 otherwise. The next-row check
         * wins, so in a group of three the middle row gets 1. For example, rows A(ploy p1, type
         * 8), B(p1, type 9) and C(type 0) end as 1, 2, 0. Null rows are skipped through safe
         * calls.
         */
        fun updateProfitLossGroupState(originalOrders: List<OrderCompose?>) {
            if (!CollectionUtils.isEmpty(originalOrders)) {
                originalOrders.forEachIndexed { index, orderCompose ->
                    if (isNextInSameGroup(orderCompose, originalOrders)) {
                        orderCompose?.order?.profit_loss_group_state = 1

                    } else if (isPreviousInSameGroup(orderCompose, originalOrders)) {
                        orderCompose?.order?.profit_loss_group_state = 2
                    } else {
                        orderCompose?.order?.profit_loss_group_state = 0
                    }
                }
            }
        }

        /**
         * The neighbour is found through indexOf, so when equal rows appear more than once, the
         * first one's neighbour is used. For the last row the lookup index equals the list size,
         * and that index goes through getOrDefault rather than direct indexing.
         */
        fun isNextInSameGroup(order: OrderCompose?, originalOrders: List<OrderCompose?>): Boolean {
            if (order == null || originalOrders.isEmpty()) {
                return false
            }
            if (!isProfitOrLossPloy(order)) {
                return false
            }
            val next = originalOrders.getOrDefault(originalOrders.indexOf(order) + 1)
            val ployId = order.order?.ploy_id
            val nextPloyId = next?.order?.ploy_id
            // Both rows must be profit/loss types and must have equal ploy_ids that are both
            // non-empty. Empty or null ids never form a group.
            return isProfitOrLossPloy(next) && !TextUtils.isEmpty(ployId) && !TextUtils.isEmpty(nextPloyId) && ployId == nextPloyId
        }

        /**
         * Mirror of isNextInSameGroup. For the first row indexOf gives 0, so the lookup index is
         * -1.
         */
        fun isPreviousInSameGroup(order: OrderCompose?, originalOrders: List<OrderCompose?>): Boolean {
            if (order == null || originalOrders.isEmpty()) {
                return false
            }
            if (!isProfitOrLossPloy(order)) {
                return false
            }
            val previous = originalOrders.getOrDefault(originalOrders.indexOf(order) - 1)
            val ployId = order.order?.ploy_id
            val previousPloyId = previous?.order?.ploy_id
            return isProfitOrLossPloy(previous) && !TextUtils.isEmpty(ployId) && !TextUtils.isEmpty(previousPloyId) && ployId == previousPloyId
        }

        /**
         * An empty or null type gives the placeholder label without consulting the registry.
         */
        fun getOrderTypeLabelRes(type: String?): Int {
            if (TextUtils.isEmpty(type)) {
                return R.string.common_text_placeholder
            }
            return OrderTypeRegistry.getTypeLabelRes(type)
        }

        /**
         * Replaceable types always return their title, and price and currency are ignored. With no
         * currency the formatted amount is returned, or "" when formatAmount returns null. With a
         * currency but an empty price the result is "". Otherwise the result is "CUR amount", or
         * just the amount when withCurrency is false; for example, "HKD" and "12.3" give "HKD "
         * followed by formatAmount("12.3").
         */
        fun getOrderPriceDisplay(
            order_type: String?,
            currency: String?,
            price: String?,
            withCurrency: Boolean = true
        ): String {
            if (OrderTypeRegistry.isReplaceable(order_type)) {
                return AppContextHolder.getAppContext().getString(OrderTypeRegistry.getTitleRes(order_type))
            }
            return if (TextUtils.isEmpty(currency)) {
                AmountFormatUtils.formatAmount(price) ?: return ""
            } else if (TextUtils.isEmpty(price)) {
                ""
            } else if (withCurrency) {
                "${currency} ${AmountFormatUtils.formatAmount(price)}"
            } else {
                "${AmountFormatUtils.formatAmount(price)}"
            }
        }

        /**
         * Expirable orders that are not triggered show their limit offset. All others show the
         * price with the trade currency, which becomes "" when empty, so such orders show only the
         * amount.
         */
        fun getOrderConditionText(context: Context?, order: OrderCompose?): String {
            context ?: return ""
            order ?: return ""
            val currency = if (TextUtils.isEmpty(order.trade_currency)) "" else order.trade_currency
            return if (OrderTypeRegistry.isExpirable(order.order_type) && !order.isTriggered())
                getLimitOffsetText(order.limit_offset, order.limitDepthLevel, order.getAction())
            else getOrderPriceDisplay(order.order_type, currency, order.price)
        }

        /**
         * Exact-case match on the four not-reported codes. isNotReportedItem checks the same codes
         * but ignores case.
         */
        fun isNotReportedStatus(status: String?): Boolean {
            return "NotReported" == status || "ReplacedNotReported" == status ||
                    "ProtectedNotReported" == status || "VarietiesNotReported" == status
        }

        /**
         * Reads the row's status and ignores case when comparing it with the not-reported codes.
         */
        fun isNotReportedItem(item: OrderCompose?): Boolean {
            if (item == null) return false
            val status = item.status
            return "NotReported".equals(status, true) || "ReplacedNotReported".equals(status, true) ||
                    "ProtectedNotReported".equals(status, true) || "VarietiesNotReported".equals(status, true)
        }

        /**
         * Cancel-success handler. The context must be an FBaseActivity, because the cast throws
         * otherwise. It records a tracker step and an API entry tagged "0" for the order id, shows
         * a toast, forces an OrderManager refresh, and finally passes the order to the listener.
         */
        fun onSubmitSuccess(
            context: FragmentActivity,
            order: OrderCompose,
            iOrderControlListener: OrderService.OrderControlListener? = null
        ) {
            TradePageTracker.addChildEvent(TradePageTracker.getOrderStatusChangeEvent(), "提交接口成功")
            (context as FBaseActivity<*>).dismissProgress()
            ApiTracker.INSTANCE.addApiWs(
                order.getId(),
                "0",
                System.currentTimeMillis()
            )
            ToastUtils.showDToastRes(R.string.market_submit_success)
            OrderManager.getInstance().refresh(true)
            iOrderControlListener?.onOrderChanged(order)
        }

        /**
         * Rejections are applied in order: the "trade.attachedOrder" feature is off, the account
         * is on the target channel, or the stock tag is 3. A buy (action 1) closing a position on
         * the default market is also rejected, as is a sell (action 2) either outside the default
         * market or closing. Only then does the stock info decide, and null stock info means
         * false. Actions other than 1 and 2 skip the direction checks.
         */
        fun canAddAttachedOrder(
            counterId: String?,
            dealType: String,
            orderAction: Int,
            operateDirection: String?,
            orderStockInfo: OrderStockInfo?
        ): Boolean {
            return if (!AppConfigManager.getInstance().isFeatureOn("trade.attachedOrder")) {
                false
            } else if (CapitalAccountHelper.getInstance().isTargetChannel()) {
                false
            } else if (isSpecialTag(orderStockInfo?.tag)) {
                false
            } else if (orderAction == 1 && DealUtils.isDefaultMarket(counterId) &&
                "CLOSE" == operateDirection) {
                false
            } else if (orderAction == 2 && (!DealUtils.isDefaultMarket(counterId) ||
                "CLOSE" == operateDirection)) {
                false
            } else orderStockInfo?.isSupportAdditionOrder(dealType) == true
        }

        /**
         * Only tag 3 is special; null and any other value are not.
         */
        fun isSpecialTag(tag: Int?) = tag == 3

        /**
         * Convenience wrapper that always shows progress, shows the success toast, refreshes on
         * success, and marks the modify as not quick.
         */
        fun modifyOrder(
            order: OrderCompose,
            quantity: String?,
            price: String,
            trigger_price: String?,
            tailing_amount: String?,
            tailing_percent: String?,
            limit_offset: String?,
            modifyAttachedParams: ModifyAttachedParams?,
            market_price: String?,
            fragmentActivity: FragmentActivity,
            iOrderControlListener: OrderService.OrderControlListener?,
            stockName: String?,
            lastDone: String?,
            monitor_price: String?,
            dealInfoBean: DealInfoBean?,
            isConditionalOrderConflict: Boolean = false
        ) {
            modifyOrderWithProgress(
                order, quantity, price, trigger_price, tailing_amount, tailing_percent, limit_offset,
                modifyAttachedParams, market_price, fragmentActivity, iOrderControlListener,
                stockName, true, true, true, false, lastDone, monitor_price, dealInfoBean, isConditionalOrderConflict
            )
        }

        /**
         * Progress is shown on the current top activity, not on fragmentActivity, and only when
         * that activity is an FBaseActivity. Each callback again dismisses progress on whatever
         * activity is current at that moment. Success passes the same inputs to onModifySuccess;
         * failure shows the replace-failed dialog.
         */
        fun modifyOrderWithProgress(
            order: OrderCompose,
            quantity: String?,
            price: String,
            trigger_price: String?,
            tailing_amount: String?,
            tailing_percent: String?,
            limit_offset: String?,
            modifyAttachedParams: ModifyAttachedParams?,
            market_price: String?,
            fragmentActivity: FragmentActivity,
            iOrderControlListener: OrderService.OrderControlListener?,
            stockName: String?,
            showProgress: Boolean = true,
            showSuccessToast: Boolean = true,
            successRefresh: Boolean = true,
            isQuick: Boolean = false,
            lastDone: String?,
            monitor_price: String?,
            dealInfoBean: DealInfoBean?,
            isConditionalOrderConflict: Boolean = false
        ) {
            if (AppContextHolder.getCurrentActivity() is FBaseActivity<*> && showProgress) {
                (AppContextHolder.getCurrentActivity() as FBaseActivity<*>).showProgress()
            }
            val modifier = OrderModifier.create(dealInfoBean, order)
            modifier.modify(quantity, price, trigger_price, tailing_amount, tailing_percent, limit_offset,
                modifyAttachedParams, market_price, fragmentActivity, stockName,
                lastDone, monitor_price, object : OrderModifier.ModifyCallback {
                    override fun onSuccess() {
                        if (AppContextHolder.getCurrentActivity() is FBaseActivity<*>) {
                            (AppContextHolder.getCurrentActivity() as FBaseActivity<*>).dismissProgress()
                        }
                        onModifySuccess(
                            order, quantity, price, trigger_price, tailing_amount,
                            tailing_percent, limit_offset, iOrderControlListener,
                            stockName, showSuccessToast, successRefresh, dealInfoBean = dealInfoBean,
                            isQuickModify = isQuick, isConditionalOrderConflict = isConditionalOrderConflict
                        )
                    }

                    override fun onFailure(code: Int?, message: String?) {
                        if (AppContextHolder.getCurrentActivity() is FBaseActivity<*>) {
                            (AppContextHolder.getCurrentActivity() as FBaseActivity<*>).dismissProgress()
                        }
                        showReplaceFailed(order, price, quantity, iOrderControlListener, message, code, fragmentActivity)
                    }
                })
        }

        /**
         * Replaceable types report the failed quantity (null becomes ""); all other types report
         * the failed price. The dialog is shown before the listener hears about the failure.
         */
        fun showReplaceFailed(
            order: OrderCompose,
            price: String,
            quantity: String?,
            iOrderControlListener: OrderService.OrderControlListener?,
            msg: String?,
            code: Int?,
            fragmentActivity: FragmentActivity
        ) {
            val cost: String? = if (OrderTypeRegistry.isReplaceable(order.order_type)) {
                AppContextHolder.getAppContext()
                    .getString(R.string.trade_modify_order_qty_fail_s, quantity ?: "")
            } else {
                AppContextHolder.getAppContext()
                    .getString(R.string.trade_modify_order_price_fail_s, price)
            }
            val message = DealFailDialog.create(
                AppContextHolder.getAppContext().getString(R.string.market_replace_order_failed),
                getOrderTitle(AppContextHolder.getAppContext(), order), cost,
                "",
                msg
            )
            message.show(fragmentActivity.supportFragmentManager)
            iOrderControlListener?.onOrderFailed(code, msg)
        }



        /**
         * Cancel-failure handler. The context must be an FBaseActivity for the cast. Tracker steps
         * are written around the dialog and the listener call, and the event chain is stopped
         * last, so every child event is recorded before the chain closes.
         */
        fun onSubmitFailed(
            context: FragmentActivity,
            order: OrderCompose,
            iOrderControlListener: OrderService.OrderControlListener? = null,
            code: Int,
            message: String?
        ) {
            TradePageTracker.addChildEvent(TradePageTracker.getOrderStatusChangeEvent(), "提交接口失败")
            (context as FBaseActivity<*>).dismissProgress()
            showDeleteFailDialog(context, order, message, iOrderControlListener)
            TradePageTracker.addChildEvent(TradePageTracker.getOrderStatusChangeEvent(), "提交失败弹出失败对话框")
            iOrderControlListener?.onOrderFailed(code, message)
            TradePageTracker.addChildEvent(TradePageTracker.getOrderStatusChangeEvent(), "结束")
            TradePageTracker.stopEventChain(TradePageTracker.getOrderStatusChangeEvent())

        }

        /**
         * Applies the new values to the local order first with resetModifyFields, so listeners and
         * event receivers see the modified order. It then records an API entry tagged "1" and
         * posts CounterNameEvent and DealChangeEvent on the default EventBus.
         */
        fun onModifySuccess(
            order: OrderCompose,
            quantity: String?,
            price: String,
            trigger_price: String?,
            tailing_amount: String?,
            tailing_percent: String?,
            limit_offset: String?,
            iOrderControlListener: OrderService.OrderControlListener?,
            stockName: String?,
            showSuccessToast: Boolean = true,
            successRefresh: Boolean = true,
            dealInfoBean: DealInfoBean?,
            isQuickModify: Boolean = false,
            isConditionalOrderConflict: Boolean = false
        ) {
            order.resetModifyFields(
                quantity,
                price,
                trigger_price,
                tailing_amount,
                tailing_percent,
                limit_offset
            )
            ApiTracker.INSTANCE.addApiWs(order.getId(), "1", System.currentTimeMillis())
            EventBus.getDefault().post(CounterNameEvent(order.getCounterId(), stockName))
            EventBus.getDefault().post(DealChangeEvent(dealInfoBean))

            if (successRefresh) {
                OrderManager.getInstance().refresh(true)
            }
            // A non-quick modify shows the post-order dialog when the account service reports
            // isFrozen and "post_order_screen" is enabled; in that case the success toast is not
            // shown. The dialog is posted 500 ms later, while the listener below is called right
            // away.
            if (!isQuickModify && RouterTable.openAccountService().getService()?.isFrozen == true
                && ConfigManager.getInstance().isFeatureEnabled("post_order_screen")
            ) {
                TaskExecutor.postDelayed({
                    showConditionalOrderDialog(isConditionalOrderConflict, order, dealInfoBean)
                }, 500)
            } else if (showSuccessToast) {
                ToastUtils.showSuccessToastRes(R.string.market_submit_success)
            }

            iOrderControlListener?.onOrderChanged(order)
        }

        /**
         * Runs after a delay, so it reads the current activity again and does nothing if that
         * activity is null, finishing or destroyed. Any exception thrown while showing the dialog
         * is caught and dropped.
         */
        private fun showConditionalOrderDialog(
            isConditionalOrderConflict: Boolean,
            quickOrder: OrderCompose,
            dealInfoBean: DealInfoBean?
        ) {
            TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), "委托面板开始弹出")
            val currentActivity1 = AppContextHolder.getCurrentActivity()
            if (currentActivity1 != null && !currentActivity1.isFinishing && !currentActivity1.isDestroyed) {
                try {
                    // The conflict notice is added only when the modify collided with an existing
                    // conditional order; otherwise the text is empty.
                    val conflictText = if (isConditionalOrderConflict) AppContextHolder.getAppContext().getString(R.string.trade_conflict_cancel_one_existing_conditional_orders) else ""
                    OrderSubmitSuccessDialog.showOrderDialog(currentActivity1, quickOrder.order?.id, conflictText, dealInfoBean,"")
                } catch (e: Exception) {

                }
            }

        }




        /**
         * The failure dialog combines the order title, the failure description from
         * getOrderDescription, the condition text from getOrderConditionText, and the server
         * message.
         */
        private fun showDeleteFailDialog(
            context: FragmentActivity,
            order: OrderCompose,
            message: String?,
            iOrderControlListener: OrderService.OrderControlListener?
        ) {
            DealFailDialog.create(
                context.getString(R.string.market_delete_order_fail),
                getOrderTitle(AppContextHolder.getAppContext(), order),
                getOrderDescription(AppContextHolder.getAppContext(), order),
                getOrderConditionText(AppContextHolder.getAppContext(), order),
                message
            )
                .show(context.supportFragmentManager)
        }

        /**
         * The union of active, cancel-in-progress and replace-pending states. Only the cancel
         * check ignores case.
         */
        fun isActiveOrCancelling(status: String?): Boolean {
            return isActiveStatus(status) || isCancelInProgress(status) || isReplacePending(status)
        }

        /**
         * Exact-case version of isCancelInProgress, for the same three codes.
         */
        fun isCancelPendingStatus(status: String?): Boolean {
            return "PW" == status || "WaitToCancel" == status || "PendingCancelStatus" == status
        }

        /**
         * True for the queued short code or the new-order long name.
         */
        fun isQueuedOrNew(status: String?): Boolean {
            return "OQ" == status || "NewStatus" == status
        }

        /**
         * True only for fully filled orders; partial fills are handled by isPartiallyFilled.
         */
        fun isFilledStatus(status: String?): Boolean {
            return "DN" == status || "FilledStatus" == status
        }

        /**
         * Used wherever the remaining quantity is computed as quantity minus executed_qty.
         */
        fun isPartiallyFilled(status: String?): Boolean {
            return "PD" == status || "PartialFilledStatus" == status
        }


        /**
         * Case-insensitive, so "pw" also counts.
         */
        fun isCancelInProgress(orderStatus: String?): Boolean {
            return "PW".equals(orderStatus, true) || "PendingCancelStatus".equals(orderStatus, true) || "WaitToCancel".equals(orderStatus, true)
        }

        /**
         * Mixes both code forms and includes the not-reported group, the activation states and
         * SuspenedStatus. Comparison is case-sensitive, and null is never active.
         */
        fun isActiveStatus(status: String?): Boolean {
            return  "OR" == status || "PD" == status || "AD" == status ||
                    "PA" == status || "OQ" == status || isNotReportedStatus(status) || "WaitToNew" == status || "NewStatus" == status ||
                    "ReplacedStatus" == status || "PartialFilledStatus" == status || "PendingNewStatus" == status || "NotActivate" == status ||
                    "WaitToActivate" == status || "Activated" == status ||
                    "SuspenedStatus" == status
        }

        /**
         * Queued or open short codes only; long-form names are not recognised here.
         */
        fun isOrderQueued(status: String?): Boolean {
            return "OQ" == status || "OR" == status
        }

        /**
         * True for any open state or a full fill, but not for a partial withdrawal or any other
         * final state.
         */
        fun isOpenOrFilled(status: String?): Boolean {
            return isActiveOrCancelling(status) || isFilledStatus(status)
        }

        /**
         * Full or partial fill in either code form.
         */
        fun isFilledOrPartial(status: String?): Boolean {
            return "DN" == status || "FilledStatus" == status || "PD" == status || "PartialFilledStatus" == status
        }

        /**
         * Private; it only feeds isActiveOrCancelling.
         */
        private fun isReplacePending(status: String?): Boolean {
            return "WaitToReplace" == status || "PendingReplaceStatus" == status
        }

        /**
         * Rejected in either code form.
         */
        fun isRejected(status: String?): Boolean {
            return "RJ" == status || "RejectedStatus" == status
        }

        /**
         * Case-insensitive terminal states: filled, rejected, withdrawn, expired and partial
         * withdrawal in both forms. SuspenedStatus is not final.
         */
        fun isFinalStatus(orderStatus: String?): Boolean {
            return "DN".equals(orderStatus, true) ||
                    "RJ".equals(orderStatus, true) ||
                    "WD".equals(orderStatus, true) ||
                    "WP".equals(orderStatus, true) ||
                    "OE".equals(orderStatus, true) ||
                            "FilledStatus".equals(orderStatus, true) ||
                                    "RejectedStatus".equals(orderStatus, true) ||
                    "CanceledStatus".equals(orderStatus, true) ||
                    "PartialWithdrawal".equals(orderStatus, true) ||
                    "ExpiredStatus".equals(orderStatus, true)
        }

        /**
         * Delegates to DealUtils.isAmendableDeal. Every conditional branch in this object depends
         * on its answer.
         */
        fun isConditionalDealType(dealType: String?): Boolean {
            return DealUtils.isAmendableDeal(dealType)
        }

        /**
         * Quick close needs a non-multi-leg order on the default market that is not ODD and not
         * conditional, is partially or fully filled, and opened a position (direction "OPEN"). A
         * null order gives false.
         */
        fun canQuickClose(order: OrderCompose?): Boolean {
            if (order == null) {
                return false
            }
            if (order.order?.isMuliLeg == true) {
                return false
            }
            return DealUtils.isDefaultMarket(order.getCounterId()) && order.order_type != "ODD"
                    && !isConditionalDealType(order.order_type)
                    && (isPartiallyFilled(order.status) || isFilledStatus(order.status))
                    && order.getOperateDirection() == "OPEN"
        }

        /**
         * MIT in any case maps to the market label; every other type, null included, maps to the
         * limit label.
         */
        fun getTypeNameRes(type: String?): Int {
            return when {
                "MIT".equals(type, ignoreCase = true) -> R.string.common_mo
                else -> R.string.common_lo
            }
        }

        /**
         * A null or empty list, or market "ALL", returns the input list itself. Otherwise a new
         * list holds orders whose market code matches, plus mainland codes when market is "CN" and
         * OSL/HAS codes when market is "VAHK".
         */
        fun filterByMarket(orders: List<Order>?, market: String?): List<Order>? {
            if (CollectionUtils.isEmpty(orders) || market == "ALL") {
                return orders
            }
            val filterData: MutableList<Order> = ArrayList<Order>()
            for (order in orders!!) {
                val orderMarket = StockMarketUtils.getMarketCode(order.counter_id)
                if (market == orderMarket) {
                    filterData.add(order)
                    continue
                }
                if (market == "CN" && StockMarketUtils.isChinaMainland(orderMarket)) {
                    filterData.add(order)
                    continue
                }
                if (market == "VAHK" && StockMarketUtils.isOslOrHas(orderMarket)) {
                    filterData.add(order)
                }
            }
            return filterData
        }

        /**
         * A null or empty list, or a null or empty currency, returns the input list unchanged.
         * Otherwise only non-null orders whose currency matches exactly are kept.
         */
        fun filterByCurrency(orders: List<Order?>?, currency: String?): List<Order?>?{
            if (CollectionUtils.isEmpty(orders) || currency == null || currency.isEmpty()) {
                return orders
            }
            val filterData: MutableList<Order?> = ArrayList()
            for (order in orders!!) {
                if (order != null && currency == order.currency) {
                    filterData.add(order)
                }
            }
            return filterData
        }


        /**
         * Flattens orders into rows, with each parent followed by its children. Attached orders
         * become rows linked to the parent, carrying their own trigger status. When there are no
         * attached orders, multi-leg legs become leg rows, and the parent's last_done is cleared
         * in place. For example, order A with attached X and Y yields [A, A+X, A+Y]. An empty
         * input returns a new empty list and nothing is uploaded.
         */
        fun toOrderComposes(originalOrders: List<Order>, trackLogData: TrackLogData? = null): List<OrderCompose> {
            if (CollectionUtils.isEmpty(originalOrders)) {
                return ArrayList()
            }
            val stringBuilder = StringBuilder()
            val orderComposes = arrayListOf<OrderCompose>()
            originalOrders.forEach { o: Order ->
                orderComposes.add(OrderCompose(o))
                val orderId = o.id
                val status = o.status
                val withdraw = o.button_control?.withdraw
                val replace = o.button_control?.replace
                // Builds a log entry of id, status, and withdraw/replace flags for each parent and
                // each attached order; leg rows are not logged.
                stringBuilder.append("oi:$orderId ss:$status bc:{wd:$withdraw-rc:$replace}")
                stringBuilder.append(" ")
                if (!CollectionUtils.isEmpty(o.attached_orders)) {
                    o.attached_orders.forEach {
                        orderComposes.add(
                            OrderCompose(
                                o,
                                it.convertToOrder(o),
                                attached_trigger_status = it.trigger_status
                            )
                        )
                        val subOrderId = it.order_id
                        val subStatus = it.status
                        stringBuilder.append("oi:$subOrderId ss:$subStatus ")
                        val buttonControl = it.button_control
                        buttonControl?.let {
                            val subWithdraw = buttonControl.withdraw
                            val subReplace = buttonControl.replace
                            stringBuilder.append("bc:{wd:$subWithdraw-rc:$subReplace}")
                            stringBuilder.append(" ")
                        }
                    }
                } else if (!CollectionUtils.isEmpty(o.multi_leg?.legs)) {
                    o.last_done = ""
                    //如果是子订单
                    o.multi_leg.legs?.forEach { legOrder ->
                        orderComposes.add(OrderCompose(o, leg_order = legOrder.convertToOrder(o)))
                    }
                }
            }
            // The log text is stored only when trackLogData is non-null, but upload is called
            // either way with whatever value was passed in.
            if (trackLogData != null) {
                trackLogData.responseUploadData = stringBuilder.toString()
            }
            TrackDataUtils.upload(trackLogData)
            return orderComposes
        }

        /**
         * 获取当前是否是盈亏
         */
        fun isProfitOrLossPloy(item: OrderCompose?): Boolean {
            // Types 8 and 9 are the profit and loss strategies labelled in
            // getPriceAndTriggerTexts. A null row, or a row with no order, is never profit/loss.
            return if (item == null) {
                false
            } else {
                val ployType = item.order?.ploy_type
                ployType == 8 || ployType == 9
            }

        }
    }

}
