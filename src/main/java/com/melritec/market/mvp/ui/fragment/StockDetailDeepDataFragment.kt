/*
 * Hosts the deep-data section of a stock detail screen: a segmented tab bar above a ViewPager of
 * child pages. initParams fills the tab list from the feature config and picks the starting tab,
 * either from a sub tab name or from a clamped index. setupTabs and initViewPager read that list
 * and selectedTab, so they depend on initParams having run first, and they wire the tab bar and
 * pager to follow each other. The adapter builds each child page lazily by sub tab name.
 * GestureState events turn pager swiping on or off, and resetState passes the reset on to the
 * visible page.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataBinding
import com.melritec.market.mvvm.ui.fragment.StockDetailDeepDataChartAndDataFragment
import com.melritec.market.mvvm.ui.fragment.StockDetailDeepDataRelativeArticleFragment
import com.melritec.market.mvvm.ui.fragment.StockDetailSegmentFragment
import app.events.EventMessage
import v5.GestureState
import app.trade.market.ResettablePage
import unnamed.setVisibleOrGone

@BindEventBus
class StockDetailDeepDataFragment : MBaseFragment<MarketFragmentStockDetailDeepDataBinding>(),
    ResettablePage {

    companion object {
        const val DATA_CHART_URL_KEY = "dataChartUrl"
        const val STOCK_DETAIL_KEY = "stockDetail"
        const val COUNTER_ID_KEY = "counter_id"
        private const val TAB_AT_KEY = "tab_at"
        const val SUB_TAB_NAME_KEY = "subTabName"

        /**
         * Packs the optional stock detail, counter id, chart url, tab index and sub tab name into
         * the arguments; initParams uses the index only when the sub tab name is null or empty.
         */
        fun create(
            stockDetail: StockDetail? = null,
            counter_id: String? = null,
            url: String? = null,
            tab: Int = 0,
            subTabName: String?
        ): StockDetailDeepDataFragment {
            return StockDetailDeepDataFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(STOCK_DETAIL_KEY, stockDetail)
                    putString(DATA_CHART_URL_KEY, url)
                    putString(COUNTER_ID_KEY, counter_id)
                    putInt(TAB_AT_KEY, tab)
                    putString(SUB_TAB_NAME_KEY, subTabName)
                }
            }
        }
    }

    /**
     * Pairs a sub tab key, which both selects the child page and is matched against incoming
     * names, with the string resource shown as its tab label.
     */
    class SubTab(
        val subTabName: String,
        @StringRes val nameRes: Int
    ) {
        companion object HELPER {
            const val KEY_FACTOR_TAB = "tab_deep_data_key_factor"
            const val DATA_CHART_TAB = "tab_deep_data_data_chart"
            const val SALES_COMPOSITION_TAB = "tab_deep_data_sales_composition"
            const val ARTICLES_TAB = "tab_deep_data_articles"
            const val SELECTED_ARTICLES_TAB = "tab_deep_data_selected_articles"
            const val ALL_ARTICLES_TAB = "tab_deep_data_all_articles"
            const val OPERATION_DATA_CHART_TAB = "tab_deep_data_operation_data_chart"

            /**
             * Returns the position of the top-level tab for a name, ignoring case, and falls back
             * to 0 for null or no match. With key factors disabled the tabs are [sales, chart,
             * articles], so ALL_ARTICLES_TAB resolves to ARTICLES_TAB at index 2.
             */
            fun indexOfSubTab(subTabName: String?): Int {
                if (subTabName == null) {
                    return 0
                }
                // Nested sub tab names are resolved to the top-level tab that hosts them
                return getTabs().indexOfFirst {
                    when (subTabName) {
                        OPERATION_DATA_CHART_TAB -> DATA_CHART_TAB
                        SELECTED_ARTICLES_TAB -> ARTICLES_TAB
                        ALL_ARTICLES_TAB -> ARTICLES_TAB
                        else -> subTabName
                    }.equals(it.subTabName, ignoreCase = true)
                }.run {
                    // indexOfFirst gives -1 when no tab matches, which becomes the first tab.
                    if (this < 0) {
                        0
                    } else {
                        this
                    }
                }
            }

            /**
             * Builds a link to the stock analysis container with the deep-data tab preselected; a
             * null counter id or sub tab name becomes an empty query value.
             */
            fun buildTabUrl(counter_id: String?, subTabName: String?): String {
                return "lb://page/market/stock_analysis_container?counterId=${counter_id ?: ""}&defaultTabName=tab_deep_data&subTabName=${subTabName ?: ""}"
            }

            /**
             * Reads the "deep.data.key.factors" flag on every call: enabled gives four tabs,
             * disabled gives three, so every later index shifts by one between the two cases.
             */
            fun getTabs(): List<SubTab> = ArrayList<SubTab>().apply {
                if (AppConfigManager.getInstance().isFeatureEnabled("deep.data.key.factors")) {
                    add(
                        SubTab(
                            KEY_FACTOR_TAB,
                            R.string.market_stock_composition_title
                        )
                    )
                }
                add(SubTab(SALES_COMPOSITION_TAB, R.string.market_stock_segment_title))
                add(SubTab(DATA_CHART_TAB, R.string.market_deep_data_data_chart))
                add(SubTab(ARTICLES_TAB, R.string.market_deep_data_articles))
            }

            /**
             * Maps a sub tab name to a position inside its hosting page: the operation data chart
             * and all-articles names give 1, and every other name, including null, gives 0.
             */
            fun classifyTab(subTabName: String?): Int {
                return when (subTabName) {
                    DATA_CHART_TAB -> {
                        0
                    }
                    ARTICLES_TAB -> {
                        0
                    }
                    OPERATION_DATA_CHART_TAB -> {
                        1
                    }
                    ALL_ARTICLES_TAB -> {
                        1
                    }
                    SELECTED_ARTICLES_TAB -> {
                        0
                    }
                    else -> 0
                }

            }
        }
    }

    /**
     * Its order sets both the tab bar labels and the pager positions, which is why one index can
     * address either.
     */
    private val tabs = ArrayList<SubTab>()
    private var chartUrl: String? = null
    /**
     * Index of the page shown first; both the pager and the delayed tab bar update read it.
     */
    private var selectedTab = 0

    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_deep_data

    override fun initDataBinding() {

    }

    override fun initParams(bundle: Bundle?) {
        tabs.replaceListContents(SubTab.getTabs())
        chartUrl = getStringExtra(DATA_CHART_URL_KEY)
        val subTabName = getStringExtra(SUB_TAB_NAME_KEY)
        // A non-empty sub tab name takes precedence; otherwise out-of-range indexes fall back to
        // 0, so with three tabs both 5 and -1 give 0.
        selectedTab = if (subTabName.isNullOrEmpty()) {
            val tabAt = getIntExtra(TAB_AT_KEY)!!
            when {
                tabAt < 0 -> 0
                tabAt >= tabs.size -> 0
                else -> tabAt
            }
        } else {
            SubTab.indexOfSubTab(subTabName)
        }
    }

    override fun initViews() {
        setupTabs()
        initViewPager()

    }

    private fun setupTabs() {
        // With one tab or none the segment bar is hidden and only the pager is shown.
        if (tabs.size <= 1) {
            mBinding?.segmentTabContainer?.setVisibleOrGone(false)
        } else {
            mBinding.segmentTabContainer.background =
                ShapeDrawables.createSolidDrawable(
                    R.color.segmented_controls_color_2, 36.intDpToPx().toFloat()
                )
            mBinding.segmentTab.apply {
                setTabs(ArrayList<String>().also { list ->
                    tabs.forEach {
                        list.add(this@StockDetailDeepDataFragment.resources.getString(it.nameRes))
                    }
                })
                setOnTabChangeListener(object : TabChangeListener {
                    override fun onTabChanged(position: Int) {
                        // Tab taps move the pager, and onPageSelected moves the tab bar back,
                        // keeping the two in step in both directions.
                        mBinding.viewPager.currentItem = position
                    }
                })
            }
            // The tab bar's initial selection is applied 500 ms after setup, later than the
            // pager's own currentItem set in initViewPager.
            mBinding?.segmentTab?.apply {
                postDelayed({
                    scrollToSelectedTab(this, this@StockDetailDeepDataFragment)
                }, 500)
            }
        }
    }

    private fun scrollToSelectedTab(
        tabSegment: LBTabSegment,
        fragment: StockDetailDeepDataFragment
    ) {
        tabSegment.setCurrentItem(fragment.selectedTab)
    }

    private fun initViewPager() {
        // Shadows the field with just the sub tab names; these strings are the keys for getItem,
        // the page cache and createFragment.
        val tabs = ArrayList<String>().also { list ->
            tabs.forEach {
                list.add(it.subTabName)
            }
        }
        val adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            private val fragments = HashMap<String, Fragment>()
            override fun getItem(position: Int): Fragment {
                val tab = tabs[position]
                // Pages are cached by sub tab name, so repeated getItem calls for a position
                // return the same instance.
                return fragments.getOrPut(tab, { createFragment(tab) })
            }

            override fun getCount(): Int {
                return tabs.size
            }

            private fun createFragment(subTabName: String): Fragment {
                // Each new page reads the serialized stock detail from the arguments again; if it
                // is absent or of another type, the page gets null.
                val stockDetail =
                    arguments?.getSerializable(STOCK_DETAIL_KEY) as? StockDetail
                return when (subTabName) {
                    SubTab.KEY_FACTOR_TAB -> {
                        StockDetailDeepDataKeyFactorFragment.newInstance(
                            stockDetail,
                            getStringExtra(COUNTER_ID_KEY),
                            chartUrl
                        )
                    }
                    SubTab.SALES_COMPOSITION_TAB -> {
                        // Only this page is built from the counter id alone, without the stock
                        // detail or chart url.
                        StockDetailSegmentFragment.createWithCounterId(
                            getStringExtra(COUNTER_ID_KEY)
                        )
                    }
                    SubTab.DATA_CHART_TAB -> {
                        // The data chart and article pages also get the requested sub tab name, so
                        // a nested name such as OPERATION_DATA_CHART_TAB can be handled inside the
                        // hosting page.
                        StockDetailDeepDataChartAndDataFragment.newInstance(
                            stockDetail,
                            getStringExtra(COUNTER_ID_KEY),
                            chartUrl,
                            getStringExtra(SUB_TAB_NAME_KEY)
                        )
                    }
                    SubTab.ARTICLES_TAB -> {
                        StockDetailDeepDataRelativeArticleFragment.FACTORY.newInstance(
                            stockDetail,
                            getStringExtra(SUB_TAB_NAME_KEY)
                        )
                    }
                    else -> {
                        // An unknown name gets an empty Fragment, so the pager still has a page at
                        // every position.
                        Fragment()
                    }
                }
            }
        }
        mBinding?.viewPager?.adapter = adapter
        // The offscreen limit equals the tab count, so the pages next to the current one are kept
        // instead of being destroyed as the user swipes.
        mBinding?.viewPager?.offscreenPageLimit = tabs.size
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab bar in line with swipes, the reverse of the tab listener in setupTabs.
            override fun onPageSelected(position: Int) {
                mBinding?.segmentTab?.setCurrentItem(position)
            }
        })
        // Set after the adapter is attached so the pager opens on selectedTab; the tab bar
        // highlight comes from the delayed call in setupTabs.
        mBinding?.viewPager?.currentItem = selectedTab
    }

    override fun receiveEvent(event: EventMessage<*>) {
        super.receiveEvent(event)
        // A disabled gesture state stops pager swiping, and an enabled one allows it again; other
        // event values are left to the base class.
        if (event.value is GestureState) {
            mBinding?.viewPager?.let {
                it.setNoScroll(!(event.value as GestureState).enabled())
            }
        }
    }

    override fun resetState() {
        // Resets arriving in quick succession are dropped.
        if (ClickThrottle.isFastClick()) {
            return
        }
        mBinding?.viewPager?.let {
            val currentItem = it.currentItem
            val adapter = it.adapter as? FragmentStatePagerAdapter
            // instantiateItem returns the page the pager already holds, including one restored
            // from saved state.
            val page = adapter?.instantiateItem(it, currentItem) as? ResettablePage
            // Pages that do not implement ResettablePage are left unchanged.
            page?.resetState()
        }
    }
}
