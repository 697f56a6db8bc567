/*
 * Shows an account's asset overview, split into stock, option, warrant, fund, cash, bond, other,
 * wealth-management, financing and virtual-asset sections, all read from the WealthDataManager
 * singleton. In onViewCreated the fragment registers with EventBus and as a price watcher,
 * schedules a data load and draws once; onDestroy undoes both registrations, and onResume/onPause
 * turn watching on and off. Every redraw goes through refresh, which fills the header and then
 * calls setEntryData; setEntryData fills the rows and calls the bond, other, wealth-management and
 * VA setters. The isVA flag comes from the account service when the view is inflated, and it
 * chooses between the normal and the VA layouts.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.refresh.Refreshable
import helper.ViewHelper
import com.melritec.common.base.FBaseFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.FragmentFundOverviewBinding
import com.melritec.wealth.mvp.ui.activity.CashHoldOverViewActivity
import com.melritec.wealth.mvp.ui.activity.FundActivity
import com.melritec.wealth.mvp.ui.activity.UTHoldOverviewActivity
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.MmfUtils
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.TextStyleHelper
import com.melritec.wealth.util.WealthTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder
import java.math.BigDecimal

/**
 * @Describe 基金账户概览
 */
class FundOverviewFragment : FBaseFragment<IPresenter<*>>(), Refreshable, ListenableDataCenter.DataUpdateListener {
    /**
     * Redraws the header view and then every section with meta false. It runs each time the
     * fragment becomes visible to the user.
     */
    private fun refreshData() {
        mBinding.viewAssetHeader.refreshData()
        refresh(false)
    }

    /**
     * A total market value of zero or below, such as 0.00, hides the whole bond row. A positive
     * value is always written, even when utDataSingle is null. In that case the income views keep
     * whatever they showed before.
     */
    private fun setAssetBondData() {
        val wealthDataManager = WealthDataManager.getInstance()
        val totalMarketValue = wealthDataManager.totalMarketValue
        if (totalMarketValue.toDouble() <= 0) {
            mBinding.layoutBond.setVisibleOrGone(false)
            return
        }
        mBinding.layoutBond.setVisibleOrGone(true)
        mBinding.tvBondMarketValue.text = HoldUtils.formatCurrencyDecimal(totalMarketValue)
        val isTotalReturn = RemoteFeatureConfig.isAssetBondTotalReturn
        val bondData = wealthDataManager.utDataSingle ?: return
        // ROUND_DOWN cuts the value toward zero, so 12.349 becomes 12.34 and -12.349 becomes
        // -12.34. The loss is never rounded up in size.
        val holdIncome = bondData.holdIncome.setScale(2, BigDecimal.ROUND_DOWN)
        val strHoldIncome = HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(holdIncome))
        // With the total-return switch off, the colour is worked out for 0.0 and the text is "--".
        // The view is then made INVISIBLE, so it keeps its place in the layout, unlike GONE.
        val incomeColor = ProfitColorHelper.getColorForValue(if (isTotalReturn) holdIncome.toDouble() else 0.0)
        val content = if (isTotalReturn) strHoldIncome else "--"
        mBinding.tvBondHoldIncome.text = content
        mBinding.tvBondHoldIncome.setTextColor(incomeColor)
        mBinding.tvBondHoldIncome.visibility = if (isTotalReturn) View.VISIBLE else View.INVISIBLE
        // The title copies the value's visibility, so the label never shows without its figure.
        mBinding.tvBondHoldIncomeTitle.visibility = mBinding.tvBondHoldIncome.visibility
    }

    /**
     * Uses the same hide-on-zero rule as the bond row, but reads totalMarketValueAll and
     * utDataSummary. No remote switch applies here, so the income is always shown with its colour
     * once the summary exists.
     */
    private fun setAssetOtherData() {
        val wealthDataManager = WealthDataManager.getInstance()
        val totalMarketValue = wealthDataManager.totalMarketValueAll
        if (totalMarketValue.toDouble() <= 0) {
            mBinding.layoutOther.setVisibleOrGone(false)
            return
        }
        mBinding.layoutOther.setVisibleOrGone(true)
        mBinding.tvOtherMarketValue.text = HoldUtils.formatCurrencyDecimal(totalMarketValue)
        val otherData = wealthDataManager.utDataSummary ?: return
        val holdIncome = otherData.holdIncome.setScale(2, BigDecimal.ROUND_DOWN)
        val holdIn = HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(holdIncome))
        val incomeColor = ProfitColorHelper.getColorForValue(holdIncome.toDouble())
        mBinding.tvOtherHoldIncome.text = holdIn
        mBinding.tvOtherHoldIncome.setTextColor(incomeColor)
    }

    /**
     * The balance arrives as a string and is turned into a double only for the check. A value of 0
     * or below hides the row, and otherwise the original string is formatted for display.
     */
    private fun setAssetWMData() {
        val availableBalance = WealthDataManager.getInstance().accountCurrency
        if (NumberUtils.toDoubleOrZero(availableBalance) <= 0) {
            mBinding.layoutWealthManagement.setVisibleOrGone(false)
            return
        }
        mBinding.layoutWealthManagement.setVisibleOrGone(true)
        mBinding.tvWealthManagementAmount.text = HoldUtils.formatNumericString(availableBalance)
    }

    /**
     * Fills every figure of the normal-account layout from one manager instance. totalAmount,
     * totalHoldIn and txtHoldEarnings are reused from section to section, so each section sets
     * them again before it reads them.
     */
    private fun setEntryData() {
        var totalAmount: BigDecimal
        var totalHoldIn: BigDecimal?
        var pendingAmount: BigDecimal
        var incomeColor: Int
        var txtHoldEarnings = "--"

        val wealthDataManger = WealthDataManager.getInstance();
        //初始化仓位
        totalAmount = wealthDataManger.totalValue
        mBinding.tvStockMarketValue.text = AmountFormatter.formatAmount(totalAmount)
        val open_market_value = wealthDataManger.getStockHoldIncome()
        var holdIn = AmountFormatter.formatAmount(open_market_value)

        // Only a strictly positive value gets a "+" prefix, so 5 shows as "+5" and 0 shows with no
        // sign.
        holdIn = if (open_market_value.toDouble() > 0) "+" + holdIn else holdIn
        mBinding.tvStockHoldIncome.text = holdIn
        ProfitColorHelper.setColorByValue(mBinding.tvStockHoldIncome, open_market_value.toDouble())

        // The stock sub-row shows totalDebt as its market value and totalPnl as its income. Each
        // is coloured by its sign.
        pendingAmount = wealthDataManger.totalDebt
        mBinding.tvSubStockMarketValue.text = AmountFormatter.formatAmount(pendingAmount)
        totalHoldIn = wealthDataManger.totalPnl
        val curHoldIn = HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(totalHoldIn))
        mBinding.tvSubStockHoldIncome.text = curHoldIn
        ProfitColorHelper.setColorByValue(mBinding.tvSubStockHoldIncome, totalHoldIn.toDouble())
        // 期权
        if (ConfigManager.getInstance().isFeatureEnabled("assets_overview_option")
            && AppConfigManager.getInstance().isOptionChainEnabled("option_chain")
            && !isVA
        ) {
            // The option row is shown only when both config switches are on and the account is not
            // VA. Otherwise it is GONE and its text views are left untouched.
            mBinding.layoutOption.setVisibility(View.VISIBLE)

            //市值
            totalAmount = wealthDataManger.totalMarketCap
            mBinding.tvSubOptionMarketValue.text = AmountFormatter.formatAmount(totalAmount)
            //持仓盈亏
            val totalPnl = wealthDataManger.availableBalance
            txtHoldEarnings =
                HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(totalPnl))
            mBinding.tvSubOptionHoldIncome.text = txtHoldEarnings
            ProfitColorHelper.setColorByValue(mBinding.tvSubOptionHoldIncome, totalPnl.toDouble())
        } else {
            mBinding.layoutOption.setVisibility(View.GONE)
        }
        // 窝轮
        if (ConfigManager.getInstance()
                .isFeatureEnabled("assets_overview_warrants") && !isVA
        ) {
            // The warrant row follows the same rule with a single switch. When shown, it writes
            // marketValueTotal as market value and totalDebtAmount as income.
            mBinding.layoutWarrant.setVisibility(View.VISIBLE)

            //市值
            totalAmount = wealthDataManger.marketValueTotal
            mBinding.tvSubWarrantMarketValue.text = AmountFormatter.formatAmount(totalAmount)
            //持仓盈亏
            val totalDebtAmount = wealthDataManger.totalDebtAmount
            txtHoldEarnings =
                HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(totalDebtAmount))
            mBinding.tvSubWarrantHoldIncome.text = txtHoldEarnings
            ProfitColorHelper.setColorByValue(mBinding.tvSubWarrantHoldIncome, totalDebtAmount.toDouble())
        } else {
            mBinding.layoutWarrant.setVisibility(View.GONE)
        }
        // 待结算资金
        mBinding.tvPendingAmount.text = AmountFormatter.formatAmount(wealthDataManger.pendingAmount)


        // UT持仓
        val utData = wealthDataManger.utDataItem
        // isTotalReturn is false whenever utData is null, so the else branch below only runs with
        // non-null data and the remote switch on. For example, utData with income 3.456 and the
        // switch on shows "+3.45" in the profit colour. Otherwise the row shows "--" in
        // text_color_2.
        val isTotalReturn =
            if (utData == null) false else RemoteFeatureConfig.isAssetFundTotalReturn
        if (utData == null || !isTotalReturn) {
            incomeColor = SkinCompatResources.getColor(context, R.color.text_color_2)
            txtHoldEarnings = "--"
        } else {
            totalHoldIn = utData.holdIncome.setScale(2, BigDecimal.ROUND_DOWN)
            txtHoldEarnings =
                HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(totalHoldIn))
            incomeColor = ProfitColorHelper.getColorForValue(totalHoldIn.toDouble())
        }
        // Tests the same condition as isTotalReturn. INVISIBLE keeps the row's spacing when the
        // income is hidden.
        mBinding.tvUtHoldIncome.visibility =
            if (utData == null || !RemoteFeatureConfig.isAssetFundTotalReturn) View.INVISIBLE else View.VISIBLE
        mBinding.tvUtHoldIncomeTitle.setVisibility(mBinding.tvUtHoldIncome.getVisibility());
        mBinding.tvUtHoldIncome.text = txtHoldEarnings
        mBinding.tvUtHoldIncome.setTextColor(incomeColor)
        // UT可提现
        val utDataInfo = wealthDataManger.utData
        // 货币基金所有持仓已结算完毕
        if (MmfUtils.isSettled(utDataInfo)) {
            // When every money-market holding is settled, the cash row shows profit and loss in
            // place of the withdrawable amount. income_shown may be null through ?., and then the
            // text colour is left unchanged. The cash title's click handler compares this label
            // text to decide where to navigate, so the label also serves as state.
            mBinding.tvWithdrawableLabel.text = getString(R.string.wealth_mmf_profit_and_loss)
            totalHoldIn = utDataInfo?.income_shown
            val strHoldIn = HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(totalHoldIn))
            mBinding.tvWithdrawableCash.text = strHoldIn
            if (totalHoldIn != null) {
                ProfitColorHelper.setColorByValue(mBinding.tvWithdrawableCash, totalHoldIn.toDouble())
            }
        } else {
            // In the unsettled case the summary text is shown as a plain figure in text_color_1.
            // The colour is taken through the application context.
            mBinding.tvWithdrawableLabel.text = getString(R.string.wealth_withdrawable_label)
            val summaryText = wealthDataManger.summaryText

            mBinding.tvWithdrawableCash.text = HoldUtils.toFormattedDecimal(summaryText)
            mBinding.tvWithdrawableCash.setTextColor(
                SkinCompatResources.getColor(
                    AppContextHolder.getAppContext(),
                    R.color.text_color_1
                )
            )
        }
        mBinding.tvCashAmount.text = AmountFormatter.formatAmount(wealthDataManger.totalAssets)

        // Each of these setters reads the manager on its own and shows or hides its own row. They
        // do not depend on the values set above.
        setAssetBondData()
        setAssetOtherData()
        setAssetWMData()
        val engineStatus = wealthDataManger.engineState
        val txtStatus = AmountFormatUtils.formatAmountValue(engineStatus)
        mBinding.tvEngineState.text = txtStatus

        val refreshTime = wealthDataManger.lastRefreshTime
        mBinding.tvRefreshTime.text = refreshTime

        val financeAmount = wealthDataManger.getFinanceAmount(null)
        val txtFinanceAmount = HoldUtils.formatCurrencyDecimal(financeAmount)
        mBinding.tvFinanceAmount.text = txtFinanceAmount

        TextStyleHelper.applyTextStyle(mBinding.tvRiskStatus)

        // The limit is converted with toString before the numeric-string formatter is applied.
        val hkLimit = wealthDataManger.getLimit(null)
        val txtHkLimit = HoldUtils.formatNumericString(hkLimit.toString())
        mBinding.tvFinanceLimit.text = txtHkLimit


        // Does nothing unless the account is VA.
        setVAData()
    }

    /**
     * Assigned in initContentView. Reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentFundOverviewBinding
    var accountService: AccountService

    private var isVA = false

    init {
        // Resolved once when the fragment is constructed, before any view exists. The cast throws
        // if the router returns something other than an AccountService.
        accountService = RouterTable.openAccountService().execute().get() as AccountService
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_overview
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = FragmentFundOverviewBinding.inflate(inflater, container, false)
        // Read once per inflation. A change in the account's state shows only after the view is
        // inflated again.
        isVA = accountService.isPendingSync();
        return mBinding.root
    }

    /**
     * The fund and financing rows each need their feature switch on and a non-VA account. The
     * normal and VA account layouts below are always opposites of each other.
     */
    override fun initViews() {
        if (ConfigManager.getInstance()
                .isFeatureEnabled("assets_overview_fund")
            && !isVA
        ) {
            mBinding.layoutFund.setVisibility(View.VISIBLE)
        } else {
            mBinding.layoutFund.setVisibility(View.GONE)
        }

        if (ConfigManager.getInstance()
                .isFeatureEnabled("assets_overview_financing")
            && !isVA
        ) {
            mBinding.layoutFinancing.setVisibility(View.VISIBLE)
        } else {
            mBinding.layoutFinancing.setVisibility(View.GONE)
        }

        mBinding.layoutNormalAccount.setVisibility(if (isVA) View.GONE else View.VISIBLE)
        mBinding.layoutVaAccount.setVisibility(if (isVA) View.VISIBLE else View.GONE)

        ViewHelper.resetView(mBinding.tvStockTitle)
        ViewHelper.resetView(mBinding.tvUtTitle)
        ViewHelper.resetView(mBinding.tvCashTitle)
        ViewHelper.resetView(mBinding.tvVaTitle)
        ViewHelper.resetView(mBinding.tvBondTitle)
        ViewHelper.resetView(mBinding.tvOtherTitle)
        ViewHelper.resetView(mBinding.tvWealthManagementTitle)


    }

    /**
     * Data-center callback. It passes the meta flag straight on to refresh.
     */
    override fun onDataUpdate(meta: Boolean) {
        refresh(meta)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations in onViewCreated, so the manager and the event bus keep no
        // reference to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        WealthDataManager.getInstance().removePriceWatcher(this)
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        if (isVisibleToUser) refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Watching is only turned off here. The watcher stays registered until onDestroy, and
        // onResume turns watching back on.
        WealthDataManager.getInstance().setWatchEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        WealthDataManager.getInstance().setWatchEnabled(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops a second register call when the view is created again,
        // because EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val wealthData = WealthDataManager.getInstance()
        wealthData.addPriceWatcher(this)
        // Asks for fresh data, then draws right away from whatever the manager already holds.
        wealthData.scheduleRefresh()

        refresh(false)

        mBinding.tvStockTitle.setOnClickListener { v: View ->
            RouterTable.openWealthChild("", 0).execute()
            WealthTracker.trackAssetClick("资产概述", "股票账户")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Read once per view creation. With the switch off, the fund title gets an icon and a
        // click only records the tap.
        val fundJump = ConfigManager.getInstance().isFeatureEnabled("asset_fundholding_jump")
        if (!fundJump) {
            mBinding.tvUtTitle.setDrawableCompound(R.mipmap.wealth_overview_ut, 0f, 0f, 0, 1)
        }
        mBinding.tvUtTitle.setOnClickListener { v ->
            if (!fundJump) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            UTHoldOverviewActivity.start(activity)
            WealthTracker.trackAssetClick("资产概述", "基金账户")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.tvCashTitle.setOnClickListener { v ->
            if (mBinding.tvWithdrawableLabel.text.toString() == getString(R.string.wealth_withdrawable_label)) {
                CashHoldOverViewActivity.start(activity)
            } else {
                RouterTable.openCurrencyFundPage().execute()
            }
            WealthTracker.trackAssetClick("资产概述", "现金账户")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.tvGoAdjust.setOnClickListener { v: View ->
            val activity = getActivity()
            // Switches the host's pager to page index 2, but only when hosted by FundActivity and
            // its pager is not null. The click is recorded in every case.
            if (activity is FundActivity) {
                if (activity.vpFund != null) {
                    activity.vpFund.setCurrentItem(2)
                    WealthTracker.trackAssetClick("融资融券", "去调整")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.tvVaTitle.setOnClickListener { v: View ->
            RouterTable.openWealthChild("VAHK", 0).execute()
            WealthTracker.trackAssetClick("资产概述", "虚拟资产")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Only asks the manager for new data and does not redraw here.
     */
    override fun pullToRefresh() {
        WealthDataManager.getInstance().scheduleRefresh()
    }

    override fun refresh(meta: Boolean) {
        // Skips all work while the fragment is detached, because getString and the skin colour
        // lookups need a host context.
        if (!isAdded) return

        mBinding.viewAssetHeader.updateUi()
        val wealthDataManger = WealthDataManager.getInstance()

        mBinding.tvTotalCash.text = HoldUtils.formatCurrencyDecimal(wealthDataManger.totalCash)

        val finanflag = wealthDataManger.getFinanceFlag(null);
        // Both flags are compared with == false, so the adjust link is hidden only when both
        // return false. Any other result shows it.
        if (finanflag == false && wealthDataManger.getFinanceFlagAlt(null) == false) {
            mBinding.tvGoAdjust.setVisibility(View.GONE)
        } else {
            mBinding.tvGoAdjust.setVisibility(View.VISIBLE)
        }

        setEntryData()
    }

    /**
     * VA figures are formatted with units. The income gets a "+" only when it is strictly
     * positive, and its colour follows its sign.
     */
    private fun setVAData() {
        if (!isVA) return
        val wealthDataManager = WealthDataManager.getInstance()
        var totalAmount: BigDecimal?

        //总市值
        totalAmount = wealthDataManager.totalHoldings
        mBinding.tvVaMarketValue.text = AmountFormatter.formatAmountUnits(totalAmount)
        //持仓盈亏
        totalAmount = wealthDataManager.marginAmount
        val txtTotalHoldings = AmountFormatter.formatAmountUnits(totalAmount)
        var txtMargin = txtTotalHoldings
        txtMargin = if (totalAmount.toDouble() > 0) "+$txtTotalHoldings" else txtTotalHoldings
        mBinding.tvVaHoldIncome.text = txtMargin
        ProfitColorHelper.setColorByValue(mBinding.tvVaHoldIncome, totalAmount.toDouble())
    }
}
