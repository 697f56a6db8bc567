/*
 * Builds and submits a grid trading strategy order for one stock, either as a new order or as a
 * replacement for the existing order held in gridOrder. Every edit in the form is copied into
 * gridDealInfo by collectInputsToDealInfo, and validateInput checks that model. A quiet check sets
 * the confirm button's colour, and a check that shakes the faulty view gates submission.
 * submitOrder runs a PayProcessorChain of login, short-sell, order-type and risk checks, with
 * SubmitProcessor added last to post the request. Default order types, the trading session row and
 * the short-sell row are recomputed from the counter and the stock's channel info whenever the
 * counter, the page or the trigger depth changes.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import app.trade.settings.TradePreferences
import helper.ViewHelper
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.mdtrade.data.entity.GridTradingSubmit
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.procrsser.LoginCheckProcessor
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.ModifyOrderViewModel
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.isSblaSuccess
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.PopupHelper
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.utils.DealPopWindowUtils
import com.melritec.mdtrade.utils.GridDealParamsMapper
import com.melritec.mdtrade.utils.OrderDialogProcessors
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.mdtrade.widget.normal.GuideHelper
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import com.melritec.trade.databinding.DealFragmentStrategyGirdStockBinding
import com.melritec.trade.databinding.MarketViewPopupLongTermBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.popup.RelativePopupWindow
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

/**
 * 购买网格策略
 */
class DealStrategyGirdStockFragment :
    BaseDealStockFragment<DealFragmentStrategyGirdStockBinding>() {

    /**
     * A non-null value puts the fragment in modify mode (isGridOrderMode). initParams sets it from
     * the arguments, and a successful fetchGridOrder replaces it with the server's copy.
     */
    var gridOrder: GridOrder? = null
    /**
     * Copied from the order stock info's isSupportRth by updateSupportRth and left unchanged while
     * that info is absent. It decides the default order types and the default session for a new
     * order.
     */
    var supportRth: Boolean = false
    /**
     * True when the deal info already carried a grid bean. Like modify mode, it stops
     * updateStrategyTypes and updateRthByCounter from overwriting the order types and session with
     * defaults.
     */
    var hasGridDeal: Boolean = false
    /**
     * The single form model. initParams may swap in the deal info's own bean, initViewListeners
     * hands this same instance to both trigger views, and submission serialises it through
     * GridDealParamsMapper.
     */
    var gridDealInfo: GridDealInfoBean = GridDealInfoBean()

    /**
     * Looked up through the router once per fragment instance, when the fragment is constructed;
     * the declared type allows null.
     */
    var tradeService: TradeService? =
        RouterTable.openTradeService().get()

    var accountService: AccountService? =
        RouterTable.openAccountService().get()

    override fun getLayoutId(): Int = R.layout.deal_fragment_strategy_gird_stock

    /**
     * After the base class handles the new counter, the short-sell row and the session row are
     * re-evaluated for that counter.
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        updateShortsellEnabled(counterId)
        updateRthByCounter(counterId)
    }

    /**
     * supportRth is refreshed first because updateStrategyTypes reads it when it picks default
     * order types.
     */
    override fun onPageShow() {
        super.onPageShow()
        updateSupportRth()
        updateStrategyTypes()
    }

    override fun initParams() {
        if (arguments != null) {
            // Reads the order stored under the same key that newInstanceWithOrder writes; a
            // fragment built with newInstanceWithCounter leaves gridOrder null.
            gridOrder = arguments?.getParcelable(BaseDealStockFragment.gridOrderKey)
        }
        // Both view models are scoped to the host activity, so other fragments in that activity
        // get the same instance. The cast throws if the context is not a FragmentActivity.
        stockDealViewModel = if (isGridOrderMode()) {
            ViewModelProvider(context as FragmentActivity).get(ModifyOrderViewModel::class.java)
        } else {
            ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)
        }
        mDealInfoBean = stockDealViewModel.dealInfo
        // When the deal info already holds a grid bean, gridDealInfo becomes that same object, so
        // form edits are written into it rather than into the fresh default bean.
        dealInfo.gridDealInfoBean?.let {
            gridDealInfo = it
        }
        hasGridDeal = dealInfo.gridDealInfoBean != null
    }

    /**
     * 改单模式自动填入数据
     */
    fun fillGridOrderIfPresent() {
        // Called during initViewListeners and again after fetchGridOrder stores the server copy,
        // so the later call overwrites the form with the fetched values.
        if (isGridOrderMode()) {
            fillFromOrder(gridOrder)
        }
    }

    fun isGridOrderMode(): Boolean = gridOrder != null

    private fun updateSupportRth() {
        // If the stock info has not loaded yet, the previous supportRth value is kept.
        val value = getDealViewModel().orderStockInfo?.value
        if (value != null) {
            supportRth = value.isSupportRth
        }
    }

    fun updateStrategyTypes() {
        // The view model's isDarkMode flag is passed as the stockOnly argument when the available
        // deal types are computed.
        val stockOnly = stockDealViewModel.isDarkMode

        val stockData = orderStockInfo
        val channelInfo = stockData?.channel_infos
        val supportTypes = channelInfo?.getSupportOrderTypes()

        // The available types for the counter are computed with the channel's supported order
        // types, which may be null when there is no stock info. Only the presence of the "MIT"
        // entry is used from the result.
        val orderTypeList =
            OrderTypeUtils.getAvailableDealTypes(counterId, stockOnly, supportTypes)
        val hasMit = orderTypeList.contains("MIT")

        // Defaults apply only to a new order that has no preloaded grid bean. For example,
        // supportRth true gives GLO on both sides; supportRth false with MIT available gives GMO
        // on both sides; with neither, both sides get GLO.
        if (!isGridOrderMode() && !hasGridDeal) {
            if (supportRth) {
                gridDealInfo.grid_order_type_up = GridDealInfoBean.GLO
                gridDealInfo.grid_order_type_down = GridDealInfoBean.GLO
            } else {
                if (hasMit) {
                    gridDealInfo.grid_order_type_up = GridDealInfoBean.GMO
                    gridDealInfo.grid_order_type_down = GridDealInfoBean.GMO
                } else {
                    gridDealInfo.grid_order_type_up = GridDealInfoBean.GLO
                    gridDealInfo.grid_order_type_down = GridDealInfoBean.GLO
                }
            }
            // The trigger views are told to refresh their type labels after the shared bean's
            // order types were rewritten, and the short-sell label is recomputed from the new
            // types.
            mBinding.triggerConditionTwo.refreshTypeLabel()
            mBinding.triggerConditionOne.refreshTypeLabel()
            updateShortsellVisibility()
        }
        // GMO support is always pushed to both trigger views, even in modify mode, where the order
        // types themselves are left alone.
        mBinding.triggerConditionTwo.supportGMO = hasMit
        mBinding.triggerConditionOne.supportGMO = hasMit

        // The order types may just have changed, and the session row depends on them, so it is
        // recomputed here.
        updateRthByCounter(counterId)
    }

    fun bindTextWatchers() {
        // One watcher is shared by every numeric field. Any edit recollects the whole form into
        // gridDealInfo and recolours the confirm button, so the model never lags behind the text.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                collectInputsToDealInfo()
                updateSubmitButton()
            }
        }
        // Turning on a rebound switch disables multiple triggering
        val reboundToggleListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Setting isChecked to false fires checkBoxTwo's own listener, which recollects
                // the form, so multiple_trigger becomes false in the model as well.
                mBinding.checkBoxTwo.isChecked = false
                mBinding.checkBoxTwo.isEnabled = false
                mBinding.checkBoxTwo.alpha = 0.5f
            } else {
                // The box is re-enabled only when neither rebound switch is on. For example, with
                // both switches on, turning off the up switch leaves the down one on, so the box
                // stays disabled at half alpha. Re-enabling does not tick it again.
                val enabled = !mBinding.triggerConditionOne.isReboundChecked() && !mBinding.triggerConditionTwo.isReboundChecked()
                mBinding.checkBoxTwo.isEnabled = enabled
                mBinding.checkBoxTwo.alpha = if (enabled) 1.0f else 0.5f
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        mBinding.gridPriceInputView.inputEt.addTextChangedListener(textWatcher)
        mBinding.priceEditText.addTextChangedListener(textWatcher)
        mBinding.priceEditTextTwo.addTextChangedListener(textWatcher)
        mBinding.triggerConditionOne.etInput.addTextChangedListener(textWatcher)
        mBinding.triggerConditionOne.etRebound.addTextChangedListener(textWatcher)
        // Both trigger views share this one rebound listener, so a switch change on either side
        // applies the same rule.
        mBinding.triggerConditionOne.scbReboundToggle = reboundToggleListener
        mBinding.triggerConditionTwo.etInput.addTextChangedListener(textWatcher)
        mBinding.triggerConditionTwo.etRebound.addTextChangedListener(textWatcher)
        mBinding.triggerConditionTwo.scbReboundToggle = reboundToggleListener
        mBinding.triggerConditionOne.qtyInput.inputEt.addTextChangedListener(textWatcher)
        mBinding.triggerConditionTwo.qtyInput.inputEt.addTextChangedListener(textWatcher)
        mBinding.quantityEditText.addTextChangedListener(textWatcher)
        mBinding.quantityEditTextTwo.addTextChangedListener(textWatcher)

        // These extra watchers only show a zero-value tip next to the field; collecting the values
        // is left to the shared watcher added above.
        mBinding.gridPriceInputView.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.gridPriceInputView.inputEt
                validateNonZeroInput(text, R.string.trade_benchmark_price_shall_not_be_0)
            }
        })
        mBinding.priceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateNonZeroInput(mBinding.priceEditText, R.string.trade_price_range_must_not_be_0)
            }
        })
        mBinding.priceEditTextTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateNonZeroInput(mBinding.priceEditTextTwo, R.string.trade_price_range_must_not_be_0)
            }
        })
        mBinding.triggerConditionOne.qtyInput.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateNonZeroInput(mBinding.triggerConditionOne.qtyInput.inputEt, R.string.trade_quantity_each_order_shall_not_be_0)
            }
        })
        mBinding.triggerConditionTwo.qtyInput.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateNonZeroInput(mBinding.triggerConditionTwo.qtyInput.inputEt, R.string.trade_quantity_each_order_shall_not_be_0)
            }
        })
    }

    override fun initViewListeners() {
        // hasGridDeal is passed to the grid price input as whitOriginalData.
        mBinding.gridPriceInputView.whitOriginalData = hasGridDeal
        updateSupportRth()
        ViewHelper.resetTextSize(mBinding.labelSeven)
        ViewHelper.resetTextSize(mBinding.labelEight)
        ViewHelper.resetTextSize(mBinding.confirmButton)
        // The range price fields get the deal bean. Both trigger views get this same gridDealInfo
        // instance before updateStrategyTypes writes default order types into it.
        mBinding.priceEditTextTwo.dealInfoBean = dealInfo
        mBinding.priceEditText.dealInfoBean = dealInfo
        mBinding.triggerConditionTwo.gridDealInfoBean = gridDealInfo
        mBinding.triggerConditionOne.gridDealInfoBean = gridDealInfo

        updateStrategyTypes()

        // triggerConditionOne is the downward, buy side (direction 1) and triggerConditionTwo the
        // upward, sell side (direction 2). collectInputsToDealInfo maps them to the down/buy and
        // up/sell fields to match.
        mBinding.triggerConditionOne.qtyInput.reloadDecimal()
        mBinding.triggerConditionOne.qtyInput.setDealDirection(1)
        mBinding.triggerConditionTwo.qtyInput.reloadDecimal()
        mBinding.triggerConditionTwo.qtyInput.setDealDirection(2)

        // Each help icon or label opens a web page whose address comes from a remote config key;
        // the click is then reported to analytics.
        mBinding.ivGridHelp.setOnClickListener { view ->
            RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("grid_trade_help"))
                .open()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding.labelOne.setOnClickListener { view ->
            RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("grid_trade_baseprice"))
                .open()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.labelFive.setOnClickListener { view ->
            RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("multiple_placement"))
                .open()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The guide group stays visible until the user dismisses it once; the dismissal is stored
        // in preferences, so it remains hidden afterwards.
        val show = TradePreferences.isTimeNormalValueChangeGuide()
        mBinding.conditionGroup.setVisibleOrGone(show)
        mBinding.actionButtonTwo.setOnClickListener { view ->
            TradePreferences.setTimeNormalValueChangeGuide(false)
            mBinding.conditionGroup.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // A change of trigger depth on either side recomputes the session row and the short-sell
        // label, as both depend on the order types.
        mBinding.triggerConditionTwo.triggerDepthChangeListener = {
            updateRthByCounter(counterId)
            updateShortsellVisibility()
        }
        mBinding.triggerConditionOne.triggerDepthChangeListener = {
            updateRthByCounter(counterId)
            updateShortsellVisibility()
        }
        updateShortsellEnabled(counterId)

        // Click handlers and text watchers are attached before any data is filled in. The setText
        // and isChecked calls in fillFromOrder therefore go through the listeners, which recollect
        // the model and recolour the button.
        setClick()
        updateSubmitButton()
        bindTextWatchers()

        // The data is applied in three layers: first the bean stored in the deal info, then the
        // order passed in the arguments, and last the server copy, which arrives asynchronously
        // and overwrites both.
        loadGridOrderFromDeal()
        fillGridOrderIfPresent()
        fetchGridOrder()

        // The grid quantity guide is anchored on the sell-side quantity container, and its step
        // listener does nothing.
        GuideHelper.addGridQtyGuide(hostActivity, mBinding.triggerConditionTwo.llQtyContainer, GuideStepListener())

        checkTimeInForceDialog()
    }

    fun fetchGridOrder() {
        // Runs only in modify mode with a known order id. A null result or a failed request leaves
        // the current gridOrder and form unchanged, and no message is shown.
        val orderId = gridOrder?.order_id
        if (isGridOrderMode() && orderId != null) {
            TradeService2.api8.getGridOrderDetail(orderId).bindLifecycle(this).subscribe(object : RequestCallback2<GridOrder> {
                override fun onReqSuccess(result: GridOrder?) {
                    if (result == null) return
                    gridOrder = result
                    fillGridOrderIfPresent()
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
        }
    }

    private fun updateShortsellVisibility() {
        // The up side is triggerConditionTwo and the down side triggerConditionOne. labelFour is
        // hidden only when both are GMO; for example, up GMO with down GLO keeps it visible.
        val upOrderType = mBinding.triggerConditionTwo.getGridOrderType()
        val downOrderType = mBinding.triggerConditionOne.getGridOrderType()
        val shouldShow = !(TextUtils.equals(upOrderType, GridDealInfoBean.GMO) && TextUtils.equals(downOrderType, GridDealInfoBean.GMO))
        mBinding.labelFour.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun checkTimeInForceDialog() {
        // The check runs only for a new order, while the fragment is alive and no dialog is
        // showing, and only when time_in_force is 1. If the user does not confirm the risk dialog,
        // time in force is reset to 0 with no expiry.
        if (!isAlive() || isGridOrderMode()) return
        if (isDialogShowing) return
        if (gridDealInfo.time_in_force == 1) {
            DealPopWindowUtils.checkRepeatOrderRisk(childFragmentManager, true) { confirmed ->
                if (!confirmed) {
                    setTimeInForce(0, null)
                }
            }
        }
    }

    override fun initChartViews() {
        if (!isKeyboardInitialized) {
            return
        }
        // Returns false for the two per-order quantity inputs and true for every other field
        // passed to bindSupportPointFocus.
        val supportPointChecker = DealInputHelper.SupportPointChecker { editText ->
            if (editText == mBinding.triggerConditionOne.qtyInput.inputEt) {
                false
            } else {
                editText != mBinding.triggerConditionTwo.qtyInput.inputEt
            }
        }

        // The three custom inputs and the remaining edit texts are bound to the shared keyboard.
        // The checker above decides per field which behaviour applies.
        DealInputHelper.bindSupportPointFocus(
            keyboardUtil,
            supportPointChecker,
            mBinding.gridPriceInputView.inputEt,
            mBinding.triggerConditionOne.qtyInput.inputEt,
            mBinding.triggerConditionTwo.qtyInput.inputEt,

            mBinding.priceEditTextTwo,
            mBinding.priceEditText,
            mBinding.triggerConditionTwo.etInput,
            mBinding.triggerConditionOne.etInput,
            mBinding.triggerConditionTwo.etRebound,
            mBinding.triggerConditionOne.etRebound,
            mBinding.quantityEditTextTwo,
            mBinding.quantityEditText
        )
    }

    override fun initTabViews() {
        // The fragment registers itself as the watcher and the deal-stock interface of the base
        // price input and of both quantity inputs.
        mBinding.gridPriceInputView.setWatcher(this)
        mBinding.triggerConditionOne.qtyInput.setWatcher(this)
        mBinding.triggerConditionTwo.qtyInput.setWatcher(this)

        mBinding.gridPriceInputView.setDealStockInterface(this)
        mBinding.triggerConditionOne.qtyInput.setDealStockInterface(this)
        mBinding.triggerConditionTwo.qtyInput.setDealStockInterface(this)
    }

    /**
     * 刷新提交按钮 UI
     */
    fun updateSubmitButton() {
        // Runs validation with showError false, so nothing shakes; the result only switches the
        // button between brand and neutral colours. Submission is still checked again in
        // submitOrder.
        if (validateInput(false)) {
            mBinding.confirmButton.setBgColorRes(R.color.common_color_new_brand)
            mBinding.confirmButton.setTextColorResId(R.color.white)
        } else {
            mBinding.confirmButton.setBgColorRes(R.color.color_neutral_colour_18)
            mBinding.confirmButton.setTextColorResId(R.color.color_neutral_colour_80)
        }
    }

    fun setClick() {
        // Option 0 is no commission and option 1 is clearing at the latest price. The preselection
        // is 0 only when lower_limit_event is IGNORE, and OrderTypeSelectAction maps the choice
        // back the same way.
        mBinding.labelSix.setOnClickListener { view ->
            val textList: ArrayList<String> = ArrayList()
            textList.add(AppContextHolder.getContext().getString(R.string.trade_non_commission))
            textList.add(AppContextHolder.getContext().getString(R.string.trade_clear_at_latest_price))
            DealPopWindowUtils.showListPopupWindow(
                mBinding.labelSix,
                textList,
                if (gridDealInfo.lower_limit_event == GridDealInfoBean.IGNORE) 0 else 1,
                OrderTypeSelectAction(),
                1
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Option 0 is spread and option 1 is percent. The preselection follows trigger_price_type,
        // and SpreadSelectAction maps the choice back.
        mBinding.labelTwo.setOnClickListener { view ->
            val textList: ArrayList<String> = ArrayList()
            textList.add(AppContextHolder.getContext().getString(R.string.trade_spread))
            textList.add(AppContextHolder.getContext().getString(R.string.trade_percent))
            DealPopWindowUtils.showListPopupWindow(
                mBinding.labelTwo,
                textList,
                if (gridDealInfo.trigger_price_type == GridDealInfoBean.SPREAD) 0 else 1,
                SpreadSelectAction(),
                1
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The time-in-force options come from DealUtils for the counter with the "GT" note. The
        // current time_in_force and gtd are preselected, and the choice is applied through
        // ExpireTimeSelectAction.
        mBinding.containerFive.setOnClickListener { view ->
            DealPopWindowUtils.showLongTermPopupWindow(
                mBinding.arrowImageTwo,
                childFragmentManager,
                dealInfo.counterId,
                DealUtils.getTimeInForces(dealInfo.counterId, "GT", orderStockInfo),
                gridDealInfo.time_in_force,
                gridDealInfo.gtd,
                ExpireTimeSelectAction(),
                true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Ticking shows the quantity limit fields. Recollecting at once matters because the limit
        // quantities are emptied in the model while the box is off, and validateInput checks them
        // only while it is on.
        mBinding.checkBoxOne.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.containerTwo.visibility = if (isChecked) View.VISIBLE else View.GONE
            mBinding.labelThree.visibility = if (isChecked) View.VISIBLE else View.GONE
            collectInputsToDealInfo()
            updateSubmitButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        mBinding.checkBoxTwo.setOnCheckedChangeListener { buttonView, _ ->
            collectInputsToDealInfo()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        mBinding.checkBoxThree.setOnCheckedChangeListener { buttonView, _ ->
            collectInputsToDealInfo()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        // The confirm button only triggers submitOrder; validation, dialogs and the network
        // request all run from there.
        mBinding.confirmButton.setTimeThrottledClickListener {
            submitOrder()
        }

        // When isRthRequired is false, the row opens nothing; the click is only tracked.
        mBinding.rowLayoutTwo.setOnClickListener { view ->
            if (!isRthRequired()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // Two sessions are offered, LEVEL_TWO first, then LEVEL_ONE, both parsed from their
            // constant strings to Ints to match gridDealInfo.rth.
            val list = ArrayList<Int>()
            // Declared before the adapter so the item click handler below can dismiss the window
            // that is created after it.
            var longTermPopupWindow: RelativePopupWindow? = null
            list.add(CommonConst.LEVEL_TWO.parseIntOrZero())
            list.add(CommonConst.LEVEL_ONE.parseIntOrZero())

            val longTermPopupBinding = DataBindingUtil.inflate<MarketViewPopupLongTermBinding>(
                LayoutInflater.from(mBinding.labelEight.context),
                R.layout.market_view_popup_long_term, null, false
            )

            val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.market_view_popup_long_term_item, list) {
                override fun convert(helper: BaseViewHolder, item: Int?) {
                    helper.setText(R.id.ctv_item, TradeOrderHelper.getTradeSessionName(item.toString()))
                    // The row whose session equals gridDealInfo.rth is shown checked; a null rth
                    // checks neither row.
                    helper.setChecked(R.id.ctv_item, item == gridDealInfo.rth)
                    helper.addOnClickListener(R.id.ctv_item)
                }
            }
            longTermPopupBinding.ctvRv.adapter = adapter
            longTermPopupWindow = PopupHelper.createArrowPopup(mBinding.arrowImageOne, longTermPopupBinding.rootLayout)
            // Picking an entry closes the popup, stores the session in gridDealInfo and updates
            // the label. The session is not part of validateInput, so the button is not
            // recoloured.
            adapter.setOnItemChildClickListener { _, _, position ->
                val selectType = list[position]
                longTermPopupWindow?.dismiss()
                gridDealInfo.rth = selectType
                updateRthText()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setLowerLimitEvent(type: Int) {
        gridDealInfo.lower_limit_event = type
        // The label text is derived from the stored value rather than from the chosen popup text.
        mBinding.labelSix.text = GridDealInfoBean.getOverPriceStr(gridDealInfo.lower_limit_event)
    }

    private fun isRthRequired(): Boolean {
        // A session choice exists only when the stock supports RTH and neither side is GMO. For
        // example, supportRth true with up GLO and down GMO gives false.
        if (!supportRth) return false
        if (gridDealInfo.grid_order_type_up == GridDealInfoBean.GMO) return false
        if (gridDealInfo.grid_order_type_down == GridDealInfoBean.GMO) return false
        return true
    }

    private fun updateRthByCounter(counterId: String?) {
        // An empty or null counter leaves the row and rth exactly as they were.
        if (TextUtils.isEmpty(counterId)) {
            return
        }

        // Outside the US market the session row is hidden and rth is cleared to null.
        if (!StockMarketUtils.isUsCounter(counterId!!)) {
            mBinding.rowLayoutThree.setVisibleOrGone(false)
            gridDealInfo.rth = null
            return
        }

        mBinding.rowLayoutThree.setVisibleOrGone(true)

        // Either side being GMO forces LEVEL_ONE, even in modify mode. Otherwise a default is
        // written only for a new order without a preloaded bean (LEVEL_TWO when RTH is supported,
        // else LEVEL_ONE), and an existing rth is kept.
        if (gridDealInfo.grid_order_type_up == GridDealInfoBean.GMO) {
            gridDealInfo.rth = CommonConst.LEVEL_ONE.parseIntOrZero()
        } else if (gridDealInfo.grid_order_type_down == GridDealInfoBean.GMO) {
            gridDealInfo.rth = CommonConst.LEVEL_ONE.parseIntOrZero()
        } else {
            if (!isGridOrderMode() && !hasGridDeal) {
                if (supportRth) {
                    gridDealInfo.rth = CommonConst.LEVEL_TWO.parseIntOrZero()
                } else {
                    gridDealInfo.rth = CommonConst.LEVEL_ONE.parseIntOrZero()
                }
            }
        }

        // The arrow shows only when the row's click handler would open the picker.
        mBinding.arrowImageOne.setVisibleOrGone(isRthRequired())
        updateRthText()
    }

    private fun updateRthText() {
        mBinding.labelEight.text = TradeOrderHelper.getTradeSessionName(gridDealInfo.rth.toString())
    }

    fun updateShortsellEnabled(counterId : String?){
        // The row is shown when DealUtils allows short selling for the counter and deal type.
        // collectInputsToDealInfo treats a hidden row as no short selling, even if the box is
        // ticked.
        mBinding.rowLayoutOne.setVisibleOrGone(DealUtils.canShortSell(counterId, dealInfo.dealType))
    }

    fun setTimeInForce(timeInForce: Int, expireTime: String?) {
        // Both the code and the expiry text are stored in the model. The label is built from the
        // stored values and the counter.
        gridDealInfo.time_in_force = timeInForce
        gridDealInfo.gtd = expireTime
        val text = TradeOrderHelper.getTimeInForceText(gridDealInfo.time_in_force, dealInfo.counterId, gridDealInfo.gtd)
        mBinding.labelSeven.text = text
    }

    fun setTriggerPriceType(type: Int) {
        // The unit change is pushed to both trigger views, so their inputs switch between spread
        // and percent together.
        gridDealInfo.trigger_price_type = type
        mBinding.labelTwo.text = GridDealInfoBean.getComputingGridTypeStr(gridDealInfo.trigger_price_type)
        mBinding.triggerConditionOne.setUnitTypeChange(gridDealInfo.trigger_price_type)
        mBinding.triggerConditionTwo.setUnitTypeChange(gridDealInfo.trigger_price_type)
    }

    /**
     * 校验输入是否完整有效
     */
    fun validateInput(showError: Boolean = false): Boolean {
        // Checks run in a fixed order and the first failure returns false, so at most one field
        // (or the two limit fields together) shakes. "Empty or zero" counts any text that parses
        // to 0.0, such as "0.00", as missing.
        if (TextUtils.isEmpty(gridDealInfo.current_base_price)
            || NumberUtils.parseDoubleOrZero(gridDealInfo.current_base_price) == 0.0) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.gridPriceInputView)
            return false
        }
        // lower limit price
        if (TextUtils.isEmpty(gridDealInfo.lower_limit_price)
            || NumberUtils.parseDoubleOrZero(gridDealInfo.lower_limit_price) == 0.0) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.priceEditTextTwo)
            return false
        }
        // upper limit price
        if (TextUtils.isEmpty(gridDealInfo.upper_limit_price)
            || NumberUtils.parseDoubleOrZero(gridDealInfo.upper_limit_price) == 0.0) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.priceEditText)
            return false
        }
        // upward trigger
        if ((TextUtils.isEmpty(gridDealInfo.trigger_spread_up) && TextUtils.isEmpty(gridDealInfo.trigger_percent_up))
            || (NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_spread_up) == 0.0
                    && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_percent_up) == 0.0)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etInput)
            return false
        }

        // A pullback value is required only while the up side's rebound switch is on.
        if (mBinding.triggerConditionTwo.isReboundChecked()
            && ((TextUtils.isEmpty(gridDealInfo.pullback_spread) && TextUtils.isEmpty(gridDealInfo.pullback_percent))
                    || (NumberUtils.parseDoubleOrZero(gridDealInfo.pullback_spread) == 0.0
                    && NumberUtils.parseDoubleOrZero(gridDealInfo.pullback_percent) == 0.0))
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etRebound)
            return false
        }


        // Under percent pricing a move of 100 or more is rejected; for example, 100 fails and 99.9
        // passes.
        if (gridDealInfo.trigger_price_type == GridDealInfoBean.PERCENT
            && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_percent_up) >= 100
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etInput)
            return false
        }

        // Under spread pricing a step larger than the base price is rejected. For example, base 10
        // with spread 12 fails, while a spread of exactly 10 passes because the test is strictly
        // greater.
        if (gridDealInfo.trigger_price_type == GridDealInfoBean.SPREAD
            && TextUtils.isEmpty(gridDealInfo.trigger_spread_up) == false
            && TextUtils.isEmpty(gridDealInfo.current_base_price) == false
            && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_spread_up) > NumberUtils.parseDoubleOrZero(gridDealInfo.current_base_price)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etInput)
            return false
        }

        // downward trigger
        if ((TextUtils.isEmpty(gridDealInfo.trigger_spread_down) && TextUtils.isEmpty(gridDealInfo.trigger_percent_down))
            || (NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_spread_down) == 0.0
                    && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_percent_down) == 0.0)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etInput)
            return false
        }
        // The same base-price bound applies to the pullback spread, which belongs to the up side's
        // rebound field.
        if (gridDealInfo.trigger_price_type == GridDealInfoBean.SPREAD
            && TextUtils.isEmpty(gridDealInfo.pullback_spread) == false
            && TextUtils.isEmpty(gridDealInfo.current_base_price) == false
            && NumberUtils.parseDoubleOrZero(gridDealInfo.pullback_spread) > NumberUtils.parseDoubleOrZero(gridDealInfo.current_base_price)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etRebound)
            return false
        }
        // The same bound applies to the rebound spread, shown in the down side's rebound field.
        if (gridDealInfo.trigger_price_type == GridDealInfoBean.SPREAD
            && TextUtils.isEmpty(gridDealInfo.rebound_spread) == false
            && TextUtils.isEmpty(gridDealInfo.current_base_price) == false
            && NumberUtils.parseDoubleOrZero(gridDealInfo.rebound_spread) > NumberUtils.parseDoubleOrZero(gridDealInfo.current_base_price)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etRebound)
            return false
        }

        if (gridDealInfo.trigger_price_type == GridDealInfoBean.PERCENT
            && NumberUtils.parseDoubleOrZero(gridDealInfo.pullback_percent) >= 100
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.etRebound)
            return false
        }
        if (gridDealInfo.trigger_price_type == GridDealInfoBean.PERCENT
            && NumberUtils.parseDoubleOrZero(gridDealInfo.rebound_percent) >= 100
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etRebound)
            return false
        }

        // A rebound value is required only while the down side's rebound switch is on.
        if(mBinding.triggerConditionOne.isReboundChecked()
            && ((TextUtils.isEmpty(gridDealInfo.rebound_spread) && TextUtils.isEmpty(gridDealInfo.rebound_percent))
                    || (NumberUtils.parseDoubleOrZero(gridDealInfo.rebound_spread) == 0.0 && NumberUtils.parseDoubleOrZero(gridDealInfo.rebound_percent) == 0.0))
        ){
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etRebound)
            return false
        }

        if (gridDealInfo.trigger_price_type == GridDealInfoBean.PERCENT
            && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_percent_down) >= 100
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etInput)
            return false
        }

        if (gridDealInfo.trigger_price_type == GridDealInfoBean.SPREAD
            && TextUtils.isEmpty(gridDealInfo.trigger_spread_down) == false
            && TextUtils.isEmpty(gridDealInfo.current_base_price) == false
            && NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_spread_down) > NumberUtils.parseDoubleOrZero(gridDealInfo.current_base_price)
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.etInput)
            return false
        }

        // buy quantity per order
        if (TextUtils.isEmpty(gridDealInfo.trigger_buy_quantity)
            || NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_buy_quantity) == 0.0
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionOne.qtyInput)
            return false
        }
        // sell quantity per order
        if (TextUtils.isEmpty(gridDealInfo.trigger_sell_quantity)
            || NumberUtils.parseDoubleOrZero(gridDealInfo.trigger_sell_quantity) == 0.0
        ) {
            if (showError) TradeDisplayUtils.shakeView(mBinding.triggerConditionTwo.qtyInput)
            return false
        }
        // With quantity limits on, at least one of the two limits must be non-empty. For example,
        // an upper limit of "500" with an empty lower limit passes; only emptiness is checked
        // here, not zero.
        if (mBinding.checkBoxOne.isChecked) {
            if (TextUtils.isEmpty(gridDealInfo.lower_limit_quantity) && TextUtils.isEmpty(gridDealInfo.upper_limit_quantity)) {
                if (showError) {
                    TradeDisplayUtils.shakeView(mBinding.containerFour)
                    TradeDisplayUtils.shakeView(mBinding.containerThree)
                }
                return false
            }
        }
        return true
    }

    /**
     * 提交创建或修改网格订单
     */
    private fun submitOrder() {
        // Validation runs again with shaking, so an invalid form points the user at the field that
        // failed. Without an attached activity, submission stops silently.
        if (!validateInput(true)) {
            return
        }
        val activity = activity ?: return
        val request = PayProcessorChain.DialogRequest(activity)
        request.dealInfo = dealInfo
        request.stockInfo = stockDealViewModel.orderStockInfo.value
        request.code = dealInfo.counterId
        // The "GT" note is what ShortSellProcessor passes to DealUtils.canShortSell together with
        // the counter code.
        request.orderNote = "GT"
        request.stockName = stockDealViewModel.dealInfo.price
        request.dealInfo?.let { bean ->
            request.tradeChannel = DealUtils.getOpenCloseLabel(bean.orderAction, TradeAssetManager.getPositionProfit(bean.counterId))
        }
        request.refType = stockDealViewModel.dealInfo.total_shares
        request.fragmentManager = childFragmentManager

        // Processors are added in this order. The short-sell check is included only when the model
        // has support_shortsell, and SubmitProcessor goes last. Each processor here either calls
        // process on the processor it received to go on, or ends the run.
        val processorChain = PayProcessorChain()
        processorChain.addProcessor(LoginCheckProcessor())
        if (gridDealInfo.support_shortsell) {
            processorChain.addProcessor(ShortSellProcessor())
        }
        processorChain.addProcessor(GridOrderTypeProcessor())
        processorChain.addProcessor(RiskDisclosureProcessor())
        processorChain.addProcessor(OrderDialogProcessors.VaEtfRiskCheck())
        processorChain.addProcessor(OrderDialogProcessors.PennyStockRiskProcessor())
        processorChain.addProcessor(OrderDialogProcessors.PiCertificationProcessor())
        processorChain.addProcessor(OrderDialogProcessors.VirtualAssetRiskHandler())
        processorChain.addProcessor(OrderDialogProcessors.CarGrantProcessor())
        processorChain.addProcessor(OrderDialogProcessors.OtcRiskProcessor())
        processorChain.addProcessor(SubmitProcessor())
        // The chain is passed to itself as the processor argument, which the processors in this
        // file call to continue.
        processorChain.process(request, processorChain)
    }

    /**
     * 校验非零
     */
    private fun validateNonZeroInput(
        et: EditText,
        tipResId: Int
    ) {
        val text = et.text.toString()
        // An empty field shows no tip; the emptiness itself is reported by validateInput instead.
        if (TextUtils.isEmpty(text)) {
            return
        }
        // The tip is skipped when OrderTypeRegistry.isReplaceable is true for the deal type.
        if (!!OrderTypeRegistry.isReplaceable(dealInfo.dealType)) {
            return
        }
        // Any text that parses to 0.0 shows the given message as a suggestion popup on the field.
        if (NumberUtils.parseDoubleOrZero(text) == 0.0) {
            SuggestionPopup.showTip(et, AppContextHolder.getContext().getString(tipResId), 1, true)
        }
    }

    /**
     * 将表单输入同步到实体
     */
    fun collectInputsToDealInfo() {
        // Both the spread and the percent fields are written from the same text. For example,
        // typing 0.5 in the up trigger sets trigger_spread_up and trigger_percent_up both to
        // "0.5", and validateInput uses trigger_price_type to decide which bounds apply.
        gridDealInfo.apply {
            current_base_price = mBinding.gridPriceInputView.inputEt.text.toString()
            upper_limit_price = mBinding.priceEditText.text.toString()
            lower_limit_price = mBinding.priceEditTextTwo.text.toString()

            trigger_spread_up = mBinding.triggerConditionTwo.getValue()
            pullback_spread = mBinding.triggerConditionTwo.getBoundValue()
            trigger_spread_down = mBinding.triggerConditionOne.getValue()
            rebound_spread = mBinding.triggerConditionOne.getBoundValue()

            trigger_percent_up = mBinding.triggerConditionTwo.getValue()
            pullback_percent = mBinding.triggerConditionTwo.getBoundValue()
            trigger_percent_down = mBinding.triggerConditionOne.getValue()
            rebound_percent = mBinding.triggerConditionOne.getBoundValue()

            trigger_buy_quantity = mBinding.triggerConditionOne.qtyInput.inputEt.text.toString()
            trigger_sell_quantity = mBinding.triggerConditionTwo.qtyInput.inputEt.text.toString()

            multiple_trigger = mBinding.checkBoxTwo.isChecked
            // Short selling is recorded only when the box is ticked and its row is visible.
            support_shortsell = mBinding.checkBoxThree.isChecked && mBinding.rowLayoutOne.visibility == View.VISIBLE

            limit_quantity = mBinding.checkBoxOne.isChecked
            // With limits off, both limit quantities are stored as empty strings rather than the
            // values still in the fields.
            if (limit_quantity) {
                upper_limit_quantity = mBinding.quantityEditText.text.toString()
                lower_limit_quantity = mBinding.quantityEditTextTwo.text.toString()
            } else {
                upper_limit_quantity = ""
                lower_limit_quantity = ""
            }
        }
    }

    fun loadGridOrderFromDeal() {
        // The deal info's grid bean is serialised to JSON and parsed back as a GridOrder, so
        // fillFromOrder can apply it. Fields that do not match stay at the GridOrder's defaults.
        if (dealInfo.gridDealInfoBean == null) return
        val json = JsonUtils.objectToJson(dealInfo.gridDealInfoBean)
        val order = JsonUtils.jsonToObject(json, GridOrder::class.java)
        fillFromOrder(order)
    }
    /**
     * 将网格订单数据填入UI
     */
    fun fillFromOrder(order: GridOrder?) {
        // A null order changes nothing. Each setText and isChecked below goes through the
        // listeners attached earlier, so the model is recollected as fields fill in, and the
        // button colour reflects the final state.
        if (order == null) return
        // base and range prices
        mBinding.gridPriceInputView.inputEt.setText(order.current_base_price)
        mBinding.priceEditText.setText(order.upper_limit_price)
        mBinding.priceEditTextTwo.setText(order.lower_limit_price)

        // trigger price type and values
        setTriggerPriceType(order.trigger_price_type)
        if (order.trigger_price_type == GridDealInfoBean.PERCENT) {
            mBinding.triggerConditionOne.setValue(order.trigger_percent_down)
            mBinding.triggerConditionTwo.setValue(order.trigger_percent_up)
            mBinding.triggerConditionOne.setBoundValue(order.rebound_percent)
            mBinding.triggerConditionTwo.setBoundValue(order.pullback_percent)
        } else {
            mBinding.triggerConditionOne.setValue(order.trigger_spread_down)
            mBinding.triggerConditionTwo.setValue(order.trigger_spread_up)
            mBinding.triggerConditionOne.setBoundValue(order.rebound_spread)
            mBinding.triggerConditionTwo.setBoundValue(order.pullback_spread)
        }
        // Depths and order types have no text fields, so they are copied straight into the model
        // before the views refresh their labels.
        this.gridDealInfo.trigger_buy_depth = order.trigger_buy_depth
        this.gridDealInfo.trigger_sell_depth = order.trigger_sell_depth
        this.gridDealInfo.grid_order_type_up = order.grid_order_type_up
        this.gridDealInfo.grid_order_type_down = order.grid_order_type_down
        mBinding.triggerConditionOne.refreshTypeLabel()
        mBinding.triggerConditionTwo.refreshTypeLabel()

        updateShortsellVisibility()

        mBinding.triggerConditionOne.qtyInput.inputEt.setText(order.trigger_buy_quantity)
        mBinding.triggerConditionTwo.qtyInput.inputEt.setText(order.trigger_sell_quantity)

        setLowerLimitEvent(order.lower_limit_event)
        // Null flags count as unticked. In modify mode the short-sell box keeps the order's value
        // but cannot be changed.
        mBinding.checkBoxTwo.isChecked = order.multiple_trigger ?: false
        mBinding.checkBoxThree.isChecked = order.support_shortsell ?: false
        if (isGridOrderMode()) {
            mBinding.checkBoxThree.isEnabled = false
            mBinding.checkBoxThree.alpha = 0.5f
        } else {
            mBinding.checkBoxThree.isEnabled = true
            mBinding.checkBoxThree.alpha = 1.0f
        }

        // quantity limits
        if (TextUtils.isEmpty(order.lower_limit_quantity) && TextUtils.isEmpty(order.upper_limit_quantity)) {
            mBinding.checkBoxOne.isChecked = false
        } else {
            mBinding.checkBoxOne.isChecked = true
            mBinding.quantityEditText.setText(order.upper_limit_quantity)
            mBinding.quantityEditTextTwo.setText(order.lower_limit_quantity)
        }

        // A null rth in the order keeps the current session. updateRthByCounter may still force
        // LEVEL_ONE when either side is GMO, or clear rth for a non-US counter.
        if (order.rth != null) {
            this.gridDealInfo.rth = order.rth
        }

        updateRthByCounter(order.getCounterId())

        setTimeInForce(order.time_in_force, order.gtd)
    }

    override fun fillOrderDataFromInputs(bean: DealFillOriginData) {
        // In modify mode the price is replaced with the order's base price before the base class
        // fills the rest.
        if (isGridOrderMode() && gridOrder != null && bean != null) {
            bean.price = gridOrder?.current_base_price
        }
        super.fillOrderDataFromInputs(bean)
    }

    /**
     * Lets the chain continue when short selling does not apply to the code and "GT" note, when
     * channel info is missing, when US short selling is already granted, or when the HK grant
     * reports success. Otherwise the matching OrderDialogProcessors flow is handed the
     * continuation.
     */
    class ShortSellProcessor : AbstractPayProcessor() {
        override fun process(
            dialogRequest: PayProcessorChain.DialogRequest,
            processor: AbstractPayProcessor
        ) {
            if (!DealUtils.canShortSell(dialogRequest.code, dialogRequest.orderNote)) {
                processor.process(dialogRequest, processor)
                return
            }
            val channelInfo = dialogRequest.stockInfo?.channel_infos
            if (channelInfo == null) {
                processor.process(dialogRequest, processor)
                return
            }

            if (StockMarketUtils.isUsCounter(dialogRequest.code)) {
                if (channelInfo.us_short_sell_granted) {
                    processor.process(dialogRequest, processor)
                    return
                }
                OrderDialogProcessors.processShortSell(channelInfo, dialogRequest, processor)
            } else if (StockMarketUtils.isHkCounter(dialogRequest.code)) {
                val grantedInfo = channelInfo.granted_info
                if (grantedInfo != null && grantedInfo.isSblaSuccess()) {
                    processor.process(dialogRequest, processor)
                    return
                }
                OrderDialogProcessors.processSbla(channelInfo, dialogRequest, processor)
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /**
     * The last step, which never calls the continuation. It starts the button loading, then
     * replaces the existing order in modify mode or submits a new one with the counter and the
     * settlement currency.
     */
    inner class SubmitProcessor : AbstractPayProcessor() {
        override fun process(
            dialogRequest: PayProcessorChain.DialogRequest,
            processor: AbstractPayProcessor
        ) {
            mBinding.confirmButton.startLoading()
            if (isGridOrderMode()) {
                if (gridOrder?.order_id == null) return
                TradeService2.api8.replaceGridOrder(
                    gridOrder!!.order_id,
                    GridDealParamsMapper.buildParams(gridDealInfo).mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
                ).bindLifecycle(this@DealStrategyGirdStockFragment)
                    .subscribe(OrderSubmitCallback(this@DealStrategyGirdStockFragment))
            } else {
                TradeService2.api8.submitGridTrading(
                    dealInfo.counterId,
                    stockDealViewModel.orderStockInfo.value?.settlementCurrency,
                    GridDealParamsMapper.buildParams(gridDealInfo).mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
                ).bindLifecycle(this@DealStrategyGirdStockFragment)
                    .subscribe(GridTradingSubmitCallback(this@DealStrategyGirdStockFragment))
            }
        }

        /**
         * On success the loading stops, a toast confirms the order and the host activity finishes.
         * On failure code 6308 the view model is refreshed with no toast; any other code shows the
         * server message.
         */
        private inner class GridTradingSubmitCallback(val fragment: DealStrategyGirdStockFragment) : RequestCallback2<GridTradingSubmit> {
            override fun onReqSuccess(orderResponse: GridTradingSubmit?) {
                fragment.mBinding.confirmButton.stopLoading()
                ToastUtils.showCommonToast(fragment.getString(R.string.trade_submit_order_success))
                fragment.activity?.finish()
            }

            override fun onReqFailed(code: Int, message: String?) {
                fragment.mBinding.confirmButton.stopLoading()
                if (code == 6308) {
                    stockDealViewModel.refresh()
                    return
                }
                ToastUtils.showCommonToast(message)
            }
        }

        /**
         * 修改订单回调
         */
        private inner class OrderSubmitCallback(val fragment: DealStrategyGirdStockFragment) : RequestCallback2<Any> {
            /**
             * Follows the same pattern as the create callback but shows the edit-success toast.
             * Code 6308 again refreshes the view model instead of showing the message.
             */
            override fun onReqSuccess(orderId: Any?) {
                fragment.mBinding.confirmButton.stopLoading()
                ToastUtils.showCommonToast(fragment.getString(R.string.toast_title_edit_order_success))
                fragment.activity?.finish()
            }

            override fun onReqFailed(code: Int, message: String?) {
                fragment.mBinding.confirmButton.stopLoading()
                if (code == 6308) {
                    stockDealViewModel.refresh()
                    return
                }
                ToastUtils.showCommonToast(message)
            }
        }
    }

    inner class RiskDisclosureProcessor : AbstractPayProcessor() {
        /**
         * Continues at once when the channel info is missing or the strategy is already granted.
         * If the fragment manager is destroyed, the run ends without submitting.
         */
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channelInfo: CapitalAccountChannel? = dialogRequest.stockInfo?.channel_infos
            if (channelInfo == null) {
                processor.process(dialogRequest, processor)
                return
            }

            if (channelInfo.strategy_granted) {
                processor.process(dialogRequest, processor)
                return
            }
            if (dialogRequest.fragmentManager.isDestroyed) {
                return
            }

            val gridTipsText = SpannableString(getString(R.string.risk_disclosure_statement_text))
            val hrefText = AppContextHolder.getContext().getString(R.string.risk_disclosure_statement)

            // The link text is located inside the full statement. For example, a statement "Read X
            // now" with link "X" gives start 5 and end 6; if it is missing, indexOf returns -1 and
            // no span is set.
            val startIndex = gridTipsText.indexOf(hrefText, 0, false)
            val endIndex = startIndex + hrefText.length
            if (startIndex >= 0 && endIndex > startIndex) {
                if (endIndex <= gridTipsText.length) {
                    gridTipsText.setSpan(GridDisclaimerSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // Shows the risk warning with the localized disclaimer and the clickable statement.
            // StrategyAgreementListener decides whether the chain continues.
            BaseSettingWarningView.newInstance(
                    AppContextHolder.getContext().getString(R.string.trade_strategic_trading_risk_tips),
                    ConfigManager.getInstance().getLocalizedText("grid_trading_disclaimer"),
                    AppContextHolder.getContext().getString(R.string.comm_cancel),
                    AppContextHolder.getContext().getString(R.string.comm_confirm),
                    gridTipsText,
                    true,
                    dialogRequest.fragmentManager,
                    StrategyAgreementListener(channelInfo, processor, dialogRequest)
            )
        }

        /**
         * Clicking the statement opens the disclaimer page whose address comes from config. The
         * link is drawn in brand colour without an underline.
         */
        inner class GridDisclaimerSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("grid_trading_disclaimer_url")).open()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_brand)
                ds.isUnderlineText = false
            }
        }

        inner class StrategyAgreementListener(
            private val channel: CapitalAccountChannel,
            private val processor: AbstractPayProcessor,
            private val dialogRequest: PayProcessorChain.DialogRequest
        ) : BaseSettingWarningView.SettingWarningCallback {
            /**
             * Cancelling does nothing, so the chain stops there and no order is submitted.
             */
            override fun onCancel() {
            }

            override fun onConfirm(checked: Boolean) {
                // The grant is set on the in-memory channel object, so a later submit in the same
                // session skips this dialog, and the chain continues.
                channel.strategy_granted = true
                processor.process(dialogRequest, processor)
            }
        }
    }

    inner class GridOrderTypeProcessor : AbstractPayProcessor() {
        override fun process(
            dialogRequest: PayProcessorChain.DialogRequest,
            processor: AbstractPayProcessor
        ) {
            // Replacements always pass. A new order passes unless either side is GMO, in which
            // case the grid risk dialog flow gets the continuation.
            if (isGridOrderMode()) {
                processor.process(dialogRequest, processor)
            } else if (gridDealInfo.grid_order_type_up != GridDealInfoBean.GMO
                && gridDealInfo.grid_order_type_down != GridDealInfoBean.GMO
            ) {
                processor.process(dialogRequest, processor)
            } else {
                OrderDialogProcessors.processGridRisk(dialogRequest, processor)
            }
        }
    }

    /**
     * A no-op listener passed to the quantity guide.
     */
    private class GuideStepListener : GuideHelper.OnGuideStepBeginListener {
        override fun onStepBegin(guide: GuideView2?, stepPos: Int) {
        }
    }

    private inner class SpreadSelectAction : (Int?, String?) -> Unit {
        override fun invoke(index: Int?, text: String?) {
            // Only index 0 selects spread; any other index, null included, selects percent.
            if (index == 0) {
                setTriggerPriceType(GridDealInfoBean.SPREAD)
            } else {
                setTriggerPriceType(GridDealInfoBean.PERCENT)
            }
        }
    }

    private inner class ExpireTimeSelectAction : (Int?, String?) -> Unit {
        override fun invoke(timeInForce: Int?, expireTime: String?) {
            // The popup's codes come from a list of Ints, so a null code is never offered.
            timeInForce ?: return
            setTimeInForce(timeInForce, expireTime)
        }
    }

    private inner class OrderTypeSelectAction : (Int?, String?) -> Unit {
        override fun invoke(index: Int?, text: String?) {
            // Index 0 maps to IGNORE and anything else to SELL_OUT, matching the preselection used
            // when the popup opens.
            setLowerLimitEvent(if (index == 0) GridDealInfoBean.IGNORE else GridDealInfoBean.SELL_OUT)
        }
    }

    companion object {
        /**
         * Stores the order under gridOrderKey, so initParams reads it back and the fragment starts
         * in modify mode.
         */
        fun newInstanceWithOrder(gridOrder: GridOrder?): DealStrategyGirdStockFragment {
            val args = Bundle()
            args.putParcelable(BaseDealStockFragment.gridOrderKey, gridOrder)

            val fragment = DealStrategyGirdStockFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores only the counter id under counterIdKey; gridOrder stays null, so the fragment
         * builds a new order.
         */
        fun newInstanceWithCounter(counterId: String?): DealStrategyGirdStockFragment {
            val args = Bundle()
            args.putString(BaseDealStockFragment.counterIdKey, counterId)

            val fragment = DealStrategyGirdStockFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
