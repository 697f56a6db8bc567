/*
 * Shows a bottom-sheet summary of a conditional order before it is submitted, and lets the user
 * confirm or cancel it. `newInstance` stores the caller's bundle as the fragment arguments.
 * `onCreateView` inflates the binding. `onActivityCreated` then calls `readArguments`,
 * `applyTextColors`, `setupContent`, `bindClickListeners` and `queryNextDayValidity` in that
 * order. Quantity, holding and price problems are shown as inline tips, and none of them blocks
 * confirmation. Confirming saves the "don't ask again" choice, clears the first-check preference
 * and calls the `ConfirmListener`.
 */
package com.melritec.mdtrade.widget.condition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.OrderNextDay
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketDialogConditionOrderCheckBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import callback.RequestCallback2
import app.trade.settings.TradePreferences

class ConditionOrderCheckDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: MarketDialogConditionOrderCheckBinding

    private lateinit var accountService: AccountService

    private var stockName: String? = null

    /**
     * Set from the arguments: 1 means buy, and 2 or 5 means sell, in `setupContent`,
     * `applyTextColors` and the cancel report.
     */
    private var orderAction: Int = 0

    private var counterId: String? = null

    private var dealType: String? = null

    private var fallRate: String? = null

    private var priceDiff: String? = null

    private var quantity: String? = null

    private var price: String? = null

    private var priceAmount: String? = null

    private var currency: String? = null

    private var tradeCurrency: String? = null

    private var triggerPrice: String? = null

    /**
     * Sell orders whose quantity is above this value get the insufficient-holding tip.
     */
    private var holdCanSellNum: Double = 0.0

    private var financingInclude: String? = null

    /**
     * A value of 1 shows a "rise to" trigger, and any other value shows "fall to"; neither is used
     * for `TSLPAMT` orders.
     */
    private var trend: Int = 0

    /**
     * Passed to `getTimeInForceText`, and also gates `queryNextDayValidity`, which runs only when
     * this is 0.
     */
    private var validity: Int = 0

    private var gtd: String? = null

    private var maxFinancingBuy: Double = 0.0

    private var cashCanBuyCount: String? = null

    /**
     * Defaults to true when the argument is missing, so no bid-size tip is shown.
     */
    private var priceBidSizeOk = true

    private var listener: ConfirmListener? = null

    /**
     * Only the value 3 shows the tag on the direction row.
     */
    private var tag: Int = 0

    private var commission: String? = null

    private var platform: String? = null

    private var third: String? = null

    // Only validity type 0 is checked for taking effect on the next day
    private fun queryNextDayValidity() {
        if (validity != 0) return
        // The response may arrive after the dialog is gone, so the callback checks `isAdded`
        // before it touches `binding`.
        TradeService2.api8.checkOrderNextDay(counterId)
            .enqueue(object : RequestCallback2<OrderNextDay> {
                override fun onReqSuccess(result: OrderNextDay?) {
                    // A successful response with a null body is ignored. A failed request leaves
                    // the estimate tip unchanged.
                    if (!isAdded) return
                    // Comparing with `== true` treats a null flag the same as false.
                    if (result?.is_next_day == true) {
                        val tipText = getString(R.string.next_day_validity) ?: ""
                        binding.btTvOrderEstimate.setTip(tipText)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    private fun bindClickListeners() {
        binding.let { binding ->
            binding.marketOrderCheckClose.setOnClickListener { onCancelClick(it) }
            binding.marketOrderCheckSure.setOnClickListener { onConfirmClick(it) }
            binding.llCheckNoTip.setOnClickListener { onToggleClick(it) }
        }
    }

    /**
     * Dismisses first, then reports a behaviour event that carries `counterId`: code "70002" for
     * buys, and "70004" for every other `orderAction`.
     */
    @SensorsDataInstrumented
    private fun onCancelClick(v: View?) {
        dismiss()
        if (orderAction == 1) {
            LbTrackerManager.reportBehaviorWithDetail(
                "70002",
                1,
                this@ConditionOrderCheckDialog.counterId
            )
        } else {
            LbTrackerManager.reportBehaviorWithDetail(
                "70004",
                1,
                this@ConditionOrderCheckDialog.counterId
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Stores the inverse of the "no repeat" checkbox; if `cbNoRepeat` is null, `setChecked(true)`
     * is passed. The dialog is dismissed before `listener` runs. If no listener was set,
     * confirming only dismisses and saves preferences.
     */
    @SensorsDataInstrumented
    private fun onConfirmClick(v: View?) {
        (RouterTable.openAccountService().get() as AccountService)
            .setChecked(
                !(binding.cbNoRepeat?.isChecked() ?: false)
            )
        dismiss()
        // Clearing this flag hides `llCheckNoTip` the next time `setupContent` runs.
        TradePreferences.isFirstOrderCheck = false
        listener?.onConfirm()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onToggleClick(v: View?) {
        // Tapping anywhere on the row flips the checkbox, so the row acts as one larger toggle
        // target.
        binding.cbNoRepeat?.apply {
            setChecked(
                !(binding.cbNoRepeat?.isChecked() ?: false)
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Buys use the rise colour for the amount, confirm button and interest tip, and every other
     * `orderAction` uses the fall colour. Both branches read `accountService`, so `readArguments`
     * must have run first, or the lateinit access throws.
     */
    private fun applyTextColors() {
        if (orderAction == 1) {
            binding.btTvDirection.setContentColor(accountService.getDividerColor())
            binding.marketTvAmount.setTextColor(accountService.getRiseColor())
            binding.marketOrderCheckSure.setBgColor(accountService.getRiseColor())
            binding.interestTipTv.setTextColor(accountService.getRiseColor())
        } else {
            binding.interestTipTv.setTextColor(accountService.getFallColor())
            binding.btTvDirection.setContentColor(accountService.getStatusColorRes())
            binding.marketTvAmount.setTextColor(accountService.getFallColor())
            binding.marketOrderCheckSure.setBgColor(accountService.getFallColor())
        }
    }

    /**
     * `accountService` is initialised here rather than at declaration. Missing keys leave strings
     * null, ints 0 and doubles 0.0, except `priceBidSizeOk` and `validity`, which pass explicit
     * defaults. If `arguments` is null, every field keeps its initial value.
     */
    private fun readArguments() {
        accountService = RouterTable.openAccountService().get() as AccountService
        arguments?.let { args ->
            counterId = args.getString("counterId")
            stockName = args.getString("stockName")
            dealType = args.getString("dealType")
            fallRate = args.getString("fallRate")
            priceDiff = args.getString("priceDiff")
            orderAction = args.getInt("orderAction")
            quantity = args.getString("quantity")
            price = args.getString("price")
            priceAmount = args.getString("priceAmount")
            currency = args.getString("currency")
            tradeCurrency = args.getString("tradeCurrency")
            financingInclude = args.getString("financingInclude")
            trend = args.getInt("trend")
            holdCanSellNum = args.getDouble("holdCanSellNum")
            triggerPrice = args.getString("triggerPrice")
            // The bundle key is "mMaxFinancingBuy", not the field name, so callers must use that
            // key.
            maxFinancingBuy = args.getDouble("mMaxFinancingBuy")
            tag = args.getInt("tag")
            priceBidSizeOk = args.getBoolean("priceBidSizeOk", true)
            validity = args.getInt("validity", 0)
            gtd = args.getString("gtd")
            commission = args.getString("commission")
            platform = args.getString("platform")
            third = args.getString("third")
            cashCanBuyCount = args.getString("cashCanBuyCount")
        }
    }

    private fun setupContent() {
        // `stockName` is nullable, and string concatenation turns null into the text "null" rather
        // than failing.
        val name = (stockName
                + "(" + StockMarketUtils.getMarketPrefix(counterId) + ")")
        binding.marketTvStockName.setText(name)
        binding.btTvOrderConditionType.setContent(getString(CommonConst.OrderType.getNameRes(dealType)))

        // An `orderAction` other than 1, 2 or 5 leaves the direction row and the confirm button
        // text at their layout defaults.
        if (orderAction == 1) {
            binding.btTvDirection.setContent(context?.getString(R.string.market_buy_in))
            binding.marketOrderCheckSure.setText(
                String.format(
                    getString(R.string.market_affirm_buy_sale),
                    context?.getString(R.string.market_buy_in)
                )
            )
        } else if (orderAction == 2 || orderAction == 5) {
            binding.btTvDirection.setContent(context?.getString(R.string.market_sale_out))
            binding.marketOrderCheckSure.setText(
                String.format(
                    getString(R.string.market_affirm_buy_sale),
                    context?.getString(R.string.market_sale_out)
                )
            )
        }

        // Matched case-insensitively. This order type shows the fall rate as its trigger, reuses
        // the price row for the price difference, and hides `groupPrice`.
        if ("TSLPAMT".equals(this.dealType, ignoreCase = true)) {
            binding.btTvOrderTriggerCondition.setContent(
                getString(R.string.market_fall_rate_over) + " " + AmountFormatUtils.formatAmount(
                    this.fallRate
                )
            )
            // A null `priceDiff` becomes the text "null" through `toString()`.
            binding.btTvPrice.setContent(this.priceDiff.toString())
            binding.btTvPrice.setTitle(getString(R.string.market_place_order_price_diff))
            binding.groupPrice.visibility = View.GONE
        } else {
            if (this.trend == 1) {
                binding.btTvOrderTriggerCondition
                    .setContent(
                        getString(R.string.common_rise_to) + " " + AmountFormatUtils.formatAmount(
                            this.triggerPrice
                        )
                    )
            } else {
                binding.btTvOrderTriggerCondition
                    .setContent(
                        getString(R.string.common_fall_to) + " " + AmountFormatUtils.formatAmount(
                            this.triggerPrice
                        )
                    )
            }
            binding.btTvPrice.setContent(this.price.toString())
            binding.groupPrice.visibility = View.VISIBLE
        }
        binding.btTvQuantity.setContent(AmountFormatUtils.formatAmount(this.quantity))

        if (orderAction == 1) {
            // Compared as decimals, for example quantity "500" against `cashCanBuyCount` "300"
            // gives a result above 0, so the cash tip is shown; equal values show no tip.
            if (NumberUtils.parseDecimal(this.quantity)
                    .compareTo(NumberUtils.parseDecimal(this.cashCanBuyCount)) > 0
            ) {
                var m: String? = CurrencyManager.getInstance().getCurrencyName(this.currency)
                // Falls back to the raw currency code when `CurrencyManager` has no display name
                // for it.
                if (StringHelper2.isEmpty(m)) {
                    m = this.currency
                }

                val step = StockDealPriceUtils.getCashNotEnoughTip(m)

                // The tip is set only when `getCashNotEnoughTip` returns non-empty text, so an
                // empty result leaves `otLl` unchanged.
                if (!StringHelper2.isEmpty(step)) {
                    binding.otLl.setTipText(step)
                }

            }
        }

        if (orderAction == 2 || orderAction == 5) {
            // For sells, for example quantity 200 against `holdCanSellNum` 150 sets the
            // insufficient-holding tip; 150 against 150 does not.
            if (NumberUtils.parseDouble(this.quantity) > this.holdCanSellNum) {
                binding.btTvQuantity.setTip(context?.getString(R.string.market_hold_insufficient))
            }
        }

        // Displays the formatted amount followed by the raw `currency` code, joined by a space.
        binding.marketTvAmount.setText(
            String.format(
                "%s %s", AmountFormatUtils.formatPriceValue(
                    priceAmount
                ), currency
            )
        )

        binding.btTvDirection.setTagVisible(if (this.tag == 3) View.VISIBLE else View.GONE)
        binding.btTvOrderEstimate.setContent(
            TradeOrderHelper.getTimeInForceText(
                this.validity,
                this.counterId,
                this.gtd
            )
        )

        // Only a caller passing `priceBidSizeOk` false triggers the bid-size warning on the price
        // row.
        if (!priceBidSizeOk) {
            binding.btTvPrice.setTip(context?.getString(R.string.market_bid_size_tip2))
        }

        // The "don't ask again" row appears only while `isFirstOrderCheck` is set, and confirming
        // clears it.
        if (TradePreferences.isFirstOrderCheck) {
            binding.llCheckNoTip.visibility = View.VISIBLE
        } else {
            binding.llCheckNoTip.visibility = View.GONE
        }
    }

    /**
     * The listener is a plain field and is not kept in the arguments, so a re-created dialog has
     * none unless the caller sets it again.
     */
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * The order matters: `readArguments` fills the fields and `accountService` that every later
     * step reads. `binding` already exists, because `onCreateView` runs before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        applyTextColors()
        setupContent()
        bindClickListeners()
        queryNextDayValidity()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to `container`, and the fragment attaches the
        // returned root itself.
        binding = MarketDialogConditionOrderCheckBinding.inflate(
            inflater, container,
            false
        )
        return binding.root
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ConditionOrderCheckDialog {
            return ConditionOrderCheckDialog().apply {
                arguments = bundle
            }
        }
    }
}
