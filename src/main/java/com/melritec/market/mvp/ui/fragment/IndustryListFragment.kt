/*
 * Shows an industry list split into one tab per stock market, with a guide banner above it.
 * doRequestData asks the activity-scoped IndustrySortViewModel for market items, switches between
 * the empty view and the content, and passes any non-null list to populateMarkets. populateMarkets
 * filters the markets by feature flags, orders them by MarketConfigHolder's sorted list and caches
 * each market's indicators in the model. It then wires the tab indicator and ViewPager to each
 * other on idle, building one IndustryTabFragment per market. pageAdapter and marketTitles, filled
 * there, are later read by showConceptShareDialog to share the visible tab.
 */
package com.melritec.market.mvp.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.common.base.FBaseFragment
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.runWhenIdle
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragIndustryListBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.ui.dialog.IndustryConceptShareDialog
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvvm.entity.IndustryMarketItem
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseTabAdapter
import unnamed.setVisibleOrGone

class IndustryListFragment : MBaseFragment<FragIndustryListBinding>() {

    /** 股票行业排序视图模型 */
    private lateinit var model: IndustrySortViewModel

    /**
     * Built only in the idle block of populateMarkets, one page per filtered and sorted market.
     */
    private lateinit var pageAdapter: BaseTabAdapter

    /**
     * Read from the "childIndicator" int extra in initViews and handed unchanged to every tab
     * fragment the adapter creates.
     */
    private var childIndicator = 0

    /**
     * The lookup is tied to the view lifecycle. The container hides when the result or its config
     * is null; otherwise it shows the localized title_map text, and tapping the title opens
     * guide_url.
     */
    private fun loadMarketGuide(market: String) {
        MarketGuideV2Manager.loadGuideType(viewLifecycleOwner, "", market, "") { marketGuideTypeV2 ->
            if (marketGuideTypeV2 == null) {
                mBinding.guideContainer.visibility = View.GONE
                return@loadGuideType
            }
            marketGuideTypeV2.marketGuideConfig?.let {
                mBinding.guideContainer.visibility = View.VISIBLE
                mBinding.guideTitle.text = MarketConfigure.getLanguageByMap(it.title_map)
                mBinding.guideTitle.setOnClickListener { view ->
                    PageOpener.openCurrentPageUrl(it.guide_url)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            } ?: kotlin.run {
                mBinding.guideContainer.visibility = View.GONE
            }
        }
    }

    private fun populateMarkets(marketTypes: List<IndustryMarketItem>) {
        // Results can arrive after the fragment is detached, and getString and
        // childFragmentManager below need it attached.
        if (!isAdded) {
            return
        }
        val titlesList = mutableListOf<String>()
        val temp = mutableListOf<IndustryMarketItem>()
        // An item is dropped only when its uppercased market is US, HK, CN or SG and that market's
        // feature flag is off, so other markets always pass; with market_hk off, "hk" is dropped
        // and "us" kept.
        marketTypes.forEach {
            if (
                (ConfigManager.getInstance()
                    .isFeatureEnabled("market_us") || (!TextUtils.equals(
                        "US",
                        it.market.uppercase()
                    )))
                &&
                (ConfigManager.getInstance()
                    .isFeatureEnabled("market_hk") || (!TextUtils.equals(
                        "HK",
                        it.market.uppercase()
                    )))
                &&
                (ConfigManager.getInstance()
                    .isFeatureEnabled("market_cn") || (!TextUtils.equals(
                        "CN",
                        it.market.uppercase()
                    )))
                &&
                (ConfigManager.getInstance()
                    .isFeatureEnabled("market_sg") || (!TextUtils.equals(
                        "SG",
                        it.market.uppercase()
                    )))
            ) {
                titlesList.add(it.market.uppercase())
                temp.add(it)
            }
        }
        mBinding.indicatorMarket.visibility = if (marketTypes.size > 1) View.VISIBLE else View.GONE
        fun compareByMarketOrder(
            marketConfigList: List<String>,
            item1: IndustryMarketItem,
            item2: IndustryMarketItem
        ): Int {
            // Sorts by the difference of list positions; a market missing from the config list
            // gets -1 and so sorts before all listed ones. With order [HK, US], US vs HK gives 1 -
            // 0 = 1, so HK comes first.
            return marketConfigList.indexOf(item1.market.uppercase())
                .minus(marketConfigList.indexOf(item2.market.uppercase()))
        }
        val marketOrder = MarketConfigHolder.getSortedMarkets()
        temp.sortWith { item1, item2 ->
            compareByMarketOrder(marketOrder, item1, item2)
        }
        temp.forEach {
            // Keyed by the market string as received, not uppercased.
            model.boardCache.put(it.market, MutableLiveData(it.indicators))
        }
        // This overrides the earlier setting: the indicator shows only when more than one market
        // survives filtering, so three items with two flags off hide it.
        mBinding.indicatorMarket.visibility =
            if (titlesList.size > 1) View.VISIBLE else View.GONE
        var selected = 0
        // Any market other than US, HK or SG gets the CN title.
        val mt = temp.map {
            when (it.market.uppercase()) {
                "US" -> getString(R.string.common_market_us)
                "HK" -> getString(R.string.common_market_hk)
                "SG" -> getString(R.string.common_market_sg)
                else -> getString(R.string.common_market_cn)
            }
        }
        // marketTitles is what the share dialog later receives as its tab names.
        marketTitles.addAll(mt)
        mBinding.indicatorMarket.setTabs(marketTitles)
        // Picks the last market matching the "market" extra, ignoring case; with no match,
        // selected stays 0, the first sorted market.
        temp.forEach {
            if (it.market.equals(getStringExtra("market"), true)) {
                selected = temp.indexOf(it)
            }
        }
        // Everything that needs the pager and adapter is deferred to idle, so pageAdapter does not
        // exist until this block runs.
        runWhenIdle {
            mBinding.indicatorMarket.setCurrentItem(selected)
            // With four markets, a limit of 4 keeps every tab fragment alive.
            mBinding.viewPager.offscreenPageLimit = 4
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // onPageScrolled fires repeatedly during a drag, so the guide is reloaded many
                    // times per swipe, for the page at position.
                    loadMarketGuide(temp[position].market)
                }

                // Keeps the indicator in step with swipes; onTabChanged below moves the pager in
                // the other direction.
                override fun onPageSelected(position: Int) {
                    mBinding.indicatorMarket.setCurrentItem(position)
                }
            })
            // Pages map one to one onto temp, so position i in the pager, the indicator and
            // marketTitles all mean the same market.
            pageAdapter = object : BaseTabAdapter(childFragmentManager, 1) {
                override fun getCount(): Int {
                    return temp.size
                }

                override fun createFragment(position: Int): FBaseFragment<out IPresenter<*>> {
                    // the last industry indicator's description wins
                    return IndustryTabFragment.newInstance(temp[position].market,
                        temp[position].indicators.lastOrNull {
                            it.indicator == 2
                        }?.description ?: "", childIndicator
                    )
                }
            }
            mBinding.viewPager.setAdapter(pageAdapter)
            mBinding.indicatorMarket.setOnTabChangeListener(object : TabChangeListener {
                override fun onTabChanged(currentPosition: Int) {
                    mBinding.viewPager.currentItem = currentPosition
                }
            })
            // Set after the adapter is attached, so the pager opens on the market requested by the
            // extra.
            mBinding.viewPager.currentItem = selected
        }
        // Runs at once, before the idle block, so the first guide shown is for the first sorted
        // market, even when another tab is selected.
        temp.firstOrNull()?.let { loadMarketGuide(it.market) }
    }
    private val marketTitles = mutableListOf<String>()

    override fun getSensorPageName(): String {
        return "lb_stock_industry_chain_details"
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_industry_list
    }

    override fun initDataBinding() {
        // Activity-scoped, so the boardCache filled in populateMarkets is shared with anything
        // else in the same activity.
        model = getActivityViewModel(IndustrySortViewModel::class.java)
    }

    override fun doRequestData() {
        // A null result is shown as a network error and an empty list as no data. Both hide the
        // content, indicator and pager.
        model.loadMarketItems {
            mBinding.emptyView.setVisibleOrGone(it.isNullOrEmpty())
            var emptyImgRes: Int = R.mipmap.common_list_empty
            var emptyMsgRes: Int = R.string.common_no_data
            if (it == null) {
                emptyImgRes = R.mipmap.common_net_error
                emptyMsgRes = R.string.common_net_error_tip
            }
            mBinding.emptyView.showImageAndMessage(emptyImgRes, emptyMsgRes)
            mBinding.contentContainer.setVisibleOrGone(!it.isNullOrEmpty())
            mBinding.indicatorMarket.setVisibleOrGone(!it.isNullOrEmpty())
            mBinding.viewPager.setVisibleOrGone(!it.isNullOrEmpty())
            // Any non-null list, even an empty one, reaches populateMarkets; with the
            // "tab_idle_init" extra that call waits for idle.
            it?.let { list ->
                if (getBooleanExtra("tab_idle_init")) {
                    runWhenIdle {
                        populateMarkets(list)
                    }
                } else {
                    populateMarkets(list)
                }
            }
        }
    }

    override fun initViews() {
        childIndicator = getIntExtra("childIndicator")
        // The first four radius values are 20dp and the last four are 0, so only two corners are
        // rounded.
        mBinding.contentContainer.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(
                intDpToPx(20).toFloat(), intDpToPx(20).toFloat(),
                intDpToPx(20).toFloat(), intDpToPx(20).toFloat(),
                0f, 0f, 0f, 0f
            )
        )
        // Tapping the empty or error view repeats the request.
        mBinding.emptyView.setOnClickListener {
            doRequestData()
        }
    }

    fun showConceptShareDialog() {
        if (ActivityUtils.isAlive(activity) && ::pageAdapter.isInitialized) {
            // pageAdapter is lateinit and is only assigned inside the idle block of
            // populateMarkets. Calling this before that point does nothing.
            val currentFragment = pageAdapter.getItem(mBinding.viewPager.currentItem) as? IndustryTabFragment
            mBinding?.viewPager?.let {
                // showProgress and dismissProgress wrap only the synchronous building and show
                // call of the dialog.
                showProgress()
                val shareDialog = IndustryConceptShareDialog(
                    marketTitles.toTypedArray(),
                    mBinding.viewPager.currentItem, it
                )
                shareDialog.shareInfoProvider = object : IndustryConceptShareDialog.ShareInfo {
                    override val name: String = ""

                    override val titleResId: Int get() {
                        return R.string.market_business
                    }

                    override val description: String get() {
                        val market = currentFragment?.market
                        // Being a getter, this is built each time it is read, using the current
                        // indicator of the fragment captured when the dialog opened.
                        return "lb://page/market/marketIndustry?position=0&market=$market&childIndicator=${currentFragment?.getCurrentIndicator()}"
                    }
                }
                shareDialog.show(childFragmentManager)
                dismissProgress()
            }
        }
    }

    override fun getChildFragmentVisible(fragment: Fragment?): Boolean {
        // A child counts as visible when its index in childFragmentManager.fragments equals the
        // pager's current item, which relies on that list following page order.
        return mBinding.viewPager.currentItem == childFragmentManager.fragments.indexOf(fragment)
    }
}
