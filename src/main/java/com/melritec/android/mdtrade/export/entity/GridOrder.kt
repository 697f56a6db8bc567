/*
 * Holds one grid trading strategy as a parcelable data class and turns its status string into
 * screen decisions, colors and localized labels. createFrom builds an instance from an
 * OrderPB.GridOrderV2 message. It copies most scalar fields and replaces null strings with empty
 * ones, while lists, history and several display fields start out null, false or empty. Through
 * IQuoteData, a quote source can read the counter id and push the newest price into last_done,
 * which is a var so the same instance is updated in place. The instance status checks and the
 * companion lookups all compare against the string constants declared in the companion.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.common.kotlin.expansion.longToText
import com.melritec.common.kotlin.expansion.toStringOrEmpty
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.parcelize.Parcelize
import lb.order.connect.OrderPB
import skin.support.content.res.SkinCompatResources

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so each of
 * them, including the nested Order and GridOrderHistory lists, has to be a type Parcelize can
 * write.
 */
@Parcelize
data class GridOrder(
    val counter_id: String?,
    val order_id: String?,
    val stock_name: String?,//证券名称
    var current_base_price: String?,//当前基准价格
    var total_buy_quantity: String?,//买入个股总数
    var total_sell_quantity: String?,//卖出个股总数
    var total_profit_balance: String?,
    var trigger_times: String?,//累计触发次数
    val trigger_price_type: Int,
    val submitted_base_price: String?,//提交时的基准价格
    val aaid: String?,
    val account_channel: String?,
    val suspend_reason: String?,//网格策略暂停原因
    val settlement_currency: String?,//settlement currency
    val upper_limit_price: String?,
    val upper_limit_event: Int,
    val lower_limit_price: String?,
    val lower_limit_event: Int,
    val trigger_spread_up: String?,//涨跌触发金额-上涨
    val trigger_spread_down: String?,//涨跌触发金额-下跌
    val trigger_percent_up: String?,//涨跌触发百分比-上涨
    val trigger_percent_down: String?,//涨跌触发百分比-下跌
    val multiple_trigger: Boolean?,
    val trigger_sell_depth: Int,//触发卖出委托单数
    val trigger_buy_depth: Int,//触发买入委托单数
    @Deprecated("Use trigger_buy_quantity and trigger_sell_quantity instead")
    val trigger_quantity: String?,//每格交易数量
    val upper_limit_quantity: String?,
    val lower_limit_quantity: String?,
    val created_at: String?,//创建时间
    val updated_at: String?,//更新时间
    val time_in_force: Int,
    val gtd: String?,//到期日
    val grid_sub_orders: List<Order>?,
    var last_done: String?, //标的当前最新价
    val grid_order_history: List<GridOrderHistory>?,//网格订单历史
    val support_shortsell: Boolean?,//是否支持卖空
    val rth: Int?,//盘中盘前盘后
    val grid_order_type_up: String?,//上边网格类型
    var grid_order_type_down: String?,//下边网格类型
    var sub_has_more: Boolean?,
    var history_has_more: Boolean?,
    var grid_status: String?,
    var sleeping_reason: String?,
    var rebound_spread: String?,
    var pullback_spread: String?,
    var rebound_percent: String?,
    var pullback_percent: String?,
    var trigger_sell_quantity: String?,
    var trigger_buy_quantity: String?,
) : Parcelable, IQuoteData {

    // A null counter_id becomes an empty string, so the non-null return type of the interface
    // holds.
    override fun getCounterId(): String {
        return counter_id.orEmpty()
    }

    // Overwrites last_done in place; because this is a data class property, the change also alters
    // what equals, hashCode and copy see for this instance.
    override fun setLastDone(lastDone: String) {
        last_done = lastDone
    }

    // A null quantity is returned as null, not formatted. Otherwise the localized stock unit is
    // appended after a space unless the current language omits units, so "100" becomes "100"
    // followed by a space and the unit string.
    fun getQuantityWithUnit(quantity: String?): String? {
        quantity ?: return quantity
        return if (LanguageUtils.isStockUnitOmitted()) quantity else {
            "$quantity ${AppContextHolder.getContext().getString(R.string.common_stock_unit2)}"
        }
    }

    // Canceled and Expired are the end states here; a null or any other status counts as not
    // ended.
    fun isEndOrder(): Boolean {
        return grid_status == CANCELED || grid_status == EXPIRED
    }

    // Cancel is offered for each of the three live states: Performing, Suspended and Sleeping.
    fun isShowCancel(): Boolean {
        return grid_status == PERFORMING || grid_status == SUSPENDED || grid_status == SLEEPING
    }

    // Suspended is left out; that state is covered by isShowRestart instead.
    fun isShowSuspend(): Boolean {
        return grid_status == PERFORMING || grid_status == SLEEPING
    }

    fun isShowRestart(): Boolean {
        return grid_status == SUSPENDED
    }

    // Unlike the checks above, this is a negative test, so a null or unlisted status such as
    // Submit still returns true.
    fun isShowEdit(): Boolean {
        return grid_status != EXPIRED && grid_status != CANCELED
    }

    // The statuses are matched by string equality. All, Replace, Submit, Tigger and Restart are
    // used only by the companion lookups, not by the instance checks above.
    companion object {
        val ALL = "All"

        val PERFORMING = "Performing"

        val SUSPENDED = "Suspended"

        val CANCELED = "Canceled"

        val EXPIRED = "Expired"

        val REPLACE = "Replace"

        val SUBMIT = "Submit"

        val TIGGER = "Tigger"

        val RESTART = "Restart"

        val SLEEPING = "Sleeping"

        /**
         * JvmStatic exposes this as a static method to Java callers as well.
         */
        @JvmStatic
        fun createFrom(gridOrderV2: OrderPB.GridOrderV2): GridOrder {
            val counterId = gridOrderV2.counterId
            // Nullable message strings fall back to an empty string, ids and created_at go through
            // longToText, and trigger_times goes through toStringOrEmpty. grid_status and the
            // per-side trigger quantities are passed through with no fallback. suspend_reason,
            // updated_at, sleeping_reason and the rebound and pullback fields always start empty.
            // The sub-order and history lists, last_done, rth and both grid types start null, and
            // support_shortsell and the has-more flags start false.
            return GridOrder(
                counter_id = counterId ?: "",
                order_id = gridOrderV2.orderId.longToText(),
                stock_name = gridOrderV2.stockName ?: "",
                current_base_price = gridOrderV2.currentBasePrice ?: "",
                total_buy_quantity = gridOrderV2.totalBuyQuantity ?: "",
                total_sell_quantity = gridOrderV2.totalSellQuantity ?: "",
                total_profit_balance = gridOrderV2.totalProfitBalance ?: "",
                trigger_times = gridOrderV2.triggerTimes.toStringOrEmpty(),
                trigger_price_type = gridOrderV2.triggerPriceType,
                submitted_base_price = gridOrderV2.submittedBasePrice ?: "",
                aaid = gridOrderV2.aaid.longToText(),
                account_channel = gridOrderV2.accountChannel ?: "",
                suspend_reason = "",
                settlement_currency = gridOrderV2.settlementCurrency ?: "",
                upper_limit_price = gridOrderV2.upperLimitPrice ?: "",
                upper_limit_event = gridOrderV2.upperLimitEvent,
                lower_limit_price = gridOrderV2.lowerLimitPrice ?: "",
                lower_limit_event = gridOrderV2.lowerLimitEvent,
                trigger_spread_up = gridOrderV2.triggerSpreadUp ?: "",
                trigger_spread_down = gridOrderV2.triggerSpreadDown ?: "",
                trigger_percent_up = gridOrderV2.triggerPercentUp ?: "",
                trigger_percent_down = gridOrderV2.triggerPercentDown ?: "",
                multiple_trigger = gridOrderV2.multipleTrigger,
                trigger_sell_depth = gridOrderV2.triggerSellDepth,
                trigger_buy_depth = gridOrderV2.triggerBuyDepth,
                trigger_quantity = gridOrderV2.triggerQuantity ?: "",
                upper_limit_quantity = gridOrderV2.upperLimitQuantity ?: "",
                lower_limit_quantity = gridOrderV2.lowerLimitQuantity ?: "",
                created_at = gridOrderV2.createdAt.longToText(),
                updated_at = "",
                time_in_force = gridOrderV2.timeInForce,
                gtd = gridOrderV2.gtd ?: "",
                grid_sub_orders = null,
                grid_order_history = null,
                last_done = null,
                support_shortsell = false,
                rth = null,
                grid_order_type_up = null,
                grid_order_type_down = null,
                sub_has_more = false,
                history_has_more = false,
                grid_status = gridOrderV2.gridStatus,
                rebound_spread = "",
                pullback_spread = "",
                rebound_percent = "",
                pullback_percent = "",
                sleeping_reason = "",
                trigger_sell_quantity = gridOrderV2.triggerSellQuantity,
                trigger_buy_quantity = gridOrderV2.triggerBuyQuantity
            )
        }

        /**
         * Colors are resolved through SkinCompatResources, so they follow the active skin.
         * Performing and Replace share the brand color, Suspended and Sleeping share one tip
         * color, and a null or unmatched status, including Canceled and Expired, falls to the
         * secondary text color.
         */
        fun getStatusColor(status: String?): Int {
            return when (status) {
                PERFORMING, REPLACE -> SkinCompatResources.getColor(
                    AppContextHolder.getContext(),
                    R.color.common_color_new_brand
                )

                RESTART -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_green_100)
                SUSPENDED -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_tip_40_night)
                SUBMIT -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
                SLEEPING -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_tip_40_night)
                else -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
            }
        }

        /**
         * isHistory only changes the Suspended case, choosing the paused string over the in-pause
         * one. A null or unknown status yields an empty string rather than throwing.
         */
        fun getStatusStr(status: String?, isHistory: Boolean = false): String {
            return when (status) {
                PERFORMING -> AppContextHolder.getContext().getString(R.string.common_ipo_record_filter_status_open)
                SUSPENDED -> AppContextHolder.getContext().getString(if (isHistory) R.string.trade_order_status_paused else R.string.trade_in_pause)
                CANCELED -> AppContextHolder.getContext().getString(R.string.common_ipo_record_status_cancel)
                EXPIRED -> AppContextHolder.getContext().getString(R.string.common_order_status_expired_status)
                ALL -> AppContextHolder.getContext().getString(R.string.common_ipo_record_filter_status_all)
                REPLACE -> AppContextHolder.getContext().getString(R.string.common_order_status_replaced)
                SUBMIT -> AppContextHolder.getContext().getString(R.string.common_order_status_OQ)
                TIGGER -> AppContextHolder.getContext().getString(R.string.common_condition_list_status_triggered)
                RESTART -> AppContextHolder.getContext().getString(R.string.trade_order_status_restarted)
                SLEEPING -> AppContextHolder.getContext().getString(R.string.trade_order_status_sleeping)

                else -> ""
            }
        }
    }


}
