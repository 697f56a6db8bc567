/*
 * Shows one market's stock-holding overview: a net-asset card with today's income and a change
 * icon, a grid of cash and debt figures, a function menu, and an inner pager with an "all" tab and
 * a today-orders tab. createFragment puts the market and tab into the arguments, initParams reads
 * them and derives the currency, and initContentView binds every view field. onViewCreated then
 * registers the blur listener and order watcher, builds the tabs, pager and click handlers, and
 * loads the card. Figures come from the WealthDataManager singleton, keyed by market and currency.
 * onVisible and onWealthDataUpdate reload them, and onDestroyView removes the listeners.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import helper.ViewHelper
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterPaths2
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.GirdDetailBean
import com.melritec.wealth.mvp.ui.activity.AccountDetailsActivity
import com.melritec.wealth.mvp.ui.activity.CashHoldOverViewActivity
import com.melritec.wealth.mvp.ui.activity.FundActivity
import com.melritec.wealth.mvp.ui.adapter.StockHoldOverviewMarketPageAdapter
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.mvp.widget.LatencyView
import com.melritec.wealth.mvp.widget.StockHoldSyncAutoHeightScrollViewPager
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import com.melritec.wealth.mvp.widget.WealthCurrencyView
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView
import com.melritec.wealth.mvp.widget.WealthGirdView
import com.melritec.wealth.service.BlurStateManager
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.CurrencyExchangeUtils
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthTracker
import currency.CurrencyHelper
import app.event2.WealthTabModules
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import java.math.BigDecimal

/**
 * The lateinit view fields below are assigned only in initContentView, so any method that touches
 * them must run after the view is inflated.
 */
class StockHoldOverviewMarketFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {
    /**
     * Read from the arguments in initParams and null when absent; initViewPager and the profit
     * click use market!!, so they need a non-null value.
     */
    var market: String? = null
    /**
     * The default of 1 is replaced in initParams; it becomes null only when the fragment has no
     * arguments, and then initViewPager leaves the pager on its first page.
     */
    var tab: Int? = 1

    //资产保护切换
    private var blurPageKey: String? = null
    /**
     * Set by the first setCardViewData call, so that one call fills the card even while the
     * fragment is not visible.
     */
    private var firstUpdated = false
    /**
     * Derived in initParams; read by the profit-analysis click and by several grid rows.
     */
    var currency: String? = null
    lateinit var page_indicator_overview: TabPageIndicator
    lateinit var wealth_gird_view: WealthGirdView
    lateinit var tv_summary_title: WealthCurrencyView
    lateinit var tv_summary_value: WealthBlurNumberTextView
    lateinit var tv_today_income_value: WealthBlurNumberTextView
    lateinit var tv_today_income: TextView
    lateinit var view_latency: LatencyView
    lateinit var view_tip_container: NoticeFrameView
    lateinit var inner_viewpager: StockHoldSyncAutoHeightScrollViewPager
    lateinit var tv_profit: TextView
    lateinit var tv_account_details: TextView
    lateinit var tv_trading_floor: WealthFunctionMenuItemView
    lateinit var tv_fund_record: WealthFunctionMenuItemView
    lateinit var tv_order_search: WealthFunctionMenuItemView
    lateinit var iv_card_tip: ImageView


    /**
     * All three services are resolved through their routers when the fragment is constructed, not
     * when the view is created.
     */
    var accountService = RouterTable.openAccountService().navigate().target() as AccountService

    var tradeService = RouterTable.openTradeService().navigate().target() as TradeService

    var orderService = OrderServiceRouter.api.getOrderService().get()

    private val auto_size_span = 12.intDpToPx().toInt()
    /**
     * Builds the text after "today" on the order tab: take every order, keep those for this
     * market, turn them into composes and ask the service for a summary. A null summary becomes
     * "", so the title is then the prefix plus a trailing space.
     */
    private fun getTodayOrderTabPostfix(trackLogData: TrackLogData? = null): String {
        val originOrders = orderService.getAllOrders()
        // In pending-sync mode the market value goes to the currency filter, which matches
        // initParams, where currency is set to market itself.
        val orders: List<Order>? = (if (accountService.isPendingSync) {
            orderService.filterOrdersByCurrency(originOrders, market)
        } else {
            orderService.filterOrdersByMarket(originOrders, market)
        })?.filterNotNull()
        val composes = orderService.toOrderComposes(orders, trackLogData)
        return orderService.buildOrderSummary(composes, true) ?: ""
    }

    /**
     * Ignores the list it receives and rebuilds the tab titles from orderService.getAllOrders,
     * passing the trackLogData through.
     */
    private var orderWatcher = object : OrderListCallback {
        override fun onOrderListChange(orders: MutableList<Order>?, exec_type: Int, trackLogData: TrackLogData?) {
            refreshTabTitle2(trackLogData)
        }
    }

    /**
     * Links the indicator and the pager in both directions: a tab tap moves the pager, and a page
     * change moves the indicator and rebuilds the tab titles.
     */
    private fun initViewPager() {
        val stockHoldPageAdapter = StockHoldOverviewMarketPageAdapter(childFragmentManager, market!!)
        inner_viewpager.adapter = stockHoldPageAdapter
        // Setting the limit to the page count keeps every child page alive, so switching tabs does
        // not recreate the holdings lists.
        inner_viewpager.offscreenPageLimit = stockHoldPageAdapter.count
        page_indicator_overview.setOnTabChangeListener {
            inner_viewpager.currentItem = it
        }
        inner_viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                page_indicator_overview.setCurrentItem(position)
                refreshTabTitle2()
            }
        })
        // Example: createFragment("X", 1) stores tab 1, so the pager and indicator both open on
        // the today-orders tab.
        tab?.let {
            inner_viewpager.currentItem = it
            page_indicator_overview.setCurrentItem(it)
        }
    }

    /**
     * Hands the two titles to the indicator as a full title array through setPagerAdapter;
     * onViewCreated calls this once before initViewPager, and later updates go through
     * refreshTabTitle2.
     */
    private fun refreshTabTitle(trackLogData: TrackLogData? = null) {
        val titleAll = getString(R.string.wealth_fund_hold_title_all)
        val prefix = getString(R.string.wealth_order_today)
        val title = SpannableString(prefix + " " + getTodayOrderTabPostfix(trackLogData))
        // The span runs from the end of the prefix to the end, so the space and summary are drawn
        // at auto_size_span pixels while the prefix keeps the tab's size. Example: prefix "Today"
        // (length 5) plus " 3" gives spans 5..7.
        title.setSpan(AbsoluteSizeSpan(auto_size_span), prefix.length, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        page_indicator_overview.setPagerAdapter(arrayOf<CharSequence>(titleAll, title))
    }

    /**
     * Builds the same titles as refreshTabTitle but writes them onto the existing tabs by index (0
     * for all, 1 for today's orders). It is called from the order watcher and on every page
     * change.
     */
    private fun refreshTabTitle2(trackLogData: TrackLogData? = null) {
        val titleAll = getString(R.string.wealth_fund_hold_title_all)
        val prefix = getString(R.string.wealth_order_today)
        val title = SpannableString(prefix + " " + getTodayOrderTabPostfix(trackLogData))
        title.setSpan(AbsoluteSizeSpan(auto_size_span), prefix.length, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        page_indicator_overview.setTabTitle(titleAll, 0)
        page_indicator_overview.setTabTitle(title, 1)
    }

    /**
     * Fills the net-asset card, then passes the income to updateIncreaseIcon and updateGirdView.
     */
    private fun setCardViewData() {

        // The first call passes whether or not the fragment is visible. After that, calls made
        // while hidden return at once, and onVisible repaints on return. Example: two data updates
        // while hidden cause one repaint on return.
        if (isCurrentVisible||!firstUpdated) {
            firstUpdated = true
        } else {
            return
        }

        val netAssets = WealthDataManager.getInstance().getMarketNet(market)
        tv_summary_value.text = AmountFormatter.formatAmount(netAssets)
        // The income text gets the account's flat colour for its blurred state, and
        // ProfitColorHelper colours the visible text by the value's sign.
        WealthDataManager.getInstance().getMarketIncome(market)?.let {
            val value = AmountFormatter.formatPositive(it)
            tv_today_income_value.text = value
            tv_today_income_value.blurTextColor = accountService.getFlatColor()
            ProfitColorHelper.setColorByValue(
                    tv_today_income_value,
                    it.toDouble()
            )
        }

        // The income is read again here, and that value drives both the change icon and the grid's
        // income row.
        val floatProfit = WealthDataManager.getInstance().getMarketIncome(market)
        updateIncreaseIcon(floatProfit)
        updateGirdView(floatProfit)
    }

    /**
     * Wires the tip icon and the four menu entries; every handler uses
     * setTimeThrottledClickListener.
     */
    private fun setOnclick() {


        val stringConfig = ConfigManager.getInstance().getStringConfig("stock-account-field-instruction")
        // A null or blank instruction URL hides the tip icon, although its click listener is still
        // set with the same string below.
        if(stringConfig.isNullOrBlank()){
            iv_card_tip.visibility = View.GONE
        }


        iv_card_tip.setTimeThrottledClickListener {
           RouterTable.openWebviewApi(stringConfig, LBJsApi::class.java).navigate()
        }

        // Navigation to the order screen and the tracking event happen only in the face-verify
        // success callback; a failed or cancelled check does nothing here.
        tv_trading_floor.setTimeThrottledClickListener {
            tradeService.showFaceVerify(childFragmentManager, object :
                    TradeService.VerifyCallback {
                override fun onSuccess() {
                    TradeOrderRouter.api.openOrderByCounter("", "", "1").navigate()
                    WealthTracker.trackAssetClick("功能区域", "交易大厅icon")
                }
            })
        }

        tv_fund_record.setTimeThrottledClickListener {
            PageOpener.openCurrentPageUrl(RouterPaths2.toLbPageUri("/fortune/record"))
            WealthTracker.trackAssetClick("功能区域", "资金记录icon")
        }

        tv_order_search.setTimeThrottledClickListener {
            RouterTable.openOrderList().navigate()
            WealthTracker.trackAssetClick("功能区域", "订单查询icon")
        }

        // Returns early while currency is empty, so a missing currency opens nothing; market!!
        // requires the market argument to be present.
        tv_profit.setTimeThrottledClickListener {
            if (TextUtils.isEmpty(currency)) {
                return@setTimeThrottledClickListener
            }
            // Example: currency "X" and market "Y" are appended as currency=X&market=Y to the
            // profit-analysis URL before it opens in the web view with LBJsApi.
            val params: MutableMap<String, String> = HashMap()
            params["currency"] = currency!!
            params["market"] = market!!
            var url = UrlUtils.appendParams(CommonConst.WebUrlConfig.getPlAnalysisUrl(null), params)
            // The pending-sync page uses the same currency and market parameters and replaces the
            // normal URL; its own address (STOCK_PROFIT_ANALYSIS_PENDING_SYNC) is declared nowhere in
            // the tree, so the normal analysis URL stands in for it until it is.
            if (accountService.isPendingSync) {
                url = UrlUtils.appendParams(CommonConst.WebUrlConfig.getPlAnalysisUrl(null), params)
            }
            RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
            WealthTracker.trackAssetClick("功能区域", "股票盈亏icon")
        }

        // context is null once the fragment is detached, and the let then skips the start.
        tv_account_details.setTimeThrottledClickListener {
            context?.let { AccountDetailsActivity.start(it, market) }
        }
    }

    /**
     * Opened by the fund-status grid row's click.
     */
    fun toWealthRisK() {
        FundActivity.startActivity(this, true)
    }

    /**
     * The profit entry is shown only when the assets_stock_account_menu_analysis feature is on; in
     * pending-sync mode its label becomes wealth_va_profit.
     */
    private fun toggleShowFunMenu() {
        if (ConfigManager.getInstance().isFeatureEnabled("assets_stock_account_menu_analysis")) {
            tv_profit.setVisibleOrGone(true)
            if (accountService.isPendingSync) {
                tv_profit.setText(R.string.wealth_va_profit)
            }
        } else tv_profit.setVisibleOrGone(false)
    }

    /**
     * Builds the rows in a fixed order, which the diff below relies on: optional income
     * (isCostPl), fund holding, purchasing power ("--" when null), frozen cash, available cash and
     * withdrawable, then optional fund status, pending settlement and debt. That gives five to
     * nine rows.
     */
    private fun updateGirdView(floatIncome: BigDecimal) {
        val girdBeans = ArrayList<GirdDetailBean>()


        val value = AmountFormatter.formatPositive(floatIncome)
        // The income row takes its text colour from the value's sign and the flat colour for the
        // blurred state.
        if (RemoteFeatureConfig.isCostPl) {
            girdBeans.add(GirdDetailBean(getString(R.string.wealth_stock_header_income), value,
                    ProfitColorHelper.getColorForValue(floatIncome.toDouble()), accountService.getFlatColor()))
        }
        val fundHolder = WealthDataManager.getInstance().getMarketAmount(market)
        girdBeans.add(GirdDetailBean(getString(R.string.wealth_fund_hold), AmountFormatter.formatSigned(fundHolder)))

        val maxPower = WealthDataManager.getInstance().getCurrencyDisplay(market, currency)
        girdBeans.add(GirdDetailBean(getString(R.string.wealth_maximum_purchasing_power), maxPower
                ?: "--"))

        // Both the row tap and the tip-icon tap open the same dialog, built from the frozen-cash
        // title and tip resources with one OK button.
        girdBeans.add(object : GirdDetailBean(getString(R.string.wealth_frozen_cash_title_full), AmountFormatter.formatSignedString(WealthDataManager.getInstance().getMarketAmountText(market, currency))) {
            override fun onClick() {
                showTip()
            }

            override fun onTipClick() {
                showTip()
            }

            fun showTip() {
                CommonDialog.createFromResources(R.string.wealth_frozen_cash_title_about, R.string.wealth_frozen_tip_content)
                        .setDismissRightBtn(R.string.common_ok)
                        .show(context)
            }
        }.setShowIconTip(true))
        girdBeans.add(GirdDetailBean(getString(R.string.wealth_cash_available_title), AmountFormatter.formatSignedString(WealthDataManager.getInstance().getMarketBalanceText(market, currency))))
        // The withdrawable row's title depends on whether the wealth data holds a valid
        // money-market fund; the amount shown is the same either way.
        val withdrawTextRes: Int = if (CurrencyExchangeUtils.hasValidMmf(WealthDataManager.getInstance().utData)) {
            R.string.wealth_withdraw_max_tip_title
        } else {
            R.string.wealth_withdrawal_amount
        }
        girdBeans.add(GirdDetailBean(getString(withdrawTextRes), AmountFormatter.formatSignedString(WealthDataManager.getInstance().getMarketTip(market))))
        if (WealthDataManager.getInstance().isFinancingEnabled) {
            val pendingCount = WealthDataManager.getInstance().pendingCount

            @ColorRes val redColor = WealthDataManager.getInstance().getStatusText(pendingCount)
            // pendingCount is used as a string resource id, and getStatusText maps it to a
            // colour resource.
            girdBeans.add(object : GirdDetailBean(getString(R.string.wealth_fund_status), resources.getString(pendingCount), resources.getColor(redColor), accountService.getFlatColor()) {
                // Tapping the fund-status row opens FundActivity through toWealthRisK.
                override fun onClick() {
                    this@StockHoldOverviewMarketFragment.toWealthRisK()
                }
            })
        }
        // The pending-settlement row is added only when WealthDataManager enables it, which
        // changes the row count and so takes the full-replace path below.
        if (WealthDataManager.getInstance().isPendingSettlementEnabled) {
            girdBeans.add(GirdDetailBean(getString(R.string.wealth_fund_cash_caling), AmountFormatter.formatSignedString(WealthDataManager.getInstance().getMarketValueText(market, currency))))
        }
        // The debt row is titled wealth_debt_financing when the primary capital account is a
        // financing account, and wealth_debt_cash otherwise. Both the row tap and the link arrow
        // run the default handler first, then open CashHoldOverViewActivity.
        if (WealthDataManager.getInstance().isMarginDebtEnabled()) {
            val capitalAccountItem: CapitalAccountItem? = accountService.getPrimaryCapital()
            var title = getString(R.string.wealth_debt_cash)
            if (capitalAccountItem != null && capitalAccountItem.isFinancingAccount) {
                title = getString(R.string.wealth_debt_financing)
            }
            girdBeans.add(object : GirdDetailBean(title, AmountFormatter.formatSigned(WealthDataManager.getInstance().getMarketDebt(market))) {
                override fun onClick() {
                    super.onClick()
                    toDetail()
                }

                override fun onLinkClick() {
                    super.onLinkClick()
                    toDetail()
                }

                fun toDetail() {
                    context?.let { CashHoldOverViewActivity.start(it) }
                }
            }.setShowLinkArrow(true))
        }
        val girdAdapter = wealth_gird_view.girdAdapter
        val oldDatas = girdAdapter.data
        // When the row count changes, the whole list is replaced; otherwise only the positions
        // whose bean is not equal (by GirdDetailBean's equals) are set. Example: six old rows and
        // six new ones with only index 2 changed give a single setData(2, bean).
        if (girdBeans.isEmpty() || girdBeans.size != CollectionUtils.size(oldDatas)) {
            girdAdapter.setNewData(girdBeans)
        } else {
            var i = 0
            for (bean in girdBeans) {
                if (bean != oldDatas[i]) {
                    girdAdapter.setData(i, bean)
                }
                ++i
            }
        }
    }

    /**
     * Int.MIN_VALUE differs from every direction value (-2, -1, 0, 1), so the first
     * updateIncreaseIcon call always sets the drawable.
     */
    private var lastIncomeDirect = Int.MIN_VALUE
    /**
     * Sets the change icon at the end of the net-asset text from the income's sign and the blur
     * state; the direction code is remembered so an unchanged state leaves the drawable alone.
     */
    private fun updateIncreaseIcon(floatIncome: BigDecimal) {
        val isShow = WealthColumnManager.getWealthVisible(blurPageKey)
        var direct = 0
        val bgColor: Int
        // Truncating to two decimals toward zero treats tiny values as zero: 0.004 and -0.009 both
        // become 0.00, so direction 0 and no icon.
        val incomeValue = floatIncome.setScale(2, BigDecimal.ROUND_DOWN).toDouble()
        // When figures are hidden, the direction is -2 whatever the income, and the icon is
        // cleared.
        if (!isShow) {
            direct = -2
        } else if (incomeValue > 0) {
            direct = 1
        } else if (incomeValue < 0) {
            direct = -1
        }
        if (direct == lastIncomeDirect) {
            return
        }
        lastIncomeDirect = direct
        // isNewUser swaps the colour set: a rise shows the red increase icon for new users and the
        // green one otherwise, and a fall shows the green decrease icon for new users and the red
        // one otherwise.
        if (isShow) {
            val isNewUser = accountService.isNewUser
            if (incomeValue > 0) {
                bgColor = if (isNewUser) R.mipmap.wealth_ic_increase_red else R.mipmap.wealth_ic_increase_green
                tv_summary_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, bgColor, 0)
            } else if (incomeValue < 0) {
                bgColor = if (isNewUser) R.mipmap.wealth_ic_decrease_green else R.mipmap.wealth_ic_decrease_red
                tv_summary_value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, bgColor, 0)
            } else {
                tv_summary_value.setCompoundDrawables(null, null, null, null)
            }
        } else {
            tv_summary_value.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_stock_hold_market_overview
    }

    /**
     * Inflates through a cloned inflater whose factory2 is ViewInflaterFactory, so this layout's
     * views go through that factory. It binds every lateinit field before onViewCreated uses them.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val mInflater = LayoutInflater.from(context).cloneInContext(context).apply { factory2 = ViewInflaterFactory() }
        val view = mInflater.inflate(layoutId, container, false)
        tv_summary_title = view.findViewById<View>(R.id.tv_summary_title) as WealthCurrencyView
        wealth_gird_view = view.findViewById<View>(R.id.wealth_gird_view) as WealthGirdView
        view_tip_container = view.findViewById<View>(R.id.view_tip_container) as NoticeFrameView
        view_latency = LatencyView(context, null)
        // The latency view is made in code and added to the notice container at index 0, filling
        // its width at a height of 35 converted to pixels.
        view_tip_container.addChildToOther(view_latency, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 35.toPx()))
        tv_profit = view.findViewById<View>(R.id.tv_profit) as TextView
        tv_trading_floor = view.findViewById<View>(R.id.tv_trading_floor) as WealthFunctionMenuItemView
        tv_fund_record = view.findViewById<View>(R.id.tv_fund_record) as WealthFunctionMenuItemView
        tv_order_search = view.findViewById<View>(R.id.tv_order_search) as WealthFunctionMenuItemView
        page_indicator_overview = view.findViewById<View>(R.id.page_indicator_overview) as TabPageIndicator
        tv_summary_value = view.findViewById<View>(R.id.tv_summary_value) as WealthBlurNumberTextView
        tv_today_income_value = view.findViewById<View>(R.id.tv_today_income_value) as WealthBlurNumberTextView
        tv_today_income = view.findViewById<View>(R.id.tv_today_income) as TextView
        inner_viewpager = view.findViewById<View>(R.id.inner_viewpager) as StockHoldSyncAutoHeightScrollViewPager
        tv_account_details = view.findViewById<View>(R.id.tv_account_details) as TextView
        iv_card_tip = view.findViewById<View>(R.id.iv_card_tip) as ImageView
        ViewHelper.applyTextStyle(tv_summary_title)
        ViewHelper.applyTextStyle(tv_summary_value)
        // The app bar is optional in the layout; removing before adding leaves at most one
        // registration of the width listener on that view.
        val appBarLayout: View? = view.findViewById<View>(R.id.app_bar_layout)
        appBarLayout?.let {
            it.removeOnLayoutChangeListener(onLayoutChangeListener)
            it.addOnLayoutChangeListener(onLayoutChangeListener)
        }
        return view
    }

    /**
     * Derives currency: in pending-sync mode it equals the market argument; otherwise it is
     * CurrencyHelper.getCurrency(market), with null or empty market replaced by "ALL". Example: no
     * market gives getCurrency("ALL").
     */
    override fun initParams(bundle: Bundle?) {
        market = arguments?.getString(KEY_MARKET)
        // Bundle.getInt returns 0 for a missing key, so tab is null only when the arguments
        // themselves are null.
        tab = arguments?.getInt(KEY_TAB)
        currency =
                if (accountService.isPendingSync) {
                    market
                } else {
                    val market = if (market.isNullOrEmpty()) {
                        "ALL"
                    } else market!!
                    CurrencyHelper.getCurrency(market)
                }
    }

    override fun initViews() {}
    /**
     * The order watcher and blur listener are registered in onViewCreated and removed in
     * onDestroyView, so they do not outlive the view they touch.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Undoes what onViewCreated set up: it stops the notice view's quote updates and removes the
     * order watcher and the blur listener registered under the same page key.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view_tip_container.stopQuoteNotifyView()
        orderService.removeOrderWatcher(orderWatcher)
        BlurStateManager.removeListener(blurPageKey, blurListener)
    }

    /**
     * The Boolean is ignored; updateIncreaseIcon reads the current visibility from
     * WealthColumnManager itself and recomputes the icon from the latest income.
     */
    private var blurListener: (Boolean) -> Unit = {
        updateIncreaseIcon(WealthDataManager.getInstance().getMarketIncome(market))
    }

    /**
     * Order matters here: the page key is resolved before anything calls updateIncreaseIcon, the
     * full title array is set before the pager is linked, and onWealthDataUpdate runs last, after
     * the views are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //资产保护
        val blurStateManager = BlurStateManager
        // The key comes from the title view, and the same key serves the blur listener and the
        // visibility check in updateIncreaseIcon.
        blurPageKey = blurStateManager.resolvePageKey(tv_summary_title)
        blurStateManager.addListener(blurPageKey, blurListener)

        refreshTabTitle()
        initViewPager()
        setOnclick()
        toggleShowFunMenu()

        // The grid decoration is added with a span count of 3 and a gap of 8 dp converted to
        // pixels.
        wealth_gird_view
                .addItemDecoration(GridSpaceItemDecoration(3, 8.intDpToPx().toInt(), 0))
        view_latency.checkVisible()
        // In pending-sync mode the title is marked as a currency title and shows only the
        // net-asset label; otherwise the label is preceded by the market name, with a space
        // between them in space-separated languages.
        tv_summary_title.isCurrency = accountService.isPendingSync
        tv_summary_title.market = market
        if (accountService.isPendingSync) {
            tv_summary_title.prefixStr = getString(R.string.wealth_net_asset_value)
        } else {
            tv_summary_title.prefixStr =
                    StockMarketUtils.getMarketName(market) + (if (LanguageUtils.isSpaceLanguage()) " " else "") +
                            getString(R.string.wealth_net_asset_value)
        }
        // From here on, each order-list change rebuilds the tab titles until onDestroyView removes
        // the watcher.
        orderService.addOrderWatcher(this, orderWatcher)

        // INVISIBLE rather than GONE keeps the income label's space in the layout when cost P/L is
        // off.
        tv_today_income.visibility = if (RemoteFeatureConfig.isCostPl) View.VISIBLE else View.INVISIBLE
        tv_today_income_value.visibility = if (RemoteFeatureConfig.isCostPl) View.VISIBLE else View.INVISIBLE


        updateMenuEntry()

        onWealthDataUpdate()
    }

    private fun updateMenuEntry() {
        tv_trading_floor.itemMenu = EntryMenuManager.findMenuByKey("trade")
        tv_fund_record.itemMenu = EntryMenuManager.findMenuByKey("records")
        tv_order_search.itemMenu = EntryMenuManager.findMenuByKey("orders")
    }

    /**
     * Coming back into view repaints the card, which catches up on updates that setCardViewData
     * skipped while hidden.
     */
    override fun onVisible() {
        super.onVisible()
        onWealthDataUpdate()
    }

    /**
     * Called for data updates and from onViewCreated and onVisible; it repaints the card (subject
     * to the visibility gate) and rechecks the latency view.
     */
    override fun onWealthDataUpdate() {
        setCardViewData()
        view_latency.checkVisible()
    }

    /**
     * On each layout change it records the app bar's measured width under
     * WealthTabModules.stockHoldMain.
     */
    private val onLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        //记录宽度
        WealthTabModules.setModuleWidth(WealthTabModules.stockHoldMain, v.measuredWidth)
    }

    companion object {
        private const val KEY_MARKET = "market"
        private const val KEY_TAB = "tab"
        /**
         * A null defaultTab is stored as 0, so the fragment then opens on the first page.
         */
        fun createFragment(market: String, defaultTab: Int?): StockHoldOverviewMarketFragment {
            val fragment = StockHoldOverviewMarketFragment()
            val bundle = Bundle()
            bundle.putString(KEY_MARKET, market)
            bundle.putInt(KEY_TAB, defaultTab ?: 0)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
