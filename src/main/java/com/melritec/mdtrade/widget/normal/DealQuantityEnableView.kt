/*
 * Shows how much the user can trade on an order form: a cash figure and a financing or short-sell
 * figure, plus a buy-back row when it applies. Live data on the driver view model, quote, account
 * and order-type events all funnel into scheduleRefresh or requestSellEmptyRefresh, which hand
 * work to debounce under one of two ids. refreshAllViews picks the buy or sell labels and row
 * visibility, then calls every update method; each update method checks orderAction itself, so
 * only those for the current side change the text. A positive figure gets a side-based colour and
 * a tap listener that pushes a quantity to the watcher. Otherwise the figure is greyed out and its
 * tap listener is removed.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import java.math.BigDecimal
import java.math.RoundingMode
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

/**
 * 可成交数量：现金可买张数等
 */
open class DealQuantityEnableView(context: Context, attrs: AttributeSet?) :
        DealStockBaseView(context, attrs) {

    /**
     * Converts a share count into an amount: count times the price text, then times optionUnitNum
     * for options, truncated to two decimals. Example: 10 at "12.345" gives 123.45; for an option
     * with unit 100 it gives 12345.00. RoundingMode.DOWN drops extra digits rather than rounding,
     * so 123.456 becomes 123.45.
     */
    private fun computeQuantity(num: BigDecimal): Double {
        val stockDealViewModel = dealInterface.driver
        val latestPrice: Double? = stockDealViewModel?.priceText?.value?.toDoubleOrNull()
        var quantity = DecimalUtils.multiplyStrings(num.toString(), latestPrice.toString())
        val dealInfoBean = dealInfoBean
        if (StockMarketUtils.isOp(dealInfoBean?.counterId)) {
            quantity = DecimalUtils.multiplyByString(quantity, dealInfoBean?.optionUnitNum.toString())
        }
        val toDouble = BigDecimal(quantity.toString()).setScale(2, RoundingMode.DOWN).toDouble()
        return toDouble;
    }

    /**
     * Used when isCurrencyDisplayed is true, so the row shows an amount with the currency suffix
     * instead of a unit count.
     */
    private fun formatQuantityWithCurrency(num: BigDecimal): String {
        return AmountFormatUtils.formatQuantity(computeQuantity(num).toString()) + " ${showCurrency}"
    }

    /**
     * Buy-back applies only to an orderAction of 1 with canModifyOrder set. It also needs a
     * positive buy-back quantity, or a quantity of exactly zero while the position profit is
     * negative. A missing quantity becomes -1, which fails both tests.
     */
    private fun isBuyBackAvailable(): Boolean {
        val dealInfo = dealInterface.currentDealInfo
        val inputRules = dealInterface.inputRules
        val stockDealViewModel = dealInterface.driver
        val backValue: BigDecimal = stockDealViewModel?.buyBackQuantity?.value ?: BigDecimal(-1)
        if (1 == dealInfo.orderAction &&
                inputRules.canModifyOrder &&
                ((backValue.compareTo(BigDecimal.ZERO) == 0 &&
                        TradeAssetManager.getPositionProfit(dealInfo.counterId) < 0)
                        || (backValue.compareTo(BigDecimal.ZERO) > 0))) {
            return true
        } else {
            return false
        }
    }

    val ll_currency_buy: LinearLayout by bindView(R.id.ll_currency_buy)
    private val llMaxFinancingBuy: View by bindView(R.id.ll_max_financing_buy)
    private val tvCurrencyBuy: TextView by bindView(R.id.tv_currency_buy)
    private val tvCurrencyBuyTitle: TextView by bindView(R.id.tv_currency_buy_title)
    private val tvMaxFinancingBuy: TextView by bindView(R.id.tv_max_financing_buy)
    private val tvMaxFinancingBuyTitle: TextView by bindView(R.id.tv_max_financing_buy_title)

    private val tvBuyBack: TextView by bindView(R.id.tv_buy_back)
    private val llBuyBack: View by bindView(R.id.ll_buy_back)


    val ll_quantity_refresh: LinearLayout by bindView(R.id.ll_quantity_refresh)
    private val tvQuantityRefresh: TextView by bindView(R.id.tv_quantity_refresh)


    // Debounce ids for the full refresh and the short-sell refresh
    val REFRESH_ALL_WHAT = 0x01
    val REFRESH_SELL_EMPTY_WHAT = 0x02

    /**
     * Resolved once at construction. Every colour choice and the dialog gate on the cash title use
     * it. The cast throws if the router returns another type.
     */
    private val accountService: AccountService =
            RouterTable.openAccountService().get() as AccountService

    /**
     * getLayoutId is open and is called while the object is still being built. An override must
     * return a constant and must not read fields of the subclass.
     */
    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    /**
     * The cash title opens its explanation only when the account is not expanded or the max-buy
     * feature flag is off. The financing title does nothing for options and picks one of two
     * dialogs by financing support. The final scheduleRefresh gives the rows content before any
     * data arrives.
     */
    override fun initViews() {
        tvQuantityRefresh.setOnClickListener {
            this@DealQuantityEnableView.watcher?.onRefreshRequested(true)
        }
        tvCurrencyBuyTitle.setOnClickListener {
            dealInfoBean ?: return@setOnClickListener
            if (!accountService.isExpanded() || !RemoteFeatureConfig.isShowMaxBuy) {
                promptBuyDialog()
            }
        }
        tvMaxFinancingBuyTitle.setOnClickListener {
            val dealInfoBean = dealInfoBean ?: return@setOnClickListener
            if (StockMarketUtils.isOp(dealInfoBean.counterId))
                return@setOnClickListener
            if (DealUtils.supportsFinancing(dealInfoBean.counterId)) {
                showCanBuyFinancingDialog(dealInterface.fragmentManager2)
            } else {
                showBuyWithFinancingDialog(dealInterface.fragmentManager2)
            }
        }
        scheduleRefresh()
    }

    /**
     * Each amount source triggers the full debounced refresh. sellEmptyQty uses its own id. For
     * dealUiState, the hide check runs after the show check, so a state that has a refresh message
     * and is also marked hidden ends up hidden.
     */
    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)

        stockDealViewModel?.cashCanBuy?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.financingLimit?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.marginCanBuy?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.sellEmptyQty?.observe(lifecycleOwner) { requestSellEmptyRefresh() }
        stockDealViewModel?.buyBackQuantity?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.orderOperateDirection?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.submitState?.observe(lifecycleOwner) { scheduleRefresh() }
        stockDealViewModel?.dealUiState?.observe(lifecycleOwner) {
            if (it.refreshMessage != null) {
                ll_quantity_refresh?.setVisibleOrGone(true)
            }
            if (it.isRefreshHidden()) {
                ll_quantity_refresh?.setVisibleOrGone(false)
            }
        }
        // A code change refreshes only when the deal is enabled; otherwise the other sources drive
        // the redraw.
        stockDealViewModel?.stockCode?.observe(lifecycleOwner) {
            if (isDealEnabled()) {
                scheduleRefresh()
            }
        }
    }

    override fun onRefreshQuote() {
        scheduleRefresh()
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {
        scheduleRefresh()
    }

    /**
     * Unlike the other callbacks, a counter change redraws at once instead of going through
     * debounce.
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        refreshAllViews()
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        scheduleRefresh()
    }

    private fun scheduleRefresh() {
        debounce(REFRESH_ALL_WHAT) {
            refreshAllViews()
        }
    }

    private fun requestSellEmptyRefresh() {
        debounce(REFRESH_SELL_EMPTY_WHAT) {
            updateMaxFinancingSellView()
        }
    }

    /**
     * 更新单个TextView的属性
     */
    private fun bindQuantityText(tv: TextView, value: BigDecimal) {
        tv.setTextColor(resolveTextColor(value))
        if (value.compareTo(BigDecimal.ZERO) > 0) {
            tv.setOnClickListener {
                if (!dealInterface.isFormValid) {
                    if (isDealEnabled()) {
                        watcher?.onQuantityChanged(computeQuantity(value))
                    } else {
                        watcher?.onQuantityChanged(value.toDouble())
                    }
                }
            }
        } else {
            tv.setOnClickListener(null)
        }

    }

    /**
     * A positive value with dealInfo present gets a side colour. When the order can be modified, a
     * CLOSE direction gives the fall colour and any other direction the rise colour. When it
     * cannot, orderAction 1 gives rise and anything else gives fall. Non-positive values use the
     * supplementary text colour.
     */
    fun resolveTextColor(value: BigDecimal): Int {
        val dealInfoBean = dealInterface?.driver?.dealInfo
        return if (value.compareTo(BigDecimal.ZERO) > 0 && dealInfoBean != null) {
            if (dealInterface.isOrderModifiable) {
                if (dealInterface?.driver?.orderOperateDirection?.value == "CLOSE") {
                    accountService.getFallColor()
                } else {
                    accountService.getRiseColor()
                }
            } else if (1 == dealInfoBean.orderAction) {
                accountService.getRiseColor()
            } else {
                accountService.getFallColor()
            }
        } else {
            SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
        }
    }

    /**
     * Amounts are shown with a currency only when the deal is enabled and a stock code has already
     * been emitted; otherwise the rows show unit counts.
     */
    fun isCurrencyDisplayed(): Boolean {
        return if (isDealEnabled()) {
            val stockDealViewModel = dealInterface.driver
            stockDealViewModel?.stockCode?.value?.let {
                true
            } ?: false
        } else {
            false
        }
    }

    /**
     * 刷新各个View的内容
     */
    protected fun refreshAllViews() {
        val dealInfo = dealInterface.currentDealInfo
        if (1 == dealInfo.orderAction) {
            // The pair from getSubmitEnableState controls the visibility of the cash row (first)
            // and the financing row (second). Titles are clickable only on the buy side.
            val sellEnable = TradeOrderHelper.getSubmitEnableState(dealInterface)
            val labels = TradeOrderHelper.getBuyPairLabels(dealInterface)
            if (sellEnable.first) {
                ll_currency_buy.setAllVisible()
            } else {
                ll_currency_buy.setAllGone()
            }
            tvCurrencyBuyTitle.isEnabled = true
            tvCurrencyBuyTitle.text = labels.first

            if (sellEnable.second) {
                llMaxFinancingBuy.setAllVisible()
            } else {
                llMaxFinancingBuy.setAllGone()
            }
            tvMaxFinancingBuyTitle.isEnabled = true
            tvMaxFinancingBuyTitle.text = labels.second
        } else {
            val sellEnable = TradeOrderHelper.getDefaultEnableState(dealInterface)
            val labels = TradeOrderHelper.getSellPairLabels(dealInterface)
            if (sellEnable.first) {
                ll_currency_buy.setAllVisible()
            } else {
                ll_currency_buy.setAllGone()
            }
            tvCurrencyBuyTitle.isEnabled = false
            tvCurrencyBuyTitle.text = labels.first
            if (sellEnable.second) {
                llMaxFinancingBuy.setAllVisible()
                // Redraws the short-sell figure here as well, because updateMaxFinancingBuyView
                // below returns early on the sell side.
                updateMaxFinancingSellView()
            } else {
                llMaxFinancingBuy.setAllGone()
            }
            tvMaxFinancingBuyTitle.isEnabled = false
            tvMaxFinancingBuyTitle.text = labels.second
        }
        // All four updates run on every refresh. The two cash writers are split by orderAction 1
        // and 2, and so are the two financing writers, so at most one of each pair writes its
        // TextView.
        updateCurrencyBuyView()
        updateMaxFinancingBuyView()
        updateCashSellView()
        updateBuyBackView()
    }

    private fun updateBuyBackView() {
        if (isBuyBackAvailable()) {
            llBuyBack.setAllVisible()
            val inputRules = dealInterface.inputRules
            val stockDealViewModel = dealInterface.driver
            // A missing quantity becomes -1 here. This branch runs only after isBuyBackAvailable
            // has seen a value of zero or more, so the fallback matters only if the live value
            // changes between the two reads.
            val backValue: BigDecimal = stockDealViewModel?.buyBackQuantity?.value ?: BigDecimal(-1)
            tvBuyBack.text = if (isCurrencyDisplayed()) {
                formatQuantityWithCurrency(backValue)
            } else {
                context.getString(inputRules.unitRes, AmountFormatUtils.formatAmount(backValue.toString()))
            }
            bindQuantityText(tvBuyBack, backValue)
        } else {
            llBuyBack.setAllGone()
        }
    }

    /**
     * On the buy side, an available buy-back greys out cash-can-buy as a placeholder. A missing
     * cashCanBuy becomes -1, which shows the placeholder and, through bindQuantityText, the grey
     * colour with no tap listener.
     */
    private fun updateCurrencyBuyView() {

        val stockDealViewModel = dealInterface.driver
        if (stockDealViewModel?.dealInfo == null ||
                1 != stockDealViewModel.dealInfo?.orderAction) {
            return
        }
        if (isBuyBackAvailable()) {
            tvCurrencyBuy.text = context.getString(R.string.common_text_placeholder)
            tvCurrencyBuy.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
            tvCurrencyBuy.setOnClickListener(null)
            return
        }

        val stockDealViewModel1 = dealInterface.driver
        val currencyBuyValue: BigDecimal = stockDealViewModel1?.cashCanBuy?.value ?: BigDecimal(-1)

        if (currencyBuyValue.compareTo(BigDecimal.ZERO) >= 0) {
            tvCurrencyBuy.text = if (isCurrencyDisplayed()) {
                formatQuantityWithCurrency(currencyBuyValue)
            } else {
                context.getString(dealInterface.inputRules.unitRes, AmountFormatUtils.formatAmount(currencyBuyValue.toString()))
            }

        } else {
            tvCurrencyBuy.text = context.getString(R.string.common_text_placeholder)
        }
        bindQuantityText(tvCurrencyBuy, currencyBuyValue)
    }

    /**
     * Sell-side cash row: a missing holdCanSell leaves the old text in place. A negative value is
     * clamped to zero, so the row shows 0 in grey rather than a placeholder. This row uses
     * formatAmountSigned, while the others use formatAmount.
     */
    private fun updateCashSellView() {
        val stockDealViewModel: StockDealViewModel = dealInterface.driver ?: return
        val dealInfoBean = stockDealViewModel.dealInfo ?: return
        if (2 != dealInfoBean.orderAction) {
            return
        }

        val sellBalance: BigDecimal = stockDealViewModel.holdCanSell.value?.max(BigDecimal.ZERO)
                ?: return
        tvCurrencyBuy.text = if (isCurrencyDisplayed()) {
            formatQuantityWithCurrency(sellBalance)
        } else {
            context.getString(dealInterface.inputRules.unitRes, AmountFormatUtils.formatAmountSigned(sellBalance.toString()))
        }
        bindQuantityText(tvCurrencyBuy, sellBalance)
    }

    /**
     * Same buy-side rules as the cash row, applied to marginCanBuy: buy-back gives the
     * placeholder, and a missing value becomes -1 and also gives the placeholder.
     */
    private fun updateMaxFinancingBuyView() {
        val stockDealViewModel = dealInterface.driver
        if (stockDealViewModel?.dealInfo == null ||
                1 != stockDealViewModel.dealInfo?.orderAction) {
            return
        }
        if (isBuyBackAvailable()) {
            tvMaxFinancingBuy.text = context.getString(R.string.common_text_placeholder)
            tvMaxFinancingBuy.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
            tvMaxFinancingBuy.setOnClickListener(null)
            return
        }
        val stockDealViewModel1 = dealInterface.driver
        val maxFinancingBuyValue: BigDecimal = stockDealViewModel1?.marginCanBuy?.value ?: BigDecimal(-1)

        if (maxFinancingBuyValue.compareTo(BigDecimal.ZERO) >= 0) {

            tvMaxFinancingBuy.text = if (isCurrencyDisplayed()) {
                formatQuantityWithCurrency(maxFinancingBuyValue)
            } else {
                context.getString(dealInterface.inputRules.unitRes, AmountFormatUtils.formatAmount(maxFinancingBuyValue.toString()))
            }
        } else {
            tvMaxFinancingBuy.text = context.getString(R.string.common_text_placeholder)
        }
        bindQuantityText(tvMaxFinancingBuy, maxFinancingBuyValue)
    }

    /**
     * Sell-side financing row. Unlike the buy rows, a missing sellEmptyQty becomes 0, so it shows
     * a grey zero; only a negative value shows the placeholder.
     */
    private fun updateMaxFinancingSellView() {
        val stockDealViewModel = dealInterface.driver
        if (stockDealViewModel?.dealInfo == null ||
                2 != stockDealViewModel.dealInfo?.orderAction) {
            return
        }

        // A positive financing limit replaces the short-sell figure with a placeholder. The old
        // tap listener is cleared in that case.
        if (dealInterface.driver?.financingLimit?.value != null && dealInterface.driver?.financingLimit?.value!! > BigDecimal.ZERO) {
            tvMaxFinancingBuy.text = context.getString(R.string.common_text_placeholder)
            tvMaxFinancingBuy?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
            tvMaxFinancingBuy.setOnClickListener(null)
            return
        }

        val sellEmptyValue: BigDecimal = dealInterface.driver?.sellEmptyQty?.value
                ?: BigDecimal(0)

        if (sellEmptyValue.compareTo(BigDecimal.ZERO) >= 0) {
            tvMaxFinancingBuy.text = if (isCurrencyDisplayed()) {
                formatQuantityWithCurrency(sellEmptyValue)
            } else {
                context.getString(dealInterface.inputRules.unitRes, AmountFormatUtils.formatAmount(sellEmptyValue.toString()))
            }
        } else {
            tvMaxFinancingBuy.text = context.getString(R.string.common_text_placeholder)
        }
        bindQuantityText(tvMaxFinancingBuy, sellEmptyValue)
    }

    /**
     * The four dialog helpers differ only in their title and body strings. Each opens a dialog
     * with a cancel option whose right button dismisses it.
     */
    fun showBuyWithFinancingDialog(fragmentManager: FragmentManager?) {
        val dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_can_buy_with_financing,
                R.string.market_can_buy_with_financing_tip, false)
        dialog.setDismissRightBtn(R.string.common_i_know)
        dialog.show(fragmentManager)
    }

    fun showCanBuyCurrencyDialog(fragmentManager: FragmentManager?) {
        val dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_currecy_can_buy, R.string.market_condition_currecy_can_buy_tip, false)
        dialog.setDismissRightBtn(R.string.common_i_know)
        dialog.show(fragmentManager)
    }

    fun showCurrencyBuyDialog(fragmentManager: FragmentManager?) {
        val dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_currecy_can_buy, R.string.market_currecy_can_buy_tip, false)
        dialog.setDismissRightBtn(R.string.common_i_know)
        dialog.show(fragmentManager)
    }


    fun showCanBuyFinancingDialog(fragmentManager: FragmentManager?) {
        val dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_can_buy_with_financing,
                R.string.market_condition_can_buy_with_financing_tip, false)
        dialog.setDismissRightBtn(R.string.common_i_know)
        dialog.show(fragmentManager)
    }

    open fun getLayoutId(): Int {
        return R.layout.market_deal_quantity_enable
    }

    /**
     * The only caller has already checked that dealInfoBean is not null, which is why the non-null
     * assertion holds. The intro is sent to the watcher even for options, before the options
     * return.
     */
    private fun promptBuyDialog() {
        watcher?.showIntro("现金可买intro")
        val dealInfoBean = dealInfoBean!!
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) {

            return
        }
        if (DealUtils.supportsFinancing(dealInfoBean.counterId)) {
            showCanBuyCurrencyDialog(dealInterface.fragmentManager2)
        } else {
            showCurrencyBuyDialog(dealInterface.fragmentManager2)
        }
    }


    /**
     * A null currency gives an empty suffix, so amount text then ends in a lone space.
     */
    val showCurrency: String
        get() {
            if (dealInterface.currentDealInfo.currency == null) {
                return ""
            }
            return dealInterface.currentDealInfo.currency!!
        }
}
