/*
 * Drives the conditional-order section of the trading screen: trigger and monitor prices, a limit
 * offset, a trailing value in ratio or amount mode, and a LIT/MIT order-type toggle. Its child
 * views are inflated lazily, only once refreshVisibility finds the section visible. initViews must
 * run before any other callback, because it sets the lateinit mDealInfo that nearly every method
 * reads. After that, the base-class callbacks (quote refresh, manual changes, fill data, clear)
 * rebuild the layout and push user edits into the deal info and the view model. The public getters
 * expose the entered values and return null while the content is not inflated.
 */
package com.melritec.mdtrade.widget.normal

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.trade.R
import global.longbridge.libpierui.segment.PieSegmentItem
import app.ordertype.OrderTypeRegistry
import deal.config.DealCellConfig
import com.melritec.android.libui.guideview.GuideView2
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

/**
 * Description: 交易界面“条件”模块
 */
class DealConditionView(
        protected var mContext: Context,
        attrs: AttributeSet?
) : DealStockBaseView(mContext, attrs) {

    // 内容 View 加载完成时回调
    var onContentViewInflatedCallback: InflatedCallback? = null
    /**
     * Assigned from dealInterface.currentDealInfo in initViews; reading it earlier throws
     * UninitializedPropertyAccessException. The trailing-input watcher and the order-type toggle
     * write user edits straight into this object.
     */
    private lateinit var mDealInfo: DealInfoBean
    /**
     * 当前是金额浮动还是百分比浮动
     */
    private var trackType: Int = TRACK_TYPE_RATIO
    /**
     * Becomes true once the user picks ratio or amount on the toggle. From then on
     * refreshConditionLayout keeps that choice instead of inferring the mode from the stored
     * trailing amount. onClear resets it.
     */
    private var trackTypeChosen: Boolean = false
    private var dealViewModel: StockDealViewModel? = null
    private var lotSizeInput: DealLotSizePriceInputView? = null
    private var tslToggleView: DealConditionToggleView? = null
    private var orderTypeToggleView: DealConditionToggleView? = null
    private var directionTextView: TextView? = null
    private var triggerPriceInput: DealConditionTriggerPriceInputView? = null
    private var monitorPriceInput: DealConditionMonitorPriceInputView? = null
    private var priceDiffInput: CommissionSpreadPriceInputView? = null
    /**
     * These cached values let prices set before inflation, or seeded from the market price in
     * onRefreshFlagChanged, be applied when ensureViewInflated runs.
     */
    private var cachedTriggerPrice: String? = null
    private var cachedMonitorPrice: String? = null
    private var accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    /**
     * The tags "0" and "1" equal TRACK_TYPE_RATIO.toString() and TRACK_TYPE_AMOUNT.toString(),
     * which the toggle listener compares each selected tag against.
     */
    private var riseTypeOptions = mutableListOf(
            PieSegmentItem(AppContextHolder.get().getString(R.string.market_rise_ratio), "0"),
            PieSegmentItem(AppContextHolder.get().getString(R.string.market_rise_amount), "1")
    )
    private var downTypeOptions = mutableListOf(
            PieSegmentItem(AppContextHolder.get().getString(R.string.market_down_ratio), "0"),
            PieSegmentItem(AppContextHolder.get().getString(R.string.market_down_amount), "1")
    )
    /**
     * These tags are copied verbatim into dealType when selected. This fixed list is only shown
     * for advanced orders; other orders get their options from OrderTypeUtils.
     */
    private var orderTypeOptions = mutableListOf(
            PieSegmentItem(AppContextHolder.get().getString(R.string.common_lo), "LIT"),
            PieSegmentItem(AppContextHolder.get().getString(R.string.common_mo), "MIT")
    )

    /**
     * 控制子 View 是否已经被挂载到界面上
     */
    var viewInflated: Boolean = false


    /**
     * The flag is set before inflating, so repeated or re-entrant calls return at once. Everything
     * after the inflate therefore runs exactly once per view instance.
     */
    private fun ensureViewInflated() {
        if (viewInflated) return
        viewInflated = true
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_condition_view, this, true)

        lotSizeInput = contentView.findViewById(R.id.div_tsl)
        tslToggleView = contentView.findViewById(R.id.toggle_view_tsl)
        orderTypeToggleView = contentView.findViewById(R.id.toggle_view_type)
        directionTextView = contentView.findViewById(R.id.tv_condition_direction)
        triggerPriceInput = contentView.findViewById(R.id.div_condition_trigger_price)
        monitorPriceInput = contentView.findViewById(R.id.div_condition_monitor_price)
        priceDiffInput = contentView.findViewById(R.id.div_price_diff)

        // 设置追踪值输入框的值改变监听
        lotSizeInput!!.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The text goes to tailingAmount or tailingPercent depending on the mode at the moment
            // of typing. setTslValue's setText also lands here, writing the shown value back into
            // the same field.
            override fun afterTextChanged(s: Editable) {
                when (trackType) {
                    TRACK_TYPE_AMOUNT -> mDealInfo.tailingAmount = s.toString()
                    else -> mDealInfo.tailingPercent = s.toString()
                }
                watcher?.onInputTextChanged()
            }
        })

        // 涨跌比例/金额切换器的切换事件
        tslToggleView!!.si_toggle.setSwitchSelectListener(object : DealToggleView.SwitchSelectListener {
            // Tags other than "0" and "1" are ignored, so trackType keeps its previous value.
            override fun onSelect(tag: String?) {
                if (tag == TRACK_TYPE_AMOUNT.toString()) {
                    trackTypeChosen = true
                    setTrackType(TRACK_TYPE_AMOUNT)
                } else if (tag == TRACK_TYPE_RATIO.toString()) {
                    trackTypeChosen = true
                    setTrackType(TRACK_TYPE_RATIO)
                }
            }
        })
        orderTypeToggleView!!.si_toggle.setSwitchSelectListener(object : DealToggleView.SwitchSelectListener {
            override fun onSelect(tag: String?) {
                // The selected tag (LIT or MIT) becomes the deal type, is mirrored to the view
                // model, and onInputChanged(true) notifies the watcher.
                mDealInfo.dealType = tag
                dealInterface.driver?.let {
                    it.setDealType(mDealInfo.dealType)
                }
                watcher?.onInputChanged(true)
            }
        })
        priceDiffInput!!.setDealStockInterface(dealInterface)
        lotSizeInput!!.setDealStockInterface(dealInterface)
        triggerPriceInput!!.setDealStockInterface(dealInterface)
        monitorPriceInput!!.setDealStockInterface(dealInterface)
        // Runs only when inflation happens after the view is already attached. In that case each
        // child input is removed from dealInterface's watcher list right after receiving the
        // interface.
        if (isAttachedToWindow) {
            dealInterface.removeWatcher(priceDiffInput!!)
            dealInterface.removeWatcher(lotSizeInput!!)
            dealInterface.removeWatcher(triggerPriceInput!!)
            dealInterface.removeWatcher(monitorPriceInput!!)
        }
        priceDiffInput!!.setWatcher(watcher)
        lotSizeInput!!.setWatcher(watcher)
        triggerPriceInput!!.setWatcher(watcher)
        monitorPriceInput!!.setWatcher(watcher)
        lotSizeInput!!.setDealInfo(mDealInfo)

        // 恢复缓存的价格
        if (cachedTriggerPrice != null || cachedMonitorPrice != null) {
            setPrices(cachedTriggerPrice, cachedMonitorPrice)
        }

        updateDirectionText()
        // For advanced orders both toggles are disabled, so the track type and order type cannot
        // be changed here.
        if (dealInterface.isAdvancedOrder) {
            tslToggleView!!.setToggleEnable(false)
            orderTypeToggleView!!.setToggleEnable(false)
        }
        // This pushes the current mode into the labels, the input step and the stored trailing
        // value for the first time.
        setTrackType(trackType)
        onContentViewInflatedCallback?.onViewInflated()
    }


    /**
     * 根据状态变化刷新订单类型
     */
    private fun refreshConditionLayout() {
        refreshVisibility()
        // Past this point the section is visible, and refreshVisibility has therefore inflated it,
        // so the non-null assertions below cannot fail on missing children.
        if (visibility != View.VISIBLE) return

        val advancedOrder: Boolean = dealInterface.isAdvancedOrder
        if (advancedOrder) {
            orderTypeToggleView!!.setButtonTexts(this.orderTypeOptions)
        } else {
            val counterId = getCounterId()
            // Only modify mode passes true as OrderTypeUtils' enableMarket argument; a null view
            // model counts as false.
            val enableMarket = dealViewModel?.isModifyMode() == true
            val orderAccStockInfo = dealInterface.orderStockInfo
            val supportOrderTypes = orderAccStockInfo?.channel_infos?.getSupportOrderTypes()
            val orderTypeOptions = OrderTypeUtils.getSegmentItems(counterId, enableMarket, supportOrderTypes)
            orderTypeToggleView!!.setButtonTexts(orderTypeOptions)
        }
        when {
            // A dealType that is neither LIT/MIT nor expirable matches no branch, so toggle
            // visibility is left as it was.
            mDealInfo.dealType == "LIT" || mDealInfo.dealType == "MIT" -> {
                setAllVisible(orderTypeToggleView)
                setAllGone(tslToggleView, lotSizeInput)
                orderTypeToggleView!!.setSelectedByTag(mDealInfo.dealType)
            }
            OrderTypeRegistry.isExpirable(mDealInfo.dealType) -> {
                // Unless the type was picked on the toggle, amount tracking is chosen only when a
                // trailing amount is already stored; otherwise ratio is the default.
                if (!trackTypeChosen) {
                    trackType = if (TextUtils.isEmpty(mDealInfo.tailingAmount)) {
                        TRACK_TYPE_RATIO
                    } else {
                        TRACK_TYPE_AMOUNT
                    }
                }
                setAllGone(orderTypeToggleView)
                setAllVisible(tslToggleView, lotSizeInput)
                lotSizeInput!!.setDealInfo(mDealInfo)
                // An orderAction of 2 gets the "down" labels and any other value gets "rise". For
                // example, orderAction 1 shows rise ratio / rise amount.
                if (2 == mDealInfo.orderAction) {
                    tslToggleView!!.setButtonTexts(downTypeOptions)
                } else {
                    tslToggleView!!.setButtonTexts(riseTypeOptions)
                }
                updateTrackTypeLabels(mDealInfo, trackType)
            }
        }
        // The guide anchors to the trailing input when it is visible, otherwise to the
        // trigger-price input, and otherwise is skipped.
        showGuide(lotSizeInput, triggerPriceInput)
    }

    /**
     * This places each input's cursor after its existing text. It is skipped before inflation
     * because the inputs are still null.
     */
    private fun moveCursorsToEnd() {
        if (!viewInflated) return
        lotSizeInput!!.getInputEt().setSelection(lotSizeInput!!.getInputEt().length())
        priceDiffInput!!.getInputEt().setSelection(priceDiffInput!!.getInputEt().length())
        triggerPriceInput!!.getInputEt().setSelection(triggerPriceInput!!.getInputEt().length())
        monitorPriceInput!!.getInputEt().setSelection(monitorPriceInput!!.getInputEt().length())
    }

    /**
     * 根据不同的类型更新当前 lotView 文案
     */
    private fun updateTrackTypeLabels(dealInfo: DealInfoBean?, trackType: Int) {
        dealInfo ?: return
        val stringHint: String
        val stringBase: String = if (2 == dealInfo.orderAction) {
            if (trackType == TRACK_TYPE_RATIO) {
                context.getString(R.string.market_down_ratio)
            } else {
                context.getString(R.string.market_down_amount)
            }
        } else {
            if (trackType == TRACK_TYPE_RATIO) {
                context.getString(R.string.market_rise_ratio)
            } else {
                context.getString(R.string.market_rise_amount)
            }
        }
        stringHint = context.getString(R.string.market_please_input_rise_base, stringBase)
        lotSizeInput!!.titleTv.text = stringBase
        lotSizeInput!!.setHintString(stringHint)
        if (trackType == TRACK_TYPE_RATIO) {
            lotSizeInput!!.suffixTextView.visibility = View.VISIBLE
        } else {
            lotSizeInput!!.suffixTextView.visibility = View.GONE
        }
        tslToggleView!!.setSelectedByTag(trackType.toString())
    }

    private fun showGuide(vararg target: View?) {
        var targetView: View? = null
        for (i in target.indices) {
            val v = target[i]
            // The first non-null, visible target wins, in argument order.
            if (v != null && v.isVisible()) {
                targetView = v
                break
            }
        }
        if (targetView == null) return

        // The guide targets the tv_times child of the chosen view. The context is passed as null
        // when it is not an Activity.
        GuideHelper.addTriggerCountGuide((context as? Activity), targetView.findViewById<View?>(R.id.tv_times), GuideStepListener())
    }

    /**
     * 根据方向购买/出售，设置方向文案
     */
    private fun updateDirectionText() {
        val dealInfo = mDealInfo
        // orderAction 1 is shown as buy and anything else as sell. For new users the two quote
        // colours are swapped between buy and sell.
        if (dealInfo.orderAction == 1) {
            if (accountService.isNewUser()) {
                directionTextView?.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_reb))
            } else {
                directionTextView?.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_green))
            }
            directionTextView?.text = context?.getString(R.string.market_buy_in)
        } else {
            if (accountService.isNewUser()) {
                directionTextView?.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_green))
            } else {
                directionTextView?.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_quote_reb))
            }
            directionTextView?.text = context?.getString(R.string.market_sale_out)

        }
    }

    private fun refreshTslValue() {
        if (trackType == TRACK_TYPE_RATIO) {
            setTslValue(mDealInfo.tailingPercent)
        } else {
            setTslValue(mDealInfo.tailingAmount)
        }
    }

    private fun refreshVisibility() {
        // The target channel hides the whole section regardless of dealType. Otherwise
        // DealCellConfig decides by the deal type and this class's simple name.
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            visibility = View.GONE
        } else {
            this.setVisibleOrGone(DealCellConfig.hasCell(mDealInfo.dealType, DealConditionView::class.java.simpleName))
        }
        if (isVisible()) {
            // Inflation happens on first visibility, so a section that is never shown never
            // creates its children.
            ensureViewInflated()
        }
    }

    private fun setTrackType(trackType: Int) {
        this.trackType = trackType
        updateTrackTypeLabels(mDealInfo, trackType)
        refreshTslValue()
    }

    private fun setTslValue(value: String?) {
        val lotSize: Double
        // Ratio mode steps the input by 0.01. Amount mode uses the price tick size for the counter
        // at the current market price, with 0.0 style parsing of a missing quote delegated to
        // NumberUtils.
        if (trackType == TRACK_TYPE_RATIO) {
            lotSize = 0.01
        } else {
            val quote = dealInterface.quoteDetail
            lotSize = DealUtils.getPriceTickSize(mDealInfo.counterId, NumberUtils.parseDouble(quote?.currentMarketPrice), mDealInfo.bid_sizes)
        }
        lotSizeInput?.setLotSize(lotSize)
        // A null value clears the field.
        lotSizeInput?.etInput?.setText(value ?: "")
    }

    /**
     * The cache is written even when the inputs are not inflated yet; the null-safe calls then do
     * nothing until ensureViewInflated replays the cache.
     */
    fun setPrices(triggerPrice: String?, monitorPrice: String?) {
        cachedTriggerPrice = triggerPrice
        cachedMonitorPrice = monitorPrice
        triggerPriceInput?.setValue(triggerPrice)
        monitorPriceInput?.setValue(monitorPrice)
    }

    public override fun onFillDataChanged(data: DealFillOriginData?) {
        super.onFillDataChanged(data)
        // On fill data only advanced orders reload the trailing value; non-advanced orders do so
        // in onManualChanged.
        if (dealInterface.isAdvancedOrder) {
            refreshTslValue()
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        refreshVisibility()
    }

    override fun onRefreshQuote() {
        super.onRefreshQuote()
        refreshConditionLayout()
    }

    override fun initViews() {
        dealViewModel = dealInterface.driver
        mDealInfo = dealInterface.currentDealInfo
        refreshVisibility()
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        moveCursorsToEnd()
        refreshConditionLayout()
        if (!dealInterface.isAdvancedOrder) {
            // This reloads the trailing input from mDealInfo for the current mode, after the
            // layout may have changed that mode.
            refreshTslValue()
        }
        // 同步修改值到 DealViewModel
        dealViewModel?.let {
            // The current limit offset, which is null before inflation, is pushed to the view
            // model on every manual change.
            it.setDeductionFromInput(limitOffset)
        }

    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        // Seeding happens only when the refresh flag is not true and the account is not ready.
        // Both cached prices then take the current market price, but the visible inputs are not
        // updated here.
        if (isRefresh == true) {
            return
        }

        if (dealInterface.isAccountReady) return

        dealInterface.quoteDetail?.let {
            cachedTriggerPrice = it.currentMarketPrice
            cachedMonitorPrice = it.currentMarketPrice
        }
    }

    /**
     * Before inflation only the mode fields are reset. After inflation the toggle returns to its
     * first item (ratio), the labels follow, and the trailing and offset inputs are reset through
     * onViewReady.
     */
    override fun onClear() {
        trackType = TRACK_TYPE_RATIO
        trackTypeChosen = false
        if (viewInflated) {
            tslToggleView!!.setSelectedByIndex(0)
            updateTrackTypeLabels(mDealInfo, trackType)
            lotSizeInput!!.onViewReady()
            priceDiffInput!!.onViewReady()
        }

    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super.onOrderTypeChanged(changeByOrderType)
        updateDirectionText()
    }

    companion object {
        /**
         * 金额浮动
         */
        const val TRACK_TYPE_AMOUNT = 1

        /**
         * 百分比浮动
         */
        const val TRACK_TYPE_RATIO = 0
    }

    /**
     * The value is read from the offset input's postValue, so it is null until the view is
     * inflated.
     */
    val limitOffset: String?
        get() {
            priceDiffInput?.let {
                return it.postValue
            }
            return null
        }


    /**
     * 金额追踪
     */
    val tailingAmount: String?
        get() {
            lotSizeInput?.let {
                if (it.visibility == View.VISIBLE && trackType == TRACK_TYPE_AMOUNT) {
                    return it.getValueStr()
                }
            }
            return null
        }

    /**
     * 百分比追踪
     */
    val tailingPercent: String?
        get() {
            lotSizeInput?.let {
                if (it.visibility == View.VISIBLE && trackType == TRACK_TYPE_RATIO) {
                    return it.getValueStr()
                }
            }
            return null
        }


    /**
     * This returns false before inflation. Otherwise it returns true when ViewUtils reports a
     * change in the trigger, monitor or trailing input, when the offset input's editEmpty is true,
     * or when the trailing input is visible and DealUtils accepts its text. The && binds tighter
     * than ||.
     */
    val editEmpty: Boolean
        get() {
            if (!viewInflated) return false

            val tslStr = lotSizeInput!!.getInputEt()?.text.toString()
            if (ViewUtils.anyInputChanged(triggerPriceInput!!, monitorPriceInput!!, lotSizeInput!!)) {
                return true
            }
            return priceDiffInput!!.editEmpty || lotSizeInput!!.visibility == View.VISIBLE && DealUtils.isValidInput(tslStr)
        }

    /**
     * This is a no-op listener handed to the trigger-count guide.
     */
    private class GuideStepListener() : GuideHelper.OnGuideStepBeginListener {
        override fun onStepBegin(guide: GuideView2?, stepPos: Int) {
        }
    }

    /**
     * This is invoked once, at the end of the first inflation, after the prices, toggles and track
     * type have been applied.
     */
    interface InflatedCallback {
        fun onViewInflated()
    }
}
