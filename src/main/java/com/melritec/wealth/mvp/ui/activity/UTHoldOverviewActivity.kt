/*
 * Shows the user's unit trust holdings under a summary of total value and up to three income
 * figures, and refreshes them whenever the UT service reports new data. initViews registers the
 * activity on EventBus and registers utWatcher with the UT service, then schedules a refresh in
 * WealthDataManager. Each update runs showSummary, which reads utDataItem and holdsList from
 * WealthDataManager, fills the income slots and hands the holdings to updateHold. updateHold
 * refills utHoldList, the list the adapter reads, and updateUTHeader sizes the header columns from
 * totalWidth and passes the same flags to the adapter. A GlobalUIEvent for this module rebuilds
 * the adapter at the new width.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.UTService
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityUtHoldOverviewBinding
import com.melritec.wealth.mvp.ui.adapter.UTHoldAdapter
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthDialogHelper
import app.event2.GlobalUIEvent
import app.event2.WealthTabModules
import global.longbridge.libpierui.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import java.math.RoundingMode

@Route(path = "/fortune/fund", group = "wealth")
class UTHoldOverviewActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {
    /**
     * Replaced by a new instance each time initRecyclerView runs, which happens once in initViews
     * and again on every matching GlobalUIEvent.
     */
    private var utAdapter: UTHoldAdapter? = null

    lateinit var mBinding: WealthActivityUtHoldOverviewBinding

    /**
     * Supplies the account level for the analysis URL, the token and trade checks for auto-invest,
     * and the flat colour for income text.
     */
    private var accountService = RouterTable.openAccountService().navigate().getTarget() as AccountService
    private val utService = RouterTable.openUtService().navigate().getTarget() as UTService

    /**
     * Starts at the screen width minus 48dp and is replaced only by calculateWidth with a positive
     * width. For example, a 1080px screen at density 3 gives 1080 − 144 = 936.
     */
    private var totalWidth: Int = ScreenUtils.getScreenWidth(AppContextHolder.getContext()) - ScreenUtils.dp2px(48f)

    /**
     * Every adapter is built on this same list object, and updateHold clears and refills it in
     * place, so the adapter sees changes without getting a new list. Reassigning the field would
     * detach the adapter.
     */
    private var utHoldList: MutableList<WUTHold> = arrayListOf()

    /**
     * Read once when the activity is constructed. It controls the position income item and the
     * third header column.
     */
    private val incomeEnabled: Boolean = RemoteFeatureConfig.isAssetFundTotalReturn

    /**
     * Recomputed by each showSummary and false before the first one. The first header layout from
     * initRecyclerView therefore treats latest income as off.
     */
    private var newIncomeEnabled: Boolean = false

    /**
     * Read on first use in updateUTHeader and then fixed for the activity's lifetime. It chooses
     * between the quantity and value headers and is passed to the adapter.
     */
    private val holdQuantity: Boolean by lazy {
        ConfigManager.getInstance().isFeatureEnabled("holding_fund_quantity")
    }

    override fun getLayoutId(): Int = R.layout.wealth_activity_ut_hold_overview

    override fun initContentView() {
        // mBinding is lateinit, so any access before this assignment throws
        // UninitializedPropertyAccessException.
        mBinding = WealthActivityUtHoldOverviewBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {}

    override fun initViews() {
        EventBus.getDefault().register(this)
        initRecyclerView()
        setOnclick()
        // showSummary is called only from this listener, so the summary and list stay empty until
        // the UT service reports an update.
        utService.registerListener(utWatcher)
        WealthDataManager.getInstance().scheduleRefresh()
        if (ConfigManager.getInstance().isFeatureEnabled("assets_fund_menu_analysis")) {
            mBinding.tvProfit.setVisibleOrGone(true)
        } else {
            mBinding.tvProfit.setVisibleOrGone(false)
        }
        mBinding.tvAip.visibility =
            if (ConfigManager.getInstance().isFeatureEnabled("assets_fund_menu_auto_invest"))
                View.VISIBLE else View.GONE
        mBinding.tvBonusRecord.visibility =
            if (ConfigManager.getInstance().isFeatureEnabled("asset_fund_dividend_record"))
                View.VISIBLE else View.GONE
        // The same listener instance is removed before it is added, so running this method again
        // does not stack duplicate layout listeners.
        mBinding.recycleView.removeOnLayoutChangeListener(onLayoutChangeListener)
        mBinding.recycleView.addOnLayoutChangeListener(onLayoutChangeListener)

        mBinding.fundBanner.setViewPagerMargin(0)
        mBinding.fundBanner.setAspectRatio(343, 80)
        mBinding.fundBanner.loadBannersForPosition("assets_fund_position_banner")
    }

    /**
     * Ignores widths of zero or below and keeps the previous value. Otherwise 48dp is subtracted,
     * so 1000px at density 3 gives 856.
     */
    private fun calculateWidth(width: Int) {
        if (width > 0) {
            totalWidth = width - ScreenUtils.dp2px(48f)
        }
    }

    /**
     * Recomputes totalWidth from the width stored for fundHoldMain. The call to updateHold with an
     * empty list clears utHoldList and shows the empty view.
     */
    private fun initRecyclerView() {
        utAdapter = UTHoldAdapter(utHoldList, true)
        utAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = utAdapter!!.data
            // Checks that the position is still inside the adapter's data before indexing. A null
            // row is ignored, and a valid row opens the counter page for that row's counter_id and
            // name.
            if (!CollectionUtils.isEmpty(data) && position < data.size) {
                val wutHold: WUTHold? = data[position]
                wutHold?.let {
                    WebNavigator.openCounterInfo(it.counter_id, it.name)
                }
            }
        }
        mBinding.recycleView.adapter = utAdapter
        calculateWidth(WealthTabModules.getModuleWidth(WealthTabModules.fundHoldMain))
        updateHold(ArrayList())
    }

    private fun setListEmptyView() {
        if (utAdapter == null) return
        // The empty view is built only once per adapter, so each rebuild from a GlobalUIEvent
        // creates a new one.
        if (utAdapter!!.emptyView == null) {
            val dataEmptyView = DataEmptyView(this)
            dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_hold_list_empty)
            dataEmptyView.setPaddingRelative(0, 40.intDpToPx().toInt(), 0, 40.intDpToPx().toInt())

            dataEmptyView.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                8.intDpToPx()
            )
            dataEmptyView.setSpaceVisiby(View.GONE)
            utAdapter?.emptyView = dataEmptyView
        }
    }

    private fun setOnclick() {
        mBinding.tvBonusRecord.setOnClickListener {
            RouterTable.openDividendAllRecords().navigate()
        }
        mBinding.tvOrderRecord.setOnClickListener {
            //交易记录
            RouterTable.openTransactionsHistory("", "", "", "", "false").navigate()
        }
        mBinding.tvProfit.setOnClickListener {
            //投资概览
            val currency = CurrencyManager.getInstance().currentCurrency.currency
            // Appends the current currency and the account level as query parameters to the fund
            // analysis URL and opens it in a webview with LBJsApi.
            val url = "${CommonConst.WebUrlConfig.fundAnalysisUrl()}?currency=$currency&account_channel=${accountService.level}"
            RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
        }
        mBinding.tvAip.setOnClickListener {
            // The auto-invest page opens only when the token is valid and the account is
            // trade-ready. Otherwise the account status screen opens.
            if (accountService.isTokenValid && accountService.isTradeReady) {
                RouterTable.openWebviewApi(
                    CommonConst.WebUrlConfig.fundAutoInvestUrl(),
                    LBJsApi::class.java
                ).navigate()
            } else {
                RouterTable.openAccountStatus().navigate()
            }
        }
    }

    private fun showSummary() {
        // When utDataItem is null the method returns at once, so the previous figures and the
        // previous holdings list stay on screen.
        val utDataItem = WealthDataManager.getInstance().utDataItem ?: return
        mBinding.tvSummaryValue.text = HoldUtils.formatCurrencyDecimal(utDataItem.total)
        val holdsList = WealthDataManager.getInstance().holdsList
        // 存在非 PE 持仓时才展示最新收益
        val hasNonPeHold = holdsList?.any {
            // Only non-null entries with a non-null counter_id that does not start with "PE"
            // count. IDs "PE01" and "X01" give true, "PE01" alone gives false, and a null or empty
            // list gives false.
            it?.counter_id?.startsWith("PE") == false
        } == true
        newIncomeEnabled = RemoteFeatureConfig.isAssetFundLatestPl && hasNonPeHold

        val incomeViews = mutableListOf(
            IncomeView(mBinding.tvTitleIncome0, mBinding.tvIncome0),
            IncomeView(mBinding.tvTitleIncome1, mBinding.tvIncome1),
            IncomeView(mBinding.tvTitleIncome2, mBinding.tvIncome2)
        )

        val items = arrayListOf<IncomeItem>()

        // Items are added in a fixed order: latest income, then position income, then accumulated
        // income. Each amount is truncated to two decimals toward zero, so 12.349 becomes 12.34
        // and −12.349 becomes −12.34.
        if (newIncomeEnabled) {
            items.add(
                IncomeItem(
                    getString(R.string.wealth_ut_title_new_income),
                    utDataItem.newIncome.setScale(2, RoundingMode.DOWN),
                    {
                        WealthDialogHelper.showSimpleDialogInManager(
                            supportFragmentManager,
                            getString(R.string.wealth_ut_title_new_income),
                            getString(R.string.wealth_ut_title_new_income_explain)
                        )
                    }
                )
            )
        }

        if (incomeEnabled) {
            items.add(
                IncomeItem(
                    getString(R.string.common_position_income),
                    utDataItem.holdIncome.setScale(2, RoundingMode.DOWN),
                    {
                        WealthDialogHelper.showSimpleDialogInManager(
                            supportFragmentManager,
                            getString(R.string.common_position_income),
                            getString(R.string.wealth_mmf_income_explain)
                        )
                    }
                )
            )
        }

        if (ConfigManager.getInstance().isFeatureEnabled("asset_fund_accum_pl")) {
            items.add(
                IncomeItem(getString(R.string.wealth_ut_title_total_income),
                    utDataItem.totalIncome.setScale(2, RoundingMode.DOWN), {
                        WealthDialogHelper.showSimpleDialogInManager(
                            supportFragmentManager,
                            getString(R.string.wealth_ut_title_total_income),
                            getString(R.string.wealth_ut_title_total_income_explain)
                        )
                    })

            )
        }

        // 每次先恢复默认
        incomeViews.forEach {
            // Without this, a slot that gets no item this time would keep the text from an earlier
            // update.
            it.titleView.visibility = View.GONE
            it.incomeView.visibility = View.GONE
        }

        // Slots are dropped so that item i goes to the remaining slot i. Three items fill slots 0,
        // 1 and 2, two items use slots 0 and 2, one item uses slot 0, and zero items use none.
        if (items.size == 2) {
            incomeViews.removeAt(1)
        } else if (items.size == 1) {
            while (incomeViews.size > 1) {
                incomeViews.removeAt(incomeViews.size - 1)
            }
        } else if (items.size == 0) {
            incomeViews.clear()
        }

        items.forEachIndexed { index, incomeItem ->
            incomeViews[index].run {
                this.titleView.setVisibility(View.VISIBLE)
                this.titleView.text = incomeItem.title
                // The title and the value share the item's callback, so tapping either one opens
                // the same explanation dialog.
                this.titleView.setOnClickListener(incomeItem.clickCb)
                this.incomeView.setVisibility(View.VISIBLE)
                this.incomeView.text = AmountFormatter.formatPositive(incomeItem.income)
                this.incomeView.blurTextColor = accountService.getFlatColor()
                // The text colour follows the sign of the truncated amount, not the raw value.
                ProfitColorHelper.setColorByValue(this.incomeView, incomeItem.income.toDouble())
                this.incomeView.setOnClickListener(incomeItem.clickCb)
            }
        }

        // Called after newIncomeEnabled is set, so the header and the adapter use the current
        // flag.
        updateHold(holdsList)
    }

    private fun updateHold(holdList: List<WUTHold>?) {
        utHoldList.clear()
        // A null or empty list leaves utHoldList empty, which hides the headers and shows the
        // empty view.
        if (!CollectionUtils.isEmpty(holdList)) {
            utHoldList.addAll(holdList!!)
        }
        HoldingColumnLayout.setViewsVisibility(if (utHoldList.isNotEmpty()) View.VISIBLE else View.GONE, mBinding.tvHeader1, mBinding.tvHeader2, mBinding.tvHeader3)
        updateUTHeader()
        setListEmptyView()
        utAdapter?.notifyDataSetChanged()
    }

    private fun updateUTHeader() {
        HoldingColumnLayout.setViewsVisibility(
            if (CollectionUtils.isEmpty(utHoldList)) View.GONE else View.VISIBLE,
            mBinding.tvHeader1,
            mBinding.tvHeader2,
            mBinding.tvHeader3
        )
        mBinding.tvHeader2.setText(if (holdQuantity) R.string.wealth_stock_header_quantity2 else R.string.wealth_stock_header_value)
        mBinding.tvHeader3.setText(
            when {
                // Mixed income is used only when both flags are on. The final branch also covers
                // the case with neither flag, but the column is then hidden below.
                incomeEnabled && newIncomeEnabled -> R.string.wealth_ut_title_mix_income
                newIncomeEnabled -> R.string.wealth_ut_title_new_income
                else -> R.string.common_position_income
            }
        )
        // 计算市值列和收益列的列宽
        val pair = HoldingColumnLayout.computeColumnLayout(
            totalWidth,
            HoldingColumnLayout.getItemWidth(),
            HoldingColumnLayout.getColumnCount(false)
        )
        val columnWidth = pair.second
        // In the three-column layout, the first header takes whatever width the two fixed columns
        // leave. With totalWidth 936 and columnWidth 280, that is 936 − 560 = 376. With two
        // columns it is 936 − 280 = 656, and the third header is hidden.
        if (newIncomeEnabled || incomeEnabled) {
            // 3列显示
            HoldingColumnLayout.setViewWidth(totalWidth - columnWidth * 2, mBinding.tvHeader1)
        } else {
            mBinding.tvHeader3.visibility = View.GONE
            HoldingColumnLayout.setViewWidth(totalWidth - columnWidth, mBinding.tvHeader1)
        }
        HoldingColumnLayout.setViewWidth(columnWidth, mBinding.tvHeader2)
        HoldingColumnLayout.setViewWidth(columnWidth, mBinding.tvHeader3)
        // Passes the same width and flags to the adapter so that row columns line up with these
        // headers.
        utAdapter?.setIncomeStatus(holdQuantity, incomeEnabled, newIncomeEnabled, totalWidth)
    }

    /**
     * The same instance must be passed to unregisterListener in onDestroy, so this field should
     * not be reassigned while registered.
     */
    var utWatcher = ListenableDataCenter.DataUpdateListener {
        showSummary()
    }

    /**
     * Stores the list's measured width under fundHoldMain after every layout. initRecyclerView
     * reads this stored value back through getModuleWidth.
     */
    private val onLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        WealthTabModules.setModuleWidth(
            WealthTabModules.fundHoldMain,
            v.measuredWidth
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalUIEvent(event: GlobalUIEvent) {
        // Events for other modules are ignored.
        if (event.module != WealthTabModules.fundHoldMain) return
        calculateWidth(event.width)
        // This builds a new adapter on utHoldList and then restores the rows that were shown
        // before, so they stay visible until the next data update calls showSummary.
        val currentHolds = ArrayList(utHoldList)
        // initRecyclerView calls calculateWidth again with the stored module width. If that width
        // is positive, it replaces the width just taken from the event.
        initRecyclerView()
        updateHold(currentHolds)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, neither EventBus nor the UT service calls back into the destroyed activity.
        EventBus.getDefault().unregister(this)
        utService.unregisterListener(utWatcher)
    }

    companion object {
        fun start(context: Context) {
            // The intent carries no extras, and initParams reads none.
            val intent = Intent(context, UTHoldOverviewActivity::class.java)
            context.startActivity(intent)
        }
    }

}
