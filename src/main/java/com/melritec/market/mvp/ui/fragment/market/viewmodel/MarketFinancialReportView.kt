/*
 * Renders an Epoxy model view made of a tab indicator, a ViewPager of horizontal financial report
 * lists, and a "more" button. Epoxy sets the props (the tabs, the per-tab item map, flags and a
 * visibility callback) and then calls setupTabs. setupTabs builds one FinancialPagerView per tab,
 * each fed by its own ReportItemController, and links the indicator and the pager so that a
 * selection in either one moves the other. selectedIndex is kept across rebinds, so a tab picked
 * earlier is restored instead of being chosen again. Clicks on the "more" button, on tabs and on
 * items open pages and report tracking events keyed by the tab key.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.TypedEpoxyController
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import skin.support.constraint.SkinCompatConstraintLayout
import common.view.widget.VisibilityAwareItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketFinancialReportView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Views are looked up lazily because they exist only after init has inflated the layout, so
     * they must not be read before that.
     */
    private val viewIndicator: TabPageIndicator by lazy {
        findViewById<TabPageIndicator>(R.id.financial_indicator)
    }
    private val ivMore: ImageView by lazy {
        findViewById<ImageView>(R.id.financial_iv_more)
    }
    private val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.financial_viewpager)
    }

    /**
     * The account service is resolved through the router, and its isNewUser flag supplies the
     * default value of isRedUp.
     */
    private val accountService = RouterTable.openAccountService().navigate().getResult() as AccountService
    /**
     * A value of -1 means no tab has been chosen yet. The first non-empty bind replaces it with
     * getDefaultIndex, and later binds keep the last selection.
     */
    private var selectedIndex: Int = -1
    /**
     * The listener is stored so that the next bind can remove the one added by the previous bind.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @set:ModelProp(defaultValue = "")
    var refreshFlagByScreen: String = ""

    @set:ModelProp
    var isRedUp: Boolean = accountService.isNewUser

    @set:ModelProp
    var tabDataMap: Map<String, List<MarketFinancialReportItem>> = emptyMap()

    /**
     * The order of this list sets the page order, and titles, pager views and every index into
     * tabs all follow it.
     */
    @set:ModelProp
    var tabs: List<MarketRankFirstTag> = emptyList()

    /**
     * Receives every visibility change together with the current tabs.
     */
    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<Any>? = null

    init {
        // Inflating here, inside init, is what makes the lazy view lookups above valid.
        inflate(context, R.layout.market_discover_financial_report_model_view, this)
        ivMore.setOnClickListener {
            onMoreClick()
        }
    }

    /**
     * Epoxy calls this method. Exposure is reported only for state 0, while every state, 0
     * included, is forwarded to visibleListener.
     */
    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {
        if (visibilityState == 0) {
            TrackReporter.reportExposure("财报预告", "发现")
        }
        visibleListener?.dispatchVisibility(null, tabs, visibilityState)
    }

    /**
     * Runs after Epoxy has set all props for a bind. An empty map hides the view and returns
     * before the pager is touched. Otherwise every bind builds new pages and a new adapter from
     * the current props.
     */
    @AfterPropsSet
    fun setupTabs() {
        if (tabDataMap.isEmpty()) {
            visibility = View.GONE
            return
        }
        // Keeps every tab's page alive off screen. With 3 tabs the limit is 3, so no page is
        // destroyed and rebuilt while the user swipes.
        viewPager?.offscreenPageLimit = tabDataMap.size

        // views and titles are computed properties, so each read here creates fresh pager views
        // and controllers from the current tabs and tabDataMap.
        val adapter = TabPagerAdapter(views, titles)
        viewIndicator?.setPagerAdapter(adapter)
        // A tab tap sets selectedIndex, moves the pager, and reports a click with the id that
        // trackKey gives for the tab key.
        viewIndicator?.setOnTabChangeListener {
            selectedIndex = it
            viewPager?.currentItem = it
            TrackReporter.reportClick("financial-report", trackKey(tabs[it].key))
        }
        viewPager?.adapter = adapter
        // Each bind replaces the previous page listener, so only one runs per page change; it
        // only writes selectedIndex and the indicator.
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectedIndex = position
                viewIndicator?.setCurrentItem(position)
            }
        }.also { viewPager?.addOnPageChangeListener(it) }
        // A default is picked only while no tab is selected. For example, with tabs [all, holding,
        // watch], holding empty and watch non-empty, the index becomes 2.
        if (selectedIndex == -1) {
            selectedIndex = getDefaultIndex()
        }
        // Both widgets are set directly so that they agree with selectedIndex on the freshly
        // attached adapter.
        viewIndicator.setCurrentItem(selectedIndex)
        viewPager.currentItem = selectedIndex
    }

    // Prefers the holding tab, then the watchlist tab, when they have data
    private fun getDefaultIndex(): Int {
        // A LinkedHashSet keeps the tab order, so when keys are unique, indexOf returns the tab's
        // position in tabs.
        val keys = LinkedHashSet<String>()
        tabs.forEach {
            keys.add(it.key)
        }
        // The index stays 0, the first tab, when neither holding nor watch has items.
        var index = 0
        val holdingItems = tabDataMap["holding"]
        if (!holdingItems.isNullOrEmpty()) {
            index = keys.indexOf("holding")
        } else {
            val watchlistItems = tabDataMap["watch"]
            if (!watchlistItems.isNullOrEmpty()) {
                index = keys.indexOf("watch")
            }
        }
        return index
    }

    private val titles: List<String>
        get() {
            val titles = ArrayList<String>()
            tabs.forEach {
                titles.add(it.name)
            }
            return titles
        }

    /**
     * Builds one page per tab. A tab with more than 2 items shows 2.2 items on screen, so 5 items
     * leave part of a third card visible, while 1 or 2 items use 2. A missing or empty list leaves
     * the pager view's own setting unchanged.
     */
    private val views: List<View>
        get() {
            val views = ArrayList<View>()
            for (i in tabs.indices) {
                val view = FinancialPagerView(context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val key = tabs[i].key
                val items = tabDataMap[key]
                if (!items.isNullOrEmpty()) {
                    view.setNumViewsToShowOnScreen(
                            if (items.size > 2) 2.2f else 2f
                    )
                }
                // The controller's data is the tab index. buildModels reads items and ignores the
                // index, so setData here only starts the build.
                val controller = ReportItemController(key, items)
                view.setAdapter(controller.adapter)
                controller.setData(i)
                views.add(view)
            }
            return views
        }

    /**
     * Works from the pager's current page. The query string depends on the tab key, and any other
     * key opens the base calendar URL unchanged.
     */
    private fun onMoreClick() {
        val index = viewPager?.currentItem ?: return
        val key = tabs[index].key
        var url = CommonConst.WebUrlConfig.financeCalendarUrl
        when (key) {
            "holding" -> {
                url += "?types=report&typeTag=holding"
            }
            "watch" -> {
                url += "?types=report&typeTag=custom"
            }
            "all" -> {
                url += "?types=report"
            }

        }
        PageOpener.openCurrentPageUrl(url)
        TrackReporter.reportClick("financial-report", "more")
    }

    companion object {
        /**
         * Maps a tab key to the tracking id used by both tab clicks and item clicks. An unknown
         * key gives an empty string.
         */
        private fun trackKey(kind: String): String {
            return when (kind) {
                "holding" -> {
                    "tab-holding-stock"
                }
                "watch" -> {
                    "tab-selected-stock"
                }
                "all" -> {
                    "tab-prenotice-stock"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Pages are built in advance as views. instantiateItem adds the view at the given position and
     * returns that view as its key, which is why isViewFromObject is a plain equality check and
     * destroyItem just removes the view.
     */
    private class TabPagerAdapter(val views: List<View>, val titles: List<String>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            container.addView(view)
            return view
        }
    }

    /**
     * Builds one item model per report, or a single empty-state model when items is null or empty.
     */
    private class ReportItemController(val kind: String, val items: List<MarketFinancialReportItem>?) : TypedEpoxyController<Int>() {

        private val accountService = RouterTable.openAccountService().navigate().getResult() as AccountService

        override fun buildModels(data: Int?) {
            if (!items.isNullOrEmpty()) {
                items.forEachIndexed { index, itemModel ->
                    MarketFinancialReportItemViewModel()
                            .apply {
                                // Ids depend only on the position, so Epoxy's diffing treats items
                                // at the same index as the same row.
                                id("MarketFinancialReportViewModel_Item_$index")
                                setReportKey(FoldScreenManager.getScreenKey())
                                setEnabledFlag(this@ReportItemController.accountService.isNewUser)
                                setReportItem(itemModel)
                                // On a click, collects every item's counter id in list order,
                                // using an empty string when the quote or counter_id is null. This
                                // keeps the passed index aligned with the clicked item's position
                                // in the id list.
                                setClickListener(OnClickListener {
                                    val stockIds = ArrayList<String>()
                                    this@ReportItemController.items?.forEach {
                                        stockIds.add(it.quote?.counter_id ?: "")
                                    }
                                    RouterTable.openStockDetailTabsAlt(index, stockIds, "finance").navigate()
                                    TrackReporter.reportElementClick("financial-report",
                                            trackKey(this@ReportItemController.kind), code = itemModel.quote?.code)
                                })
                            }
                            .also { add(it) }
                }
            } else {
                // The hint text is chosen by tab key. Any key other than watch or holding, "all"
                // included, uses the generic report text.
                val emptyHint = when (kind) {
                    "watch" -> {
                        AppContextHolder.get().getString(R.string.market_discover_financial_watchlist_empty)
                    }
                    "holding" -> {
                        AppContextHolder.get().getString(R.string.market_discover_financial_position_empty)
                    }
                    else -> {
                        AppContextHolder.get().getString(R.string.market_discover_financial_report_empty)
                    }
                }
                val emptyView = MarketFinancialReportEmptyViewModel()
                // The id includes the kind, so the empty rows of different tabs get distinct ids.
                emptyView.id("marketFinancialReportEmptyView$kind")
                emptyView.setEmptyText(emptyHint)

                add(emptyView)
            }
        }
    }

}
