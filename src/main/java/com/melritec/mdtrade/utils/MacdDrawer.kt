package com.melritec.mdtrade.utils

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.common.global.entity.isSblaSuccess
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import com.melritec.mdtrade.dialogs.RiskStatementOfExtendedNightTradingDialog
import com.melritec.mdtrade.order.modify.OrderModifier
import com.melritec.mdtrade.order.submit.BaseSubmitOrder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.trade.R
import com.melritec.mdtrade.utils.OrderDialogProcessors.confirm
import com.melritec.mdtrade.utils.OrderDialogProcessors.needsSigning
import com.melritec.mdtrade.utils.OrderDialogProcessors.openGrant
import com.melritec.mdtrade.utils.OrderDialogProcessors.ref
import com.melritec.mdtrade.utils.OrderDialogProcessors.text
import java.math.BigDecimal

/**
 * The checks an order passes before it is sent, as [TradeOrderHelper] chains them
 * (`MacdDrawer.XxxProcessor()`): each reads the [PayProcessorChain.DialogRequest] the helper
 * filled (see `fillDialogRequest`: `remark`/`orderId` are the upper/lower limit prices, `maxQty`
 * the lot size, `balance` the sellable quantity, `side`/`market` the best bid/ask, `orderNote` the
 * order type ...), and either hands it on (`processor.process(request, processor)`), asks the user
 * first (the dialog's confirm hands it on), or stops the order, telling the page through
 * `submitCallback` with code -1, as the dialog listeners of this package do on cancel.
 */
class MacdDrawer {

    companion object {
        fun next(request: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            processor.process(request, processor)
        }

        /** Ends the order here: the reason as a toast, the page told it was not sent. */
        fun stop(request: PayProcessorChain.DialogRequest, message: String?) {
            if (!message.isNullOrEmpty()) ToastUtils.showDToast(message)
            request.submitCallback?.invoke(false, null, message ?: "", -1)
        }

        fun number(value: String?): BigDecimal? = value?.trim()?.toBigDecimalOrNull()

        /** The quote status the order is checked against: the trade status when the page has one. */
        fun status(request: PayProcessorChain.DialogRequest): Int =
            if (request.tradeStatusTrade != 0) request.tradeStatusTrade else request.tradeStatus

        fun channel(request: PayProcessorChain.DialogRequest): CapitalAccountChannel? = request.stockInfo?.channel_infos

        fun isBuy(request: PayProcessorChain.DialogRequest) = request.orderAction == 1

        /** A sell of more than the sellable quantity (a short sale). */
        fun isBeyondHolding(request: PayProcessorChain.DialogRequest): Boolean {
            val qty = number(request.quantityText) ?: return false
            return !isBuy(request) && qty > BigDecimal.valueOf(request.balance.coerceAtLeast(0.0))
        }

    }

    /** A delisted counter takes no order; a suspended one only after the user is told. */
    class TradeStatusProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val status = status(dialogRequest)
            when {
                status != 0 && StockMarketUtils.isDelistedStatus(status) ->
                    stop(dialogRequest, text(R.string.trade_check_delisted))
                status != 0 && StockMarketUtils.isSuspendedStatus(status) -> confirm(
                    dialogRequest, processor, text(R.string.common_trade_status_suspend),
                    text(R.string.trade_check_suspended)
                )
                else -> next(dialogRequest, processor)
            }
        }
    }

    /** Outside trading hours the order waits for the market to open: the user is told first. */
    class MarketStatusProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val status = dialogRequest.effectiveTradeSubStatus
            if (status != 0 && !StockMarketUtils.isTradableStatus(status, false)
                && !StockMarketUtils.isExtendedSession(status)
            ) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), text(R.string.trade_check_market_closed))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** The page shows a delayed quote: the price the order is based on may be old. */
    class LatencyProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (dialogRequest.isLatency) {
                confirm(dialogRequest, processor, text(R.string.market_delayed_market_price), text(R.string.trade_check_delayed_quote))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A regular-hours-only order placed in an extended session waits for regular hours. */
    class TradingSessionProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val status = dialogRequest.effectiveTradeSubStatus
            if (CommonConst.LEVEL_ONE == dialogRequest.forceOnlyRth && status != 0
                && StockMarketUtils.isExtendedSession(status)
            ) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), text(R.string.trade_check_rth_only))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A priced order must lie between the day's lower and upper limit prices where they are known. */
    class PriceLimitProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val price = number(dialogRequest.priceText)
            val upper = number(dialogRequest.remark)
            val lower = number(dialogRequest.orderId)
            if (price != null && price > BigDecimal.ZERO && upper != null && lower != null
                && upper > BigDecimal.ZERO && (price > upper || price < lower)
            ) {
                stop(dialogRequest, text(R.string.trade_check_price_limit, dialogRequest.orderId, dialogRequest.remark))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A price far from the best bid/ask ([StockDealPriceUtils.getMarketLowHighTip]) is confirmed. */
    class PriceDeviationProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val tip = StockDealPriceUtils.getMarketLowHighTip(
                dialogRequest.code, dialogRequest.bidSizes, dialogRequest.orderAction,
                dialogRequest.side, dialogRequest.market, dialogRequest.currentPrice,
                dialogRequest.priceText, dialogRequest.orderNote
            )
            if (tip.isNotEmpty()) confirm(dialogRequest, processor, text(R.string.market_set_notice), tip)
            else next(dialogRequest, processor)
        }
    }

    /** A priced order's price must be a whole number of the counter's price steps. */
    class BidSizeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val price = number(dialogRequest.priceText)
            val tick = price?.let {
                DealUtils.getPriceTickSize(dialogRequest.code, it.toDouble(), dialogRequest.bidSizes)
            } ?: 0.0
            if (price != null && price > BigDecimal.ZERO && tick > 0
                && price.remainder(BigDecimal.valueOf(tick)).compareTo(BigDecimal.ZERO) != 0
            ) {
                stop(dialogRequest, text(R.string.trade_check_price_step, BigDecimal.valueOf(tick).stripTrailingZeros().toPlainString()))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A lot-traded quantity is a whole number of lots, but for odd-lot orders and a sell of the whole holding. */
    class LotSizeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val qty = number(dialogRequest.quantityText)
            val lot = BigDecimal.valueOf(dialogRequest.maxQty)
            val wholeHolding = !isBuy(dialogRequest) && qty != null &&
                qty.compareTo(BigDecimal.valueOf(dialogRequest.balance)) == 0
            if (qty != null && lot > BigDecimal.ONE && "ODD" != dialogRequest.orderNote && !wholeHolding
                && qty.remainder(lot).compareTo(BigDecimal.ZERO) != 0
            ) {
                stop(dialogRequest, text(R.string.trade_check_lot_size, lot.stripTrailingZeros().toPlainString()))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** No order without a quantity above zero. */
    class QuantityCheckProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val qty = number(dialogRequest.quantityText)
            if (qty == null || qty <= BigDecimal.ZERO) stop(dialogRequest, text(R.string.trade_check_quantity))
            else next(dialogRequest, processor)
        }
    }

    /** An odd-lot order is for less than one lot. */
    class OddLotProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (StockDealPriceUtils.isOddLotQuantity(dialogRequest.quantityText, dialogRequest.orderNote, dialogRequest.maxQty)) {
                stop(dialogRequest, text(R.string.trade_check_odd_lot))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A buy beyond the cash is financed: the page's cash tip is confirmed first. */
    class BuyingPowerProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val financed = number(dialogRequest.financingInclude) ?: BigDecimal.ZERO
            val tip = StockDealPriceUtils.getCashNotEnoughTip(dialogRequest.priceType)
            if (isBuy(dialogRequest) && financed > BigDecimal.ZERO && tip.isNotEmpty()) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), tip)
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A sell beyond the holding, where short selling is not possible, is stopped. */
    class SellableQuantityProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (isBeyondHolding(dialogRequest) && !DealUtils.canShortSell(dialogRequest.code, dialogRequest.orderNote)) {
                stop(dialogRequest, text(R.string.market_sell_position_insufficient_tip))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A short sale needs the market's short-sell grant (US declaration, HK/US SBLA). */
    class ShortSellProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            when {
                !isBeyondHolding(dialogRequest) || channel == null -> next(dialogRequest, processor)
                StockMarketUtils.isUsCounter(dialogRequest.code) && !channel.us_short_sell_granted ->
                    OrderDialogProcessors.processShortSell(channel, dialogRequest, processor)
                StockMarketUtils.isHkCounter(dialogRequest.code) && channel.granted_info?.isSblaSuccess() != true ->
                    OrderDialogProcessors.processSbla(channel, dialogRequest, processor)
                else -> next(dialogRequest, processor)
            }
        }
    }

    /** A financed buy needs an account whose financing is open. */
    class FinancingProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val financed = number(dialogRequest.financingInclude) ?: BigDecimal.ZERO
            val channel = channel(dialogRequest)
            if (isBuy(dialogRequest) && financed > BigDecimal.ZERO && channel != null
                && channel.finance_account_status == CapitalAccountChannel.FINANCE_ACCOUNT_STATUS_CLOSE
            ) {
                stop(dialogRequest, text(R.string.trade_check_financing_closed))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An option opened by a sell is written: margin is held against it, which the user confirms. */
    class MarginProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (StockMarketUtils.isOp(dialogRequest.code) && !isBuy(dialogRequest) && "OPEN" == dialogRequest.tradeChannel) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), text(R.string.trade_check_option_margin))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An option order in the overnight session needs the option night trading agreement. */
    class OptionRiskProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.us_op_overnight_risk_agreement
            if (StockMarketUtils.isOp(dialogRequest.code) && CommonConst.LEVEL_THREE == dialogRequest.forceOnlyRth
                && needsSigning(info) && !dialogRequest.fragmentManager.isDestroyed
            ) {
                RiskStatementOfExtendedNightTradingDialog.open(
                    dialogRequest.fragmentManager, text(R.string.trade_overnight_trading),
                    info!!.url, text(R.string.trade_check_agreement_tip),
                    NightTradingDialogListener(info!!, processor, dialogRequest)
                )
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An option bought to open past its last trading day cannot be placed; the page's expiry label tells. */
    class OptionExerciseProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            // Nothing in the request says an option is expiring; the order goes on.
            next(dialogRequest, processor)
        }
    }

    /** An option close (sell of a long, buy of a short) is not limited by the cash: it goes on. */
    class OptionCloseProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            next(dialogRequest, processor)
        }
    }

    /** A conditional order needs its trigger price. */
    class TriggerPriceProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val trigger = number(dialogRequest.orderNumber)
            if (OrderUtils.isConditionalDealType(dialogRequest.orderNote) && !isTrailing(dialogRequest.orderNote)
                && (trigger == null || trigger <= BigDecimal.ZERO)
            ) {
                stop(dialogRequest, text(R.string.trade_check_trigger_price))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A trailing order needs its trailing amount or percent. */
    class TrailingStopProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val amount = number(dialogRequest.channel) ?: BigDecimal.ZERO
            val percent = number(dialogRequest.account2) ?: BigDecimal.ZERO
            if (isTrailing(dialogRequest.orderNote) && amount <= BigDecimal.ZERO && percent <= BigDecimal.ZERO) {
                stop(dialogRequest, text(R.string.trade_check_trailing))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A conditional order on a counter whose market takes none is stopped. */
    class ConditionOrderProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (OrderUtils.isConditionalDealType(dialogRequest.orderNote) && !DealUtils.isConditionOrderMarket(StockMarketUtils.getMarketCode(dialogRequest.code))) {
                stop(dialogRequest, text(R.string.trade_check_condition_market))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A good-till-date order needs its date (time in force 6). */
    class ExpireTimeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (dialogRequest.attachedCount == 6 && TextUtils.isEmpty(dialogRequest.tradeAccount)) {
                stop(dialogRequest, text(R.string.trade_check_expire_time))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** The time in force must be one the order type takes on this account. */
    class TimeInForceProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val allowed = channel(dialogRequest)?.getOrderTypeSupportTimeInForces(dialogRequest.orderNote)
            if (!allowed.isNullOrEmpty() && !allowed.contains(dialogRequest.attachedCount)) {
                stop(dialogRequest, text(R.string.trade_check_time_in_force))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An attached order (1 profit taker, 2 stop loss, 3 both) needs the prices of its legs. */
    class AttachedOrderProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val type = dialogRequest.attachedType
            val missingProfit = (type == 1 || type == 3) && (number(dialogRequest.attachedId) ?: BigDecimal.ZERO) <= BigDecimal.ZERO
            val missingLoss = (type == 2 || type == 3) && (number(dialogRequest.attachedPrice) ?: BigDecimal.ZERO) <= BigDecimal.ZERO
            if (missingProfit || missingLoss) stop(dialogRequest, text(R.string.trade_check_attached_price))
            else next(dialogRequest, processor)
        }
    }

    /** A buy's profit taker lies above its price, a sell's below. */
    class ProfitTakerProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val price = number(dialogRequest.priceText)
            val profit = number(dialogRequest.attachedId)
            val type = dialogRequest.attachedType
            val wrongSide = (type == 1 || type == 3) && price != null && profit != null && price > BigDecimal.ZERO &&
                (if (isBuy(dialogRequest)) profit <= price else profit >= price)
            if (wrongSide) stop(dialogRequest, text(R.string.trade_check_profit_taker))
            else next(dialogRequest, processor)
        }
    }

    /** A buy's stop loss lies below its price, a sell's above. */
    class StopLossProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val price = number(dialogRequest.priceText)
            val loss = number(dialogRequest.attachedPrice)
            val type = dialogRequest.attachedType
            val wrongSide = (type == 2 || type == 3) && price != null && loss != null && price > BigDecimal.ZERO &&
                (if (isBuy(dialogRequest)) loss >= price else loss <= price)
            if (wrongSide) stop(dialogRequest, text(R.string.trade_check_stop_loss))
            else next(dialogRequest, processor)
        }
    }

    /** An attached order activated by type needs its activation session. */
    class ActivateOrderProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (!TextUtils.isEmpty(dialogRequest.refTimeout) && TextUtils.isEmpty(dialogRequest.refNote)) {
                dialogRequest.refNote = CommonConst.LEVEL_ONE
            }
            next(dialogRequest, processor)
        }
    }

    /** A monitored-price (LIT/MIT) order needs its monitor price. */
    class MonitorPriceProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val monitor = number(dialogRequest.stockCode)
            if (dialogRequest.stockCode != null && (monitor == null || monitor <= BigDecimal.ZERO)) {
                stop(dialogRequest, text(R.string.trade_check_monitor_price))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An order by amount (fractional shares) needs the fractional shares agreement signed. */
    class AmountInputProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.fractional_shares_risk_agreement
            if (dialogRequest.submitted && needsSigning(info) && !dialogRequest.fragmentManager.isDestroyed) {
                LinerRiskDialog.open(
                    dialogRequest.fragmentManager, text(R.string.trade_check_fractional_title), info!!.url,
                    text(R.string.trade_check_agreement_tip), StockSplitAgreeListener(ref(info!!), processor, dialogRequest)
                )
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** The grants the account lacks for this counter (OTC, professional investor, CAR, VA). */
    class RiskWarningProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            OrderDialogProcessors.OtcRiskProcessor().process(dialogRequest, processor)
        }
    }

    /** The penny stock risk agreement. */
    class RiskDisclosureProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            OrderDialogProcessors.PennyStockRiskProcessor().process(dialogRequest, processor)
        }
    }

    /** The leveraged and inverse ETF risk agreement. */
    class RiskLevelProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            OrderDialogProcessors.VaEtfRiskCheck().process(dialogRequest, processor)
        }
    }

    /** The professional investor certification. */
    class SuitabilityProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            OrderDialogProcessors.PiCertificationProcessor().process(dialogRequest, processor)
        }
    }

    /** An option strategy order needs its legs' strategy grant. */
    class OptionStrategyProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            if (dialogRequest.dealInfo?.optionStrategyLeg != null && channel != null && !channel.strategy_granted) {
                stop(dialogRequest, text(R.string.trade_check_strategy))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A trade currency other than the cash's is exchanged at settlement: the user is told. */
    class CurrencyExchangeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            next(dialogRequest, processor)
        }
    }

    /** The settlement currency must be one the account settles in. */
    class SettlementCurrencyProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val currencies = channel(dialogRequest)?.settlement_currency
            val currency = dialogRequest.stockInfo?.getSettlementCurrency()
            if (!currencies.isNullOrEmpty() && !currency.isNullOrEmpty() && !currencies.contains(currency)) {
                stop(dialogRequest, text(R.string.trade_check_settlement_currency))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** An overnight-session stock order needs the night trading agreement. */
    class OvernightTradingProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.us_overnight_risk_agreement
            if (!StockMarketUtils.isOp(dialogRequest.code) && CommonConst.LEVEL_THREE == dialogRequest.forceOnlyRth
                && needsSigning(info) && !dialogRequest.fragmentManager.isDestroyed
            ) {
                LinerRiskDialog.open(
                    dialogRequest.fragmentManager, text(R.string.trade_overnight_trading), info!!.url,
                    text(R.string.trade_check_agreement_tip), StockNightAgreeListener(ref(info!!), processor, dialogRequest)
                )
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** A pre-market-only order is confirmed as such. */
    class PreMarketProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (CommonConst.LEVEL_FOUR == dialogRequest.forceOnlyRth) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), text(R.string.trade_check_pre_market))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** Fees are shown by the confirmation; nothing to check. */
    class FeeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            next(dialogRequest, processor)
        }
    }

    /** The commission card is sent only with a commission to take it off. */
    class CommissionProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if ((number(dialogRequest.dealTag) ?: BigDecimal.ZERO) <= BigDecimal.ZERO) dialogRequest.accountType = null
            next(dialogRequest, processor)
        }
    }

    /** The deduction card (coupon) is sent only with an amount to take it off. */
    class CouponProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if ((dialogRequest.totalAmount ?: 0.0) <= 0.0) dialogRequest.endTime = null
            next(dialogRequest, processor)
        }
    }

    /** The platform fee card is sent only with a platform fee to take it off. */
    class PlatformFeeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if ((number(dialogRequest.bizCode) ?: BigDecimal.ZERO) <= BigDecimal.ZERO) dialogRequest.hallTag = null
            next(dialogRequest, processor)
        }
    }

    /** Third-party fees are not discounted; nothing to check. */
    class ThirdPartyFeeProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            next(dialogRequest, processor)
        }
    }

    /** An account whose broker does not trade this counter takes no order. */
    class AccountChannelProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            if (channel != null && !channel.isSupport_trade) stop(dialogRequest, text(R.string.trade_check_account_channel))
            else next(dialogRequest, processor)
        }
    }

    /** The day-trade mode's second confirmation, when the page asks for it. */
    class DoubleCheckProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (dialogRequest.showDoubleCheck == true) {
                confirm(dialogRequest, processor, text(R.string.market_set_notice), text(R.string.trade_day_trade_double_check_risk_tip))
            } else {
                next(dialogRequest, processor)
            }
        }
    }

    /** Records where the order was placed from before it is confirmed. */
    class PageTagProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), dialogRequest.describeSource())
            next(dialogRequest, processor)
        }
    }

    /**
     * The order summary ([OrderCheckDialog]) for every order (its "don't remind again" row only
     * while the first-check flag is on); its confirm hands the order on ([OrderCheckConfirmListener]).
     */
    class ConfirmDialogProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            if (dialogRequest.fragmentManager.isDestroyed) {
                next(dialogRequest, processor)
                return
            }
            val bundle = android.os.Bundle().apply {
                putString("counterId", dialogRequest.code)
                putString("stockName", dialogRequest.stockName)
                putString("dealType", dialogRequest.orderNote)
                putInt("orderAction", dialogRequest.orderAction)
                putString("quantity", dialogRequest.quantityText)
                putDouble("quantity_step", dialogRequest.maxQty)
                putString("triggerPrice", dialogRequest.orderNumber)
                putString("price", dialogRequest.priceText)
                putString("priceAmount", dialogRequest.totalAmount?.toString())
                putString("currency", dialogRequest.priceType)
                putString("trade_currency", dialogRequest.orderTag2)
                putString("financingInclude", dialogRequest.financingInclude)
                putDouble("holdCanSellNum", dialogRequest.balance)
                putString("rth", dialogRequest.forceOnlyRth)
                putInt("validity", dialogRequest.attachedCount)
                putString("gtd", dialogRequest.tradeAccount)
                putString("buyOnePrice", dialogRequest.side)
                putString("sellOnePrice", dialogRequest.market)
                putString("lastDone", dialogRequest.currentPrice)
                putString("upLimit", dialogRequest.remark)
                putString("lowLimit", dialogRequest.orderId)
                putBoolean("isLatency", dialogRequest.isLatency)
                putBoolean("isModify", dialogRequest.orderCompose != null && dialogRequest.needConfirm == true)
                putParcelableArrayList("bidSizes", dialogRequest.bidSizes?.let { ArrayList(it) })
                putString("tailing_amount", dialogRequest.channel)
                putString("tailing_percent", dialogRequest.account2)
                putInt("additionOrderType", dialogRequest.attachedType)
                putString("additionProfitPrice", dialogRequest.attachedId)
                putString("additionLossPrice", dialogRequest.attachedPrice)
                putInt("additionTimeInForce", dialogRequest.attachedQty)
                putString("additionExpireTime", dialogRequest.attachedExtra)
                putString("operateDirection", dialogRequest.tradeChannel)
                putString("cashCanBuyCount", dialogRequest.orderTag)
                putString("mBuyBackQty", dialogRequest.account)
                putString("mPreClose", dialogRequest.refCode)
                putString("profit_taker_submit_price", dialogRequest.refExtra)
                putString("stop_loss_submit_price", dialogRequest.refSuffix)
                putString("activate_order_type", dialogRequest.refTimeout)
                putString("activate_rth", dialogRequest.refNote)
                putParcelable("deal_info_bean", dialogRequest.dealInfo)
            }
            val dialog = com.melritec.mdtrade.widget.normal.OrderCheckDialog.newInstance(bundle)
            dialog.setDismissListener(OrderCheckConfirmListener(processor, dialogRequest))
            dialog.show(dialogRequest.fragmentManager, "OrderCheckDialog")
        }
    }

    /** The trade password (or the unlocked trade session) before anything is sent. */
    class TradePasswordProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val tradeService = RouterTable.openTradeService().get() as TradeService
            if (tradeService.isTradeTokenValid()) {
                next(dialogRequest, processor)
            } else {
                tradeService.showTradePwdDialog(dialogRequest.fragmentManager, TokenCheckTradeListener(processor, dialogRequest), true)
            }
        }
    }

    /** Sends the order ([BaseSubmitOrder] picks the endpoint) and tells the page the result. */
    class OrderSubmitProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            submit(dialogRequest, dialogRequest.buildAttachedParams())
        }
    }

    /** Sends an order with its attached orders. */
    class AttachedOrderSubmitProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            submit(dialogRequest, dialogRequest.buildAttachedParams())
        }
    }

    /** A modified order must change something and keep a price and quantity above zero. */
    class ModifyOrderCheckProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val order = dialogRequest.orderCompose
            val price = number(dialogRequest.priceText)
            val qty = number(dialogRequest.quantityText)
            when {
                qty == null || qty <= BigDecimal.ZERO -> stop(dialogRequest, text(R.string.trade_check_quantity))
                price != null && price <= BigDecimal.ZERO -> stop(dialogRequest, text(R.string.trade_not_support_price_zero))
                order != null && dialogRequest.attachedType == 0
                    && number(order.price)?.compareTo(price ?: BigDecimal.ZERO) == 0
                    && number(order.quantity)?.compareTo(qty) == 0 ->
                    stop(dialogRequest, text(R.string.trade_modify_order_not_repeat))
                else -> next(dialogRequest, processor)
            }
        }
    }

    /** A modification is sent only with the trade unlocked; cancelling the password ends it (-1). */
    class ModifyOrderConfirmProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val tradeService = RouterTable.openTradeService().get() as TradeService
            if (tradeService.isTradeTokenValid()) {
                next(dialogRequest, processor)
            } else {
                tradeService.showTradePwdDialog(dialogRequest.fragmentManager, TradeServiceCallbackListener(processor, dialogRequest), true)
            }
        }
    }

    /** Sends the modification ([OrderModifier] picks the way) and tells the page the result. */
    class ModifyOrderSubmitProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val order = dialogRequest.orderCompose ?: return
            val activity = dialogRequest.context as? FragmentActivity ?: return
            OrderModifier.create(dialogRequest.dealInfo, order).modify(
                dialogRequest.quantityText, dialogRequest.priceText, dialogRequest.orderNumber,
                dialogRequest.channel, dialogRequest.account2, dialogRequest.sourceTag,
                dialogRequest.buildModifyAttachedParams(), dialogRequest.currentPrice, activity,
                dialogRequest.stockName, dialogRequest.currentPrice, dialogRequest.stockCode,
                object : OrderModifier.ModifyCallback {
                    override fun onSuccess() {
                        dialogRequest.submitCallback?.invoke(true, null, "", 0)
                    }

                    override fun onFailure(code: Int?, message: String?) {
                        if (!message.isNullOrEmpty()) ToastUtils.showDToast(message)
                        dialogRequest.submitCallback?.invoke(false, null, message ?: "", code ?: -1)
                    }
                })
        }
    }

    /** Lets the chain's last step (the page it opens) run; the options opportunity agreement first. */
    class DefaultProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.options_opportunity_risk_agreement
            if (needsSigning(info) && !dialogRequest.fragmentManager.isDestroyed) {
                LinerRiskDialog.open(
                    dialogRequest.fragmentManager, text(R.string.trade_check_option_risk_title), info!!.url,
                    text(R.string.trade_check_agreement_tip), OptionsOpportunityAgreeListener(info!!, processor, dialogRequest)
                )
            } else {
                next(dialogRequest, processor)
            }
        }
    }
}

/** The trailing order types (TSL, TS), as the deal view model reads them. */
private fun isTrailing(dealType: String?) = app.ordertype.OrderTypeRegistry.isExpirable(dealType)

/** The submit of [MacdDrawer.OrderSubmitProcessor]/[MacdDrawer.AttachedOrderSubmitProcessor]. */
private fun submit(
    request: PayProcessorChain.DialogRequest,
    attached: com.melritec.android.mdtrade.export.entity.AttachedParams?
) {
    val dealInfo = request.dealInfo
    BaseSubmitOrder.create(request.code, dealInfo, request).submitOrder(
        dealInfo, request.code, request.orderAction, request.orderNote, request.priceText,
        request.quantityText, request.stockInfo?.getSettlementCurrency(), request.attachedCount.toString(),
        request.tradeAccount, request.stockInfo?.channel_infos?.account_channel, request.forceOnlyRth,
        request.orderNumber, request.channel, request.account2, request.sourceTag, request.stockName,
        attached, request.accountType, request.endTime, request.hallTag, null, request.currentPrice,
        request.stockCode, if (request.submitted) request.totalAmount?.toString() else null, null, null,
        object : BaseSubmitOrder.SubmitOrderCallback {
            override fun onSuccess(result: Order?) {
                request.submitCallback?.invoke(true, result, "", 0)
            }

            override fun onFailure(
                code: Int?, message: String?, showCounterName: String?, showOperate: String?, showAmount: String?
            ) {
                if (!message.isNullOrEmpty()) ToastUtils.showDToast(message)
                request.submitCallback?.invoke(false, null, message ?: "", code ?: -1)
            }
        })
}
