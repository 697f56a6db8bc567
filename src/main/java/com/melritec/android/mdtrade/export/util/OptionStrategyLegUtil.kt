/*
 * Extension functions that read and rewrite the option_legs list of an OptionStrategyLeg. Legs are
 * split by StockMarketUtils.isOp on counter_id into option legs and other legs, and most helpers
 * look only at one kind. Finders pick legs by direction, action or strike. Converters turn the
 * legs into PostEstimatedLeg, PostLeg, PostMultiLeg or SubmitPostLeg request lists and return null
 * when option_legs is null or empty. The mutators fill market prices from quote data only where a
 * price is still empty, copy strategy and ratio data in, and spread an order quantity;
 * applyLegInfo should run before applyQuantity, because the ratio_quantity it copies drives the
 * quantities of non-option legs.
 */
package com.melritec.android.mdtrade.export.util

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockOptionLegInfo
import com.melritec.android.mdtrade.export.entity.PostEstimatedLeg
import com.melritec.android.mdtrade.export.entity.PostLeg
import com.melritec.android.mdtrade.export.entity.PostMultiLeg
import com.melritec.android.mdtrade.export.entity.SubmitPostLeg
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import lb.quote.gateway.OptionFieldsResponseOuterClass
import java.math.BigDecimal

/**
 * Extension functions for the OptionStrategyLeg entity.
 */

fun OptionStrategyLeg.findCounterLeg(): OptionLeg? {
    // Yields the first leg that passes isOp, or null when option_legs is null or holds no such
    // leg.
    return option_legs?.firstOrNull { StockMarketUtils.isOp(it.counter_id) }
}

fun OptionStrategyLeg.getCounterIdOfLeg(): String? {
    if (option_legs.isNullOrEmpty()) return null
    return option_legs?.firstOrNull { StockMarketUtils.isOp(it.counter_id) }?.counter_id
}

fun OptionStrategyLeg.getCounterIds(): List<String>? {
    // Null for a null or empty list, but an empty list when legs exist and none of them pass isOp.
    if (option_legs.isNullOrEmpty()) return null
    val ids = mutableListOf<String>()
    option_legs?.forEach {
        if (StockMarketUtils.isOp(it.counter_id)) {
            ids.add(it.counter_id!!)
        }
    }
    return ids
}

// Returns the last matching leg.
fun OptionStrategyLeg.findLegByDirection(direction: String): OptionLeg? {
    return option_legs?.lastOrNull { StockMarketUtils.isOp(it.counter_id) && it.contract_direction == direction }
}

fun OptionStrategyLeg.findLegByAction(action: Int): OptionLeg? {
    // When several legs match, the first one wins, unlike findLegByDirection.
    return option_legs?.firstOrNull { StockMarketUtils.isOp(it.counter_id) && it.action == action }
}

fun OptionStrategyLeg.getStrikePrices(): ArrayList<String> {
    val prices = ArrayList<String>()
    option_legs?.forEach {
        // Legs with a null or empty strike_price are skipped, so the result can be shorter than
        // the number of option legs; it is never null, just empty.
        if (StockMarketUtils.isOp(it.counter_id) && !TextUtils.isEmpty(it.strike_price)) {
            prices.add(it.strike_price ?: "")
        }
    }
    return prices
}

fun OptionStrategyLeg.toEstimatedLegs(
    order_tag: Int,
    currency: String?,
    optionUnitNum: Double?
): List<PostEstimatedLeg>? {
    option_legs?.takeIf { it.isNotEmpty() } ?: return null
    val list = mutableListOf<PostEstimatedLeg>()
    option_legs?.forEach { leg ->
        PostEstimatedLeg().apply {
            counter_id = leg.counter_id
            this.currency = currency
            price = leg.market_price
            // Option legs are scaled by optionUnitNum: quantity "2" with optionUnitNum 100.0
            // multiplies to 200, which is then formatted by AmountFormatUtils; other legs keep
            // their raw quantity.
            qty = if (StockMarketUtils.isOp(leg.counter_id)) {
                AmountFormatUtils.formatNumber(
                    BigDecimal(DecimalUtils.multiplyStrings(leg.quantity, optionUnitNum.toString()).toString()).toPlainString()
                )
            } else {
                leg.quantity
            }
            // action 1 maps to dir 0, any other action to dir 1
            dir = if (leg.action == 1) 0 else 1
            // The same order_tag, as a string, is set on every leg.
            this.order_tag = order_tag.toString()
        }.also { list.add(it) }
    }
    return list
}

fun OptionStrategyLeg.toPostLegs(): List<PostLeg>? {
    option_legs?.takeIf { it.isNotEmpty() } ?: return null
    val postLegs = mutableListOf<PostLeg>()
    option_legs?.forEach { leg ->
        PostLeg().apply { counter_id = leg.counter_id }.also { postLegs.add(it) }
    }
    return postLegs
}

fun OptionStrategyLeg.toPostMultiLeg(): PostMultiLeg {
    return PostMultiLeg().apply {
        strategy = this@toPostMultiLeg.strategy
        // May be null when option_legs is null or empty.
        legs = this@toPostMultiLeg.toPostLegs()
    }
}

fun OptionStrategyLeg.toSubmitPostLegs(): List<SubmitPostLeg>? {
    option_legs?.takeIf { it.isNotEmpty() } ?: return null
    val legs = mutableListOf<SubmitPostLeg>()
    option_legs?.forEach { leg ->
        SubmitPostLeg().apply {
            counter_id = leg.counter_id
            // Carries the ratio set by applyLegInfo, if it has run.
            ratio_quantity = leg.ratio_quantity
        }.also { legs.add(it) }
    }
    return legs
}

fun OptionStrategyLeg.hasPutBuyLeg(): Boolean {
    // True when an option leg has action 1 and direction "P"; a null list gives false through the
    // == true check.
    return option_legs?.any {
        StockMarketUtils.isOp(it.counter_id)
            && it.action == 1
            && it.contract_direction == "P"
    } == true
}

fun OptionStrategyLeg.hasCallSellLeg(): Boolean {
    return option_legs?.any {
        StockMarketUtils.isOp(it.counter_id)
            && it.action == 2
            && it.contract_direction == "C"
    } == true
}

fun OptionStrategyLeg.hasNonCounterSellLeg(): Boolean {
    // Looks only at legs that fail isOp, with action 2.
    return option_legs?.any { !StockMarketUtils.isOp(it.counter_id) && it.action == 2 } == true
}

fun OptionStrategyLeg.fillMarketPrice(stockDetail: StockDetail?) {
    val lastDone = stockDetail?.last_done
    if (TextUtils.isEmpty(lastDone)) return
    // A last_done that reads as zero is ignored, so a zero quote never fills a price.
    if (lastDone.toDoubleOrDefault() == 0.0) return
    if (TextUtils.isEmpty(option_stock?.market_price)) {
        option_stock?.market_price = lastDone
    }
    option_legs?.forEach { leg ->
        if (leg.counter_id == stockDetail?.counter_id && TextUtils.isEmpty(leg.market_price)) {
            leg.market_price = lastDone
        }
    }
}

fun OptionStrategyLeg.fillMarketPrices(optionDetail: List<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security>?) {
    // Each security is matched against every leg by counter id, so the work grows with securities
    // times legs; only empty prices take a non-empty, non-zero lastDone.
    optionDetail?.forEach { security ->
        option_legs?.forEach { leg ->
            if (security?.counterId == leg.counter_id) {
                val lastDone = security?.field?.lastDone
                if (TextUtils.isEmpty(leg.market_price) && !TextUtils.isEmpty(lastDone)) {
                    if (lastDone.toDoubleOrDefault() != 0.0) {
                        leg.market_price = lastDone
                    }
                }
            }
        }
    }
}

fun OptionStrategyLeg.applyLegInfo(legInfo: OrderStockOptionLegInfo?) {
    // A null legInfo changes nothing; otherwise code, name and strategy are overwritten even when
    // they are null in info.
    legInfo?.let { info ->
        combine_code = info.code
        combine_name = info.name
        strategy = info.strategy
        info.legs?.forEach { leg ->
            this.option_legs?.forEach { op ->
                if (op.counter_id == leg.counter_id) {
                    // Legs with no matching entry in info.legs keep their previous ratio_quantity.
                    op.ratio_quantity = leg.ratio_quantity
                }
            }
        }
    }
}

fun OptionStrategyLeg.applyQuantity(qty: String?) {
    this.option_legs?.forEach {
        // An empty qty clears the quantity of every leg.
        if (TextUtils.isEmpty(qty)) {
            it.quantity = ""
        } else if (StockMarketUtils.isOp(it.counter_id)) {
            it.quantity = qty
        } else {
            // Non-option legs get ratio × qty with a default ratio of "100": qty "3" and no ratio
            // gives 300.
            var ratioQty = it.ratio_quantity
            if (TextUtils.isEmpty(ratioQty)) {
                ratioQty = "100"
            }
            // toPlainString keeps the result out of exponent notation.
            it.quantity = BigDecimal(DecimalUtils.multiplyStrings(ratioQty, qty).toString()).toPlainString()
        }
    }
}

fun OptionStrategyLeg.fillStockMarketPrice(last_done: String?) {
    // The stock price is filled only once, from a non-empty, non-zero last_done.
    if (TextUtils.isEmpty(market_prcice)) {
        if (!TextUtils.isEmpty(last_done)) {
            if (last_done.toDoubleOrDefault() != 0.0) {
                market_prcice = last_done
            }
        }
    }
}
