/*
 * Shows a read-only confirmation dialog that summarizes an order before it is confirmed, and
 * reports a tracker event when the user confirms or closes it. onCreateView inflates the layout
 * and binds every row in initViews. onActivityCreated then resets the price and tracking rows,
 * copies all order fields out of the argument Bundle in parseArguments, and runs the update
 * methods that fill, hide or colour each row from those fields. Shared state is the set of parsed
 * fields, plus the StockDealViewModel scoped to the host activity, which supplies the input mode
 * and option-leg data. Confirming runs through onSureClicked, an optional insufficient-position
 * dialog, and confirmOrder, which calls the DismissListener and reports the event.
 */
package com.melritec.mdtrade.widget.normal

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.OrderNextDay
import com.melritec.mdtrade.dialogs.BaseAppCompatDialog
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.mdtrade.widget.order.OptionLegTopInfoView
import com.melritec.trade.R
import global.longbridge.libpierui.button.RoundButton
import java.math.BigDecimal
import app.ordertype.OrderTypeRegistry
import app.trade.settings.TradePreferences
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

/**
 * Dialog fragment whose rows are all BottomTipTextView items found by id in initViews. Every
 * lateinit view field is null until onCreateView runs, so no update method may be called before
 * the view exists.
 */
open class OrderCheckDialog : BaseAppCompatDialog() {

    private lateinit var tvMarketOrderCheckTitle: TextView
    private lateinit var marketOrderCheckClose: ImageView
    private lateinit var otLl: OrderTipLinearLayout
    private lateinit var marketTvStockName: TextView
    private lateinit var dealOptionInfo: OptionLegTopInfoView
    private lateinit var btAccountType: BottomTipTextView
    private lateinit var btTvOrderConditionTypeNew: BottomTipTextView
    private lateinit var btMonitorCondition: BottomTipTextView
    private lateinit var btTriggeringCondition: BottomTipTextView
    private lateinit var btTvOrderTriggerPrice: BottomTipTextView
    private lateinit var btTvOrderTrackType: BottomTipTextView
    private lateinit var btTvOrderTrackAmount: BottomTipTextView
    private lateinit var btTvOrderType: BottomTipTextView
    private lateinit var btTvOldOrderType: BottomTipTextView
    private lateinit var btTvOrderEstimate: BottomTipTextView
    private lateinit var btTvRth: BottomTipTextView
    private lateinit var btTvDirection: BottomTipTextView
    private lateinit var btTvPriceEntrust: BottomTipTextView
    private lateinit var btTvPriceDiff: BottomTipTextView
    private lateinit var btTvTriggerPrice: BottomTipTextView
    private lateinit var btTvPrice: BottomTipTextView
    private lateinit var btTvQuantity: BottomTipTextView
    private lateinit var llOptionLeg: LinearLayout
    private lateinit var btOptionMaxProfit: BottomTipTextView
    private lateinit var btOptionMaxProfitLossPoint: BottomTipTextView
    private lateinit var btOptionMaxLoss: BottomTipTextView
    private lateinit var btTotalAmount: BottomTipTextView
    private lateinit var btAdditionProfit: BottomTipTextView
    private lateinit var btAdditionLoss: BottomTipTextView
    private lateinit var btActivateOrderType: BottomTipTextView
    private lateinit var btProfitTakerSubmitPrice: BottomTipTextView
    private lateinit var btStopLossSubmitPrice: BottomTipTextView
    private lateinit var btActivateRth: BottomTipTextView
    private lateinit var btTvAdditionOrderEstimate: BottomTipTextView
    private lateinit var tvUkCurrencyTip: TextView
    private lateinit var marketOrderCheckSure: RoundButton
    private lateinit var llCheckNoTip: LinearLayout
    private lateinit var cbNoRepeat: CheckBox

    private lateinit var rootView: View
    /**
     * Counter identifier passed to the market, option and tracker helpers. It decides the US,
     * option and GBX-pence cases below.
     */
    private var counterId: String? = null
    private var stockName: String? = null
    private var dealType: String? = null
    private var oldDealType: String? = null
    /**
     * Order side from the arguments. The code treats 1 as buy and 2 or 5 as sell, and getInt
     * yields 0 when the key is missing.
     */
    private var orderAction: Int = 0

    private var quantity: String? = null
    /**
     * Overwritten by parseArguments with Bundle.getDouble, which gives 0.0 when "quantity_step" is
     * absent. The 1.0 initializer survives only when there are no arguments at all.
     */
    private var quantityStep = 1.0
    private var triggerPrice: String? = null
    private var price: String? = null
    private var priceAmount: String? = null
    private var currency: String? = null
    private var tradeCurrency: String? = null
    private var financingInclude: String? = null
    /**
     * Sellable position that needInsufficientTip compares against the order quantity. It is 0.0
     * when the argument is missing.
     */
    private var holdCanSellNum: Double = 0.toDouble()
    /**
     * Only the value 3 has an effect: it shows the tag on the direction row in updateDetails.
     */
    private var tag: Int = 0
    private var rth: String? = null
    private var buyOnePrice: String? = null
    private var sellOnePrice: String? = null
    private var lastDone: String? = null
    private var upLimit: String? = null
    private var lowLimit: String? = null
    private var bidSizes: List<BidSize>? = null
    private var isLatency: Boolean = false
    private var isModify: Boolean = false
    private var isSupportRth: Boolean = false
    private var priceDiff: String? = null
    private var tailingAmount: String? = null
    private var tailingPercent: String? = null
    /**
     * Selects the attached orders. 0 hides all addition rows, 1 shows the profit row, 2 shows the
     * loss row, and 3 shows both.
     */
    private var additionOrderType: Int = 0
    private var additionProfitPrice: String? = null
    private var additionLossPrice: String? = null
    private var additionTimeInForce: Int = 0
    private var additionExpireTime: String? = null
    private var gtd: String? = null
    private var operateDirection: String? = null
    /**
     * Read with a default of true, so a missing key means no bid-size warning on the price row.
     */
    private var priceBidSizeOk: Boolean = true
    /**
     * Time-in-force code. Only 0 runs the next-day validity check in updateNextDayTip, and every
     * value is passed to getTimeInForceText.
     */
    private var validity: Int = 0
    /**
     * Assigned at the start of parseArguments. updateDirectionColors and updateOptionLeg read it,
     * so they must run after parsing.
     */
    private lateinit var accountService: AccountService
    private var dismissListener: DismissListener? = null

    private var cashCanBuyCount: String? = null
    private var buyBackQty: String? = null
    private var preClose: String? = null
    private var profitTakerSubmitPrice: String? = null
    private var stopLossSubmitPrice: String? = null
    private var activateOrderType: String? = null
    private var activateRth: String? = null
    /**
     * Optional extra order data. Every read goes through safe calls, so a missing bean just hides
     * or skips the rows that depend on it.
     */
    private var dealInfoBean: DealInfoBean? = null
    /**
     * Text copy of every argument, sent with the tracker event in confirmOrder.
     */
    private var extraArgs: HashMap<String, String>? = null

    /**
     * Called from confirmOrder, that is, when the order is confirmed. Closing through the close
     * button does not call it.
     */
    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        /**
         * The Bundle becomes the fragment arguments, so its keys must match those read in
         * parseArguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): OrderCheckDialog {
            val orderCheckDialog = OrderCheckDialog()
            orderCheckDialog.arguments = bundle
            return orderCheckDialog
        }
    }

    /**
     * parseArguments must run before the update calls, because they read the parsed fields and
     * accountService. The two visibility resets run first so that updateDetails can then show only
     * the rows its branch needs. Any exception is printed and stops the remaining steps, which
     * leaves the dialog partly filled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            setPriceViewsVisible(false)
            setTrackViewsVisible(false)
            parseArguments()
            updateDirectionColors()
            updateTitleAndSureText()
            updateAccountType()
            updateStockNameOrOption()
            updateDetails()
            bindClickListeners()
            updateNextDayTip()
            updateOptionLeg()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * initViews needs rootView, so it must follow the inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.market_dialog_order_check, container, false)
        initViews()
        return rootView
    }

    private fun initViews() {
        tvMarketOrderCheckTitle = rootView.findViewById(R.id.tv_market_order_check_title)
        marketOrderCheckClose = rootView.findViewById(R.id.market_order_check_close)
        otLl = rootView.findViewById(R.id.ot_ll)
        marketTvStockName = rootView.findViewById(R.id.market_tv_stock_name)
        dealOptionInfo = rootView.findViewById(R.id.deal_option_info)
        btAccountType = rootView.findViewById(R.id.bt_account_type)
        btTvOrderConditionTypeNew = rootView.findViewById(R.id.bt_tv_order_condition_type_new)
        btMonitorCondition = rootView.findViewById(R.id.bt_monitor_condition)
        btTriggeringCondition = rootView.findViewById(R.id.bt_triggering_condition)
        btTvOrderTriggerPrice = rootView.findViewById(R.id.bt_tv_order_trigger_price)
        btTvOrderTrackType = rootView.findViewById(R.id.bt_tv_order_track_type)
        btTvOrderTrackAmount = rootView.findViewById(R.id.bt_tv_order_track_amount)
        btTvOrderType = rootView.findViewById(R.id.bt_tv_order_type)
        btTvOldOrderType = rootView.findViewById(R.id.bt_tv_old_order_type)
        btTvOrderEstimate = rootView.findViewById(R.id.bt_tv_order_estimate)
        btTvRth = rootView.findViewById(R.id.bt_tv_rth)
        btTvDirection = rootView.findViewById(R.id.bt_tv_direction)
        btTvPriceEntrust = rootView.findViewById(R.id.bt_tv_price_entrust)
        btTvPriceDiff = rootView.findViewById(R.id.bt_tv_price_diff)
        btTvTriggerPrice = rootView.findViewById(R.id.bt_tv_trigger_price)
        btTvPrice = rootView.findViewById(R.id.bt_tv_price)
        btTvQuantity = rootView.findViewById(R.id.bt_tv_quantity)
        llOptionLeg = rootView.findViewById(R.id.ll_option_leg)
        btOptionMaxProfit = rootView.findViewById(R.id.bt_option_max_profit)
        btOptionMaxProfitLossPoint = rootView.findViewById(R.id.bt_option_max_profit_loss_point)
        btOptionMaxLoss = rootView.findViewById(R.id.bt_option_max_loss)
        btTotalAmount = rootView.findViewById(R.id.bt_total_amount)
        btAdditionProfit = rootView.findViewById(R.id.bt_addition_profit)
        btAdditionLoss = rootView.findViewById(R.id.bt_addition_loss)
        btActivateOrderType = rootView.findViewById(R.id.bt_activate_order_type)
        btProfitTakerSubmitPrice = rootView.findViewById(R.id.bt_profit_taker_submit_price)
        btStopLossSubmitPrice = rootView.findViewById(R.id.bt_stop_loss_submit_price)
        btActivateRth = rootView.findViewById(R.id.bt_activate_rth)
        btTvAdditionOrderEstimate = rootView.findViewById(R.id.bt_tv_addition_order_estimate)
        tvUkCurrencyTip = rootView.findViewById(R.id.tv_uk_currency_tip)
        marketOrderCheckSure = rootView.findViewById(R.id.market_order_check_sure)
        llCheckNoTip = rootView.findViewById(R.id.ll_check_no_tip)
        cbNoRepeat = rootView.findViewById(R.id.cb_no_repeat)
    }

    /**
     * Missing keys give null strings, zero numbers and false booleans, except priceBidSizeOk and
     * validity, which have explicit defaults. With null arguments only accountService is set, and
     * the other fields keep their initializers.
     */
    fun parseArguments() {
        accountService = RouterTable.openAccountService().get() as AccountService
        arguments?.apply {
            counterId = getString("counterId")
            stockName = getString("stockName")
            dealType = getString("dealType")
            oldDealType = getString("oldDealType")
            orderAction = getInt("orderAction")
            quantity = getString("quantity")
            quantityStep = getDouble("quantity_step")
            triggerPrice = getString("triggerPrice")
            price = getString("price")
            priceAmount = getString("priceAmount")
            currency = getString("currency")
            tradeCurrency = getString("trade_currency")
            financingInclude = getString("financingInclude")
            holdCanSellNum = getDouble("holdCanSellNum")
            tag = getInt("tag")
            rth = getString("rth")
            priceBidSizeOk = getBoolean("priceBidSizeOk", true)
            validity = getInt("validity", 0)
            gtd = getString("gtd")
            buyOnePrice = getString("buyOnePrice")
            sellOnePrice = getString("sellOnePrice")
            lastDone = getString("lastDone")
            upLimit = getString("upLimit")
            lowLimit = getString("lowLimit")
            isLatency = getBoolean("isLatency")
            isModify = getBoolean("isModify")
            isSupportRth = getBoolean("isSupportRth")
            bidSizes = getParcelableArrayList("bidSizes")
            priceDiff = getString("priceDiff")
            tailingAmount = getString("tailing_amount")
            tailingPercent = getString("tailing_percent")
            additionOrderType = getInt("additionOrderType")
            additionProfitPrice = getString("additionProfitPrice")
            additionLossPrice = getString("additionLossPrice")
            additionTimeInForce = getInt("additionTimeInForce")
            additionExpireTime = getString("additionExpireTime")
            operateDirection = getString("operateDirection")
            cashCanBuyCount = getString("cashCanBuyCount")
            buyBackQty = getString("mBuyBackQty")
            preClose = getString("mPreClose")
            profitTakerSubmitPrice = getString("profit_taker_submit_price")
            stopLossSubmitPrice = getString("stop_loss_submit_price")
            activateOrderType = getString("activate_order_type")
            activateRth = getString("activate_rth")
            dealInfoBean = getParcelable("deal_info_bean")
            // A fresh map on each call, so parsing twice does not keep stale keys.
            extraArgs = HashMap()
            for (key in keySet()) {
                // The string template turns each value into text, so a null value becomes the text
                // null and a list becomes its toString form.
                extraArgs?.put(key, "${this[key]}")
            }
        }
    }

    private fun bindClickListeners() {
        // Each listener runs only after onActivityCreated has finished this step. If an earlier
        // step throws, the buttons do nothing.
        marketOrderCheckClose.setOnClickListener { onCloseClicked() }
        marketOrderCheckSure.setOnClickListener { onSureClicked() }
        llCheckNoTip.setOnClickListener { onNoTipClicked() }
    }

    private fun onNoTipClicked() {
        // Tapping anywhere on the row toggles the checkbox, so the row behaves as one large touch
        // target.
        cbNoRepeat.isChecked = !cbNoRepeat.isChecked
    }

    private fun onSureClicked() {
        // The preference is written only when the row is shown, which happens when
        // isFirstOrderCheck was true during updateDetails.
        if (llCheckNoTip.visibility == View.VISIBLE) {
            TradePreferences.isFirstOrderCheck = !cbNoRepeat.isChecked
        }
        // This dialog closes before the insufficient-position dialog opens, so the two are never
        // shown together.
        dismiss()
        // Re-evaluated on tap with the same fields that set the quantity warning, so the warning
        // row and this dialog agree.
        if (needInsufficientTip()) {
            val insufficientDialog = CommonDialog.createFromResourcesWithCancel(
                    R.string.market_set_notice,
                    R.string.market_sell_position_insufficient_tip, false)
            // Continue confirms the order and then closes the notice. Cancel only closes it, and
            // no tracker event is sent.
            insufficientDialog.setRightBtn(R.string.comm_continue, View.OnClickListener {
                confirmOrder()
                insufficientDialog.dismiss()
            })
            insufficientDialog.setDismissLeftBtn(R.string.comm_cancel)
            insufficientDialog.setContentGravity(Gravity.CENTER_HORIZONTAL)
            insufficientDialog.show(requireActivity().supportFragmentManager)
        } else {
            confirmOrder()
        }
    }

    /**
     * Reports the close with value 1 under a key chosen by side. The DismissListener is not called
     * on this path.
     */
    private fun onCloseClicked() {
        dismiss()
        if (orderAction == 1) {
            LbTrackerManager.reportBehaviorWithDetail("70002", 1, counterId)
        } else {
            LbTrackerManager.reportBehaviorWithDetail("70004", 1, counterId)
        }
    }

    /**
     * Both confirm paths end here: directly from onSureClicked, or through Continue in the
     * insufficient-position dialog.
     */
    private fun confirmOrder() {
        dismissListener?.onDismiss()
        // clear tip
        TradePreferences.isFirstOrderCheck = false
        // A buy (1) uses one key and every other side uses the other. A modify replaces both keys
        // with its own.
        var key = if (orderAction == 1) "70002" else "70004"
        if (isModify) {
            key = "70022"
            LbTrackerManager.reportBehaviorMap(key, 3, counterId, extraArgs)
            // The early return sends exactly one event: value 3 for a modify, value 2 for a new
            // order.
            return
        }
        LbTrackerManager.reportBehaviorMap(key, 2, counterId, extraArgs)
    }

    /**
     * Only side 2 can warn; side 5 always returns false. For a short-sellable counter, an empty
     * holding never warns, but a positive one does when the quantity is larger: with a holding of
     * 100 and a quantity of 150, it returns true. Otherwise option counters never warn, and other
     * counters warn on any quantity above the holding, including a quantity of 10 against a
     * holding of 0.
     */
    private fun needInsufficientTip(): Boolean {
        if (orderAction != 2) {
            return false
        }
        return if (DealUtils.canShortSell(counterId, dealType)) {
            if (holdCanSellNum > 0) {
                NumberUtils.toDouble(quantity) > holdCanSellNum
            } else {
                false
            }
        } else {
            StockMarketUtils.isOp(counterId).not() && NumberUtils.toDouble(quantity) > holdCanSellNum
        }
    }

    private fun updateNextDayTip() {
        // Non-zero validity codes rely on the text from getTimeInForceText alone.
        if (validity != 0) {
            return
        }
        // The overnight session gets a fixed tip without any network request, compared ignoring
        // case.
        if (CommonConst.SESSION_OVERNIGHT.equals(rth, true)) {
            btTvOrderEstimate.setTip(getString(R.string.trade_valid_until_over_night))
        } else {
            // The response arrives asynchronously, possibly after the dialog has closed. A failed
            // request shows no tip.
            TradeService2.api8.checkOrderNextDay(counterId).enqueue(object : RequestCallback2<OrderNextDay> {

                override fun onReqSuccess(result: OrderNextDay?) {
                    // getString needs an attached fragment, so late responses after dismissal are
                    // dropped here.
                    if (!isAdded) {
                        return
                    }
                    val isReplaceable = OrderTypeRegistry.isReplaceable(dealType)
                    val isUsCapitalAccount = CapitalAccountHelper.getInstance().isTargetChannel()
                    // Uses is_next_day unless the session is extended and the order is neither a
                    // replaceable type nor on the target channel. Only that remaining case uses
                    // is_next_day_after.
                    if (isUsCapitalAccount || isReplaceable || !CommonConst.SESSION_EXTENDED.equals(rth, true)) {
                        if (result?.is_next_day == true) {
                            btTvOrderEstimate.setTip(getString(R.string.next_day_validity))
                        }
                        return
                    }

                    if (result?.is_next_day_after == true) {
                        btTvOrderEstimate.setTip(getString(R.string.next_day_validity))
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
        }
    }

    /**
     * Rebuilt on every access but scoped to the activity, so each access returns the same shared
     * instance. It is null when the context is not a FragmentActivity, and every reader handles
     * that as "no option leg" and "no amount input".
     */
    private val stockDealViewModel: StockDealViewModel?
        get() {
            if (context is FragmentActivity) {
                return ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)
            }
            return null
        }

    private fun updateAccountType() {
        val item = CapitalAccountHelper.getInstance().getCurrentAccount()
        // Shows the account that is current when the dialog is built, not one passed in the
        // arguments.
        btAccountType.setContent(CommonConst.getAccountNameWithNo(item))
    }

    private fun updateDirectionColors() {
        // Side 1 gets the rise colour for the button. Every other value, including a missing 0,
        // gets the sell colours.
        if (orderAction == 1) {
            btTvDirection.setContentColor(accountService.dividerColor)
            btTotalAmount.setContentColor(accountService.dividerColor)
            marketOrderCheckSure.setBgColor(accountService.riseColor)
        } else {
            btTvDirection.setContentColor(accountService.statusColorRes)
            btTotalAmount.setContentColor(accountService.statusColorRes)
            marketOrderCheckSure.setBgColor(accountService.fallColor)
        }
    }

    private fun updateTitleAndSureText() {
        // Modify mode has its own title and button text and skips the side-based wording.
        if (isModify) {
            tvMarketOrderCheckTitle.text = AppContextHolder.getContext().getString(R.string.modify_order_detail)
            marketOrderCheckSure.text = AppContextHolder.getContext().getString(R.string.market_confirm_modify)
            return
        }
        tvMarketOrderCheckTitle.text = AppContextHolder.getContext().getString(
                if (orderAction == 1) R.string.buy_order_detail else R.string.sell_order_detail)
        // One format string fills in the buy or sell verb, so the button reads as a confirm-buy or
        // confirm-sell label.
        marketOrderCheckSure.text = if (orderAction == 1) {
            String.format(AppContextHolder.getContext().getString(R.string.market_affirm_buy_sale),
                    AppContextHolder.getContext().getString(R.string.market_buy_in))
        } else {
            String.format(AppContextHolder.getContext().getString(R.string.market_affirm_buy_sale),
                    AppContextHolder.getContext().getString(R.string.market_sale_out))
        }
    }

    /**
     * 期权名称特殊处理
     */
    private fun updateStockNameOrOption() {
        // An order with an option strategy leg shows the leg view instead of the name-and-code
        // line. Exactly one of the two stays visible.
        if (dealInfoBean?.optionStrategyLeg != null) {
            marketTvStockName.visibility = View.GONE
            dealOptionInfo.visibility = View.VISIBLE
            dealOptionInfo.setData(dealInfoBean?.optionStrategyLeg)
        } else {
            marketTvStockName.visibility = View.VISIBLE
            marketTvStockName.text = StockMarketUtils.formatNameWithCode(counterId, stockName)
            dealOptionInfo.visibility = View.GONE
        }
    }

    /**
     * Fills most rows in a fixed order. Later steps depend on earlier ones: the swap after
     * updateTotalAmount needs both rows filled, and the addition rows are hidden first and then
     * selectively shown.
     */
    private fun updateDetails() {

        // The old type is shown only when both types are present and differ, compared with case.
        // It is struck through by adding the flag to the existing paint flags.
        if (!TextUtils.isEmpty(oldDealType)
                && !TextUtils.isEmpty(dealType)
                && dealType.equals(oldDealType, false).not()) {
            btTvOldOrderType.visibility = View.VISIBLE
            btTvOldOrderType.getContentTextView().setTypeface(null, Typeface.NORMAL)
            btTvOldOrderType.setContentColor(R.color.text_color_2)
            btTvOldOrderType.getContentTextView().paintFlags = btTvOldOrderType.getContentTextView().paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            btTvOldOrderType.setContent(AppContextHolder.getContext().getString(OrderTypeRegistry.getDirectionLabelRes(oldDealType, orderAction.toString())))
        } else {
            btTvOldOrderType.visibility = View.GONE
        }

        // 1买入，2、5卖出
        if (orderAction == 1) {
            // Only sides 1, 2 and 5 write the direction text. Any other value leaves the row as
            // the layout defines it.
            btTvDirection.setContent(AppContextHolder.getContext().getString(R.string.market_buy_in))
        } else if ((orderAction == 2) or (orderAction == 5)) {
            btTvDirection.setContent(AppContextHolder.getContext().getString(R.string.market_sale_out))
        }
        // A null dealType is checked as an empty string. Conditional types use the condition-type
        // row instead of the plain type row.
        if (OrderUtils.isConditionalDealType(dealType ?: "")) {
            setAllVisible(btTvOrderConditionTypeNew)
            setAllGone(btTvOrderType)
            btTvOrderConditionTypeNew.setContent(AppContextHolder.getContext().getString(OrderTypeRegistry.getDirectionLabelRes(dealType, orderAction.toString())))
            // LIT and MIT show the trigger and entrust-price rows and hide the plain price row,
            // even though that row's content is still set further down.
            if (dealType == "LIT" || dealType == "MIT") {
                setPriceViewsVisible(true)
                setTrackViewsVisible(false)
                setAllGone(btTvPrice)
                btTvOrderTriggerPrice.setContent(triggerPrice)
                btTvPriceEntrust.setContent(OrderUtils.getPriceText(dealType, price))
            } else {
                // Expirable conditional types show the tracking rows. Sell side 2 uses "down"
                // wording and every other side uses "rise" wording. An amount takes precedence
                // over a percentage.
                if (OrderTypeRegistry.isExpirable(dealType)) {
                    setTrackViewsVisible(true)
                    setPriceViewsVisible(false)

                    setAllGone(btTotalAmount, btTvPrice)

                    if (2 == orderAction) {
                        if (!TextUtils.isEmpty(tailingAmount)) {
                            btTvOrderTrackType.setContent(AppContextHolder.getContext().getString(R.string.market_down_amount))
                            btTvOrderTrackAmount.setTitle(AppContextHolder.getContext().getString(R.string.market_follow_tailing_down_amount))
                        } else if (!TextUtils.isEmpty(tailingPercent)) {
                            btTvOrderTrackType.setContent(AppContextHolder.getContext().getString(R.string.market_down_ratio))
                            btTvOrderTrackAmount.setTitle(AppContextHolder.getContext().getString(R.string.market_follow_tailing_down_ratio))
                        }
                    } else {
                        if (!TextUtils.isEmpty(tailingAmount)) {
                            btTvOrderTrackType.setContent(AppContextHolder.getContext().getString(R.string.market_rise_amount))
                            btTvOrderTrackAmount.setTitle(AppContextHolder.getContext().getString(R.string.market_follow_tailing_rise_amount))
                        } else if (!TextUtils.isEmpty(tailingPercent)) {
                            btTvOrderTrackType.setContent(AppContextHolder.getContext().getString(R.string.market_rise_ratio))
                            btTvOrderTrackAmount.setTitle(AppContextHolder.getContext().getString(R.string.market_follow_tailing_rise_ratio))
                        }
                    }

                    if (!TextUtils.isEmpty(tailingAmount)) {
                        btTvOrderTrackAmount.setContent(tailingAmount)
                    } else if (!TextUtils.isEmpty(tailingPercent)) {
                        // A percentage of 5 is shown as 5%. If both amount and percentage are
                        // empty, the track rows keep their layout text.
                        btTvOrderTrackAmount.setContent("${tailingPercent}%")
                    }

                    btTvPriceDiff.setContent(OrderUtils.getLimitOffsetText(priceDiff, dealInfoBean?.limit_depth_level, orderAction))
                } else {
                    // Any other conditional type hides both the price group and the tracking
                    // group.
                    setPriceViewsVisible(false)
                    setTrackViewsVisible(false)
                }
            }
        } else {
            btTvOrderType.setContent(AppContextHolder.getContext().getString(OrderTypeRegistry.getTypeLabelRes(dealType)))
        }

        btTvPrice.setContent(OrderUtils.getPriceText(dealType, price))
        // The bid-size warning has priority. Otherwise the offset tip wins over the low/high tip,
        // and the low/high tip is never shown for replaceable types.
        when {
            priceBidSizeOk.not() -> {
                btTvPrice.setTip(AppContextHolder.getContext().getString(R.string.market_bid_size_tip2))
            }
            else -> {
                val offset = StockDealPriceUtils.getMarketPriceOffsetTip(counterId, orderAction, buyOnePrice, sellOnePrice, lastDone, price, bidSizes, upLimit, lowLimit, isLatency, dealType)
                val marketLowHighTip = StockDealPriceUtils.getMarketLowHighTip(counterId, bidSizes, orderAction, buyOnePrice, sellOnePrice, lastDone, price, dealType)
                when {
                    !TextUtils.isEmpty(offset) -> btTvPrice.setTip(offset)
                    !TextUtils.isEmpty(marketLowHighTip) && OrderTypeRegistry.isReplaceable(dealType).not() -> btTvPrice.setTip(marketLowHighTip)
                }
            }
        }

        // The trigger price row exists only for SLO, matched ignoring case.
        if (dealType.equals("SLO", true)) {
            btTvTriggerPrice.visibility = View.VISIBLE
            btTvTriggerPrice.setContent(triggerPrice.toString())
        } else {
            btTvTriggerPrice.visibility = View.GONE
        }
        btTvOrderEstimate.setContent(TradeOrderHelper.getTimeInForceText(validity, counterId, gtd))
        // The cash tip applies only when there is no positive buy-back quantity and a cash maximum
        // is known. The currency ISO code is used, and if it is empty the raw trade currency is
        // used instead.
        if (NumberUtils.toDecimal(buyBackQty).compareTo(BigDecimal.ZERO) <= 0 && !TextUtils.isEmpty(maxCashBuyCount)) {
            var currencySign = CurrencyManager.getInstance().getCurrencyIso(tradeCurrency)
            if (StringHelper2.isEmpty(currencySign)) {
                currencySign = tradeCurrency
            }
            val cashTip = StockDealPriceUtils.getCashTradeTip(stockDealViewModel?.hasOptionLeg() == true, orderAction, quantity, maxCashBuyCount, currencySign)
            if (!StringHelper2.isEmpty(cashTip)) {
                otLl.setTipText(cashTip)
                otLl.visibility = View.VISIBLE
            }
        }

        // Both rows are filled first, so that in amount-input mode the swap moves completed rows.
        updateQuantity()
        updateTotalAmount()
        if (isSubmitted) {
            ViewUtils.swapViewPositions(btTvQuantity, btTotalAmount)
        }
        // The GBX-pence notice is only ever turned on here. Otherwise it keeps its layout
        // visibility.
        if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
            tvUkCurrencyTip.visibility = View.VISIBLE
        }
        btTvDirection.setTagVisible(if (3 == tag) View.VISIBLE else View.GONE)
        val isReplaceable = OrderTypeRegistry.isReplaceable(dealType)
        val isUsCapitalAccount = CapitalAccountHelper.getInstance().isTargetChannel()
        // The session row appears only for a US counter that supports RTH, is not a replaceable
        // type, is not on the target channel, and has no option strategy leg.
        if (isUsCapitalAccount || isReplaceable || StockMarketUtils.isUsCounter(counterId).not() || isSupportRth.not() || (dealInfoBean?.optionStrategyLeg != null)) {
            btTvRth.visibility = View.GONE
        } else {
            btTvRth.visibility = View.VISIBLE
            btTvRth.setContent(TradeOrderHelper.getTradeSessionName(rth))
        }
        // The "don't remind again" row follows the stored flag. onSureClicked reads this
        // visibility to decide whether to save the checkbox.
        if (TradePreferences.isFirstOrderCheck) {
            llCheckNoTip.visibility = View.VISIBLE
        } else {
            llCheckNoTip.visibility = View.GONE
        }

        // All addition rows are hidden first, then the profit row is shown for 1 or 3 and the loss
        // row for 2 or 3. A null price leaves that row's content as it was.
        if (additionOrderType != 0) {
            setAllVisible(btTvAdditionOrderEstimate)
            setAllGone(btAdditionProfit, btAdditionLoss)
            if (3 == additionOrderType || 1 == additionOrderType) {
                btAdditionProfit.visibility = View.VISIBLE
                additionProfitPrice?.let { btAdditionProfit.setContent(it) }
            }
            if (3 == additionOrderType || 2 == additionOrderType) {
                btAdditionLoss.visibility = View.VISIBLE
                additionLossPrice?.let { btAdditionLoss.setContent(it) }
            }
            btTvAdditionOrderEstimate.setContent(TradeOrderHelper.getTimeInForceText(additionTimeInForce, counterId, additionExpireTime))
            // TextUtils.isEmpty is true for null, so the non-null assertion below only runs on a
            // present value. The submit-price, activate-type and session rows each follow the same
            // show-if-present rule.
            if (!TextUtils.isEmpty(profitTakerSubmitPrice)) {
                setAllVisible(btProfitTakerSubmitPrice)
                btProfitTakerSubmitPrice.setContent(profitTakerSubmitPrice!!)
            } else {
                setAllGone(btProfitTakerSubmitPrice)
            }

            if (!TextUtils.isEmpty(stopLossSubmitPrice)) {
                setAllVisible(btStopLossSubmitPrice)
                btStopLossSubmitPrice.setContent(stopLossSubmitPrice!!)
            } else {
                setAllGone(btStopLossSubmitPrice)
            }

            if (!TextUtils.isEmpty(activateOrderType)) {
                setAllVisible(btActivateOrderType)
                btActivateOrderType.setContent(getString(OrderUtils.getTypeNameRes(activateOrderType)))
            } else {
                setAllGone(btActivateOrderType)
            }

            if (!TextUtils.isEmpty(activateRth)) {
                setAllVisible(btActivateRth)
                btActivateRth.setContent(TradeOrderHelper.getTradeSessionName(activateRth))
            } else {
                setAllGone(btActivateRth)
            }
        } else {
            setAllGone(btAdditionProfit, btAdditionLoss, btTvAdditionOrderEstimate)
        }

        // The monitor row needs both a monitor price and a special deal type. Otherwise it is
        // hidden.
        updateTriggeringCondition()
        if (!TextUtils.isEmpty(dealInfoBean?.monitorPrice) && TradeOrderHelper.isSpecialDealType(dealType)) {
            btMonitorCondition.visibility = View.VISIBLE
            btMonitorCondition.setContent(dealInfoBean?.monitorPrice)
        } else {
            btMonitorCondition.visibility = View.GONE
        }
    }

    // 判断是否提交单
    private val isSubmitted: Boolean
        get() {
            // True only when the view model exists and its isAmountInputSelected value is true. A
            // null at any step gives false.
            val stockDealViewModel = stockDealViewModel
            if (stockDealViewModel != null) {
                val data = stockDealViewModel.isAmountInputSelected
                if (data != null) {
                    return data.value == true
                }
            }
            return false
        }

    private fun updateQuantity() {
        // Option quantities are wrapped in the option-unit string, and others are shown as
        // formatted numbers.
        val isOp = StockMarketUtils.isOp(counterId)
        if (isOp) {
            val formatOpQty = AppContextHolder.getContext().getString(R.string.market_option_unit, AmountFormatUtils.formatQuantity(quantity))
            btTvQuantity.setContent(formatOpQty)
        } else {
            btTvQuantity.setContent(AmountFormatUtils.formatQuantity(quantity))
        }

        if (StockDealPriceUtils.isOddLotQuantity(quantity, dealType, quantityStep)) {
            btTvQuantity.setTip(AppContextHolder.getContext().getString(R.string.market_need_show_odd_qty))
        }
        // Checked after the odd-lot tip, so when both apply this is the last tip set on the row.
        if ((orderAction == 2 || orderAction == 5) && needInsufficientTip()) {
            btTvQuantity.setTip(AppContextHolder.getContext().getString(R.string.market_hold_insufficient))
        }
        // In amount-input mode the quantity is an estimate, so the title changes.
        if (isSubmitted) {
            btTvQuantity.setTitle(R.string.trade_est_qty)
        } else {
            btTvQuantity.setTitle(R.string.market_quantity)
        }
    }

    private fun updateTriggeringCondition() {
        // Modified orders that have already triggered, and edits of attached orders, leave the
        // triggering row untouched.
        if (isModify && (dealInfoBean?.isTriggered == true)) {
            return
        }
        if (dealInfoBean?.isModifyAddition == true) {
            return
        }
        val s = OrderUtils.getTriggerDisplayWithLastDone(dealType, orderAction, lastDone, triggerPrice, tailingAmount,
                tailingPercent, tradeCurrency, dealInfoBean?.trigger_count)
        // The row is only ever shown here, never hidden. With an empty text it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(s)) {
            btTriggeringCondition.setContent(s)
            btTriggeringCondition.setVisibleOrGone(true)
        }
    }

    private fun updateTotalAmount() {
        val stockDealViewModel = stockDealViewModel
        val isOptionOrder = stockDealViewModel?.hasOptionLeg() == true
        // For options, income comes from the strategy leg's incomeable flag. Otherwise only sell
        // side 2 counts as income.
        val isIncome = if (isOptionOrder) {
            stockDealViewModel?.dealInfo?.optionStrategyLeg?.incomeable == true
        } else {
            orderAction == 2
        }
        val isOp = StockMarketUtils.isOp(counterId)
        var estimateMoney: String?
        if (isSubmitted && dealInfoBean?.submitted_price != null) {
            estimateMoney = dealInfoBean?.submitted_price
            btTotalAmount.setTitle(R.string.market_amount)
        } else {
            estimateMoney = priceAmount
            when {
                // Option orders and option counters get the income or pay tag and a matching
                // title.
                isOptionOrder or isOp -> {
                    btTotalAmount.setTagVisible(View.VISIBLE)
                    TradeDisplayUtils.bindIncomePayLabel(
                            btTotalAmount.getTagView(),
                            isIncome,
                            stockDealViewModel?.dealInfo?.orderAction
                    )
                    btTotalAmount.setTitle(if (isIncome) R.string.estimate_option_total_amount_income else R.string.estimate_option_total_amount_pay)
                }
                else -> btTotalAmount.setTitle(R.string.market_fund_estimate_money)
            }
        }
        // For GBX pence this replaces either source with priceAmount divided by 100, so a value of
        // 1250 becomes 12.5.
        if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
            estimateMoney = "${DecimalUtils.divideStrings(priceAmount, "100")}"
        }
        // The currency code comes before the formatted amount, separated by a space.
        val amount = String.format("%s %s", tradeCurrency, AmountFormatUtils.formatAmount(estimateMoney))
        btTotalAmount.setContent(amount)
    }

    val maxCashBuyCount: String?
        get() {
            // A limit found for this deal type in buyLimit takes priority. Otherwise the
            // cashCanBuyCount argument is used.
            val cashMaxQty = dealInfoBean?.buyLimit?.getCashMaxQty(dealType)
            if (!TextUtils.isEmpty(cashMaxQty)) {
                return cashMaxQty
            }
            return cashCanBuyCount
        }

    fun updateOptionLeg() {
       val stockDealViewModel = stockDealViewModel
       // The view model's option leg, not dealInfoBean, decides whether the profit and loss rows
       // appear.
       val isOptionOrder = stockDealViewModel?.hasOptionLeg() == true
       when {
           isOptionOrder -> {
               llOptionLeg.visibility = View.VISIBLE
               btOptionMaxProfit.setContentColor(accountService.dividerColor)
               btOptionMaxLoss.setContentColor(accountService.statusColorRes)
               // Values are read from the current LiveData value once, so they do not update while
               // the dialog is open. A null value leaves the rows with null content.
               btOptionMaxProfit.setContent(stockDealViewModel?.optionProfitLoss?.value?.showMaxProfitStr)
               btOptionMaxProfitLossPoint.setContent(stockDealViewModel?.optionProfitLoss?.value?.profitLossPointPointPart)
               btOptionMaxLoss.setContent(stockDealViewModel?.optionProfitLoss?.value?.showMaxLossStr)
           }
           else -> {
               llOptionLeg.visibility = View.GONE
           }
       }
    }

    /**
     * Trigger-price and entrust-price rows, shown together for LIT and MIT.
     */
    fun setPriceViewsVisible(show: Boolean) {
        btTvOrderTriggerPrice.setVisibleOrGone(show)
        btTvPriceEntrust.setVisibleOrGone(show)
    }

    /**
     * Rows for tracking type, tracking amount and price difference, shown together for expirable
     * conditional types.
     */
    fun setTrackViewsVisible(show: Boolean) {
        btTvOrderTrackType.setVisibleOrGone(show)
        btTvOrderTrackAmount.setVisibleOrGone(show)
        btTvPriceDiff.setVisibleOrGone(show)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. It must be set before
     * the user confirms for confirmOrder to reach it.
     */
    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }
}
