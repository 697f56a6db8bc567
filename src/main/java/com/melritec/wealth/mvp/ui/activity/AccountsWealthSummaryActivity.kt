/*
 * Adds a data watcher to WealthDataManager when the views are set up and removes the same instance
 * in onDestroy; each update reruns showSummary on the UI thread. showSummary reads the accounts
 * held by the adapter, adds up five figures over them with sum, writes the totals into the header
 * and redraws the list. Before the adapter exists, showSummary works on an empty list and shows
 * zeros.
 */
package com.melritec.wealth.mvp.ui.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.AmountFormatter
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityAccountWealthSummaryBinding
import com.melritec.wealth.mvp.ui.fragment.SubAccountAdapter
import com.melritec.wealth.mvp.ui.fragment.SubAccountFragment
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.ProfitColorHelper
import java.math.BigDecimal

/**
 * The main account and its sub accounts (/fortune/main_sub_account_summary): their assets added up
 * (total, holdings' market value, cash, today's and the holdings' P&L) over the list of the accounts,
 * each row as the sub account list shows it. PageOpener lets the route through only online and
 * with the wealth pages enabled.
 */
@Route(path = "/fortune/main_sub_account_summary")
class AccountsWealthSummaryActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityAccountWealthSummaryBinding
    private var adapter: SubAccountAdapter? = null

    /**
     * Kept in a field so that removeAssetWatcher gets the same listener that was added.
     * runOnUiThread moves each update onto the UI thread before the views are touched.
     */
    private val wealthWatcher = ListenableDataCenter.DataUpdateListener { runOnUiThread { showSummary() } }

    /**
     * Returned as the layout id, although initContentView sets the content from the binding.
     */
    override fun getLayoutId(): Int = R.layout.wealth_activity_account_wealth_summary

    override fun initContentView() {
        mBinding = WealthActivityAccountWealthSummaryBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {}

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.setText(R.string.wealth_accounts_summary_title)
        mBinding.tvSummaryTitle.setText(R.string.wealth_accounts_summary_total)
        mBinding.tvAllHoldTitle.setText(R.string.wealth_accounts_summary_hold)
        mBinding.tvAllCashTitle.setText(R.string.wealth_accounts_summary_cash)
        mBinding.tvTodayIncomeTitle.setText(R.string.wealth_accounts_summary_today_income)
        mBinding.tvHoldIncomeTitle.setText(R.string.wealth_accounts_summary_hold_income)
        mBinding.recycleViewAccountList.layoutManager = LinearLayoutManager(this)
        // The rows are the list from SubAccountFragment.getAccountList(true), and showSummary sums
        // over this same data.
        adapter = SubAccountAdapter(R.layout.wealth_fragment_account_list_item, SubAccountFragment.getAccountList(true))
        mBinding.recycleViewAccountList.adapter = adapter
        // scheduleRefresh asks for new data. Until it arrives, the showSummary call below shows
        // what the manager already holds.
        WealthDataManager.getInstance().addAssetWatcher(wealthWatcher)
        WealthDataManager.getInstance().scheduleRefresh()
        showSummary()
    }

    /** Each account's figures as the wealth data holds them for its channel; accounts without data add nothing. */
    private fun showSummary() {
        // An empty list makes every total zero.
        val accounts: List<CapitalAccountItem> = adapter?.data.orEmpty()
        val manager = WealthDataManager.getInstance()
        mBinding.tvCurrency.text = CurrencyManager.getInstance().currentCurrency?.currency
        // Each header total comes from the manager getter named here, as it stands:
        // getMarketCurrency for the total, getCapitalCost for holdings, getCapitalValue for cash,
        // getCapitalAmount for today and getCapitalPosition for holdings P&L.
        mBinding.tvSummaryValue.text = AmountFormatter.formatAmount(sum(accounts) { manager.getMarketCurrency(it) })
        mBinding.tvAllHoldValue.text = AmountFormatter.formatAmount(sum(accounts) { manager.getCapitalCost(it) })
        mBinding.tvAllCashValue.text = AmountFormatter.formatAmount(sum(accounts) { manager.getCapitalValue(it) })
        val today = sum(accounts) { manager.getCapitalAmount(it) }
        mBinding.tvTodayIncomeValue.text = AmountFormatter.formatPositive(today)
        // The colour follows the sign of the sum, which the helper takes as a double.
        ProfitColorHelper.setColorByValue(mBinding.tvTodayIncomeValue, today.toDouble())
        val hold = sum(accounts) { manager.getCapitalPosition(it) }
        mBinding.tvHoldIncomeValue.text = AmountFormatter.formatPositive(hold)
        ProfitColorHelper.setColorByValue(mBinding.tvHoldIncomeValue, hold.toDouble())
        // The rows are redrawn along with the header so they show the same update.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Folds from zero and counts a null figure as zero; for example, 100.50, null and 20 add up to
     * 120.50.
     */
    private fun sum(accounts: List<CapitalAccountItem>, value: (CapitalAccountItem) -> BigDecimal?): BigDecimal =
        accounts.fold(BigDecimal.ZERO) { total, item -> total.add(value(item) ?: BigDecimal.ZERO) }

    override fun onDestroy() {
        // Pairs with addAssetWatcher in initViews and runs before the base teardown.
        WealthDataManager.getInstance().removeAssetWatcher(wealthWatcher)
        super.onDestroy()
    }
}
