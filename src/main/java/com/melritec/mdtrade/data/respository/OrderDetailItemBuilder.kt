/*
 * Turns one Order, which may be null, into the ordered rows of an order detail screen, and
 * supplies the price-formatting helpers that those rows reuse. buildItems is the entry point: it
 * creates one list and passes it through a fixed sequence of private add* helpers, so the row
 * order on screen is the call order. Each helper appends at most one row. Many helpers first check
 * isTradeOrder, isTriggerOrder or another field and skip silently when it fails. With a null
 * order, the unconditional helpers write the placeholder string instead of a value. Two nested
 * item subclasses respond to a click by opening a screen keyed by the order's ploy_id.
 */
package com.melritec.mdtrade.data.respository

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import appcontext.AppContextHolder
import app.ordertype.OrderTypeRegistry
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OrderDetailHistory
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.melritec.mdtrade.activity.MyRspOrderDetailActivity
import com.melritec.mdtrade.data.entity.OrderDetailItem
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import java.math.RoundingMode

object OrderDetailItemBuilder {
  /**
   * A custom getter, so the skin colour is read again on every access instead of being cached once
   * when the object is created.
   */
  private val arrowDefColor get() = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_main)

  /**
   * 是不是条件单（交易单）
   */
  private fun isTradeOrder(detail: Order?): Boolean =
      detail?.let { OrderUtils.isConditionalDealType(it.order_type) } ?: false

  /**
   * True only when the order type is flagged expirable by the registry; a null order gives false.
   * formatEntrustPrice and formatLimitPrice rely on this check.
   */
  private fun isTriggerOrder(detail: Order?): Boolean =
      detail?.let { OrderTypeRegistry.isExpirable(it.order_type) } ?: false


  /**
   * Adds the cancellation explanation row only when withdrawal_reason is non-empty, so orders
   * without a reason get no row at all.
   */
  private fun addWithdrawalReason(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (!TextUtils.isEmpty(detail?.withdrawal_reason)) {
      data.add(createItem(R.string.trade_cancellation_explanation, content = detail?.withdrawal_reason
          ?: String()))
    }
  }

  /**
   * Requires both a list and an order; only ploy_type 10 adds the row. The row has no content and
   * shows an arrow, and clicking it opens MyRspOrderDetailActivity with the order's ploy_id.
   */
  private fun addRecurringInvestment(context: Context, items: MutableList<MultiItemEntity>?, detail: Order?) {
    if (items == null || detail == null) return
    if (detail.ploy_type == 10) {
      items.add(PloyOrderDetailItem(context, detail, AppContextHolder.getApplication().getString(R.string.trade_plan_recurring_investment)).apply {
        showArrow = true
      })
    }
  }

  /**
   * Shown only for trade orders that have a market price. The raw string is used without thousands
   * formatting and is prefixed with the currency when one is set, e.g. currency "USD" and
   * market_price "12.5" give "USD 12.5".
   */
  private fun addMarketPrice(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (isTradeOrder(detail).not()) return
    if (detail?.market_price.isNullOrEmpty()
        || detail?.market_price.isNullOrEmpty()) return
    val marketPrice = if (TextUtils.isEmpty(detail?.currency))
      detail?.market_price
    else
      "${detail?.currency} ${detail?.market_price}"
    data.add(createTextItem(AppContextHolder.getApplication()?.getString(R.string.trade_market_price)!!,
        content = marketPrice!!))
  }

  /**
   * Unlike the market price, the monitor price goes through fmtMicrometer2 before the optional
   * "<currency> " prefix is added.
   */
  private fun addMonitorPrice(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (isTradeOrder(detail).not() || TextUtils.isEmpty(detail?.monitor_price)) return
    detail ?: return
    val monitorPrice = if (TextUtils.isEmpty(detail?.currency))
      AmountFormatUtils.fmtMicrometer2(detail?.monitor_price)
    else
      "${detail?.currency} ${AmountFormatUtils.fmtMicrometer2(detail?.monitor_price)}"
    data.add(createTextItem(AppContextHolder.getApplication().getString(R.string.trade_price_monitoring), content = monitorPrice))
  }

  /**
   * Trade orders only; the status text is always shown in the yellow order-status colour, whatever
   * the status is.
   */
  private fun addConditionStatus(data: MutableList<MultiItemEntity>, detail: Order?) {
    detail ?: return
    if (isTradeOrder(detail).not())
      return
    val statusText = detail.conditionStatusStr
    data.add(createItem(R.string.wealth_order_condition_status, SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.order_status_color_yellow), statusText!!))
  }

  /**
   * Only for expirable trade orders. The title depends on two things: action 2 picks the "down"
   * strings and any other action picks the "rise" strings, and a tailing amount takes precedence
   * over a percentage. If neither field is set, no row is added.
   */
  private fun addTailingItem(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (isTradeOrder(detail).not() || detail == null)
      return
    val type = detail.order_type
    if (!OrderTypeRegistry.isExpirable(type)) return

    val des: String? = if (2 == detail.action) {
      if (!TextUtils.isEmpty(detail.tailing_amount))
        AppContextHolder.getApplication()?.getString(R.string.market_follow_tailing_down_amount)
      else if (!TextUtils.isEmpty(detail.tailing_percent))
        AppContextHolder.getApplication()?.getString(R.string.market_follow_tailing_down_ratio)
      else
        ""
    } else {
      if (!TextUtils.isEmpty(detail.tailing_amount))
        AppContextHolder.getApplication()?.getString(R.string.market_follow_tailing_rise_amount)
      else if (!TextUtils.isEmpty(detail.tailing_percent))
        AppContextHolder.getApplication()?.getString(R.string.market_follow_tailing_rise_ratio)
      else
        ""
    }

    // Example: action 2, tailing_amount "1.5", currency "HKD" gives the down-amount title with
    // content "HKD " plus the formatted 1.5. With only tailing_percent "3", the content is "3%".
    if (!TextUtils.isEmpty(detail.tailing_amount)) {
      val value = if (TextUtils.isEmpty(detail.currency))
        AmountFormatUtils.fmtMicrometer2(detail.tailing_amount)
      else
        "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.tailing_amount)}"

      data.add(createTextItem(des!!, content = value))
    } else if (!TextUtils.isEmpty(detail.tailing_percent))
      data.add(createTextItem(des!!, content = "${detail.tailing_percent}%"))
  }


  /**
   * Uses the same action and amount-or-percent rules as addTailingItem, but only to name the
   * tracking type. This row is added even when neither tailing field is set, and then its content
   * is blank.
   */
  private fun addTrackType(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (isTradeOrder(detail).not() || detail == null)
      return

    val orderType: String? = detail.order_type
    if (orderType == null || OrderTypeRegistry.isExpirable(orderType).not())
      return

    val title = if (2 == detail.action) {
      if (!TextUtils.isEmpty(detail.tailing_amount))
        AppContextHolder.getApplication()?.getString(R.string.market_down_amount)
      else if (TextUtils.isEmpty(detail.tailing_percent))
        ""
      else
        AppContextHolder.getApplication()?.getString(R.string.market_down_ratio)
    } else {
      if (!TextUtils.isEmpty(detail.tailing_amount))
        AppContextHolder.getApplication()?.getString(R.string.market_rise_amount)
      else if (TextUtils.isEmpty(detail.tailing_percent))
        ""
      else
        AppContextHolder.getApplication()?.getString(R.string.market_rise_ratio)
    }

    data.add(createItem(R.string.common_track_type, content = title!!))
  }

  /**
   * submitted_at is in seconds and is multiplied by 1000 to get milliseconds. It is formatted in
   * the time zone of the market derived from counter_id. A value of 0 means there is no row.
   */
  private fun addCreateTime(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (detail == null || 0L == detail.submitted_at)
      return
    data.add(createItem(R.string.trade_create_time,
        content = MarketDateUtils.formatDateInZone(detail.submitted_at * 1000, StockMarketUtils.getMarketCode(detail.counter_id), "yyyy/MM/dd HH:mm:ss", true))
    )
  }

  /**
   * The content is the action's name resource. Action 1 is coloured with the account service's
   * rise colour and action 2 with its fall colour; any other action keeps the default colour. The
   * tag badge is visible only when tag is 3. A null order shows the placeholder in the default
   * colour.
   */
  private fun addDirection(detail: Order?, data: MutableList<MultiItemEntity>) {
    val service = RouterTable.openAccountService().get() as AccountService
    var color: Int = arrowDefColor
    var tag = false
    val titleRes: Int = if (detail == null)
      R.string.common_text_placeholder
    else {
      val r = CommonConst.ORDER_ACTION.getNameRes(detail.action)
      if (1 == detail.action)
        color = service.getRiseColor()
      else if (2 == detail.action)
        color = service.getFallColor()
      if (3 == detail.tag)
        tag = true
      r
    }
    data.add(
        createItem(
            titleRes = R.string.wealth_order_detail_title_direct,
            color = color,
            content = AppContextHolder.getContext().getString(titleRes),
            tagVisable = tag)
    )
  }

  /**
   * At most one remark row is added. The checks run in priority order, and the first match wins: a
   * cancel entry in the order history, then tag 4, then tag 5, then tag 6 or 7 on a counter that
   * is not isOp, then tag 8.
   */
  private fun addRemarks(detail: Order?, data: MutableList<MultiItemEntity>) {
    var cancelled = false
    detail?.order_histories?.forEach {
      if (it.execType == OrderDetailHistory.ORDER_EXEC_TYPE.TRADE_CANCEL_EXEC.nativeString) {
        cancelled = true
        // return@forEach only moves on to the next history entry rather than stopping the loop.
        // The result is the same, because the flag is only ever set to true.
        return@forEach
      }
    }
    if (cancelled) {
      data.add(createItem(R.string.wealth_card_remark,
          content = AppContextHolder.getApplication().getString(R.string.order_trade_cancel)
      ))
      return
    }

    if (detail != null && 4 == detail.tag) {
      data.add(createItem(R.string.wealth_card_remark,
          content = AppContextHolder.getApplication().getString(R.string.order_constraint)
      ))
      return
    }
    if (detail != null && 5 == detail.tag) {
      data.add(createItem(R.string.wealth_card_remark,
          content = AppContextHolder.getApplication().getString(R.string.order_offline)
      ))
      return
    }
    if (detail != null && !StockMarketUtils.isOp(detail.counter_id)
        && (6 == detail.tag || 7 == detail.tag)) {
      data.add(createItem(R.string.wealth_card_remark,
          content = AppContextHolder.getApplication().getString(R.string.order_do_contract)
      ))
      return
    }
    if (detail != null && 8 == detail.tag) {
      data.add(createItem(R.string.wealth_card_remark,
          content = AppContextHolder.getApplication().getString(R.string.order_option_deadline)
      ))
      return
    }
  }

  /**
   * Returns the same list it was given, which allows chaining; buildItems ignores the returned
   * value.
   */
  private fun addCurrency(detail: Order?, data: MutableList<MultiItemEntity>): MutableList<MultiItemEntity> {
    var title: String = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    if (detail != null && detail.trade_currency.isNullOrEmpty().not())
      title = detail.trade_currency
    data.add(createItem(R.string.wealth_order_detail_title_currency, content = title))
    return data
  }

  private fun addDeadline(detail: Order?, data: MutableList<MultiItemEntity>) {
    val str: String = if (detail == null)
      AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    else {
      // An empty time-in-force text falls back to the market_useful_today string instead of the
      // placeholder.
      val text = TradeOrderHelper.getTimeInForceText(detail.time_in_force, detail.counter_id, detail.gtd)
      if (text.isNullOrEmpty()) AppContextHolder.getApplication().getString(R.string.market_useful_today) else text
    }
    data.add(createItem(titleRes = R.string.market_deadline, content = str))
  }

  /**
   * The deal amount is executed price × executed quantity × contract size, rounded to 2 decimals.
   * For example, 10.5 × 200 × 1 gives 2100.00, which is then formatted and prefixed with the
   * currency when one is set. If any factor is not positive, the placeholder is shown.
   */
  private fun addDealAmount(detail: Order?, data: MutableList<MultiItemEntity>) {
    val priceD = NumberUtils.parseDouble(detail?.executed_price ?: "")
    val qtyD = NumberUtils.parseDouble(detail?.executed_qty ?: "")
    val contractSizeD = NumberUtils.parseDouble(detail?.contract_size)

    val title = if (priceD > 0.0 && qtyD > 0.0 && contractSizeD > 0.0) {
      val value = NumberUtils.formatDecimal(priceD * qtyD * contractSizeD, 2)
      if (TextUtils.isEmpty(detail?.currency)) AmountFormatUtils.fmtMicrometer2(value) else "${detail?.currency} ${AmountFormatUtils.fmtMicrometer2(value)}"
    } else
      AppContextHolder.getContext().getString(R.string.common_text_placeholder)

    data.add(createItem(R.string.wealth_order_detail_title_deal_amount, content = title))
  }

  private fun addEntrustPrice(detail: Order?, data: MutableList<MultiItemEntity>, isAttached: Boolean) {
    data.add(
        createItem(R.string.marekt_entrust_price, content = formatEntrustPrice(detail, isAttached))
    )
  }

  /**
   * The order number row has the copy action enabled; a null order or id shows the placeholder.
   */
  private fun addOrderNo(detail: Order?, data: MutableList<MultiItemEntity>) {
    data.add(
        createItem(R.string.wealth_order_no,
            content = detail?.id ?: AppContextHolder.getContext().getString(R.string.common_text_placeholder)).apply {
          showCopy = true
        }
    )
  }

  private fun addDonePrice(detail: Order?, data: MutableList<MultiItemEntity>) {
    data.add(
        createItem(R.string.wealth_order_detail_title_done_price, content = formatExecutedPrice(detail))
    )
  }

  /**
   * Added only when formatLimitPrice returns text, which happens only for expirable trade orders.
   */
  private fun addDealPrice(detail: Order?, data: MutableList<MultiItemEntity>) {
    formatLimitPrice(detail).takeIf { it.isNotEmpty() }?.let {
      data.add(createItem(R.string.market_deal_price, content = it))
    }
  }

  /**
   * Shows the order's showExecutedAllQty value as is, or the placeholder for a null order.
   */
  private fun addAmount(detail: Order?, data: MutableList<MultiItemEntity>) {
    var title: String = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    if (detail != null)
      title = detail.showExecutedAllQty
    data.add(createItem(R.string.wealth_order_detail_title_amount, content = title))
  }

  /**
   * Added only for rejected statuses; the server message msg is shown as the reason.
   */
  private fun addRejectReason(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (detail != null && OrderUtils.isRejected(detail.status))
      data.add(createItem(R.string.wealth_order_detail_title_reject_reason, content = detail.msg))
  }

  /**
   * Skipped in any of these cases: a null order, the target capital channel, a counter that is not
   * in the US, or both the pre-market and post-market feature flags being off. Order type also
   * matters. Unless this is an attached order with activate_rth set, an order type that is not MO,
   * MOC or MIT and is replaceable also skips the row.
   */
  private fun addTimeFrame(detail: Order?, data: MutableList<MultiItemEntity>, isAttached: Boolean) {
    if (detail == null ||
        CapitalAccountHelper.getInstance().isTargetChannel() ||
        !StockMarketUtils.isUsCounter(detail.counter_id) ||
        (if (isAttached && !TextUtils.isEmpty(detail.activate_rth))
          false
        else {
          !"MO".equals(detail.order_type, true) && !"MOC".equals(detail.order_type, true) && !"MIT".equals(detail.order_type, true) && OrderTypeRegistry.isReplaceable(detail.order_type)
        })

        || (!ConfigManager.getInstance().isFeatureEnabled("trade_rth_premarket") && !ConfigManager.getInstance().isFeatureEnabled("trade_rth_postmarket"))) {
      return
    }
    // For attached orders, activate_rth takes precedence; otherwise force_only_rth is converted to
    // a string and used as the session key.
    data.add(createItem(titleRes = R.string.trade_time_frame,
        content = TradeOrderHelper.getTradeSessionName(if (isAttached && !TextUtils.isEmpty(detail.activate_rth)) detail.activate_rth else detail.force_only_rth.toString())))
  }


  /**
   * The status text and its colour both come from OrderUtils. The raw status string is also stored
   * on the item, and an empty string is stored for a null order.
   */
  private fun addStatus(detail: Order?, data: MutableList<MultiItemEntity>) {
    val (strs: String, color: Int) = if (detail == null)
      AppContextHolder.getContext().getString(R.string.common_text_placeholder) to arrowDefColor
    else
      OrderUtils.getStatusText(AppContextHolder.getApplication(), detail.status)
          .to(OrderUtils.getStatusColor(AppContextHolder.getApplication(), detail.status))
    data.add(
        createItemWithStatus(R.string.wealth_order_detail_title_status, color, strs, status = detail?.status
            ?: "")
    )
  }

  private fun addTriggerPrice(detail: Order?, data: MutableList<MultiItemEntity>) {
    formatTriggerPrice(detail).takeIf { it.isNotEmpty() }?.let {
      data.add(createItem(R.string.wealth_order_detail_title_trig_price, content = it))
    }
  }

  /**
   * Trade orders get a name from OrderTypeRegistry, keyed by type and action (the action as a
   * string). All other orders, including a null order (passed as a null type), use the OrderUtils
   * label resource.
   */
  @SuppressLint("WrongConstant")
  private fun addOrderType(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (detail != null && isTradeOrder(detail)) {
      val type = detail.order_type
      data.add(createItem(R.string.wealth_order_detail_title_type, content = AppContextHolder.getApplication().resources.getString(OrderTypeRegistry.getNameRes(type, detail.action.toString()))))
    } else {
      data.add(createItem(R.string.wealth_order_detail_title_type,
          content = detail?.let { AppContextHolder.getContext().getString(OrderUtils.getOrderTypeLabelRes(detail.order_type)) }
              ?: AppContextHolder.getContext().getString(OrderUtils.getOrderTypeLabelRes(null)))
      )
    }
  }

  /**
   * The submitted amount is formatted with thousands separators but, unlike the price rows, gets
   * no currency prefix.
   */
  private fun addSubmittedAmount(detail: Order?, data: MutableList<MultiItemEntity>) {
    if (!TextUtils.isEmpty(detail?.submitted_amount))
      data.add(
          createItem(R.string.trade_amount, content = AmountFormatUtils.fmtMicrometer2(detail!!.submitted_amount))
      )
  }

  /**
   * trigger_at is a string of epoch seconds. Empty, "0" and non-positive values add no row. If
   * parsing fails, the exception is caught and only logged, so the rest of the list is still
   * built.
   */
  private fun addTriggerTime(data: MutableList<MultiItemEntity>, detail: Order?) {
    if (detail == null || isTradeOrder(detail).not() || TextUtils.isEmpty(detail.trigger_at) || TextUtils.equals(detail.trigger_at, "0"))
      return

    try {
      val ct = detail.trigger_at.toLong()
      if (ct <= 0L)
        return

      val cm = StockMarketUtils.getMarketCode(detail.counter_id)
      // The date part and the time part are formatted separately in the market's zone and then
      // joined with a space, e.g. "2024/01/02 09:30:00" in that format.
      val ctStr = MarketDateUtils.formatDateInZone(ct * 1000, cm, "yyyy/MM/dd", false) +
          " " +
          MarketDateUtils.formatDateInZone(ct * 1000, cm, "HH:mm:ss", true)
      data.add(
          createItem(R.string.wealth_order_condition_trigger_at, content = ctStr)
      )
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  /**
   * When an exchange is present it is appended after a hyphen; for example, last done "12.30" and
   * exchange "X" give "12.30-X".
   */
  private fun addTriggerLastDone(data: MutableList<MultiItemEntity>, detail: Order?) {
    if (detail == null || isTradeOrder(detail).not() || TextUtils.isEmpty(detail.trigger_last_done))
      return

    val value = if (TextUtils.isEmpty(detail.trigger_exchange))
      detail.trigger_last_done
    else
      "${detail.trigger_last_done}-${detail.trigger_exchange}"

    data.add(
        createItem(R.string.wealth_order_condition_trigger_price, content = value)
    )
  }


  /**
   * This is the usual way to build a row from a title resource. Its colour defaults to the skin's
   * main colour and its tag badge is hidden by default.
   */
  fun createItem(
      @StringRes titleRes: Int, @ColorInt color: Int = arrowDefColor, content: String,
      tagVisable: Boolean = false
  ) =
      OrderDetailItem(titleRes, content, color, tagVisable)

  /**
   * The same as createItem, but it also stores the order status on the item; addStatus uses this
   * for the status row.
   */
  fun createItemWithStatus(
      @StringRes titleRes: Int, @ColorInt color: Int, content: String,
      tagVisable: Boolean = false, status: String
  ) =
      OrderDetailItem(titleRes, content, color, tagVisable, status)

  /**
   * Takes a title string that has already been resolved, for titles that are built at runtime
   * rather than taken from a resource id.
   */
  fun createTextItem(title: String, @ColorInt color: Int = arrowDefColor, content: String, tagVisable: Boolean = false) =
      OrderDetailItem(title, content, color, tagVisable)

  /**
   * Whether the placeholder is shown depends only on orderId. When orderId is present, the account
   * is looked up by channel and aaid and displayed as a name with its number.
   */
  fun createAccountItem(orderId: String?, accountChannel: String?, aaid: String?): OrderDetailItem {
    return createItem(
        titleRes = R.string.wealth_order_account,
        content = if (orderId == null)
          AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        else
          CommonConst.getAccountNameWithNo(CapitalAccountHelper.getInstance().findAccount(accountChannel, aaid))
    )
  }

  /**
   * 委托价展示文本
   * @param withCurrency Boolean true表示要在价格前显示币种
   */
  fun formatEntrustPrice(detail: Order?, isAttached: Boolean, withCurrency: Boolean = true): String {
    // Used when an order's price is not meant to be shown.
    val placeHolder = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    // For attached orders with an activation type, MIT shows the market-order label. Any other
    // type shows submit_price, which is prefixed with the currency whenever withCurrency is true.
    if (isAttached && detail?.activate_order_type != null) {
      return if ("MIT" == detail.activate_order_type) {
        AppContextHolder.getApplication().getString(R.string.common_mo)
      } else {
        if (withCurrency)
          "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.submit_price)}"
        else "${AmountFormatUtils.fmtMicrometer2(detail.submit_price)}"
      }
    } else {
      // Trade orders: LIT shows the limit price, and MIT shows the market-order label. Other
      // expirable types show the price only when trigger_status is 4, and that price is
      // unformatted when there is no currency prefix. Everything else shows the placeholder.
      return if (isTradeOrder(detail)) {
        if ("LIT" == detail?.order_type) {
          return if (TextUtils.isEmpty(detail.currency).not() && withCurrency)
            "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.price)}"
          else AmountFormatUtils.fmtMicrometer2(detail.price)
        } else if ("MIT" == detail?.order_type)
          AppContextHolder.getApplication().getString(R.string.common_mo)
        else {
          if (isTriggerOrder(detail)) {
            if (detail != null && 4 == detail.trigger_status) {
              return when {
                TextUtils.isEmpty(detail.currency).not() && withCurrency -> "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.price)}"
                else -> detail.price
              }
            } else placeHolder
          } else
            placeHolder
        }
      } else {
        // Non-trade orders whose type is replaceable show the market-order label. Otherwise
        // OrderUtils builds the price text, and a null order falls back to the placeholder.
        if (OrderTypeRegistry.isReplaceable(detail?.order_type))
          AppContextHolder.getApplication().getString(R.string.common_mo) else
          detail?.let { OrderUtils.getOrderPriceDisplay(detail.order_type, detail.currency, detail.price, withCurrency) }
            ?: placeHolder
      }
    }
  }

  /**
   * Returns an empty string for any order that is not both a trade order and expirable. Callers
   * use that emptiness to decide whether to skip the row.
   */
  fun formatLimitPrice(detail: Order?): String =
      if (detail != null && isTradeOrder(detail) && isTriggerOrder(detail)) {
        val quoteLevel = detail.limit_offset
        val depth = detail.limit_depth_level
        OrderUtils.getLimitOffsetText(quoteLevel, depth, detail.action)
      } else ""

  /**
   * @param detail Order?
   * @param withCurrency Boolean true表示要在价格前显示币种
   * @return String
   */
  fun formatTriggerPrice(detail: Order?, withCurrency: Boolean = true): String =
      if ((detail != null) && ("SLO".equals(detail.order_type, true) ||
              (isTradeOrder(detail) &&
                  ("LIT" == detail.order_type || "MIT" == detail.order_type))
              )) {
        if (TextUtils.isEmpty(detail.currency) || withCurrency.not())
          AmountFormatUtils.fmtMicrometer2(detail.trigger_price)
        else "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.trigger_price)}"
      } else ""

  /**
   * The list returned is never null, even though the return type allows null. The helpers are
   * always called in this order; moving a call moves its row on the screen.
   */
  fun buildItems(context: Context, detail: Order?, isAttached: Boolean): MutableList<MultiItemEntity>? {
    val items = mutableListOf<MultiItemEntity>()
    items.apply {
      add(createAccountItem(detail?.id, detail?.account_channel, detail?.aaid))

      addOrderNo(detail, this)
      addCreateTime(detail, this)
      addOrderType(detail, this)
      addDirection(detail, this)
      addMarketPrice(detail, this)
      addTriggerPrice(detail, this)
      addTrackType(detail, this)
      addTailingItem(detail, this)
      addMonitorPrice(detail, this)

      // The trigger condition text is shown only when the order is not attached and OrderUtils
      // returns non-empty text.
      val ceStr = detail?.run { return@run OrderUtils.getTriggerDisplay(detail) }
      if (ceStr != null && ceStr.isNotEmpty() && !isAttached) {
        add(createTextItem(context.getString(R.string.trade_trigger_condition),
            content = ceStr))
      }

      addConditionStatus(this, detail)
      addTriggerTime(this, detail)
      addTriggerLastDone(this, detail)

      addDealPrice(detail, this)
      addEntrustPrice(detail, this, isAttached)
      addDonePrice(detail, this)
      addDealAmount(detail, this)
      addAmount(detail, this)
      addSubmittedAmount(detail, this)
      addTimeFrame(detail, this, isAttached)
      addDeadline(detail, this)
      addCurrency(detail, this)


      // A strategy row is added only for ploy_type 2 with a ploy_id, because the click handler
      // uses ploy_id to open the grid history.
      if (detail?.ploy_type == 2 /* 网格交易 */ &&
          detail.ploy_id.isNullOrEmpty().not()
      ) {
        add(GridOrderDetailItem2(context, detail, R.string.trade_strategic_order,
            GridOrder.getStatusStr(detail.ploy_status),
            GridOrder.getStatusColor(detail.ploy_status)).apply {
          showArrow = true
        }
        )
      }

      addStatus(detail, this)
      addRecurringInvestment(context, this, detail)
      addRejectReason(detail, this)
      addRemarks(detail, this)
      addWithdrawalReason(detail, this)
    }
    return items
  }

  /**
   * Shows the placeholder for a null order or an executed price that is not positive. Otherwise
   * the price is formatted and prefixed with the currency only when a currency is set and
   * withCurrency is true.
   */
  fun formatExecutedPrice(detail: Order?, withCurrency: Boolean = true): String =
      if (detail == null || NumberUtils.parseDouble(detail.executed_price) <= 0)
        AppContextHolder.getContext().getString(R.string.common_text_placeholder)
      else {
        if (TextUtils.isEmpty(detail.currency) || withCurrency.not())
          AmountFormatUtils.fmtMicrometer2(detail.executed_price)
        else "${detail.currency} ${AmountFormatUtils.fmtMicrometer2(detail.executed_price)}"
      }


  /**
   * A row that shows the strategy status text in its status colour. Clicking it opens the grid
   * order history for the order's ploy_id.
   */
  class GridOrderDetailItem2(private val context: Context, private val order: Order, @StringRes titleRes: Int, content: String, @ColorInt color: Int) : OrderDetailItem(titleRes, content, color, false) {
    override fun onItemClick() {
      GridOrderDetailActivity.navigateHistory(context, order.ploy_id)
    }
  }

  /**
   * A titled row with no content. Clicking it opens MyRspOrderDetailActivity for the order's
   * ploy_id.
   */
  class PloyOrderDetailItem(private val context: Context, private val order: Order, title: String) : OrderDetailItem(title, "") {
    override fun onItemClick() {
      MyRspOrderDetailActivity.start(context, order.ploy_id)
    }
  }

}
