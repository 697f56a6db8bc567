/*
 * Supports the order-entry page with quantity, price and amount arithmetic, label and tracking
 * builders, and the entry points that open an order's confirmation flow. Quantity helpers meet in
 * calcQuantity: getWarehouseRatio turns a divisor such as 2 into a fraction such as 0.5, and
 * calcQuantity scales the available count by it and rounds down to whole lots. The dialog entry
 * points each build a PayProcessorChain.DialogRequest. Most of them first call fillDialogRequest
 * with the DealInfoBean, then set call-specific fields, build a PayProcessorChain of MacdDrawer
 * processors and start it by passing the chain into its own process call. The object holds no
 * mutable fields; the only persisted value it writes is the quick-deal dialog counter in
 * AppPreferences.
 */
package com.melritec.mdtrade.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.global.entity.js.JsTradeCouponSelected
import com.melritec.common.kotlin.extends_.padTrailingZero
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.PricePercentItem
import com.melritec.mdtrade.data.entity.ProfitLossBean
import com.melritec.mdtrade.widget.normal.OrderPreviewDialog
import app.trade.deal.DealPageContract
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import marketrouter.MarketRouter
import app.ordertype.OrderTypeRegistry
import app.account.AppPreferences
import skin.support.content.res.SkinCompatResources

/**
 * Stateless singleton: every member is a constant or a function, so any caller on any screen can
 * use it without setup.
 */
object TradeOrderHelper {

    /**
     * 高于当前价涨幅，默认+10%
     * */
    const val UPPER_RATIO = 1.10f

    /**
     * 低于当前价跌幅，默认-10%
     * */
    const val LOWER_RATIO = 0.90f

    /**
     * 涨跌幅阶梯
     * */
    const val STOCK_STEP_RATIO = 0.002f

    /**
     * Ladder step for options and warrants: each rung moves 0.5% instead of the 0.2% stock step.
     * With exact decimal steps between 1.0 and the 1.10 bound, this gives 21 upper rungs for
     * options and 51 for stocks.
     */
    const val OPTION_STEP_RATIO = 0.005f

    /**
     * 当前品种类型的涨跌幅阶梯
     */
    fun getStepRatioByType(dealInfoBean: DealInfoBean): Float {
        // Options and warrants share the coarser step; every other counter, including a null or
        // unknown id, falls through to the stock step.
        return if (StockMarketUtils.isOp(dealInfoBean.counterId) || StockMarketUtils.isWarrant(dealInfoBean.counterId)) {
            OPTION_STEP_RATIO
        } else {
            STOCK_STEP_RATIO
        }
    }

    /**
     * Despite its name, this returns the lot size from getLotSize(true) rather than a held
     * quantity. A null view model gives 0.0, which calcQuantity rejects as a lot size, so every
     * quantity derived from it becomes ZERO.
     */
    fun getHoldQuantity(stockDealViewModel: StockDealViewModel?): Double {
        stockDealViewModel ?: return 0.0
        return stockDealViewModel.getLotSize(true)
    }

    /**
     * Converts the position divisor into a fraction and rounds the scaled count down to lots.
     * Example: num "1000", lotSize 100, warehousePercent 3 gives ratio 0.33333334, 1000 × ratio ≈
     * 333.33, which floors to 3 lots and returns 300.
     */
    fun calcQuantityByRatio(
        num: String?,
        lotSize: Double,
        warehousePercent: Int?
    ): BigDecimal {
        return calcQuantity(num, lotSize, getWarehouseRatio(warehousePercent))
    }

    /**
     * 价格按档阶取整
     *
     * @param bidSize 档阶
     * @param price 涨跌幅指定交易价格
     * @return 按档阶向下取整后的价格
     */
    fun getBidSizePrice(bidSize: List<BidSize>?, counterId: String?, price: Double): Double {
        // Snaps a price down onto the tick grid. The tick comes from DealUtils for this counter
        // and price band. The quotient is truncated by toInt, which floors for positive prices,
        // and is then multiplied back. Example: price 10.037 with tick 0.01 gives 1003.7,
        // truncated to 1003, and the result is 10.03. getNextBidPrice is the rounding-up
        // counterpart.
        val bidSizeNum = DealUtils.getPriceTickSize(counterId, price, bidSize)
        // Both operands go in as decimal strings, so the division runs on their printed values
        // rather than on binary doubles.
        val ratio = DecimalUtils.divideStrings(price.toString(), bidSizeNum.toString()).toInt()
        return DecimalUtils.multiplyStrings(bidSizeNum.toString(), ratio.toString())
    }

    /**
     * 根据数量、每手股数和比例计算可下单数量
     */
    fun calcQuantity(
        num: String?,
        lotSize: Double,
        ratio: Float?
    ): BigDecimal {
        return when {
            // Guard: empty num, a lot size that is not strictly positive, or a num ≤ 0 all give
            // ZERO. Because the test is written as !(lotSize > 0), a NaN lot size is rejected as
            // well.
            TextUtils.isEmpty(num) || !(lotSize > 0) || num.toBigDecimal().compareTo(ZERO) <= 0 -> ZERO
            else -> {
                // Raw target count, num × ratio, with the Float ratio passed as its printed text,
                // for example "0.5" or "0.33333334".
                val result = DecimalUtils.multiplyStrings(num, ratio.toString())
                // Whole-number lot sizes take the lot-multiple path. Lot sizes with a fractional
                // part, such as 0.01, go to the decimal-scale path below.
                if (lotSize % 1.0 == 0.0) {
                    // Truncates result / lotSize to a whole number of lots. Example: 333.33 / 100
                    // = 3.33 becomes 3, and 3 × 100 is rebuilt exactly as 300. The later FLOOR and
                    // max(ZERO) keep the scale at 0 and clamp any negative count to zero.
                    val quantity = BigDecimal(result * 1.0f / lotSize).toBigInteger()
                    BigDecimal(
                        BigDecimal(
                            DecimalUtils.multiplyStrings(
                                quantity.toString(),
                                lotSize.toString()
                            ).toString()
                        )
                            .setScale(0, RoundingMode.FLOOR)
                            .max(ZERO)
                            .toBigInteger()
                    )
                } else {
                    // Fractional lot: the quotient is not truncated to an integer here. Instead,
                    // quotient × lotSize is cut with RoundingMode.DOWN to as many decimals as
                    // getDecimalDigits reports for lotSize. max(ZERO) is applied before the scale
                    // is set, so negatives become zero.
                    val quantity = BigDecimal(DecimalUtils.divideDefault(result, lotSize).toString())
                    BigDecimal(
                        DecimalUtils.multiplyStrings(
                            quantity.toString(),
                            lotSize.toString()
                        ).toString()
                    )
                        .max(ZERO)
                        .setScale(
                            DealUtils.getDecimalDigits(lotSize),
                            RoundingMode.DOWN
                        )
                }
            }
        }
    }

    /**
     * Rounds an entered quantity down to a multiple of the deal's quantity step. Null inputs give
     * ZERO. The num == ZERO test uses BigDecimal.equals, which respects scale, so a value such as
     * 0.00 passes it; the compareTo check below still turns it into ZERO.
     */
    fun roundToLotSize(dealInfoBean: DealInfoBean?, num: BigDecimal?): BigDecimal {
        if (dealInfoBean == null || num == null || num == ZERO) return ZERO

        // Odd-lot orders keep the quantity exactly as entered, with no step rounding.
        if ("ODD" == dealInfoBean.dealType) {
            return num
        }
        // quantityStep is truncated to Int, so any step below 1 becomes 0, and the branch below
        // then returns ZERO for every quantity.
        val quantitySize = dealInfoBean.quantityStep.toInt()
        return if (quantitySize <= 0 || num <= ZERO) {
            ZERO
        } else {
            // Whole steps by truncation. Example: num 1250 with step 100 gives 12.5, which becomes
            // 12, and the result is 1200 at scale 0.
            val quantity = BigDecimal(
                DecimalUtils.divideStrings(num.toString(), quantitySize.toString()).toString()
            ).toBigInteger()
            BigDecimal(DecimalUtils.multiplyStrings(quantity.toString(), quantitySize.toString()).toString())
                .setScale(
                    0,
                    RoundingMode.FLOOR
                )
        }
    }

    /**
     * 计算下单金额，期权按合约乘数计算
     */
    fun calcAmount(
        dealInfo: DealInfoBean?,
        num: BigDecimal,
        stockPrice: String?
    ): BigDecimal {
        // An empty or null price yields ZERO before any multiplier is looked up.
        if (TextUtils.isEmpty(stockPrice)) {
            return ZERO
        }
        // Only option counters use the contract multiplier; a null dealInfo or any other counter
        // type multiplies by 1.
        val optionNum = if (dealInfo != null && StockMarketUtils.isOp(dealInfo.counterId)) {
            dealInfo.optionUnitNum
        } else {
            1.0
        }
        // A multiplier below 1, including 0 or a negative value from the bean, is replaced by 1,
        // so the amount is never shrunk or zeroed by a missing multiplier.
        val newOption = if (optionNum >= 1.0) optionNum else 1.0
        // Amount is quantity × price, multiplied on the decimal text of both values.
        var amount = BigDecimal(DecimalUtils.multiplyStrings(num.toString(), stockPrice).toString())
        // The extra multiplication runs only for a real multiplier. Example: 2 contracts at "1.23"
        // with multiplier 100 gives 2.46 and then 246.
        if (newOption != 1.0) {
            amount =
                BigDecimal(
                    DecimalUtils.multiplyStrings(
                        newOption.toString(),
                        amount.toString()
                    ).toString()
                )
        }
        // Negative amounts clamp to zero, then the value is cut (not rounded) to 2 decimals.
        // Example: 3 × "10.005" = 30.015 becomes 30.01.
        return amount.max(ZERO).setScale(2, RoundingMode.DOWN)
    }

    /**
     * 提示关闭快捷交易，否则返回上一页
     */
    fun showCloseDialog(context: Context) {
        // The dialog shows only when the stored count is exactly 2. Any other value, such as 0, 1
        // or 3, skips it and goes back instead. In that case the context must be an Activity,
        // because it is cast before onBackPressed is called.
        val count = AppPreferences.getQuickDealDialogCount()
        if (count == 2) {
            val dialog = CommonDialog.create(
                context.getString(com.melritec.trade.R.string.market_close_quick_deal),
                context.getString(com.melritec.trade.R.string.market_close_quick_deal_content)
            )
            // Cancel only dismisses; it does not go back, so the user stays on the page.
            dialog.setLeftBtn(com.melritec.trade.R.string.comm_cancel) { dialog.dismiss() }
            // The confirm button opens the trade-settings route first and then dismisses the
            // dialog.
            dialog.setRightBtn(context.getString(com.melritec.trade.R.string.market_go_close)) {
                RouterTable.openTradeSetting().navigation()
                dialog.dismiss()
            }
            dialog.show(context)
            // The counter is set to 3 as soon as the dialog is shown, whatever button is pressed
            // later, so this path shows the dialog at most once per stored count of 2.
            AppPreferences.setQuickDealDialogCount(3)
        } else {
            (context as Activity).onBackPressed()
        }
    }


    /**
     *  生成快捷百分比价格列表
     */
    fun loadPricePercentItems(
        context: Context,
        dealInfoBean: DealInfoBean,
        callback: (List<PricePercentItem>) -> Unit
    ) {
        // Two ladders are built from the current price at percent 1.0: one rising to UPPER_RATIO
        // and one falling to LOWER_RATIO. Each is built in steps of getStepRatioByType and starts
        // with the rung for 1.0 itself.
        val upperPercentItems = ArrayList<PricePercentItem>()
        val lowerPercentItems = ArrayList<PricePercentItem>()
        val percent = 1f
        // The service is fetched once and passed down through each recursive call of both ladder
        // builders.
        val tradeService = RouterTable.openTradeService().get() as TradeService
        //高于当前价格的快捷比例
        addUpPercentItems(context, dealInfoBean, percent, upperPercentItems, tradeService)
        //低于当前价格的快捷比例
        addDownPercentItems(context, dealInfoBean, percent, lowerPercentItems, tradeService)
        // Both ladders begin with the 1.0 rung; dropping it from the lower list keeps the current
        // price from appearing twice.
        lowerPercentItems.removeAt(0)
        // The lower list runs 1.0 − step down to 0.90. Reversing it makes it ascend, so appending
        // the upper list (1.0 to 1.10) gives one ascending sequence.
        lowerPercentItems.reverse()
        lowerPercentItems.addAll(upperPercentItems)
        // Shifts each multiplier to an offset from the current price: 1.10 becomes +0.10, 1.0
        // becomes 0, 0.90 becomes −0.10. The subtraction is done in Float, so offsets can carry
        // small binary error.
        lowerPercentItems.forEach {
            it.percent = it.percent - percent
        }
        // The final reverse orders items from the highest price to the lowest. The callback runs
        // synchronously on the caller's thread. Example for an option: 20 lower rungs plus 21
        // upper rungs give 41 items, from +0.10 down to −0.10.
        lowerPercentItems.reverse()
        callback.invoke(lowerPercentItems)
    }

    /**
     * 高于当前价格的快捷比例
     */
    fun addUpPercentItems(
        context: Context,
        dealInfoBean: DealInfoBean,
        percent: Float,
        percentItems: ArrayList<PricePercentItem>,
        tradeService: TradeService
    ) {
        // Recursive builder: each call appends one item for its own percent, then recurses with
        // percent + step while the next value stays within the bound. A price that parses to 0 or
        // less still adds a placeholder item, so the number of rungs never depends on the quote.
        val mPrice = NumberUtils.parseFloat(dealInfoBean.price)
        if (mPrice > 0) {
            //加入正常的价格对应的提示语
            val tipPrice = DecimalUtils.multiplyStrings(mPrice.toString(), percent.toString())
            val bidSizePrice = getBidSizePrice(dealInfoBean.bid_sizes, dealInfoBean.counterId,
                tipPrice
            )
            val upperRealPrice = DealUtils.formatPriceString(bidSizePrice, dealInfoBean.counterId, dealInfoBean.bid_sizes)
            percentItems.add(PricePercentItem(upperRealPrice.orEmpty(), percent))
        } else {
            val defaultValue = context.getString(com.melritec.trade.R.string.common_text_placeholder)
            percentItems.add(PricePercentItem(defaultValue, percent))
        }
        val stepRatioByType = getStepRatioByType(dealInfoBean)
        // The step is added on the decimal text of the Float percent and converted back, for
        // example "1.0" + "0.002" gives 1.002, so each rung is computed from the previous rung's
        // printed value.
        val upPercent =
            DecimalUtils.addStrings(percent.toString(), stepRatioByType.toString()).toFloat()
        // The 0.0001 tolerance lets a rung that lands at 1.10 within Float error still be added,
        // so the ladder includes its bound.
        if (upPercent < UPPER_RATIO || (Math.abs(UPPER_RATIO - upPercent) < 0.0001f)) {
            addUpPercentItems(context, dealInfoBean, upPercent, percentItems, tradeService)
        }
    }

    /**
     * 低于当前价格的快捷比例
     */
    fun addDownPercentItems(
        context: Context,
        dealInfoBean: DealInfoBean,
        percent: Float,
        percentItems: ArrayList<PricePercentItem>,
        tradeService: TradeService
    ) {
        // Mirror of addUpPercentItems, stepping down. The current quote is re-read and re-parsed
        // on every recursive call, and an unusable quote gives placeholder text at every rung.
        val mPrice = NumberUtils.parseFloat(dealInfoBean.price)
        if (mPrice > 0) {
            //加入正常的价格对应的提示语
            val tipPrice = DecimalUtils.multiplyStrings(mPrice.toString(), percent.toString())
            val bidSizePrice = getBidSizePrice(dealInfoBean.bid_sizes, dealInfoBean.counterId,
                tipPrice
            )
            val lowerRealPrice = DealUtils.formatPriceString(bidSizePrice, dealInfoBean.counterId, dealInfoBean.bid_sizes)
            percentItems.add(PricePercentItem(lowerRealPrice.orEmpty(), percent))
        } else {
            val defaultValue = context.getString(com.melritec.trade.R.string.common_text_placeholder)
            percentItems.add(PricePercentItem(defaultValue, percent))
        }
        val stepRatioByType = getStepRatioByType(dealInfoBean)
        // Subtraction runs on decimal text. Example: "0.902" − "0.002" gives 0.9, which the
        // tolerance below accepts as the final rung.
        val downPercent =
            DecimalUtils.subtractStrings(percent.toString(), stepRatioByType.toString()).toFloat()
        // Recursion stops once the next percent drops below LOWER_RATIO by more than 0.0001, so
        // 0.90 itself is included.
        if (downPercent > LOWER_RATIO || (Math.abs(downPercent - LOWER_RATIO) < 0.0001f)) {
            addDownPercentItems(context, dealInfoBean, downPercent, percentItems, tradeService)
        }
    }

    /**
     *  Macd 弹窗统一分发：订单都往这里来
     */
    fun showOrderDialog(
        exchange: String?,
        price: String,
        qty: String,
        triggerPrice: String?,
        tailing_amount: String?,
        tailing_percent: String?,
        tailing_offset: String?,
        totalAmount: Double?,
        financingInclude: String?,
        currencyBalance: Double,
        orderAction: Int,
        forceOnlyRth: String?,
        dealInfoBean: DealInfoBean,
        stockInfo: OrderStockInfo?,
        tradeStatus: Int?,
        tradeStatusTrade: Int?,
        subStatus: Int?,
        tradeSubStatus: Int?,
        isLatency: Boolean?,
        additionType: Int,
        additionalProfit: String?,
        additionalLoss: String?,
        profit_taker_submit_price: String?,
        stop_loss_submit_price: String?,
        activate_order_type: String?,
        activate_rth: String?,
        activity: FragmentActivity,
        isInputAmount: Boolean,
        commission: String?,
        platform: String?,
        third: String?,
        pageTag: String?,
        callback: Function4<Boolean?, Order?, String?, Int?, Unit>
    ) {
        // Price passes through padTrailingZero before it enters the request; qty is passed as
        // given. The constructor's final argument, showDoubleCheck, is null on this path.
        val mPrice = price.padTrailingZero()
        val dialogRequest = PayProcessorChain.DialogRequest(
            mPrice,
            qty,
            totalAmount,
            financingInclude,
            currencyBalance,
            orderAction,
            stockInfo,
            tradeStatus,
            tradeStatusTrade,
            subStatus,
            tradeSubStatus,
            isLatency,
            activity,
            forceOnlyRth,
            null,
        )
        // Copies the shared DealInfoBean fields first; the assignments below set only fields that
        // fillDialogRequest does not touch.
        fillDialogRequest(orderAction, dealInfoBean, dialogRequest)
        // 止盈止损参数
        dialogRequest.refExtra = profit_taker_submit_price
        // The request's generic field names do not describe what they carry here: the submit
        // prices, activation type and RTH flag go into refExtra, refSuffix, refTimeout and
        // refNote. openAdditionOrderDialog and openModifyOrderDialog use the same pairing.
        dialogRequest.refSuffix = stop_loss_submit_price
        dialogRequest.refTimeout = activate_order_type
        dialogRequest.refNote = activate_rth
        // 弹窗类型
        dialogRequest.orderNote = dealInfoBean.dealType
        dialogRequest.submitCallback = callback
        // 触发价格
        dialogRequest.orderNumber = triggerPrice.padTrailingZero()
        dialogRequest.attachedDesc = dealInfoBean.price
        dialogRequest.channel = tailing_amount
        dialogRequest.account2 = tailing_percent
        dialogRequest.sourceTag = tailing_offset
        // 止盈止损
        dialogRequest.attachedType = additionType
        dialogRequest.attachedQty = dealInfoBean.addition_time_in_force
        dialogRequest.attachedExtra = dealInfoBean.addition_expire_time
        dialogRequest.attachedId = additionalProfit
        dialogRequest.attachedPrice = additionalLoss
        dialogRequest.submitTag = exchange
        //费用
        dialogRequest.dealTag = commission
        dialogRequest.bizCode = platform
        dialogRequest.extraTag = third
        // 可买
        dialogRequest.orderTag = dealInfoBean.cashCanBuyCount
        dialogRequest.account = dealInfoBean.buyBackQty
        //昨收
        dialogRequest.refCode = dealInfoBean.prev_close
        dialogRequest.stockCode = dealInfoBean.monitorPrice
        dialogRequest.submitted = isInputAmount
        // The submitted price is copied only for amount-input orders; otherwise rawTag keeps
        // whatever the constructor gave it.
        if (dialogRequest.submitted) {
            dialogRequest.rawTag = dealInfoBean.submitted_price
        }
        dialogRequest.resolvePageTag(pageTag)
        // The chain is chosen from the bean: an option-strategy leg gets the short chain, and
        // everything else gets the full one. process receives the chain itself as its second
        // argument.
        val paymentProcessorChain = createOrderRequestChain(dealInfoBean)
        paymentProcessorChain.process(dialogRequest, paymentProcessorChain)
    }

    /**
     *  Macd 弹窗统一分发：订单都往这里来
     */
    fun showNormalOrderDialog(
        exchange: String?,
        price: String,
        qty: String,
        dealType: String,
        totalAmount: Double?,
        financingInclude: String?,
        currencyBalance: Double,
        orderAction: Int,
        forceOnlyRth: String?,
        dealInfoBean: DealInfoBean,
        stockInfo: OrderStockInfo?,
        tradeStatus: Int?,
        tradeStatusTrade: Int?,
        subStatus: Int?,
        tradeSubStatus: Int?,
        isLatency: Boolean?,
        activity: FragmentActivity,
        showDoubleCheck: Boolean?,
        commission: String?,
        platform: String?,
        third: String?,
        pageTag: String? = null,
        callback: Function4<Boolean?, Order?, String?, Int?, Unit>
    ) {
        // A reduced form of showOrderDialog. The order type comes from the dealType parameter
        // instead of the bean, showDoubleCheck is passed into the constructor, and no trigger,
        // trailing, attached-order or amount-input fields are set.
        val mPrice = price.padTrailingZero()
        val dialogRequest = PayProcessorChain.DialogRequest(
            mPrice,
            qty,
            totalAmount,
            financingInclude,
            currencyBalance,
            orderAction,
            stockInfo,
            tradeStatus,
            tradeStatusTrade,
            subStatus,
            tradeSubStatus,
            isLatency,
            activity,
            forceOnlyRth,
            showDoubleCheck,
        )
        fillDialogRequest(orderAction, dealInfoBean, dialogRequest)
        // 弹窗类型
        dialogRequest.orderNote = dealType
        dialogRequest.submitCallback = callback
        dialogRequest.submitTag = exchange
        //费用
        dialogRequest.dealTag = commission
        dialogRequest.bizCode = platform
        dialogRequest.extraTag = third
        //可买
        dialogRequest.orderTag = dealInfoBean.cashCanBuyCount
        dialogRequest.account = dealInfoBean.buyBackQty
        //昨收
        dialogRequest.refCode = dealInfoBean.prev_close
        // pageTag defaults to null, so callers that omit it still pass through resolvePageTag.
        dialogRequest.resolvePageTag(pageTag)
        val paymentProcessorChain = createOrderRequestChain(dealInfoBean)
        paymentProcessorChain.process(dialogRequest, paymentProcessorChain)
    }

    /**
     * 订单预览弹窗
     */
    fun showOrderPreviewDialog(
        dealViewModel: StockDealViewModel,
        fragmentManager: FragmentManager?,
        onCouponSelectedCallBack: (JsTradeCouponSelected?) -> Unit
    ) {
        // Gathers the preview values into a Bundle and hands it to OrderPreviewDialog.newInstance;
        // the dialog receives these values only as entries under these literal keys.
        val bundle = Bundle()
        val dealInfoBean = dealViewModel.dealInfo
        bundle.putParcelable("mDealInfoBean", dealInfoBean)
        bundle.putString("mPrice", dealViewModel.getInputOrMarketPrice())
        bundle.putString("mQty", dealViewModel.inputQty)
        var supportCommission = false
        // Commission support is false unless order stock info is already loaded and reports
        // support.
        val stockInfo = dealViewModel.orderStockInfo.value
        stockInfo?.let {
            supportCommission = it.isSupportCommission()
        }
        // The daily financing fee of the part of a buy above the cash, as DealEstimateView3 fills it.
        val amount = dealViewModel.calcAmount.value ?: 0.0
        // Financing portion of the buy: empty for non-buys or when the amount fits in cash; the
        // whole amount if cash is negative; otherwise amount − cash. Example: amount 12000 with
        // cash 10000 gives 2000 financed, while cash −100 finances all 12000. Missing LiveData
        // values count as 0.0.
        val cash = dealViewModel.purchasePower.value ?: 0.0
        val financingInclude = if (dealInfoBean.orderAction != 1 || amount <= cash) "" else if (cash < 0.0) amount.toString() else DecimalUtils.subtractStrings(amount.toString(), cash.toString()).toString()
        bundle.putString(
            "estimateFinancingFeeStr",
            TradeDisplayUtils.calculateDailyFinancing(
                dealInfoBean.counterId, dealInfoBean.currency, dealInfoBean.tradeCurrency,
                dealInfoBean.financeFeeRate, financingInclude, dealInfoBean.orderAction
            )
        )
        // avgCost.value is force-unwrapped here and again for the arrow icon, so the view model
        // must have posted an AvgCost before this is called.
        bundle.putString(
            "mAvgCost",
            TradeDisplayUtils.formatAvgCost(
                dealInfoBean.counterId,
                dealViewModel.avgCost.value!!,
                dealInfoBean.tradeCurrency
            )
        )
        bundle.putInt(
            "mAvgCostImage",
            TradeDisplayUtils.getAvgCostArrowRes(
                dealInfoBean.counterId, dealViewModel.avgCost.value!!
            )
        )
        // The same estimateFees snapshot is read for each fee entry; when no fees are loaded, each
        // key is stored with a null string.
        val estimateFees: EstimateFees? = dealViewModel.estimateFees.value
        bundle.putString("mCommission", estimateFees?.commission)
        val platform: EstimateFees? = dealViewModel.estimateFees.value
        bundle.putString("mPlatform", platform?.platform)
        val third: EstimateFees? = dealViewModel.estimateFees.value
        bundle.putString("mThird", third?.third)
        val totalFee: EstimateFees? = dealViewModel.estimateFees.value
        bundle.putString("mTotalFee", totalFee?.total_fee)
        bundle.putBoolean(
            "supportCommission",
            supportCommission
        )
        bundle.putString("mCashCanBuyCount", dealViewModel.cashCanBuy.value.toString())
        bundle.putString("mBuyBackQty", "${dealInfoBean.buyBackQty}")
        val optionBuyPower: BuyLimit? = dealViewModel.buyLimitLive.value
        // The option margin requirement is added only when a BuyLimit is present and yields a
        // value for the entered quantity; otherwise the key is absent, not zero.
        val optionMarginRequirement =
            optionBuyPower?.getAllMarginRequirement(dealViewModel.inputQty)?.toDouble()
        if (optionMarginRequirement != null) {
            bundle.putDouble("mOptionMarginRequirement", optionMarginRequirement)
        }
        val dialog = OrderPreviewDialog.newInstance(bundle)
        dialog.couponCallback = onCouponSelectedCallBack
        // A newly created dialog is shown only when a FragmentManager is supplied; with a null
        // manager the call does nothing visible.
        if (!dialog.isVisible && fragmentManager != null) {
            dialog.show(fragmentManager, OrderPreviewDialog::class.java.simpleName)
        }
    }

    /**
     * 修改时 Macd 弹窗
     */
    fun openModifyOrderDialog(
        order: OrderCompose,
        price: String,
        qty: String,
        activity: FragmentActivity,
        callback: Function4<Boolean?, Order?, String?, Int?, Unit>
    ) {
        // Built from the activity alone, with no fillDialogRequest: price and quantity go in as
        // raw text without padding, and only the counter id is taken from the order.
        val dialogRequest = PayProcessorChain.DialogRequest(activity)
        dialogRequest.priceText = price
        dialogRequest.quantityText = qty
        dialogRequest.code = order.getCounterId()
        // 弹窗属性
        dialogRequest.showTips = true
        dialogRequest.submitCallback = callback
        // 止盈止损
        dialogRequest.attachedType = order.getModifyAdditionType()
        dialogRequest.attachedId = order.getAdditionProfitTriggerPrice()
        dialogRequest.attachedPrice = order.getAdditionLossTriggerPrice()
        // The attached order's time in force, its two attach ids (requested with 1 and 2) and its
        // expiry occupy the same generic fields that the placement paths use.
        dialogRequest.attachedQty = order.getTimeInForce()
        dialogRequest.attachedTag = order.getAttachOrderId(1)
        dialogRequest.attachedStatus = order.getAttachOrderId(2)
        dialogRequest.attachedExtra = order.getAttachExpireTime()
        // 交易方向
        dialogRequest.tradeChannel = order.getOperateDirection()
        dialogRequest.refExtra = order.getAttachedProfitTakerSubmitPrice()
        dialogRequest.refSuffix = order.getAttachedStopLossSubmitPrice()
        dialogRequest.refTimeout = order.getActivateOrderType()
        dialogRequest.refNote = order.getActivateRth()
        val needConfirm = order.isOrderHasAttachedOrders() && order.getModifyAdditionType() == 2
        // Confirmation is always set false on this path.
        dialogRequest.needConfirm = false
        dialogRequest.orderCompose = order
        // Fixed three-step chain in the order check, confirm, submit; it does not depend on the
        // order's type.
        val processorChain = PayProcessorChain()
        processorChain.addProcessor(MacdDrawer.ModifyOrderCheckProcessor())
        processorChain.addProcessor(MacdDrawer.ModifyOrderConfirmProcessor())
        processorChain.addProcessor(MacdDrawer.ModifyOrderSubmitProcessor())
        processorChain.process(dialogRequest, processorChain)
    }

    /**
     * 带附加订单的下单弹窗
     */
    fun openAdditionOrderDialog(
        order: OrderCompose,
        price: String,
        qty: String,
        triggerPrice: String?,
        tailing_amount: String?,
        tailing_percent: String?,
        tailing_offset: String?,
        totalAmount: Double?,
        financingInclude: String?,
        currencyBalance: Double,
        orderAction: Int,
        forceOnlyRth: String?,
        dealInfoBean: DealInfoBean,
        stockInfo: OrderStockInfo?,
        tradeStatus: Int?,
        tradeStatusTrade: Int?,
        subStatus: Int?,
        tradeSubStatus: Int?,
        isLatency: Boolean?,
        additionType: Int,
        additionalProfit: String?,
        additionalLoss: String?,
        profit_taker_submit_price: String?,
        stop_loss_submit_price: String?,
        activate_order_type: String?,
        activate_rth: String?,
        activity: FragmentActivity,
        commission: String?,
        platform: String?,
        third: String?,
        callback: Function4<Boolean?, Order?, String?, Int?, Unit>
    ) {
        // Same constructor arguments and fillDialogRequest as showOrderDialog, plus showTips and
        // the OrderCompose of the order being extended. Unlike showOrderDialog, it sets no
        // amount-input fields and does not resolve a page tag.
        val mPrice = price.padTrailingZero()
        val dialogRequest = PayProcessorChain.DialogRequest(
            mPrice,
            qty,
            totalAmount,
            financingInclude,
            currencyBalance,
            orderAction,
            stockInfo,
            tradeStatus,
            tradeStatusTrade,
            subStatus,
            tradeSubStatus,
            isLatency,
            activity,
            forceOnlyRth,
            null,
        )
        fillDialogRequest(orderAction, dealInfoBean, dialogRequest)
        dialogRequest.refExtra = profit_taker_submit_price
        dialogRequest.refSuffix = stop_loss_submit_price
        dialogRequest.refTimeout = activate_order_type
        dialogRequest.refNote = activate_rth
        dialogRequest.orderNote = dealInfoBean.dealType
        dialogRequest.showTips = true
        dialogRequest.submitCallback = callback
        dialogRequest.orderCompose = order
        // 触发价格
        dialogRequest.orderNumber = triggerPrice.padTrailingZero()
        dialogRequest.channel = tailing_amount
        dialogRequest.account2 = tailing_percent
        dialogRequest.sourceTag = tailing_offset
        dialogRequest.attachedType = additionType
        dialogRequest.attachedQty = dealInfoBean.addition_time_in_force
        dialogRequest.attachedExtra = dealInfoBean.addition_expire_time
        dialogRequest.attachedId = additionalProfit
        dialogRequest.attachedPrice = additionalLoss
        dialogRequest.attachedDesc = dealInfoBean.price
        // The ids of the order's existing attached orders, requested with 1 and 2, are carried so
        // later steps can refer to them.
        dialogRequest.attachedTag = order.getAttachOrderId(1)
        dialogRequest.attachedStatus = order.getAttachOrderId(2)
        dialogRequest.dealTag = commission
        dialogRequest.bizCode = platform
        dialogRequest.extraTag = third
        // 可买
        dialogRequest.orderTag = dealInfoBean.cashCanBuyCount
        dialogRequest.account = dealInfoBean.buyBackQty
        //昨收
        dialogRequest.refCode = dealInfoBean.prev_close
        CollectionUtils.isEmpty(order.order?.attached_orders)
        dialogRequest.needConfirm = false
        dialogRequest.stockCode = dealInfoBean.monitorPrice
        // Fixed 14-processor chain, built regardless of optionStrategyLeg; it ends with
        // AttachedOrderSubmitProcessor instead of OrderSubmitProcessor.
        val paymentProcessorChain = PayProcessorChain()
        paymentProcessorChain.addProcessor(MacdDrawer.QuantityCheckProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.TradeStatusProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.TradingSessionProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.AttachedOrderProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.FeeProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.CommissionProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.CouponProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.PlatformFeeProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.ThirdPartyFeeProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.AccountChannelProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.DoubleCheckProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.ConfirmDialogProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.TradePasswordProcessor())
        paymentProcessorChain.addProcessor(MacdDrawer.AttachedOrderSubmitProcessor())
        paymentProcessorChain.process(dialogRequest, paymentProcessorChain)
    }

    /**
     * 获取订单的时效 文字描述
     */
    fun getTimeInForceText(
        type: Int,
        counterId: String?,
        expireTime: String?,
        timeWithBracket: Boolean = false
    ): String {
        // Maps time-in-force codes to localized text via the application context. Code 6 is the
        // only one that uses counterId and expireTime; any other unlisted code returns an empty
        // string.
        return when (type) {
            // 盘中有效
            0 -> AppContextHolder.getContext().getString(R.string.market_useful_today)
            // 一年有效
            1 -> AppContextHolder.getContext().getString(R.string.market_useful_until_one_year)
            // 自定义时间
            6 -> formatExpireDate(counterId, expireTime, timeWithBracket)
            // 全部成交
            5 -> AppContextHolder.getContext().getString(R.string.trade_fill_or_kill)
            // fak
            3 -> AppContextHolder.getContext().getString(R.string.trade_fill_and_kill)
            else -> ""
        }
    }

    /**
     * 获取订单的时效 文字描述
     */
    fun getTimeInForceTextByType(
        type: Int?
    ): String {
        // Same codes as getTimeInForceText, but code 6 returns a fixed custom-expiry label instead
        // of a formatted date; a null type returns an empty string.
        return when (type) {
            // 盘中有效
            0 -> AppContextHolder.getContext().getString(R.string.market_useful_today)
            // 一年有效
            1 -> AppContextHolder.getContext().getString(R.string.market_useful_until_one_year)
            // 自定义时间
            6 -> AppContextHolder.getContext().getString(R.string.market_useful_custom)
            // 全部成交
            5 -> AppContextHolder.getContext().getString(R.string.trade_fill_or_kill)
            // fak
            3 -> AppContextHolder.getContext().getString(R.string.trade_fill_and_kill)
            else -> ""
        }
    }

    /**
     * 自定义有效期的文字描述，附带市场时区
     */
    fun formatExpireDate(
        counterId: String?,
        expireTime: String?,
        timeWithBracket: Boolean = false
    ): String {
        // A null or empty expiry returns an empty string without looking up the market service.
        if (!TextUtils.isEmpty(expireTime)) {
            // Time-zone abbreviation for the counter's market, taken from the routed
            // MarketConfigureService; the cast assumes the router returns that service type.
            val timeZone = (MarketRouter.openMarketConfigureService().navigation()
                .getService() as MarketConfigureService).getZoneAbbreviation(StockMarketUtils.getMarketCode(counterId))
            // Brackets are added only when requested and when the zone text is non-empty;
            // otherwise the zone text is passed as is.
            val timeZoneText =
                if (timeWithBracket && !TextUtils.isEmpty(timeZone)) "($timeZone)" else timeZone
            // The expiry is reformatted from yyyy-MM-dd to yyyy.MM.dd and inserted into the
            // localized template together with the zone text.
            return AppContextHolder.getContext().getString(
                R.string.market_usefull_date,
                DateUtils.convertFormat(expireTime, "yyyy-MM-dd", "yyyy.MM.dd"),
                timeZoneText
            )
        }
        return ""
    }

    /**
     * Only three session constants have their own label; null, NOT_ALLOW_US_BEFORE_AFTER and any
     * unknown value all read as regular trading hours.
     */
    fun getTradeSessionName(type: String?): String {
        return when (type) {
            CommonConst.ALLOW_US_BEFORE_AFTER// 盘中+盘前盘后
            -> AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_rth_pre_post_mkt)
            CommonConst.NIGHT_PLATE //夜盘
            -> AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_overnight_trading)
            CommonConst.OPTION_ALLOW_BEFORE//盘前
            -> AppContextHolder.getContext().getString(com.melritec.trade.R.string.common_trade_status_us_prev)
            else -> {
                //  盘中
                AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_regular_trading_hours)
            }
        }
    }

    /**
     * Inverse of getTradeSessionIndex: 0, 3 and 4 map back to their constants, and every other
     * index, including null and 1, gives NOT_ALLOW_US_BEFORE_AFTER. Calling this on the result of
     * getTradeSessionIndex returns the input for the three named constants and
     * NOT_ALLOW_US_BEFORE_AFTER for anything else.
     */
    fun getTradeSessionConst(type: Int?): String {
        return when (type) {
            0 //盘中+盘前盘后
            -> CommonConst.ALLOW_US_BEFORE_AFTER
            3//夜盘
            -> CommonConst.NIGHT_PLATE
            4//盘前
            -> CommonConst.OPTION_ALLOW_BEFORE
            else -> {
                //  盘中
                CommonConst.NOT_ALLOW_US_BEFORE_AFTER
            }
        }
    }

    /**
     * 交易时间类型
     */
    fun getTradeSessionIndex(type: String?): Int {
        // Unknown and null types share index 1 with regular hours; there is no index 2.
        return when (type) {
            CommonConst.ALLOW_US_BEFORE_AFTER// 盘中+盘前盘后
            -> {
                0
            }
            // 夜盘
            CommonConst.NIGHT_PLATE -> {
                3
            }
            // 盘前
            CommonConst.OPTION_ALLOW_BEFORE -> {
                4
            }
            else -> {
                //  盘中
                1
            }
        }
    }

    /**
     * Builds two-line session text: the description at 14dp, then a newline and the hours at 12dp
     * in the secondary text color. The second span starts at desc.length, so it covers the
     * newline, and it ends at the full text length. Example: a 5-character desc and an
     * 11-character time give spans [0,5) and [5,17). A null or unknown type returns an empty
     * SpannableString.
     */
    fun getTradeSessionSpan(type: String?): SpannableString {
        var spannableString = SpannableString("")
        when (type) {
            CommonConst.ALLOW_US_BEFORE_AFTER// 盘中+盘前盘后
            -> {
                val desc = AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_rth_pre_post_mkt)
                val time = AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_rth_pre_post_mkt_time)
                spannableString = SpannableString("$desc\n$time")
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(14f)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(12f)),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        SkinCompatResources.getColor(
                            AppContextHolder.getContext(),
                            com.melritec.trade.R.color.text_color_2
                        )
                    ),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            CommonConst.NOT_ALLOW_US_BEFORE_AFTER//盘中
            -> {
                val desc =
                    AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_regular_trading_hours)
                val time =
                    AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_regular_trading_hours_time)
                spannableString = SpannableString("$desc\n$time")
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(14f)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(12f)),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        SkinCompatResources.getColor(
                            AppContextHolder.getContext(),
                            com.melritec.trade.R.color.text_color_2
                        )
                    ),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            CommonConst.NIGHT_PLATE// 夜盘
            -> {
                val desc = AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_overnight_trading)
                val time =
                    AppContextHolder.getContext().getString(com.melritec.trade.R.string.trade_overnight_trading_time)
                spannableString = SpannableString("$desc\n$time")
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(14f)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(12f)),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        SkinCompatResources.getColor(
                            AppContextHolder.getContext(),
                            com.melritec.trade.R.color.text_color_2
                        )
                    ),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            CommonConst.OPTION_ALLOW_BEFORE -> {
                val desc = AppContextHolder.getContext().getString(com.melritec.trade.R.string.common_trade_status_us_prev)
                val time =
                    AppContextHolder.getContext().getString(com.melritec.trade.R.string.deal_option_overnight_time_info)
                spannableString = SpannableString("$desc\n$time")
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(14f)),
                    0,
                    desc.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dp2px(12f)),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        SkinCompatResources.getColor(
                            AppContextHolder.getContext(),
                            com.melritec.trade.R.color.text_color_2
                        )
                    ),
                    desc.length,
                    desc.length + 1 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * 下单埋点参数
     */
    fun buildOrderTrackMap(
        dealInfoBean: DealInfoBean?,
        stockDealViewModel: StockDealViewModel?,
        orderStockInfo: OrderStockInfo?,
        order_enter_source: String = "交易大厅"
    ): HashMap<String, Any> {
        // Any exception discards the whole map and returns an empty one, so tracking never gets
        // partial data from this method.
        try {
            val map = HashMap<String, Any>()
            // All three inputs and a non-empty counter id are required; otherwise the returned map
            // is empty.
            if (dealInfoBean != null && stockDealViewModel != null && orderStockInfo != null
                && !TextUtils.isEmpty(dealInfoBean.counterId)
            ) {
                map["account_type"] = CapitalAccountHelper.getInstance().getAccountChannel()
                map["order_type"] = dealInfoBean.dealType
                map["time_in_force"] = getTimeInForceText(
                    dealInfoBean.time_in_force,
                    dealInfoBean.counterId,
                    dealInfoBean.expire_time
                )
                // A null channel currency is stored as an empty string, because the map values
                // must be non-null.
                map["settlement_currency"] = orderStockInfo.getChannelCurrency() ?: ""
                // Only actions 1 and 2 set a direction; for any other action the key is omitted.
                when (dealInfoBean.orderAction) {
                    1 -> map["trade_direction"] = "buy"
                    2 -> map["trade_direction"] = "sell"
                }
                map["market_code"] = StockMarketUtils.getMarketCode(dealInfoBean.counterId)
                map["counter_id"] = dealInfoBean.counterId
                map["product_name"] = dealInfoBean.stockName
                map["quantity"] = NumberUtils.emptyIfNull(stockDealViewModel.inputQty)
                map["price"] = NumberUtils.emptyIfNull(stockDealViewModel.inputPrice)
                map["order_enter_source"] = order_enter_source
                val totalAmount = stockDealViewModel.calcAmount.value
                // Amount is the placeholder text when calcAmount is unset; otherwise it is
                // formatted with as many decimals as the price step.
                map["trade_amt"] = if (totalAmount == null) {
                    AppContextHolder.getContext().getString(com.melritec.trade.R.string.common_text_placeholder)
                } else {
                    val format = DecimalFormatUtils.getDecimalFormat(
                        DealUtils.getDecimalDigits(dealInfoBean.priceStep)
                    )
                    NumberUtils.emptyIfNull(format?.format(totalAmount))
                }
                // Session labels are fixed Chinese strings, independent of app locale, with
                // anything unmatched reported as regular hours only.
                map["trade_session"] = when (dealInfoBean.force_only_rth) {
                    CommonConst.NIGHT_PLATE -> "仅夜盘"
                    CommonConst.ALLOW_US_BEFORE_AFTER -> "盘中+盘前盘后"
                    CommonConst.OPTION_ALLOW_BEFORE -> "盘前"
                    else -> "仅盘中"
                }
            }
            return map
        } catch (e: Exception) {
            return HashMap()
        }
    }

    /**
     * 下单弹窗埋点参数
     */
    fun buildDialogRequestTrackMap(dialogRequest: PayProcessorChain.DialogRequest?): HashMap<String, Any> {
        try {
            val map = HashMap<String, Any>()
            if (dialogRequest == null) {
                return map
            }
            // Reads back the fields that fillDialogRequest filled: attachedCount holds
            // time_in_force, code holds the counter id, tradeAccount holds expire_time and
            // orderTag2 holds the trade currency. Changing that mapping changes this event.
            map["account_type"] = CapitalAccountHelper.getInstance().getAccountChannel()
            // Unlike buildOrderTrackMap, nullable request fields are left out instead of being
            // replaced by placeholders.
            dialogRequest.orderNote?.let { map["order_type"] = it }
            map["time_in_force"] = getTimeInForceText(
                dialogRequest.attachedCount,
                dialogRequest.code,
                dialogRequest.tradeAccount
            )
            dialogRequest.orderTag2?.let { map["settlement_currency"] = it }
            if (dialogRequest.orderAction == 1) {
                map["trade_direction"] = "buy"
            } else if (dialogRequest.orderAction == 2) {
                map["trade_direction"] = "sell"
            }
            map["market_code"] = StockMarketUtils.getMarketCode(dialogRequest.code)
            dialogRequest.code?.let { map["counter_id"] = it }
            dialogRequest.stockName?.let { map["product_name"] = it }
            map["quantity"] = NumberUtils.emptyIfNull(dialogRequest.quantityText)
            map["price"] = NumberUtils.emptyIfNull(dialogRequest.priceText)
            // The source is always the trade-hall value here; unlike buildOrderTrackMap, this
            // cannot be overridden by the caller.
            map["order_enter_source"] = "交易大厅"
            // The amount is reported as a raw Double, not formatted by price step.
            dialogRequest.totalAmount?.let { map["trade_amt"] = it.toDouble() }
            // As in buildOrderTrackMap, OPTION_ALLOW_BEFORE is reported as pre-market.
            map["trade_session"] = when (dialogRequest.forceOnlyRth) {
                CommonConst.NIGHT_PLATE -> "仅夜盘"
                CommonConst.ALLOW_US_BEFORE_AFTER -> "盘中+盘前盘后"
                CommonConst.OPTION_ALLOW_BEFORE -> "盘前"
                else -> "仅盘中"
            }
            return map
        } catch (e: Exception) {
            return HashMap()
        }
    }

    /**
     * 止盈止损埋点参数
     */
    fun buildProfitLossTrackMap(profitLossBean: ProfitLossBean?): HashMap<String, Any> {
        // A null bean returns an empty map without the source key.
        val map = HashMap<String, Any>()
        if (profitLossBean == null) {
            return map
        }
        var result: HashMap<String, Any>
        try {
            // Gson round trip: the bean is serialized to JSON and parsed back into a map. With
            // Gson's default settings, null fields are dropped and numbers come back as Double.
            val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
            result = Gson().fromJson<HashMap<String, Any>>(Gson().toJson(profitLossBean), type)
                ?: HashMap()
        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse failure the map starts empty, and the source key is still added below.
            result = HashMap()
        }
        result["order_enter_source"] = "止盈止损"
        return result
    }

    /**
     * Returns the enable flags for the submit extension and the max-quantity extension. A null
     * contract gives (true, true). Submit is on when full purchasing is enabled, or when margin
     * display and an expanded account are both true. Max quantity requires supportsMinQuantity and
     * is off when the condition that turns submit on holds. Example: full purchasing on with a
     * collapsed account gives (true, true); full off, margin on and account expanded gives (true,
     * false).
     */
    fun getSubmitEnableState(iDealStockInterface: DealPageContract?): Pair<Boolean, Boolean> {
        if (iDealStockInterface == null) {
            return Pair(true, true)
        }
        val fullPurchasingAble = ConfigManager.getInstance()
            .isFeatureEnabled("trade_purchasing")
        // The routed service is cast to AccountService; the expanded state is read fresh on every
        // call.
        val isAccountExpand = RouterTable.openAccountService().navigation().getService().let {
            (it as AccountService).isExpanded()
        }
        val maxMarginAble = RemoteFeatureConfig.isShowMaxBuy
        var submitExtEnable =
            fullPurchasingAble || (maxMarginAble && isAccountExpand)
        // Option orders that isCloseOrder flags have both extensions forced off.
        if (submitExtEnable && isCloseOrder(iDealStockInterface)) {
            submitExtEnable = false
        }
        var maxQtyExtEnable =
            iDealStockInterface.inputRules.supportsMinQuantity &&
                    !(if (fullPurchasingAble) isAccountExpand else maxMarginAble && isAccountExpand)
        if (maxQtyExtEnable && isCloseOrder(iDealStockInterface)) {
            maxQtyExtEnable = false
        }
        return Pair(submitExtEnable, maxQtyExtEnable)
    }

    /**
     * The first flag is always true; the second is true only when the contract exists and its
     * input rules allow modifying an order.
     */
    fun getDefaultEnableState(iDealStockInterface: DealPageContract?): Pair<Boolean, Boolean> {
        return Pair(
            true,
            iDealStockInterface?.inputRules?.canModifyOrder == true
        )
    }

    /**
     * The first label describes the submit-side line and the second the max-quantity line. A null
     * contract returns the cash-buy and financing-buy labels.
     */
    fun getBuyPairLabels(iDealStockInterface: DealPageContract?): Pair<String, String> {
        if (iDealStockInterface == null) {
            return Pair(
                AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_currecy_can_buy),
                AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_can_buy_with_financing)
            )
        }
        val fullPurchasingAble = ConfigManager.getInstance()
            .isFeatureEnabled("trade_purchasing")
        val isAccountExpand = RouterTable.openAccountService().navigation().getService().let {
            (it as AccountService).isExpanded()
        }
        val maxMarginAble = RemoteFeatureConfig.isShowMaxBuy
        // Modification shows the close-position tip; otherwise the max-financing placeholder needs
        // both margin display and an expanded account, and the cash label is the fallback.
        val buyActionString = if (iDealStockInterface.isOrderModifiable) {
            // 修改不显示融资
            StockDealPriceUtils.getClosePositionTip(iDealStockInterface.driver)
        } else if (maxMarginAble && isAccountExpand) {
            AppContextHolder.getContext()
                .getString(com.melritec.trade.R.string.market_max_financing_buy_place_holder)
        } else {
            AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_currecy_can_buy)
        }
        // The second label depends only on full purchasing, not on modification or account
        // expansion.
        val maxQtyActionString = if (fullPurchasingAble) {
            AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_can_buy_with_financing)
        } else {
            AppContextHolder.getContext()
                .getString(com.melritec.trade.R.string.market_max_financing_buy_place_holder)
        }
        return Pair(buyActionString, maxQtyActionString)
    }

    fun getSellPairLabels(iDealStockInterface: DealPageContract?): Pair<String, String> {
        if (iDealStockInterface == null) {
            return Pair(
                AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_currecy_can_sell),
                AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_can_sell_empty)
            )
        }
        // Sell side: modification shows the close-position tip, otherwise the cash-sell label; the
        // second label is always the short-sell text.
        val buyActionString = if (iDealStockInterface.isOrderModifiable) {
            // 修改不显示融资
            StockDealPriceUtils.getClosePositionTip(iDealStockInterface.driver)
        } else {
            AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_currecy_can_sell)
        }
        val maxQtyActionString =
            AppContextHolder.getContext().getString(com.melritec.trade.R.string.market_can_sell_empty)
        return Pair(buyActionString, maxQtyActionString)
    }

    /**
     * A null or empty quantity, or a missing lot size, is invalid. A lot size of 1 or less accepts
     * any quantity text. Otherwise the integer value must divide evenly: "300" with lot 100 is
     * true, and "250" is false.
     */
    fun isValidLotMultiple(num: String?, lotSize: Int?): Boolean {
        if (num.isNullOrEmpty() || lotSize == null) {
            return false
        }
        if (lotSize <= 1) {
            return true
        }
        return num.parseIntOrZero() % lotSize == 0
    }

    /**
     * Returns the remainder of BigDecimal division, which takes the dividend's sign. Example:
     * "10.5" and "0.2" give 0.1. A zero divisor makes BigDecimal throw ArithmeticException.
     */
    fun getRemainder(value1: String?, value2: String?): Double {
        val bigDecimal1 = NumberUtils.parseBigDecimal(value1)
        val bigDecimal2 = NumberUtils.parseBigDecimal(value2)
        return bigDecimal1.divideAndRemainder(bigDecimal2)[1].toDouble()
    }

    /**
     * Snaps a price up to the tick grid: a price already on a tick is returned unchanged,
     * otherwise the next tick above. Example: 10.037 with tick 0.01 floors to 10.03, which differs
     * from the price, so 10.04 is returned. The on-grid test is exact Double equality.
     */
    fun getNextBidPrice(bidSize: List<BidSize>?, counterId: String, price: Double): Double {
        val bidSizeNum = DealUtils.getPriceTickSize(counterId, price, bidSize)
        var ratio = DecimalUtils.divideStrings(price.toString(), bidSizeNum.toString()).toInt()
        val lowerprice =
            DecimalUtils.multiplyStrings(bidSizeNum.toString(), ratio.toString())
        if (lowerprice == price) {
            return lowerprice
        } else {
            //价格不在档位上时，取上一档
            ratio += 1
            return DecimalUtils.multiplyStrings(bidSizeNum.toString(), ratio.toString())
        }
    }

    /**
     * The short-sell quantity is scaled by the divisor and rounded down to lots. A null view model
     * gives ZERO.
     */
    fun getSellEmptyQty(
        stockDealViewModel: StockDealViewModel?,
        warehousePercent: Int
    ): BigDecimal {
        stockDealViewModel ?: return ZERO
        val dealInfoBean = stockDealViewModel.dealInfo
        val sellEmptyQty = dealInfoBean.sellEmptyQty
        val holdQuantity = getHoldQuantity(stockDealViewModel)
        return calcQuantityByRatio(sellEmptyQty, holdQuantity, warehousePercent)
    }

    /**
     * Quantity for a position-fraction button. Buys scale cashCanBuyCount; other actions scale the
     * sellable holding, with negative holdings clamped to zero.
     */
    fun getSubmitQuantity(
        stockDealViewModel: StockDealViewModel?,
        warehousePercent: Int?
    ): BigDecimal {
        stockDealViewModel ?: return ZERO
        val dealInfoBean = stockDealViewModel.dealInfo
        val cashCanSellNum = dealInfoBean.holdCanSellNum.toString().toBigDecimal()
        val cashPurchasePower = cashCanSellNum.max(ZERO)
        // Selling the full position returns the exact sellable count without lot rounding.
        // Example: 150 shares in lots of 100 returns 150, where the ratio path would give 100.
        // stripTrailingZeros removes any trailing decimal zeros.
        if (2 == dealInfoBean.orderAction && warehousePercent == 1) {
            return cashPurchasePower.stripTrailingZeros()
        }
        val holdQuantity = getHoldQuantity(stockDealViewModel)
        if (1 == dealInfoBean.orderAction) {
            val quantity = dealInfoBean.cashCanBuyCount
            return calcQuantityByRatio(quantity, holdQuantity, warehousePercent)
        } else {
            val result = getWarehouseRatio(warehousePercent)
            if (StockMarketUtils.isHkCounter(dealInfoBean.counterId)
                && cashPurchasePower > ZERO
                && result == 1f
            ) {
                val maxCanBuyNum =
                    cashPurchasePower.toDouble() * result * 1f
                val quantity = BigDecimal(maxCanBuyNum.toString())
                        .setScale(
                            0,
                            RoundingMode.FLOOR
                        ).max(ZERO).toBigInteger()
                return BigDecimal(quantity)
            }
        }
        // Remaining cases: the non-negative sellable count is scaled by the divisor and floored to
        // lots. Example: 1000 sellable, lot 100, divisor 3 gives 300.
        return calcQuantityByRatio(cashPurchasePower.toString(), holdQuantity, warehousePercent)
    }

    /**
     * Treats the argument as a divisor: 1 gives 1.0, 2 gives 0.5, 4 gives 0.25. Null or 0 gives 0,
     * which makes calcQuantity produce zero.
     */
    fun getWarehouseRatio(warehousePercent: Int?): Float {
        return if (warehousePercent == null || warehousePercent == 0) {
            0f
        } else {
            1f / warehousePercent
        }
    }

    /**
     * Same as the buy path of getSubmitQuantity, but starting from maxCanBuyCount instead of
     * cashCanBuyCount.
     */
    fun getMaxCanBuyQty(
        stockDealViewModel: StockDealViewModel?,
        warehousePercent: Int
    ): BigDecimal {
        stockDealViewModel ?: return ZERO
        val quantity = stockDealViewModel.dealInfo.maxCanBuyCount
        val holdQuantity = getHoldQuantity(stockDealViewModel)
        return calcQuantityByRatio(quantity, holdQuantity, warehousePercent)
    }

    /**
     * Null type, or any account on the target channel, gives false; otherwise the result is
     * OrderTypeRegistry's expirable flag.
     */
    fun isSpecialDealType(dealType: String?): Boolean {
        if (dealType == null) {
            return false
        }
        return if (CapitalAccountHelper.getInstance().isTargetChannel) {
            false
        } else {
            OrderTypeRegistry.isExpirable(dealType)
        }
    }

    /**
     * Normal means neither replaceable according to OrderTypeRegistry nor the literal "TSL" type.
     */
    fun isNormalDealType(dealType: String?): Boolean {
        return !OrderTypeRegistry.isReplaceable(dealType) &&
            "TSL" != dealType
    }

    /**
     * True only for an option order, with editable price and not being modified, whose open/close
     * label goes against the action. For action 1 that means the label is CLOSE; for any other
     * action it means OPEN. The label comes from the same DealUtils call that fillDialogRequest
     * uses for tradeChannel.
     */
    fun isCloseOrder(iDealStockInterface: DealPageContract?): Boolean {
        if (iDealStockInterface == null) {
            return false
        }
        if (!iDealStockInterface.isPriceEditable) {
            return false
        }
        if (iDealStockInterface.isOrderModifiable) {
            return false
        }
        val bean = iDealStockInterface.currentDealInfo
        val isOptionOrder = StockMarketUtils.isOp(bean.counterId)
        if (!isOptionOrder) {
            return false
        }
        val action = bean.orderAction
        return if (1 == action) {
            DealUtils.getOpenCloseLabel(
                action,
                TradeAssetManager.getPositionProfit(bean.counterId)
            ) == "CLOSE"
        } else {
            DealUtils.getOpenCloseLabel(
                action,
                TradeAssetManager.getPositionProfit(bean.counterId)
            ) == "OPEN"
        }
    }

    /**
     * A strategy leg gets a 7-step chain; everything else, including a null bean, gets a 49-step
     * chain. Both end with DoubleCheck, ConfirmDialog, TradePassword and OrderSubmit processors.
     * PageTagProcessor appears only in the longer chain, between the double check and the confirm
     * dialog.
     */
    fun createOrderRequestChain(dealInfoBean: DealInfoBean?): PayProcessorChain {
        val paymentProcessorChain = PayProcessorChain()
        if (dealInfoBean?.optionStrategyLeg != null) {
            paymentProcessorChain.addProcessor(MacdDrawer.OptionStrategyProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OptionRiskProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.MarketStatusProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.DoubleCheckProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ConfirmDialogProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TradePasswordProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OrderSubmitProcessor())
        } else {
            paymentProcessorChain.addProcessor(MacdDrawer.TradeStatusProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.MarketStatusProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.LatencyProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TradingSessionProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.PriceLimitProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.PriceDeviationProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.BidSizeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.LotSizeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.QuantityCheckProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OddLotProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.BuyingPowerProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.SellableQuantityProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ShortSellProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.FinancingProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.MarginProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OptionRiskProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OptionExerciseProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OptionCloseProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TriggerPriceProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TrailingStopProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ConditionOrderProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ExpireTimeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TimeInForceProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.AttachedOrderProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ProfitTakerProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.StopLossProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ActivateOrderProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.MonitorPriceProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.AmountInputProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.RiskWarningProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.RiskDisclosureProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.RiskLevelProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.SuitabilityProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OptionStrategyProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.CurrencyExchangeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.SettlementCurrencyProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OvernightTradingProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.PreMarketProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.FeeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.CommissionProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.CouponProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.PlatformFeeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ThirdPartyFeeProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.AccountChannelProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.DoubleCheckProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.PageTagProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.ConfirmDialogProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.TradePasswordProcessor())
            paymentProcessorChain.addProcessor(MacdDrawer.OrderSubmitProcessor())
        }
        return paymentProcessorChain
    }

    /**
     * Copies bean fields into generically named request fields: code is the counter id, side and
     * market are the buy-one and sell-one prices, orderTag2 is the trade currency, quantity is the
     * price step and maxQty is the quantity step. remark and orderId hold the upper and lower
     * price limits, attachedCount and tradeAccount hold the time in force and expiry, and refType
     * holds total shares. buildDialogRequestTrackMap reads several of these back under the same
     * pairing.
     */
    fun fillDialogRequest(
        orderAction: Int,
        dealInfoBean: DealInfoBean,
        dialogRequest: PayProcessorChain.DialogRequest
    ) {
        dialogRequest.code = dealInfoBean.counterId
        dialogRequest.stockName = dealInfoBean.stockName
        dialogRequest.bidSizes = dealInfoBean.bid_sizes
        dialogRequest.side = dealInfoBean.buyOnePrice
        dialogRequest.market = dealInfoBean.sellOnePrice
        dialogRequest.currentPrice = dealInfoBean.price
        dialogRequest.originalFinancingPurchasingPower = dealInfoBean.originalFinancingPurchasingPower
        dialogRequest.orderTag2 = dealInfoBean.tradeCurrency
        dialogRequest.priceType = dealInfoBean.currency// 币种
        dialogRequest.quantity = dealInfoBean.priceStep// 最小报价单位
        // 可卖
        dialogRequest.balance = dealInfoBean.holdCanSellNum
        dialogRequest.maxQty = dealInfoBean.quantityStep
        // 涨停价
        dialogRequest.remark = dealInfoBean.upper_limit
        // 跌停价
        dialogRequest.orderId = dealInfoBean.lower_limit
        // 有效时间
        dialogRequest.attachedCount = dealInfoBean.time_in_force
        // 有效期截止时间
        dialogRequest.tradeAccount = dealInfoBean.expire_time
        // The three card ids from the bean are carried in accountType, endTime and hallTag.
        dialogRequest.accountType = dealInfoBean.comm_card_id
        dialogRequest.endTime = dealInfoBean.deductions_card_id
        dialogRequest.hallTag = dealInfoBean.platform_deductions_card_id
        // 开平仓方向
        dialogRequest.tradeChannel =
            DealUtils.getOpenCloseLabel(
                orderAction,
                TradeAssetManager.getPositionProfit(dealInfoBean.counterId)
            )
        dialogRequest.refType = dealInfoBean.total_shares
        // The bean itself is also attached, so later steps can reach fields that the generic slots
        // do not carry.
        dialogRequest.dealInfo = dealInfoBean
    }
}
