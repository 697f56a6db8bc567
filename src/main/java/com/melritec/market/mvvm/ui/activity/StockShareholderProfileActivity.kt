/*
 * Shows one shareholder's profile for a stock: avatar, name and title, a holding-summary chart and
 * a table that switches between trades and holdings. The activity reads counterId and objectId
 * from its intent, asks the profile view model to load trading info, and renders each LiveData the
 * view model exposes as values arrive. Whether the trading info's owner_source equals "Insider"
 * decides the titles, the tip dialogs, the tab bar visibility and whether single-trading results
 * are drawn at all. Holdings details and insider trades both fill the same table view, so
 * whichever arrives last is what the table shows. A period picked from the dialog goes back to the
 * view model through selectTrading.
 */
package com.melritec.market.mvvm.ui.activity

import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.onSafe
import com.melritec.common.kotlin.extends_.parseDouble
import com.melritec.common.kotlin.extends_.track
import com.melritec.common.router.Router
import com.melritec.common.router.RouterUtils
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.image.ImageLoader
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.R
import com.melritec.market.databinding.MarketShareholderProfileActivityBinding
import com.melritec.market.mvp.ui.widget.market.BottomFinancialTimeChooseDialog
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.entity.ShareholdersSingleTrading
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView
import com.melritec.market.mvvm.utils.ScrollLinkageHelper
import com.melritec.market.mvvm.viewmodel.ChangeTextFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderInsidersViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderProfileViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import kotlin.math.abs
import unnamed.setVisible
import viewstate.ViewStateHelper

@Route(path = "/market/stock_shareholder/profile")
class StockShareholderProfileActivity : MBaseActivity<MarketShareholderProfileActivityBinding>() {
    companion object {
        private const val OBJECT_ID = "objectId"
        private const val COUNTER_ID = "counterId"
        /**
         * Null ids become empty strings through orEmpty, so the link never carries the text "null"
         * as a query value.
         */
        fun openPage(counterId: String?, objectId: String?) {
            RouterUtils.open("lb://page/market/stock_shareholder/profile?$OBJECT_ID=${objectId.orEmpty()}&$COUNTER_ID=${counterId.orEmpty()}")
        }
    }

    /**
     * Both ids are set only by initParams and stay null when the extras are absent; they are
     * passed on unchanged to the view model and the table builders.
     */
    private var objectId: String? = null
    private var counterId: String? = null
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes.
     */
    private val profileViewModel by lazy { ViewModelProvider(this).get(StockDetailShareholderProfileViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.market_shareholder_profile_activity
    }

    override fun getSensorPageName(): String {
        return "lbus_gui_fdm_stock_ownerdetail"
    }


    override fun initObserver() {
        profileViewModel.tradingInfoLiveData.observe(this) { info ->
            if (!info.avatar.isNullOrEmpty()) {
                mBinding.tvAvatar.setVisible(false)
                ImageLoader.load(mBinding.ivAvatar, info.avatar)
            } else {
                mBinding.tvAvatar.setVisible(true)
                // Without an avatar URL the first letter of the name is shown uppercased, e.g.
                // "alice" gives "A"; a null or empty name leaves the text null.
                mBinding.tvAvatar.text = info.name?.firstOrNull()?.uppercaseChar()?.toString()
            }
            mBinding.tvName.text = info.name
            mBinding.tvDec.text = info.title
            mBinding.tvDec.setVisible(!info.title.isNullOrEmpty())
            // Exact, case-sensitive match; any other value, including null, takes the holders
            // branch.
            if (info.owner_source == "Insider") {
                mBinding.tvTitle.text = AppContextProvider.appContext().getString(R.string.market_us_shareholder_profile_holding)
                mBinding.tvHoldingsChanges.text = AppContextProvider.appContext().getString(R.string.market_us_shareholder_trades_holdings)
                mBinding.clTab.setVisible(true)
                mBinding.imgTips.setOnClickListener {
                    BottomTipDialog().setTitleText(getString(R.string.market_us_shareholder_trades_holdings)).setContentText(getString(R.string.market_us_shareholder_trades_holdings_tip)).show(context)
                }
            } else {
                mBinding.tvTitle.text = AppContextProvider.appContext().getString(R.string.market_us_shareholder_holders_holding)
                mBinding.tvHoldingsChanges.text = AppContextProvider.appContext().getString(R.string.market_us_shareholder_holdings_history)
                // Holders have no trades tab, so the tab bar, period selector and change view are
                // all hidden.
                mBinding.clTab.setVisible(false)
                mBinding.tvPeriod.setVisible(false)
                mBinding.shareholderChangeView.setVisible(false)
                mBinding.imgTips.setOnClickListener {
                    BottomTipDialog().setTitleText(getString(R.string.market_us_shareholder_holdings_history)).setContentText(getString(R.string.market_us_shareholder_holdings_history_tip)).show(context)
                }
            }
        }
        // A null list is ignored, but an empty list still reaches showHoldingSummary, which then
        // shows the empty-chart view.
        profileViewModel.holdingSummaryLiveData.observe(this) { list ->
            if (list != null) {
                showHoldingSummary(list)
            }
        }
        // Holdings details replace the trades view, so the change view and period label are hidden
        // before the table is refilled.
        profileViewModel.holdingDetailsLiveData.observe(this) { list ->
            mBinding.shareholderChangeView.setVisible(false)
            mBinding.tvPeriod.setVisible(false)
            showHoldingTable(list)
        }
        profileViewModel.tradingPeriodsLiveData.observe(this) { periods ->
            showPeriods(periods, object : PositionCallback {
                override fun onPositionSelected(position: Int) {
                    // Reads the period list current at selection time rather than the list
                    // captured when the observer ran, and acts only when onSafe yields a value.
                    profileViewModel.tradingPeriodsLiveData.value?.onSafe(position)?.let {
                        mBinding.tvPeriod.text = it
                        profileViewModel.selectTrading(it)
                    }
                }
            })
        }
        // Drawn only for insiders, judged from the trading info current at that moment; if trading
        // info has not yet arrived, the trades are not drawn.
        profileViewModel.singleTradingLiveData.observe(this) { trades ->
            if (profileViewModel.tradingInfoLiveData.value?.owner_source == "Insider") {
                // The period label stays hidden when there are no periods to pick from.
                mBinding.tvPeriod.setVisible(!profileViewModel.tradingPeriodsLiveData.value.isNullOrEmpty())
                showSingleTrading(trades)
                showInsidersTrading(trades)
            }
        }
    }

    override fun initParams() {
        objectId = intent?.getStringExtra(OBJECT_ID)
        counterId = intent?.getStringExtra(COUNTER_ID)
    }

    override fun initViews() {
        mBinding.ivBack.setOnClickListener { finish() }
        ViewStateHelper.applyTextStyle(mBinding.tvName)
        ViewStateHelper.applyTextStyle(mBinding.tvHoldingsChanges)
        ViewStateHelper.applyTextStyle(mBinding.tvPeriod)
        // Tabs are set up before loadData, so the tab callback is in place before any result
        // arrives.
        showTabs()
        loadData()
        ScrollLinkageHelper.bindTo(
            mBinding.imgShare,
            table = mBinding.tableView,
            appBarLayout = mBinding.appBar,
            fragmentManager = supportFragmentManager
        )
    }

    private fun loadData() {
        profileViewModel.loadTradingInfo(counterId, objectId)
    }

    private fun showHoldingSummary(list: List<HoldingSummary>) {
        // The parameter is non-null, so this acts as an emptiness check.
        if (!list.isNullOrEmpty()) {
            mBinding.emptyChartView.setVisible(false)
            val bean = StockDetailShareholderViewModel.buildSummary(counterId, list)
            // The bottom offset is reset to zero before setData.
            mBinding.chart.extraBottomOffset = 0f
            mBinding.chart.setData(bean.xLabels, bean.barEntries, bean.lineEntries, bean.yRange)
        } else {
            mBinding.emptyChartView.setVisible(true)
        }
    }

    private fun showHoldingTable(holdings: List<ShareHolderItem>) {
        // The view model returns headers and rows as a pair that is unpacked here.
        val (headers, rows) = profileViewModel.buildHoldingTable(holdings)
        mBinding.tableView.setTableData(headers, rows)
    }

    private fun showPeriods(list: List<String>?, clickListener: PositionCallback) {
        if (!list.isNullOrEmpty()) {
            // The first period is shown as the default label.
            mBinding.tvPeriod.text = list.first()
            mBinding.tvPeriod.setVisible(true)
            mBinding.tvPeriod.setOnClickListener {
                // Dialog items are rebuilt on every click, so the selected flag follows whatever
                // period the label shows at that moment.
                val itemData = ArrayList<FinancialPeriodItem>(list.size)
                list.forEach { date ->
                    itemData.add(FinancialPeriodItem(date, "", false, date == mBinding.tvPeriod.text))
                }
                val dialog = BottomFinancialTimeChooseDialog.createInstance(itemData)
                dialog.setPeriodChooseListener(clickListener)
                dialog.show(context)
            }
        } else {
            mBinding.tvPeriod.setVisible(false)
        }
    }

    private fun showTabs() {
        // The first tab selects the trades data and the second the holdings data; the callback
        // calls track on the matching LiveData.
        mBinding.clTitleView.setTabs(
            listOf(
                resources.getString(R.string.market_us_shareholder_trades),
                resources.getString(R.string.market_us_shareholder_holdings)
            ),
            0
        ) { position ->
            if (position == 0) {
                profileViewModel.singleTradingLiveData.track()
            } else {
                profileViewModel.holdingDetailsLiveData.track()
            }
        }
    }

    private fun showSingleTrading(trading: ShareholdersSingleTrading?) {
        if (trading == null) {
            mBinding.shareholderChangeView.setVisible(false)
        } else {
            // The account service supplies the buy and sell colours used for the first two rows.
            val service = Router.instance.serviceCenter().account().get() as AccountService
            mBinding.shareholderChangeView.setVisible(true)
            val list = ArrayList<ShareholderHoldingChangeView.ItemData>()
            // Buy and sell totals are shown as absolute values, so a value such as "-1500" is
            // parsed to -1500.0 and shown from 1500.0 after formatting.
            list.add(
                ShareholderHoldingChangeView.ItemData(
                    AppContextProvider.appContext().getString(R.string.market_us_shareholder_buy),
                    NumberFormatter.formatAmount(abs(trading.accum_buy.parseDouble()).toString()),
                    percent = 0.38f,
                    color = service.buyColor()
                )
            )
            // The three rows share the widget width as 0.38, 0.38 and 0.24, which sum to 1.
            list.add(
                ShareholderHoldingChangeView.ItemData(
                    AppContextProvider.appContext().getString(R.string.market_us_shareholder_sell),
                    NumberFormatter.formatAmount(abs(trading.accum_sell.parseDouble()).toString()),
                    percent = 0.38f,
                    color = service.sellColor()
                )
            )
            // Net buy keeps its sign; ChangeTextFormatter receives both the raw number and its
            // formatted text.
            val netBuy = trading.net_buy.parseDouble()
            list.add(
                ShareholderHoldingChangeView.ItemData(
                    AppContextProvider.appContext().getString(R.string.market_us_shareholder_net_buy),
                    ChangeTextFormatter.format(
                        netBuy,
                        NumberFormatter.formatNum(netBuy.toFloat(), false, true)
                    ),
                    percent = 0.24f
                )
            )
            mBinding.shareholderChangeView.setData(list)
        }
    }

    private fun showInsidersTrading(trades: ShareholdersSingleTrading?) {
        // A null trades object passes null details to the builder instead of failing here;
        // counterId is passed on unchanged.
        val (headers, rows) = StockDetailShareholderInsidersViewModel.buildTradingTable(counterId, trades?.trading_details, false)
        mBinding.tableView.setTableData(headers, rows)
    }

}
