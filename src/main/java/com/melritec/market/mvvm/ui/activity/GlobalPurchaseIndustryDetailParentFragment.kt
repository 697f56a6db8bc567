/*
 * Hosts one heat map list page per enabled stock market in a swipeable pager, with a tab indicator
 * and a per-market guide banner above it. The companion factory packs launch arguments into a
 * Bundle, and onCreate reads them back into the fragment's market, type and rank-count fields.
 * initViews then builds FindTabAdapter, hands those fields to it before it is attached, and keeps
 * the pager and indicator selections in step. Selecting a page reloads the guide banner for that
 * market. showShareDialog reads the current page's fragment to build a share link, so it needs the
 * pager setup to have run first.
 */
package com.melritec.market.mvvm.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.runWhenIdle
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityGlobalPurchaseIndustryDetailBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.ui.dialog.IndustryConceptShareDialog
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvvm.entity.MarketInfo
import com.melritec.market.mvvm.ui.fragment.GlobalPurchaseIndustryDetailFragment
import global.melritec.libpierui.adapter.BaseTabAdapter
import java.util.Locale
import app.option.ServiceLocator

@Route(path = "/market/heating_map")
class GlobalPurchaseIndustryDetailParentFragment :
    MBaseFragment<ActivityGlobalPurchaseIndustryDetailBinding>(),
    TraceInfoListener {

    private lateinit var tabAdapter: FindTabAdapter
    /**
     * Type passed only to the page of defaultMarket; setupTabsAndPager overwrites it from
     * rankType.
     */
    private var defaultType = 0
    private var defaultMarket = "US" // 默认美股
    private val accountService = RouterTable.openAccountService().provider().getService() as AccountService
    private val marketConfigureService =
        ServiceLocator.instance.configureService().get() as MarketConfigureService
    private var rankType = "0"
    /**
     * Number of ranked entries requested; onCreate maps coded argument values onto it and -1 is
     * one of the results.
     */
    private var rankNum = 30
    private val marketNameList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            defaultMarket = getString("defaultMarket", "US") // 默认美股
            defaultType = getInt("defaultMarket", 0)
            rankType = getString("rankType", "0")
            val rankNum = getString("rankNum", "30").parseIntOrZero()
            // Codes 0, 1 and 2 map to 30, 50 and -1; any other parsed number is used as is, so
            // "100" gives 100 and "1" gives 50.
            this@GlobalPurchaseIndustryDetailParentFragment.rankNum = when (rankNum) {
                0 -> 30
                1 -> 50
                2 -> -1
                else -> rankNum
            }
        }
    }

    /**
     * Needs viewLifecycleOwner, so it may run only while the view exists; it is called from the
     * pager's page-selected callback.
     */
    private fun loadMarketGuide(market: String) {
        MarketGuideV2Manager.loadGuideType(
            viewLifecycleOwner,
            "",
            market,
            ""
        ) {
            // The banner is hidden both when no guide is returned and when the guide has no
            // config, so a stale tip from the previous market never stays on screen.
            if (it == null) {
                mBinding?.llQuoteTip?.visibility = View.GONE
                return@loadGuideType
            }
            val guideConfig = it.marketGuideConfig
            if (guideConfig == null) {
                mBinding?.llQuoteTip?.visibility = View.GONE
                return@loadGuideType
            }
            mBinding?.llQuoteTip?.visibility = View.VISIBLE
            mBinding?.tvQuoteTip?.text = MarketConfigure.getLanguageByMap(
                guideConfig.title_map
            )
            // The click handler captures this market's guideConfig, so a later market switch
            // replaces it along with the text.
            mBinding?.tvQuoteTip?.setOnClickListener { v ->
                PageOpener.openCurrentPageUrl(guideConfig.guide_url)
            }
        }
    }

    private fun initData() {}

    /**
     * Supplies one page and title per market enabled in ConfigManager, ordered by
     * MarketConfigHolder's sorted market list.
     */
    class FindTabAdapter(fm: FragmentManager?, context: Context) : BaseTabAdapter(
        fm!!,
        context
    ) {
        val marketInfos: MutableList<MarketInfo> = arrayListOf()

        /**
         * These three fields are copied in by setupTabsAndPager and read when a page fragment is
         * created, so they must be set before the adapter is attached.
         */
        var defaultMarket = "US" // 默认美股

        var defaultType = 0

        var rankNum = 30

        init {
            if (ConfigManager.getInstance().isFeatureEnabled("market_us")) {
                marketInfos.add(
                    MarketInfo().apply {
                        marketKey = ("US")
                        marketName = AppContextHolder.getContext().getString(R.string.common_country_us)
                    }
                )
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
                marketInfos.add(
                    MarketInfo().apply {
                        marketKey = ("HK")
                        marketName = AppContextHolder.getContext().getString(R.string.common_country_hk)
                    }
                )
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
                marketInfos.add(
                    MarketInfo().apply {
                        marketKey = ("CN")
                        marketName = AppContextHolder.getContext().getString(R.string.common_country_cn)
                    }
                )
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
                marketInfos.add(
                    MarketInfo().apply {
                        marketKey = ("SG")
                        marketName = AppContextHolder.getContext().getString(R.string.common_country_sg)
                    }
                )
            }
            //对市场进行排序
            val presetMarket = marketInfos.mapNotNull {
                if (!TextUtils.isEmpty(it.marketKey)) it.marketKey else null
            }
            val configList = MarketConfigHolder.getSortedMarkets()
            // indexOf gives -1 for a key missing from configList, so such markets sort ahead of
            // listed ones; with configList [HK, US] and tabs [US, HK], the result is HK then US.
            marketInfos.sortWith(Comparator { o1, o2 ->
                configList.indexOf(o1.marketKey) - configList.indexOf(o2.marketKey)
            })
        }

        /**
         * The cast holds because createFragment builds each page through getFragmentEnsureExist,
         * which only makes GlobalPurchaseIndustryDetailFragment.
         */
        override fun getItem(position: Int): GlobalPurchaseIndustryDetailFragment {
            return super.getItem(position) as GlobalPurchaseIndustryDetailFragment
        }

        override fun createFragment(position: Int): Fragment {
            return getFragmentEnsureExist(position)
        }

        /**
         * An empty or unknown key yields 0, so the pager falls back to the first tab rather than
         * failing.
         */
        fun indexOfMarket(key: String): Int {
            if (TextUtils.isEmpty(key)) {
                return 0
            }
            marketInfos.forEachIndexed { index, marketInfo ->
                if (key == marketInfo.marketKey) {
                    return index
                }
            }
            return 0
        }

        override fun getCount(): Int {
            return marketInfos.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return marketInfos[position].marketName
        }

        /**
         * Only the page whose key equals defaultMarket gets defaultType; every other market starts
         * at type 0, while all pages share rankNum.
         */
        fun getFragmentEnsureExist(position: Int): Fragment {
            return if (defaultMarket == marketInfos[position].marketKey)
                GlobalPurchaseIndustryDetailFragment.newInstance(
                    marketInfos[position].marketKey,
                    defaultType, rankNum
                ) else GlobalPurchaseIndustryDetailFragment.newInstance(
                marketInfos[position].marketKey,
                0, rankNum
            )
        }
    }

    /**
     * Labels follow the order of marketTabList, so indicator index i matches pager page i.
     */
    private fun setupMarketTabs(marketTabList: List<MarketInfo>) {
        val marketKeys = marketTabList.map { it.marketKey }
        // Any key other than US, HK or SG gets the CN label.
        marketNameList.addAll(marketKeys.map { key ->
            when (key.uppercase(Locale.getDefault())) {
                "US" -> getString(R.string.common_market_us)
                "HK" -> getString(R.string.common_market_hk)
                "SG" -> getString(R.string.common_market_sg)
                else -> getString(R.string.common_market_cn)
            }
        })
        mBinding?.indicatorHeatMarket?.setTabs(marketNameList)
        // With a single market the indicator is hidden, since there is nothing to switch between.
        mBinding?.indicatorHeatMarket?.visibility =
            if (marketTabList.size > 1) View.VISIBLE else View.GONE
    }

    override fun getSensorPageName(): String {
        return "lb_stock_heat_map_list"
    }

    override fun onTraceInfo(traceKeyValue: TraceKeyValue?) {
        traceKeyValue?.key = getSensorPageName()
    }

    /**
     * Uses tabAdapter, which is lateinit, so this must run only after setupTabsAndPager; the
     * dialog is skipped if the activity is gone.
     */
    fun showShareDialog() {
        if (ActivityUtils.isActivityAlive(activity)) {
            val currentIndex = mBinding?.marketVp?.currentItem ?: 0
            val item = tabAdapter.getItem(currentIndex)
            val viewPager = mBinding?.marketVp ?: return
            val dialog = IndustryConceptShareDialog(
                marketNameList.toTypedArray(),
                currentIndex,
                viewPager, object : ShareListener {
                    override fun dismiss() {
                    }
                }
            )
            dialog.shareInfoProvider = object : IndustryConceptShareDialog.ShareInfo {
                override val name: String = ""

                // A getter, so the link is built from the page's market, industry type and rank
                // count each time it is read.
                override val description: String get() {
                    return "lb://page/market/marketIndustry?position=2" +
                            "&market=${item.getMarket()}" +
                            "&rankType=${item.getIndustryType()}" +
                            "&rankNum=${item.getRankNum()}"
                }

                override val titleResId: Int get() {
                    return R.string.market_heat_map
                }
            }
            dialog.show(childFragmentManager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_global_purchase_industry_detail
    }

    override fun initViews() {
        // When the tab_idle_init argument is true, building the tabs and pager is deferred via
        // runWhenIdle instead of running during view setup.
        if (getBooleanExtra("tab_idle_init")) {
            runWhenIdle {
                setupTabsAndPager()
            }
        } else {
            setupTabsAndPager()
        }
        initData()
    }

    private fun setupTabsAndPager() {
        tabAdapter =
            FindTabAdapter(this@GlobalPurchaseIndustryDetailParentFragment.childFragmentManager, requireContext())
        // rankType must be numeric text here, since toInt throws NumberFormatException otherwise.
        this@GlobalPurchaseIndustryDetailParentFragment.defaultType = rankType.toInt()
        this@GlobalPurchaseIndustryDetailParentFragment.rankNum
        tabAdapter.defaultType = defaultType
        tabAdapter.defaultMarket = defaultMarket
        tabAdapter.rankNum = rankNum
        mBinding!!.marketVp.apply {
            // The limit equals the page count, so every market page stays alive once created and
            // keeps its state when the user swipes away.
            setOffscreenPageLimit(tabAdapter.getCount())
            adapter = tabAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Loads the guide banner for the newly selected market key.
                    loadMarketGuide(tabAdapter.marketInfos[position].marketKey)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        setupMarketTabs(tabAdapter.marketInfos)
        // Tapping a tab drives the pager, and the listener below mirrors pager swipes back onto
        // the indicator, keeping both on the same index.
        mBinding!!.indicatorHeatMarket.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(selectedTab: Int) {
                mBinding!!.marketVp.currentItem = selectedTab
            }
        })
        mBinding!!.marketVp.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding?.indicatorHeatMarket?.apply {
                    setCurrentItem(position)
                }
            }
        })

        // Opens on defaultMarket's page, or on page 0 when that market is not enabled.
        val initialIndex = tabAdapter.indexOfMarket(defaultMarket)
        mBinding!!.marketVp.currentItem = initialIndex
        mBinding?.indicatorHeatMarket?.apply {
            setCurrentItem(initialIndex)
        }
    }

    override fun initDataBinding() {}

    companion object {

        /**
         * rankType and rankNum travel as strings; onCreate turns rankNum into a count using the
         * 0/1/2 codes, and setupTabsAndPager parses rankType.
         */
        fun create(
            defaultMarket: String?,
            defaultType: Int,
            rankType: String,
            rankNum: String,
            idleInit: Boolean = false
        ): GlobalPurchaseIndustryDetailParentFragment {
            return GlobalPurchaseIndustryDetailParentFragment().apply {
                arguments = Bundle().apply {
                    putString("defaultMarket", defaultMarket)
                    putInt("defaultType", defaultType)
                    putString("rankType", rankType)
                    putString("rankNum", rankNum)
                    putBoolean("tab_idle_init", idleInit)
                }
            }
        }
    }
}
