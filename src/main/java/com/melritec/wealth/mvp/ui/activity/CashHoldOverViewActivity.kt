/*
 * Shows the user's cash holdings per currency, the currencies that carry a financing amount to
 * repay, and summary figures in a container view. initViews builds both adapters, registers with
 * EventBus, the WealthDataManager price watcher and the ConvertCountCenter listener, and starts
 * the label, asset and excess-liquidity requests. Each data-manager update runs showSummary, which
 * rebuilds both lists from the manager's cash balances. onResume and onPause switch the manager's
 * live updates on and off. onDestroy undoes the three registrations made in initViews.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.dataCenter.DataStore
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityCashHoldOverviewBinding
import com.melritec.wealth.mvp.model.entity.ATMAsset
import com.melritec.wealth.mvp.model.entity.CashLabels
import com.melritec.wealth.mvp.model.entity.CurrencySupportBean
import com.melritec.wealth.mvp.model.entity.MMFFrozen
import com.melritec.wealth.mvp.model.entity.TenantExternalAsset
import com.melritec.wealth.mvp.ui.adapter.CashBalanceAdapter
import com.melritec.wealth.mvp.ui.adapter.CashRepayAdapter
import com.melritec.wealth.service.ConvertCountCenter
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.wealth.event.WealthVisibleEvent
import app.event.TextFlagHolder
import callback.RequestCallback2
import callback.RequestCallback3
import wealth.api.WealthApi
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListener
import helper.ViewHelper
import java.util.Collections
import java.util.Comparator
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/wealth/cash/hold/overview", group = "wealth")
class CashHoldOverViewActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {
    /**
     * Holds every cash balance, sorted by currency order, and receives the cash labels.
     */
    private var mAdapter: CashBalanceAdapter? = null
    /**
     * Holds only balances with a positive financing amount, plus the supported-currency list, MMF
     * frozen entries and convert counts.
     */
    private var mRepayAdapter: CashRepayAdapter? = null

    /**
     * Resolved once through the router when the activity is built; its getLevel() is passed to
     * most requests here.
     */
    var accountService = RouterTable.openAccountService().getProvider().get() as AccountService

    var emptyView: DataEmptyView? = null

    /**
     * Shared ConvertCountCenter from DataStore; its listener is added in initViews and removed in
     * onDestroy.
     */
    private val convertData = DataStore.getInstance().getOrCreate(ConvertCountCenter::class.java)

    lateinit var mBinding: WealthActivityCashHoldOverviewBinding
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 详细币种支持列表
     */
    private fun getSupportCurrencyList() {
        ApiCache.loadWithStrategy(4, WealthApi.instance.getSupportCurrencies(accountService.getLevel()).bindLifecycle(this), object : RequestCallback3<CurrencySupportBean> {
            override fun onReqSuccess(isCache: Boolean, bean: CurrencySupportBean?) {
                // A null or empty list is ignored, so the adapter keeps whatever list it already
                // had.
                if (bean != null && !bean.list.isEmpty()) {
                    mRepayAdapter?.setLbCurrencySupportList(bean.list)
                }
            }
        })
    }

    override fun getSensorPageName(): String {
        return "lb_account_cash_home"
    }

    override fun initContentView() {
        mBinding = WealthActivityCashHoldOverviewBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.getRoot())
    }

    override fun initParams() {}
    override fun initViews() {
        EventBus.getDefault().register(this)
        // initList runs before the watchers are added so that setData finds both adapters; with
        // null adapters the safe calls would drop the data.
        initList()
        WealthDataManager.getInstance().addPriceWatcher(wealthWatcher)
        convertData.addListener(convertDataWatcher)
        refreshCashLabels()
        refreshAsset()
        refreshExcessLiquidity()
        ViewHelper.applyTitleStyle(mBinding.tvCashTitle)
        ViewHelper.applyTitleStyle(mBinding.tvRepayTitle)
    }

    private fun initList() {
        // Built once; setData attaches it to the cash adapter only if the adapter has no empty
        // view yet.
        emptyView = DataEmptyView(getContext())

        emptyView!!.showImageAndMessage(SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_list_empty), R.string.wealth_order_list_empty)
        mAdapter = CashBalanceAdapter(ArrayList())
        mBinding.list.setAdapter(mAdapter)


        mRepayAdapter = CashRepayAdapter(ArrayList())
        mBinding.repayList.setAdapter(mRepayAdapter)
    }


    private fun refreshAsset() {
        val wealthApi = WealthApi.instance
        // Two independent requests; a failure in either is ignored and leaves the previous content
        // on screen.
        wealthApi.getAtmAssets(accountService.getLevel()).bindLifecycle(this).enqueue(object : RequestCallback2<FPageResult<ATMAsset>> {
            override fun onReqSuccess(assets: FPageResult<ATMAsset>?) {
                mBinding.mmfSummaryContainer.refreshAtmAsset(assets?.list)
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
        wealthApi.getMmfFrozen().bindLifecycle(this).enqueue(object : RequestCallback2<FPageResult<MMFFrozen>> {
            override fun onReqSuccess(result: FPageResult<MMFFrozen>?) {
                mRepayAdapter?.setMMFFrozenList(result?.list)
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyChange(event: TextFlagHolder?) {
        refreshAsset()
        refreshExcessLiquidity()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        WealthDataManager.getInstance().removePriceWatcher(wealthWatcher)
        convertData.removeListener(convertDataWatcher)
    }

    override fun onPause() {
        super.onPause()
        // Live updates stop while the page is hidden; onResume turns them back on and schedules a
        // refresh.
        WealthDataManager.getInstance().setNotifyEnabled(false)
        WealthDataManager.getInstance().setLiveEnabled(false)
    }

    private fun refreshAutoExchangeStatus() {
        // A snapshot of the adapter's data taken when the method is called, before the callback
        // runs.
        val data: List<*>? = mAdapter?.getData()
        (RouterTable.openWealthService().getProvider().get() as WealthService).observeState(
            this) { isEnabled, enabled ->
            if (isEnabled && !enabled) {
                mBinding.autoRepayContainer.setVisibility(View.VISIBLE)

                val faqUrl: String? = ConfigManager.getInstance().getStringConfig("FAQ_Automatic_Currency_Exchange")
                // A null or blank FAQ config hides both the tip and the item's divider line.
                if (faqUrl == null || faqUrl.isBlank()) {
                    mBinding.autoRepayItem.setLineVisiable(false);
                    mBinding.autoRepayTip.setVisibility(View.GONE)
                } else {
                    mBinding.autoRepayItem.setLineVisiable(true);
                    mBinding.autoRepayTip.setVisibility(View.VISIBLE)
                    mBinding.autoRepayTip.setThrottledClickListener {
                        PageOpener.openCurrentPageUrl(
                            faqUrl)
                    }
                }

                // Reset silently so the listener set next does not fire; turning the switch on
                // later opens the dialog with forceShow true.
                mBinding.autoRepayItem.getSwitch().setCheckedSilent(false)
                mBinding.autoRepayItem.getSwitch().setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        showAutoDebtPopWindow(true)
                    }
                }

                // Finds the first balance whose amount is nonzero in either sign: with amounts 0.0
                // and -12.5 the second is picked and the dialog opens without forcing. An empty
                // list or all-zero amounts open nothing.
                var cashBalance: CashBalance? = null
                if (data != null) {
                    for (i in data) {
                        if (abs(WealthDataManager.getInstance().getCashBalanceAmount(i as CashBalance)) > 0.0) {
                            cashBalance = i
                            break
                        }
                    }
                }
                if (cashBalance != null) {
                    showAutoDebtPopWindow(false)
                }
            } else {
                mBinding.autoRepayContainer.setVisibility(View.GONE)
            }
        }
    }

    private fun showAutoDebtPopWindow(forceShow: Boolean) {
        // The first callback hides the auto-repay container; the second silently turns the switch
        // back off so it matches the dismissed dialog.
        accountService.showDialog(this, forceShow, { v ->
            mBinding.autoRepayContainer.setVisibility(View.GONE)
            SensorsDataAutoTrackHelper.trackViewOnClick(
                v)
        }, { v ->
            mBinding.autoRepayItem.getSwitch().setCheckedSilent(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(
                v)
        }, true, 3)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the auto-exchange state on each return to the page, then resumes the data
        // manager's updates.
        refreshAutoExchangeStatus()
        WealthDataManager.getInstance().setNotifyEnabled(true)
        WealthDataManager.getInstance().setLiveEnabled(true)
        WealthDataManager.getInstance().scheduleRefresh()
    }

    /**
     * Every update from WealthDataManager redraws the summary and both lists.
     */
    var wealthWatcher: ListenableDataCenter.DataUpdateListener =
        ListenableDataCenter.DataUpdateListener { event -> showSummary() }

    private fun showSummary() {
        // The supported-currency list is requested only when the option check is false.
        if (accountService.isOptionEnabled()) {
        } else {
            getSupportCurrencyList()
        }
        setData()
        mBinding.mmfSummaryContainer.showSummary()
    }



    private fun refreshCashLabels() {
        WealthApi.instance.getCashLabels(accountService.getLevel()).enqueue(object : RequestCallback2<CashLabels?> {
            override fun onReqSuccess(cashLabels: CashLabels?) {
                // A null result is ignored; otherwise the same labels feed the summary and the
                // cash adapter.
                if (cashLabels != null) {
                    mBinding.mmfSummaryContainer.showCashSummary(cashLabels)
                    mAdapter?.setCashLabels(cashLabels.list)
                }
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    private fun refreshExcessLiquidity() {
        // With the flag off the container gets (false, null); a failed request gives (true, null),
        // so the section stays enabled without values.
        if (ConfigManager.getInstance().isFeatureEnabled("app_excess_liquidity_display")) {
            WealthApi.instance.getTenantExternalAsset(CurrencyManager.getInstance().getCurrentCurrency().currency).bindLifecycle(this).enqueue(object : RequestCallback2<TenantExternalAsset> {
                override fun onReqSuccess(tenantExternalAsset: TenantExternalAsset?) {
                    mBinding.mmfSummaryContainer.refreshExcessLiquidity(
                        true, tenantExternalAsset)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    mBinding.mmfSummaryContainer.refreshExcessLiquidity(true, null)
                }
            })
        } else {
            mBinding.mmfSummaryContainer.refreshExcessLiquidity(false, null)
        }
    }

    /**
     * Pushes the current convert counts to the repay adapter whenever ConvertCountCenter changes.
     */
    var convertDataWatcher: ListenableDataCenter.DataUpdateListener =
        ListenableDataCenter.DataUpdateListener { event -> mRepayAdapter?.setConvertCounts(convertData.getConvertCounts()) }

    private fun setData() {
        // A null result becomes an empty list, and the sort runs in place on the list the getter
        // returned.
        val cashBalances: MutableList<CashBalance> = WealthDataManager.getInstance().cashBalances ?: ArrayList()
        if (!ListUtils.isEmpty(cashBalances)) {
            Collections.sort(cashBalances,
                Comparator.comparingInt { o: CashBalance -> CurrencyManager.getInstance().indexOfCurrency(o.currency) })
        }
        mAdapter?.setNewData(cashBalances)
        if (mAdapter?.emptyView == null) {
            mAdapter?.setEmptyView(emptyView)
        }
        val refinancingCashBalances = ArrayList<CashBalance>()
        for (cashBalance in cashBalances) {
            // A financing_amount of "1500.00" is kept, while "0" or a negative value is left out.
            // With no rows kept, the repay group is hidden.
            if (NumberUtils.parseDouble(cashBalance.financing_amount) > 0) {
                refinancingCashBalances.add(cashBalance)
            }
        }
        if (refinancingCashBalances.isEmpty()) {
            mBinding.groupRepay.setVisibility(View.GONE)
        } else {
            mBinding.groupRepay.setVisibility(View.VISIBLE)
        }
        mRepayAdapter?.setNewData(refinancingCashBalances)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWealthVisibleEvent(event: WealthVisibleEvent) {
        // Rebinds every repay row so that the rows redraw their displayed amounts when this event
        // arrives.
        mRepayAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Opens the page with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CashHoldOverViewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
