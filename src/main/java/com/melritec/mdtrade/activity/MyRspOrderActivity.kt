/*
 * Shows a list of plans for the current capital account, with a header of totals, a next-trade
 * card, a four-way status filter and a button that starts a new plan. Callers go through
 * launchInternal, which puts type, counter id and stock name extras on the intent, behind a face
 * check when the user is logged in. initParams reads those extras, and initViews then binds views,
 * builds a one-page pager that holds a single MyRspOrderFragment, applies the status filter and
 * loads the statistics. Pull-to-refresh, account switches, each resume after the first and
 * onNewIntent all go through refreshPlans, which reloads both the header and fragment 0. The
 * currency field sets which currency the USD amounts from the server are converted into.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.android.mdmarket.export.view.CommonBannerView
import com.melritec.android.mdtrade.export.util.PriceFormatter
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView
import com.melritec.common.base.FBaseActivity
import com.melritec.common.base.FBaseFragment
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.HelpCenterManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DCA_STATUS_ACTIVE
import com.melritec.mdtrade.data.entity.DCA_STATUS_FINISHED
import com.melritec.mdtrade.data.entity.DCA_STATUS_SUSPENDED
import com.melritec.mdtrade.data.entity.DailyCoinsStatistics
import com.melritec.mdtrade.fragment.MyRspOrderFragment
import com.melritec.mdtrade.manager.TradeBlurManager
import com.melritec.trade.R
import com.melritec.wealth.util.ProfitColorHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.button.RoundButton
import global.melritec.libpierui.card.CardRelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import app.trade.market.StockSelectCallback
import callback.RequestCallback2
import common.view.widget.CapitalAccountSwitchListener

/**
 * When the activity is opened through this router path without extras, loadIntentExtras falls back
 * to statusAll and empty strings.
 */
@Route(path = "/trade/dca/home")
class MyRspOrderActivity : FBaseActivity<IPresenter<*>>(), CapitalAccountSwitchListener {

    /**
     * Both services come from the router when the activity is built, and the casts throw if the
     * router returns null.
     */
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    private val wealthService: WealthService = RouterTable.openWealthService().get() as WealthService

    /**
     * This is the target currency for the amounts from getDailyCoinsStatistic, which are treated
     * as USD. The popup only offers "USD" and "HKD".
     */
    private var currency: String = "USD"
    /**
     * Starts true because initViews already loads the statistics, so the first onResume skips a
     * second load. Every later resume refreshes.
     */
    private var skipNextResume: Boolean = true

    //定投状态
    private var extraType: Int = statusAll

    /**
     * Toggled by the eye switch and passed to TradeBlurManager as the blur flag.
     */
    private var eyesHidden = false

    /**
     * Stays null until initViews creates it, so the callers use safe calls.
     */
    private var orderTabAdapter: OrderTabAdapter? = null

    //标的ID
    private var counterId: String? = null
    /**
     * Shown as the title bar subtitle, but only when counterId is non-empty.
     */
    private var stockName: String? = null

    /**
     * These lazy lookups read rootView, so they must not be touched before the layout is inflated.
     */
    val capitalAccountView by lazy { rootView.findViewById<CurrentCapitalAccountView>(R.id.current_capital_account) }
    val refreshLayout by lazy { rootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    val titleBar by lazy { rootView.findViewById<CustomTitleBar>(R.id.custom_title_bar) }
    val capsuleMenu by lazy { rootView.findViewById<CapsuleMenuView>(R.id.cm_open_state) }
    val viewPager by lazy { rootView.findViewById<ViewPager>(R.id.view_pager) }
    val tvActiveCount by lazy { rootView.findViewById<TextView>(R.id.tv_num) }
    val eyeSwitch by lazy { rootView.findViewById<ImageView>(R.id.iv_eye_switch) }
    val tvCurrency by lazy { rootView.findViewById<TextView>(R.id.tv_currency) }
    val tvValue by lazy { rootView.findViewById<TextView>(R.id.tv_value) }
    val tvAllIncomeValue by lazy { rootView.findViewById<TextView>(R.id.tv_all_income_value) }
    val nextDealCard by lazy { rootView.findViewById<CardRelativeLayout>(R.id.rl_next_deal) }
    val tvNextCounterTime by lazy { rootView.findViewById<TextView>(R.id.tv_next_counter_time) }
    val tvNextCounter by lazy { rootView.findViewById<TextView>(R.id.tv_next_counter) }
    val createButton by lazy { rootView.findViewById<RoundButton>(R.id.rb_create) }

    /**
     * Nullable, so setupBannerView and onDestroy skip the banner when the layout has no view with
     * this id.
     */
    val bannerView: CommonBannerView? by lazy { rootView.findViewById(R.id.rsp_banner_view) }


    override fun getLayoutId(): Int {
        return R.layout.trade_activity_my_rsp_order
    }

    override fun getSensorPageName(): String {

        return PAGE_NAME
    }

    /**
     * initViews reads counterId, stockName and extraType, so the extras have to be loaded before
     * it runs.
     */
    override fun initParams() {
        loadIntentExtras()
        // Runs loadAllTenantConfigs off the main thread and does not wait for it.
        clearCacheInBackground()
    }

    override fun initViews() {
        setupBannerView()

        // Every account switch calls refreshPlans until onDestroy removes this listener.
        accountService.addAccountSwitchListener(this)


        // The help button is only set up when the "rsp_plan" config value is non-empty. That value
        // is opened as a web page on click.
        val helpCenterEntity = HelpCenterManager.getInstance().getConfigValue("rsp_plan")
        if (helpCenterEntity.isNotEmpty()) {
            titleBar.setRightButtonDrawable(SkinCompatResources.getTargetResId(this, R.mipmap.circle_info))
            titleBar.titleBarRightBtn.setOnClickListener {
                openHelpUrl(helpCenterEntity, it)
            }
        }

        // counterId is never null after loadIntentExtras, so only the empty check decides whether
        // the subtitle shows.
        if (!counterId.isNullOrEmpty()) {
            titleBar.titleBarSubTitle.visibility = View.VISIBLE
            titleBar.titleBarSubTitle.text = stockName
        }


        capitalAccountView.setParameter(supportFragmentManager)
        capitalAccountView.setAccountFlags(false, true)
        // The currency label is set before the first load, so it matches the currency used to
        // convert the totals.
        updateInvestedAmountText()

        // The order of these items is the contract with onStatusSelected: 0 is all, 1 active, 2
        // paused, 3 terminated.
        capsuleMenu.setItems(mutableListOf(
                getString(R.string.trade_plan_all_status),
                getString(R.string.trade_plan_status_active),
                getString(R.string.trade_plan_status_paused),
                getString(R.string.trade_plan_status_terminated)
        ))

        // There is one tab with an empty title, so getCount is 1 and every call in this activity
        // uses getFragment(0).
        orderTabAdapter = OrderTabAdapter(
                supportFragmentManager,
                arrayOf("")
        )
        viewPager.adapter = orderTabAdapter
        // This must run after the adapter is assigned, because it calls getFragment(0), which
        // creates and caches the fragment if it is missing.
        updateStatusTabs()

        loadDailyStatistics()

        // The handlers live in the companion object and get this activity passed in explicitly.
        tvCurrency.setOnClickListener { onCurrencyRowClick(this, it) }
        eyeSwitch.setOnClickListener { onEyeSwitchClick(this, it) }
        capsuleMenu.setOnItemSelectedListener { onStatusSelected(this, it) }
        createButton.setOnClickListener { onCreateClick(this, it) }
        refreshLayout.setOnRefreshListener { onRefresh(this, it) }
    }


    /**
     * Missing string extras become "", so counterId and stockName are non-null from here on.
     */
    fun loadIntentExtras() {
        extraType = intent.getIntExtra(EXTRA_TYPE, statusAll)
        counterId = intent.getStringExtra(EXTRA_COUNTER_ID) ?: ""
        stockName = intent.getStringExtra(EXTRA_STOCK_NAME) ?: ""
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        refreshPlans()
    }

    override fun onDestroy() {
        super.onDestroy()
        accountService.removeAccountSwitchListener(this)
        bannerView?.unregisterRefreshCallback()
    }

    /**
     * This activity instance is reused with new extras. setIntent has to come first so
     * loadIntentExtras reads the new intent rather than the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntentExtras()

        if (null == counterId || counterId.isNullOrEmpty()) {
            titleBar.titleBarSubTitle.visibility = View.GONE
        } else {
            titleBar.titleBarSubTitle.visibility = View.VISIBLE
            titleBar.titleBarSubTitle.text = stockName
        }

        // The cache is cleared before notifyDataSetChanged. Since getItemPosition returns
        // POSITION_NONE, the pager drops page 0 and getItem builds a new fragment with the new
        // counterId. updateStatusTabs then filters that new instance.
        orderTabAdapter?.clearFragmentCache()
        orderTabAdapter?.notifyDataSetChanged()
        updateStatusTabs()

        refreshPlans()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation is skipped, and the flag is then cleared so that every
        // later resume reloads.
        if (!skipNextResume) {
            refreshPlans()
        }
        skipNextResume = false
    }

    /**
     * Sends counterId, which is "" when no stock was given, and binds the request to this
     * activity's lifecycle. Both callbacks call finishRefresh, so the pull-to-refresh spinner
     * stops whether the request succeeds or fails.
     */
    private fun loadDailyStatistics() {
        TradeService2.api8.getDailyCoinsStatistic(counterId)
                .bindLifecycle(this)
                .enqueue(object : RequestCallback2<DailyCoinsStatistics> {
                    override fun onReqSuccess(result: DailyCoinsStatistics?) {
                        refreshLayout.finishRefresh()
                        // A null body only stops the spinner and leaves the header values from the
                        // previous load.
                        if (result == null) {
                            return
                        }
                        tvActiveCount.text = result.active_count

                        // The total is converted from USD into the selected currency and formatted
                        // from its plain string, so no exponent form reaches the formatter. It is
                        // then drawn with a size of 22f.
                        val totalAmountBD = CurrencyManager.getInstance().convert(
                                result.total_amount?.toBigDecimal(), "USD", currency
                        )
                        val totalAmountStr = AmountFormatUtils.formatAmount(
                                totalAmountBD.toPlainString()
                        )
                        tvValue.text = PriceFormatter.buildSizedPriceText(totalAmountStr, 22f)

                        val totalProfitBD = CurrencyManager.getInstance().convert(
                                result.total_profit?.toBigDecimal(), "USD", currency
                        )
                        // The colour is picked from the sign of the formatted text, so it has to
                        // be set after the text.
                        tvAllIncomeValue.text = PriceFormatter.formatSignedChange(totalProfitBD.toPlainString())

                        ProfitColorHelper.setColorBySign(
                                tvAllIncomeValue,
                                tvAllIncomeValue.text.toString()
                        )


                        // The card only shows when there is at least one nearest plan and
                        // rest_days is non-null. Otherwise it is hidden.
                        if (result.nearest_plans?.isNotEmpty() == true && result.rest_days != null) {
                            nextDealCard.setVisibleOrGone(true)

                            val text = getString(R.string.trade_next_rsp_day_time_s, result.rest_days)

                            val ssb = SpannableString(text)
                            // indexOf finds the first match of rest_days in the formatted text,
                            // and that span turns orange. If there is no match, start is -1 and
                            // the text stays plain.
                            val start = text.indexOf(result.rest_days!!)

                            if (start != -1) {
                                ssb.setSpan(
                                        ForegroundColorSpan(SkinCompatResources.getColor(this@MyRspOrderActivity, R.color.color_orange_100)),
                                        start,
                                        start + result.rest_days!!.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            tvNextCounterTime.text = ssb

                            // With exactly one plan, the card shows its market-prefixed label with
                            // an arrow, and a click opens the detail page for that plan_id.
                            result.nearest_plans?.let { nearestPlans ->
                                if (nearestPlans.size == 1) {
                                    val nearestPlan = nearestPlans.getOrNull(0)
                                    tvNextCounter.text = StockMarketUtils.getMarketPrefix(nearestPlan?.counter_id)
                                    tvNextCounter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            null,
                                            null,
                                            SkinCompatResources.getDrawable(context, R.mipmap.app_arrow_right),
                                            null
                                    )

                                    nextDealCard.setOnClickListener {
                                        MyRspOrderDetailActivity.start(
                                                this@MyRspOrderActivity, nearestPlan?.plan_id
                                        )

                                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                    }
                                } else {
                                    // With several plans, the labels are joined with commas. For
                                    // example, two plans give prefix(A) + "," + prefix(B).
                                    var counterIds = ""
                                    nearestPlans.forEachIndexed { index, nearestPlanInfo ->
                                        val temp = if (index == 0) {
                                            StockMarketUtils.getMarketPrefix(nearestPlanInfo?.counter_id)
                                        } else {
                                            "," + StockMarketUtils.getMarketPrefix(nearestPlanInfo?.counter_id)
                                        }
                                        counterIds += temp
                                    }
                                    tvNextCounter.text = counterIds
                                    tvNextCounter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            null, null, null, null
                                    )
                                    // This clears the listener a one-plan response may have set
                                    // earlier, so the card cannot open a stale plan.
                                    nextDealCard.setOnClickListener(null)
                                }
                            }
                        } else {
                            nextDealCard.setVisibleOrGone(false)
                        }
                    }

                    // On failure, the header keeps whatever it showed before.
                    override fun onReqFailed(code: Int, message: String?) {
                        refreshLayout.finishRefresh()
                    }
                })
    }

    /**
     * Reloads the header and the plan list together. getFragment(0) creates the fragment if the
     * cache was cleared.
     */
    private fun refreshPlans() {
        loadDailyStatistics()
        orderTabAdapter?.getFragment(0)?.refresh()
    }

    private fun setupBannerView() {
        // The banner uses a 16 dp side margin and a 353:80 aspect ratio, and loads the banners for
        // the "fixed_investment_banner" position.
        bannerView?.apply {
            setPageName(PAGE_NAME)
            setViewPagerMargin(16.intDpToPx().toInt())
            setAspectRatio(353, 80)
            loadBannersForPosition("fixed_investment_banner")
        }

    }

    /**
     * The stock chooser comes from the router as a bottom sheet. Picking a stock dismisses it and
     * opens a new plan with isModify false. Any exception, such as a failed cast of the router
     * result, is printed and ignored.
     */
    private fun showSelectStockDialog() {
        try {
            if (supportFragmentManager != null && !supportFragmentManager.isDestroyed) {
                val selectStockDialogFragment = RouterTable.openStockChoose(1004, "trade", false).build().navigation() as BottomSheetDialogFragment
                selectStockDialogFragment.show(supportFragmentManager, "")
                if (selectStockDialogFragment is StockSelectCallback) {
                    (selectStockDialogFragment as StockSelectCallback).setOnStockSelectListener(object : TradeService.TradeActionListener {
                        override fun onSelectStock(counterId: String?, stockName: String?, direction: String?) {
                            selectStockDialogFragment.dismiss()

                            val dcaDetailDO = CommonDcaDetail.create(
                                    isModify = false, counterId = counterId, stockName = stockName
                            )
                            openDcaDetail(dcaDetailDO)
                        }

                        override fun onCloseDealActivity() {
                        }

                        override fun showProgress() {
                        }

                        override fun dismissProgress() {
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A status other than all maps to capsule position 2 with the suspended filter when it is
     * statusSuspended. Anything else maps to position 0 with no filter, so extraType 1 gives
     * position 0 and a null status.
     */
    private fun updateStatusTabs() {
        if (extraType != statusAll) {
            val position = if (extraType == statusSuspended) 2 else 0
            capsuleMenu.setCheckedPosition(position)
            val status = if (extraType == statusSuspended) DCA_STATUS_SUSPENDED else null
            orderTabAdapter?.getFragment(0)?.filterByStatus(status)
        } else {
            capsuleMenu.setCheckedPosition(0)
            orderTabAdapter?.getFragment(0)?.filterByStatus(null)
        }
    }

    /**
     * The detail page only opens from the face verification onSuccess callback. If the trade
     * service is null, nothing happens.
     */
    private fun openDcaDetail(commonDcaDetail: CommonDcaDetail?) {
        val tradeService = RouterTable.openTradeService().get()
        tradeService?.showFaceVerify(supportFragmentManager, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                RouterTable.openDcaDetail(commonDcaDetail).build().navigation()
            }
        })
    }


    /**
     * This runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when the activity is
     * destroyed. Exceptions are swallowed.
     */
    private fun clearCacheInBackground() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                ConfigManager.getInstance().loadAllTenantConfigs()
            } catch (e: Exception) {
            }
        }
    }


    private fun updateInvestedAmountText() {
        tvCurrency.text = getString(R.string.trade_plan_total_invested_amount_currency_s, currency)
    }

    /**
     * The status values are plain mutable ints, and extraType is compared against them.
     */
    companion object {
        private const val EXTRA_TYPE = "extra_type"


        private const val EXTRA_COUNTER_ID = "extra_counter_id"
        private const val EXTRA_STOCK_NAME = "extra_stock_name"


        private const val PAGE_NAME = "lb_trade_recurring_investments"

        //全部
        var statusAll: Int = -1

        /**
         * updateStatusTabs has no branch of its own for this value, so it falls to position 0 with
         * no filter.
         */
        var statusActive: Int = 1

        var statusSuspended: Int = 2


        /**
         * The fragment's child fragment manager hosts the face check dialog. Empty strings mean no
         * stock filter.
         */
        fun launchFromFragment(fragment: Fragment) {
            launchInternal(fragment.childFragmentManager, fragment.context, statusAll, "", "")
        }

        fun launchFromFragmentWithType(
                fragment: Fragment,
                type: Int = statusAll,
                counterId: String? = null,
                stockName: String? = null
        ) {
            launchInternal(fragment.childFragmentManager, fragment.context, type, counterId, stockName)
        }

        fun launchFromActivity(activity: FragmentActivity) {
            launchInternal(activity.supportFragmentManager, activity, statusAll, "", "")
        }

        fun launchFromActivityWithType(
                activity: FragmentActivity,
                type: Int = statusAll,
                counterId: String? = null,
                stockName: String? = null
        ) {
            launchInternal(activity.supportFragmentManager, activity, type, counterId, stockName)
        }

        /**
         * When the user is logged in and both services exist, the activity only starts after
         * showFaceCheck succeeds. Otherwise it starts at once. If context is null, nothing starts.
         */
        fun launchInternal(
                fragmentManager: FragmentManager?,
                context: Context?,
                type: Int = statusAll,
                counterId: String?,
                stockName: String?
        ) {
            val accountService = RouterTable.openAccountService().get()
            val tradeService = RouterTable.openTradeService().get()

            if (accountService != null && tradeService != null && accountService.isLoggedIn()) {
                tradeService.showFaceCheck(fragmentManager, object : TradeService.VerifyCallback {
                    override fun onSuccess() {
                        val intent = Intent(context, MyRspOrderActivity::class.java)
                        intent.putExtra(EXTRA_TYPE, type)
                        intent.putExtra(EXTRA_COUNTER_ID, counterId)
                        intent.putExtra(EXTRA_STOCK_NAME, stockName)
                        context?.startActivity(intent)
                    }
                }, true)
            } else {
                val intent = Intent(context, MyRspOrderActivity::class.java)
                intent.putExtra(EXTRA_TYPE, type)
                intent.putExtra(EXTRA_COUNTER_ID, counterId)
                intent.putExtra(EXTRA_STOCK_NAME, stockName)
                context?.startActivity(intent)
            }
        }

        /**
         * Opens the help value through the router web view and records the click.
         */
        private fun openHelpUrl(helperUrl: String, view: View) {
            RouterTable.openWebview(helperUrl).build().navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * The popup is anchored on the currency label, with the current currency passed in as the
         * selection.
         */
        private fun onCurrencyRowClick(activity: MyRspOrderActivity, view: View) {
            val currencyList = arrayListOf("USD", "HKD")

            activity.wealthService.showPopup(
                activity,
                activity.tvCurrency,
                activity.currency,
                currencyList
            ) { selected ->
                onCurrencySelected(activity, selected)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * selected must be non-null, or the !! throws. Only the header is reloaded, because the
         * plan list does not use currency.
         */
        private fun onCurrencySelected(activity: MyRspOrderActivity, selected: String?) {
            activity.currency = selected!!
            activity.updateInvestedAmountText()
            activity.loadDailyStatistics()
        }

        /**
         * The old value picks the new icon. If the amounts were hidden, they now show and the
         * open-eye icon is set. The blur is keyed by the eye switch view.
         */
        private fun onEyeSwitchClick(activity: MyRspOrderActivity, view: View) {
            val isEyesHidden = activity.eyesHidden
            activity.eyesHidden = !isEyesHidden
            if (isEyesHidden) {
                activity.eyeSwitch.setImageResource(R.mipmap.common_eyes_open)
            } else {
                activity.eyeSwitch.setImageResource(R.mipmap.common_eyes_close)
            }
            TradeBlurManager.apply {
                setBlur(
                    getViewKey(activity.eyeSwitch),
                    activity.eyesHidden
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        /**
         * Positions follow the capsule item order set in initViews. Position 0 and any unknown
         * position mean no filter.
         */
        private fun onStatusSelected(activity: MyRspOrderActivity, position: Int) {
            val status: String? = when (position) {
                1 -> {
                    DCA_STATUS_ACTIVE
                }
                2 -> {
                    DCA_STATUS_SUSPENDED
                }
                3 -> {
                    DCA_STATUS_FINISHED
                }
                else -> null
            }
            activity.orderTabAdapter?.getFragment(0)?.filterByStatus(status)
        }

        private fun onCreateClick(activity: MyRspOrderActivity, view: View) {
            activity.showSelectStockDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * The same path as an account switch: the header and the list are both reloaded.
         */
        private fun onRefresh(activity: MyRspOrderActivity, it: RefreshLayout) {
            activity.refreshPlans()
        }
    }

    /**
     * This is an inner class, so each fragment it creates reads the activity's counterId at that
     * moment. fm must be non-null, or the !! throws.
     */
    inner class OrderTabAdapter(
            fm: FragmentManager?, val tabTitles: Array<CharSequence>?
    ) : FragmentStatePagerAdapter(fm!!) {

        /**
         * Created lazily with the tab count as capacity. clearFragmentCache resets it to null.
         */
        private var fragmentCache: SparseArray<MyRspOrderFragment>? = null

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles?.get(position)
        }

        override fun getItem(position: Int): FBaseFragment<*> {
            return getFragment(position)
        }

        /**
         * Returns the cached fragment for the position, or creates one with the current counterId
         * and caches it. The pager's getItem and the activity's calls share this path and so get
         * the same instance.
         */
        fun getFragment(position: Int): MyRspOrderFragment {
            if (fragmentCache == null) {
                fragmentCache = SparseArray(tabTitles!!.size)
            }
            val fragment = fragmentCache?.get(position)
            if (fragment == null) {
                val newFragment = MyRspOrderFragment.newInstance(
                        counterId
                )
                fragmentCache?.put(position, newFragment)
                return newFragment
            }
            return fragmentCache?.get(position)!!
        }

        override fun getCount(): Int {
            return tabTitles?.size ?: 0
        }


        /**
         * POSITION_NONE makes every notifyDataSetChanged discard page 0, which onNewIntent relies
         * on to rebuild the fragment.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Setting the cache to null makes the next getFragment allocate a new array and a new
         * fragment.
         */
        fun clearFragmentCache() {
            fragmentCache?.clear()
            fragmentCache = null
        }
    }
}
