/*
 * Provides the price entry field of the trade order form, built on DealPriceInputView and kept in
 * sync with the deal view model in both directions. User edits go through onInputTextChanged into
 * setInputPrice, and inputPriceLive changes are written back into the field only when they differ
 * from its text. A trace type number on dealInfo picks which live quote feeds the field on its
 * own: 2 follows the current market price on quote refresh, 3 the first bid, 4 the first ask and 5
 * the midpoint of both, while 1 marks a price set by hand. The popup built in
 * createPriceTraceTypeContentView lets the user choose a trace type or a fixed price from a list.
 * Each choice writes the type to dealInfo and to traceTypeLiveData, and updateTitle shows it in
 * the title.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.PopupHelper
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.data.entity.PricePercentItem
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemPricePercentBinding
import com.melritec.trade.databinding.MarketViewPriceTraceTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import deal.config.DealCellConfig
import global.melritec.libpierui.adapter.BaseBindingAdapter
import app.ordertype.OrderTypeRegistry
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.math.BigDecimal
import java.util.ArrayList

open class DealPriceInputView2(context: Context, attributeSet: AttributeSet?) :
        DealPriceInputView(context, attributeSet) {
    /**
     * Resolved once per view through the router. The popup list takes its rise and fall colours
     * for percent labels from here. The cast throws if the router returns another type.
     */
    val mAccountService = RouterTable.openAccountService().get() as AccountService

    /**
     * Re-enables input, then decides visibility. On the target channel the view is hidden for
     * replaceable deal types. Otherwise LIT and MIT get the market-price hint, and DealCellConfig
     * decides visibility, showing the view when it has no entry. Runs from initViews,
     * onCounterSelected, onManualChanged and every trace option click.
     */
    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        val dealInfo = this.dealInterface.currentDealInfo
        this.setInputEnabled(true)
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            this.visibility = if (OrderTypeRegistry.isReplaceable(dealInfo.dealType)) GONE else VISIBLE
        } else {
            if ("LIT" == dealInfo.dealType || "MIT" == dealInfo.dealType) {
                this.setHintString(context.getString(R.string.market_price_entrust))
            }
            this.setVisibleOrGone(DealCellConfig.hasCellOrDefault(dealInfo.dealType,
                    DealPriceInputView2::class.java.simpleName, true))
        }

        // Rebinding dealInfo before updateTitle makes the title read the current deal's type and
        // trace type.
        this.setDealInfo(dealInfo)
        this.updateTitle()
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {
        super.onFillDataChanged(data)
        // Goes through applyPrice and not setPriceText, so fill data bypasses the read-only check
        // but still needs a normal deal type.
        if (this.dealInterface != null && !TextUtils.isEmpty(data?.price)) {
            this.applyPrice(data?.price)
        }
    }

    /**
     * Read-only follows the form's isFormValid flag. setPriceText and the enable state set in
     * onManualChanged both depend on it.
     */
    override fun isReadOnly(): Boolean {
        return this.dealInterface.isFormValid
    }

    override fun inflateLayout(context: Context?): View =
            LayoutInflater.from(context).inflate(R.layout.market_view_deal_input4_2, this, true)

    protected open fun checkPriceOffsetTip() {
        // Skips option orders, a hidden view (0 is View.VISIBLE), empty input and a zero price.
        // compareTo ignores scale, so an input such as "0.00" also counts as zero and gives no
        // tip.
        if (!this.dealInterface.isOptionOrder && this.visibility == 0 && !TextUtils.isEmpty(this.inputEt.text.toString()) && NumberUtils.parseDecimal(this.inputEt.text.toString()).compareTo(BigDecimal.ZERO) != 0) {
            var tip = this.getPriceOffsetMarketPriceTip()
            // An empty market offset tip, which is always the case for replaceable deal types,
            // falls back to comparing the input with the view model's price text, trade status and
            // overnight support.
            if (TextUtils.isEmpty(tip)) {
                val viewModel = this.dealInterface.driver
                val quoteDetail = viewModel?.quoteDetail?.value

                tip = com.melritec.mdtrade.utils.StockDealPriceUtils.getCurrentPriceCompareTip(viewModel?.priceText?.value, this.inputEt.text.toString(), quoteDetail?.trade_status, quoteDetail?.is_support_overnight == true)
            }
            this.showTip(tip)
        }
    }

    protected override fun showTraceTypePopup(dealInfoBean: DealInfoBean) {
        // The watcher is told before the popup opens. popupWindow is kept so that option and item
        // clicks can dismiss it.
        this.watcher.onPopupShow()
        this.popupWindow = PopupHelper.createArrowPopup(ivDealOperation, this.createPriceTraceTypeContentView())
    }

    override fun updateOperationVisibility(defaultShow: Boolean) {
        // Counters flagged by DealUtils lose the operation icon. All others go through the base
        // logic with true, whatever defaultShow was.
        if (this.dealInterface != null && DealUtils.shouldHideOperation(this.dealInterface.counterId)) {
            if (this.ivDealOperation.visibility == 0) {
                this.ivDealOperation.visibility = GONE
            }
        } else {
            super.updateOperationVisibility(true)
        }
    }

    override fun onRefreshQuote() {
        // Only trace type 2 follows quote refreshes. Passing false keeps the trace type instead of
        // resetting it to 1.
        if (2 == this.dealInfo.dealPriceTraceType) {
            val currentMarketPrice = this.dealInterface.quoteDetail?.currentMarketPrice
            if (currentMarketPrice != null) {
                this.setPriceText(currentMarketPrice, false)
            }
        }
    }

    protected override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        stockDealViewModel?.buyOnePriceLive?.observe(lifecycleOwner, Observer {
            // Trace type 3 follows the first bid, so each new priceText value goes straight
            // into the field without a tip.
            if (3 == this.dealInfo.dealPriceTraceType) {
                this.watcher?.setPriceValue(it, false)
            } else if (5 == this.dealInfo.dealPriceTraceType) {
                // The midpoint is recomputed from both current live values, so a change on either
                // side moves the field. A null result leaves the price as it is.
                val price = DealUtils.getMidPrice(stockDealViewModel.buyOnePriceLive.value.toString(),
                        stockDealViewModel.sellOnePriceLive.value.toString(), stockDealViewModel.dealInfo.priceStep)
                if (price != null) {
                    this.watcher?.setPriceValue(price, false)
                }
            }

        })
        // Mirrors the bid observer: type 4 copies each new first ask, and type 5 recomputes the
        // midpoint.
        stockDealViewModel?.sellOnePriceLive?.observe(lifecycleOwner, Observer {
            if (4 == this.dealInfo.dealPriceTraceType) {
                this.watcher?.setPriceValue(it, false)
            } else if (5 == this.dealInfo.dealPriceTraceType) {
                val price = DealUtils.getMidPrice(stockDealViewModel.buyOnePriceLive.value.toString(),
                        stockDealViewModel.sellOnePriceLive.value.toString(), stockDealViewModel.dealInfo.priceStep)
                if (price != null) {
                    this.watcher?.setPriceValue(price, false)
                }
            }
        })
        stockDealViewModel?.inputPriceLive?.observe(lifecycleOwner, Observer {
            // Only writes when the text differs, so a value the field already shows does not reset
            // it and set off another text change.
            if (this.inputEt.text.toString() != it) {
                this.inputEt.setText(it)
            }
        })
        // Keeps the title in step with trace type changes made anywhere, including the popup and
        // the select listener.
        stockDealViewModel?.traceTypeLiveData()?.observe(lifecycleOwner, Observer {
            this.updateTitle()
        })
    }

    open fun fillLastPrice() {
        val stockDealViewModel = this.dealInterface?.driver
        val initialPrice = stockDealViewModel?.quoteDetail?.value?.currentMarketPrice
        // TextUtils.isEmpty is true for null, so the non-null assertion below only runs on a real
        // price.
        if (!TextUtils.isEmpty(initialPrice)) {
            this.setPriceText(initialPrice!!, false)
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        // A new counter reruns the whole refresh and recomputes operation visibility. The
        // arguments are not used here.
        this.onRefreshAllChanged(true)
        this.updateOperationVisibility(true)
    }

    protected override fun initViews() {
        super.initViews()
        // Lets the view itself take focus.
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.setDealInfo(this.dealInterface.currentDealInfo)
        this.onRefreshAllChanged(true)
        // Same pattern as the popup options: store the type on dealInfo, publish it to the view
        // model, then retitle.
        this.setPriceTraceTypeSelectListener { dealPriceTraceType, _ ->
            this.dealInfo.dealPriceTraceType = dealPriceTraceType
            val viewModel = this.dealInterface.driver
            viewModel?.traceTypeLiveData()?.setLiveDataValue(dealPriceTraceType)
            this.updateTitle()
        }
        this.updateOperationVisibility(true)
    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        // Does nothing until a counter is chosen. The refresh flag is the inverse of whether the
        // change was manual.
        if (!TextUtils.isEmpty(this.dealInterface.counterId)) {
            this.onRefreshAllChanged(!isChangeByManual)
            // The steps below apply only to non-replaceable deal types. An empty field is
            // prefilled with the last price, and the field is enabled unless read-only. ODD orders
            // are forced to trace type 1. The popup trigger is enabled only while OrderUtils
            // reports the deal as tradable.
            if (!OrderTypeRegistry.isReplaceable(this.dealInterface.currentDealInfo.dealType)) {
                if (TextUtils.isEmpty(this.etInput.text.toString())) {
                    this.fillLastPrice()
                }

                this.setEnable(!this.isReadOnly())
                if ("ODD".equals(this.dealInterface.currentDealInfo.dealType, true)) {
                    this.dealInfo.dealPriceTraceType = 1
                    this.updateTitle()
                }

                this.setOperationEnable2(OrderUtils.isTradable(this.dealInterface))
            }

            // Moves the cursor after the last character, whether or not the text changed above.
            this.inputEt.setSelection(this.inputEt.length())
        }
    }

    /**
     * Replaceable deal types always show the plain price title. Otherwise type 1 shows the price
     * title, type 2 the last-price title, and any other type, such as 4, takes its name from
     * CommonConst.MarketDealType.getNameRes.
     */
    private fun updateTitle() {
        if (OrderTypeRegistry.isReplaceable(this.dealInfo.dealType)) {
            this.titleTv.setText(R.string.market_deal_price)
        } else {
            val priceTraceType = this.dealInfo.dealPriceTraceType
            if (1 == priceTraceType) {
                this.titleTv.setText(R.string.market_deal_price)
            } else if (2 == priceTraceType) {
                this.titleTv.setText(R.string.market_deal_last_down)
            } else {
                this.titleTv.setText(CommonConst.MarketDealType.getNameRes(this.dealInfo.dealPriceTraceType))
            }
        }
    }

    override fun onPriceChanged(value: String?, showTip: Boolean?) {
        // A null value is ignored, and a null showTip counts as false.
        if (value != null) this.setPriceText(value, showTip == true)
    }

    /**
     * Nothing happens while read-only. assignPrice true marks an explicit choice, such as a list
     * item: the trace type drops back to 1 and the input animates. Automatic feeds pass false so
     * their trace type survives.
     */
    open fun setPriceText(price: String, assignPrice: Boolean) {
        if (!this.isReadOnly()) {
            this.applyPrice(price)
            if (assignPrice) {
                this.resetTraceType()
                this.animateInputScaleUp()
            }

        }
    }

    private fun applyPrice(price: String?) {
        // A price is applied only if it is non-null and non-empty and the deal type is a normal
        // one. Otherwise the field keeps its text.
        if (price != null && !StringHelper2.isEmpty(price) && TradeOrderHelper.isNormalDealType(this.dealInfo.dealType)) {
            this.setValue(price)
        }

    }

    /**
     * Reports the typed price to the behaviour tracker and to the watcher. The watcher gets a
     * detail map only when the value is non-null.
     */
    private fun trackPriceInput(value: String?) {
        LbTrackerManager.reportBehaviorWithDetail(
            "70000",
            4,
            value
        )
        this.watcher?.trackInput(
            "输入价格",
            if (value != null) hashMapOf("price" to value) else null
        )
    }

    override fun onPriceAnimated(price: String?, assignPrice: Boolean?, needAnim: Boolean?) {
        // Unlike setPriceText there is no read-only check here, and the gate is isReplaceable
        // rather than isNormalDealType. The field is cleared before the new price is set.
        if (!StringHelper2.isEmpty(price) && !OrderTypeRegistry.isReplaceable(this.dealInfo.dealType)) {
            this.setValue("")
            this.setValue(price)
        }

        if (assignPrice == true) {
            this.resetTraceType()
        }

        if (needAnim == true) {
            this.animateInputScaleUp()
        }
    }

    override fun onInputTextChanged(value: String?) {
        val viewModel = this.dealInterface.driver
        // A value equal to the view model's inputPrice is skipped, so an echo from the view model
        // is neither tracked nor stored again.
        if (value != viewModel?.inputPrice) {
            this.trackPriceInput(value)
            // An emptied field gets its hint back, falling back to the default prompt when no
            // custom hint is set.
            if (StringHelper2.isEmpty(this.inputEt.text.toString())) {
                this.setHintString(if (TextUtils.isEmpty(this.hintText)) this.context.getString(R.string.market_please_input_price) else this.hintText)
            }

            value?.let { viewModel?.setInputPrice(it) }
            this.checkPriceOffsetTip()
            this.watcher?.onInputChanged()
        }
    }

    /**
     * Builds the popup body: a list of fixed prices with their percent change above four trace
     * options. A modifiable order lists only its current price. Otherwise the list loads
     * asynchronously through TradeOrderHelper.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createPriceTraceTypeContentView(): View {
        this.watcher.trackClick("价格跟踪")

        val dealInfoBean = this.dealInterface.currentDealInfo
        val mBinding = DataBindingUtil.inflate<MarketViewPriceTraceTypeBinding>(LayoutInflater.from(this.context), R.layout.market_view_price_trace_type, null as ViewGroup?, false)
        mBinding.pricePercentList.layoutManager = LinearLayoutManager(this.context)
        val priceItems = ArrayList<PricePercentItem>()
        val adapter = object : BaseBindingAdapter<ItemPricePercentBinding, PricePercentItem>(priceItems) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_price_percent
            }

            override fun onBindItem(binding: ItemPricePercentBinding?, item: PricePercentItem?, position: Int, holder: BaseViewHolder?) {
                if (null != binding) {
                    binding.tvPrice.setText(item?.price)
                    binding.tvPercent.text = StockMarketUtils.formatSignedPercent2(item?.percent?.toDouble() ?: 0.0).toString()
                    // The percent is coloured as a fall below -0.001 and as a rise above 0.001.
                    // Anything between, such as 0.0005, shows the common_mo text in the neutral
                    // supplement colour instead of a number.
                    if ((item?.percent ?: 0f) < -0.001f) {
                        binding.tvPercent.setTextColor(this@DealPriceInputView2.mAccountService.fallColor)
                    } else if ((item?.percent ?: 0f) > 0.001f) {
                        binding.tvPercent.setTextColor(this@DealPriceInputView2.mAccountService.riseColor)
                    } else {
                        binding.tvPercent.text = this@DealPriceInputView2.context.getString(R.string.common_mo)
                        binding.tvPercent.setTextColor(SkinCompatResources.getColor(this@DealPriceInputView2.context, R.color.text_color_1_supplement))
                    }
                }
            }
        }
        // Picking a list row sets a fixed price and trace type 1 through onPriceItemClick.
        adapter.setOnItemClickListener(global.melritec.libpierui.adapter.CommonAdapter.ItemClickListener<PricePercentItem> { item, holder, position -> onPriceItemClick(item, holder, position) })
        if (this.dealInterface.isOrderModifiable) {
            val currentPriceItems = ArrayList<PricePercentItem>()
            if (null != dealInfoBean) {
                if (dealInfoBean.price != null) {
                    // The single row carries the order's own price at 0 percent, so it renders
                    // with the neutral text.
                    currentPriceItems.add(PricePercentItem(dealInfoBean.price, 0F))
                }
            }

            adapter.replaceData(currentPriceItems)
            val layoutParams = mBinding.pricePercentList.layoutParams
            // The list is shrunk to one 32dp row, since it holds at most one item.
            layoutParams.height = 32.intDpToPx().toInt()
            mBinding.pricePercentList.layoutParams = layoutParams
        } else {
            TradeOrderHelper.loadPricePercentItems(this.mContext, dealInfoBean) {
                adapter.replaceData(it)
                // scroll close to the middle of the price list
                val position = 0.20000005f / TradeOrderHelper.getStepRatioByType(dealInfoBean) / 2 - 3
                mBinding.pricePercentList.scrollToPosition(position.toInt())
            }
        }

        mBinding.pricePercentList.adapter = adapter
        // All four options start unchecked and not bold. Only the one matching the current trace
        // type is then highlighted, and type 1 leaves none highlighted.
        mBinding.buyOneLayout.isChecked = false
        mBinding.buyOneTitle.isChecked = false
        mBinding.buyOneText.isChecked = false
        mBinding.buyOneTitle.paint.isFakeBoldText = false
        mBinding.buyOneText.paint.isFakeBoldText = false
        mBinding.buyMarketLayout.isChecked = false
        mBinding.buyMarketTitle.isChecked = false
        mBinding.buyMarketText.isChecked = false
        mBinding.buyMarketTitle.paint.isFakeBoldText = false
        mBinding.buyMarketText.paint.isFakeBoldText = false
        mBinding.sellOneLayout.isChecked = false
        mBinding.sellOneTitle.isChecked = false
        mBinding.sellOneText.isChecked = false
        mBinding.sellOneTitle.paint.isFakeBoldText = false
        mBinding.sellOneText.paint.isFakeBoldText = false
        mBinding.midLayout.isChecked = false
        mBinding.midTitle.isChecked = false
        mBinding.midText.isChecked = false
        mBinding.midTitle.paint.isFakeBoldText = false
        mBinding.midText.paint.isFakeBoldText = false
        when (this.dealInfo.dealPriceTraceType) {
            2 -> {
                mBinding.buyMarketTitle.isChecked = true
                mBinding.buyMarketText.isChecked = true
                mBinding.buyMarketTitle.paint.isFakeBoldText = true
                mBinding.buyMarketText.paint.isFakeBoldText = true
                mBinding.buyMarketLayout.isChecked = true
            }
            3 -> {
                mBinding.buyOneTitle.isChecked = true
                mBinding.buyOneText.isChecked = true
                mBinding.buyOneTitle.paint.isFakeBoldText = true
                mBinding.buyOneText.paint.isFakeBoldText = true
                mBinding.buyOneLayout.isChecked = true
            }
            4 -> {
                mBinding.sellOneTitle.isChecked = true
                mBinding.sellOneText.isChecked = true
                mBinding.sellOneTitle.paint.isFakeBoldText = true
                mBinding.sellOneText.paint.isFakeBoldText = true
                mBinding.sellOneLayout.isChecked = true
            }
            5 -> {
                mBinding.midTitle.isChecked = true
                mBinding.midText.isChecked = true
                mBinding.midTitle.paint.isFakeBoldText = true
                mBinding.midText.paint.isFakeBoldText = true
                mBinding.midLayout.isChecked = true
            }
        }

        // Each option click follows the same order: set and publish the trace type, refresh
        // visibility and title, fill the matching price from dealInfo without resetting the type,
        // dismiss the popup, then report the click.
        mBinding.buyOneLayout.setOnClickListener { view: View ->
            this.dealInfo.dealPriceTraceType = 3
            val viewModel = this.dealInterface.driver
            viewModel?.traceTypeLiveData()?.setLiveDataValue(this.dealInfo.dealPriceTraceType)
            this.onRefreshAllChanged(false)
            val buyOnePrice = this.dealInfo.buyOnePrice
            if (buyOnePrice != null) {
                this.setPriceText(buyOnePrice, false)
            }

            if (this.popupWindow != null) {
                this.popupWindow!!.dismiss()
            }

            LbTrackerManager.reportBehaviorWithDetail("70000",19,"买一")
            this.watcher.trackClick("可买范围")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.buyMarketLayout.setOnClickListener { view: View ->
            this.dealInfo.dealPriceTraceType = 2
            val viewModel = this.dealInterface.driver
            viewModel?.traceTypeLiveData()?.setLiveDataValue(this.dealInfo.dealPriceTraceType)
            this.onRefreshAllChanged(false)
            // The market option fills from dealInfo.price. Later refreshes then follow the current
            // market price through onRefreshQuote.
            val price = this.dealInfo.price
            if (price != null) {
                this.setPriceText(price, false)
            }

            if (this.popupWindow != null) {
                this.popupWindow!!.dismiss()
            }

            LbTrackerManager.reportBehaviorWithDetail("70000",19,"市价")
            this.watcher.trackClick("可买范围")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.midLayout.setOnClickListener { view: View ->
            this.dealInfo.dealPriceTraceType = 5
            val viewModel = this.dealInterface.driver
            viewModel?.traceTypeLiveData()?.setLiveDataValue(this.dealInfo.dealPriceTraceType)
            this.onRefreshAllChanged(false)
            val deal = this.dealInfo
            // The midpoint comes from dealInfo's first bid, first ask and price step. A null
            // result leaves the field unchanged.
            val midPrice = DealUtils.getMidPrice(deal.buyOnePrice, deal.sellOnePrice, deal.priceStep)
            if (midPrice != null) {
                this.setPriceText(midPrice, false)
            }

            if (this.popupWindow != null) {
                this.popupWindow!!.dismiss()
            }

            LbTrackerManager.reportBehaviorWithDetail("70000",19,"中间价")
            this.watcher.trackClick("可买范围")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.sellOneLayout.setOnClickListener { view: View ->
            this.dealInfo.dealPriceTraceType = 4
            val viewModel = this.dealInterface.driver
            viewModel?.traceTypeLiveData()?.setLiveDataValue(this.dealInfo.dealPriceTraceType)
            this.onRefreshAllChanged(false)
            val sellOnePrice = this.dealInfo.sellOnePrice
            if (sellOnePrice != null) {
                this.setPriceText(sellOnePrice, false)
            }

            if (this.popupWindow != null) {
                this.popupWindow!!.dismiss()
            }

            LbTrackerManager.reportBehaviorWithDetail("70000",19,"卖一")
            this.watcher.trackClick("可买范围")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return mBinding.container
    }

    private fun onPriceItemClick(item: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        // assignPrice true resets dealInfo to trace type 1, and the line after publishes 1 so live
        // observers stop overwriting the chosen price.
        this.setPriceText((item as PricePercentItem).price.toString(), true)
        val viewModel = this.dealInterface.driver
        viewModel?.traceTypeLiveData()?.setLiveDataValue(1)
        if (this.popupWindow != null) {
            this.popupWindow!!.dismiss()
        }

        this.watcher.trackClick("可买范围")

    }

    /**
     * Type 1 means a price fixed by the user, which no quote observer or refresh overrides.
     */
    fun resetTraceType() {
        this.dealInfo.dealPriceTraceType = 1
        this.updateTitle()
    }

    /**
     * Attaches or removes the icon's popup listener and updates the icon state, so the trace popup
     * opens only while enabled.
     */
    private fun setOperationEnable2(enable: Boolean) {
        if (enable) {
            ivDealOperation.setOnClickListener { view ->
                showTraceTypePopup(this.dealInterface.currentDealInfo)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            ivDealOperation.setOnClickListener(null)
        }
        setOperationIconEnabled(enable)
    }

    override fun getOperationDrawableRes(enable: Boolean) =
            R.drawable.common_sp_tag_color_r12

    open fun getPriceOffsetMarketPriceTip(): String? {

        // Replaceable deal types get an empty tip, which sends checkPriceOffsetTip to its
        // fallback.
        if (OrderTypeRegistry.isReplaceable(this.dealInfo.dealType)) {
            return ""
        }
        val viewModel = this.dealInterface.driver
        val quoteDetail = viewModel?.quoteDetail?.value
        // The offset is judged from dealInfo's bid, ask, price, bid sizes and limits against the
        // current input. The latency flag counts as false when no quote is loaded.
        return com.melritec.mdtrade.utils.StockDealPriceUtils.getMarketPriceOffsetTip(this.dealInfo.counterId, this.dealInfo.orderAction, this.dealInfo.buyOnePrice, this.dealInfo.sellOnePrice, this.dealInfo.price, this.inputEt.text.toString(),
                this.dealInfo.bid_sizes, this.dealInfo.upper_limit, this.dealInfo.lower_limit, quoteDetail?.latency ?: false, this.dealInfo.dealType)
    }

    override fun onLayoutReady() {
        // The field starts empty once layout is ready, and later steps such as fillLastPrice
        // refill it.
        this.inputEt.setText("")
    }
}
