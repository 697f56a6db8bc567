/*
 * Hosts a swipeable set of quote-change pages, one MarketQuoteChangeFragment per market code in
 * marketList, with a tab strip above them. initViews wires the title bar first, then links tabs
 * and pager in both directions, then attaches the adapter, and finally jumps to the market named
 * by defaultMarket. marketList is the one source of order: a tab index, a pager position and a
 * fragment all refer to the same entry. Clicks are reported to the tracker under page id "20041".
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.FBaseTrackActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChangeConst
import com.melritec.market.mvp.ui.fragment.MarketQuoteChangeFragment
import skin.support.content.res.SkinCompatResources
import kotlin.jvm.JvmField

@Route(path = "/market/quote/change")
class MarketQuoteChangeActivity : FBaseTrackActivity<IPresenter<*>>() {
    /**
     * Filled by router injection under the "defaultMarket" key, the same extra key that start()
     * writes. An empty value keeps the first tab selected.
     */
    @JvmField
    @Autowired(name = "defaultMarket")
    var defaultMarket = ""

    /**
     * Market codes in tab order. The indicator titles, the adapter pages and the indexOf lookup in
     * selectDefaultMarket all index into this list.
     */
    var marketList: List<String> = QuoteChangeConst.getMarketTabList()

    private val viewPager by bindView<ViewPager>(R.id.view_pager)
    private val titleBar by bindView<CustomTitleBar>(R.id.title_bar)

    private val tabPageIndicator by bindView<TabPageIndicator>(R.id.tab_page_indicator)

    override fun getPageId(): String {
        return "20041"
    }

    override fun getControlValue(): String? {
        return null
    }

    override fun initParams() {
    }

    /**
     * Listeners are added before the adapter is set, and selectDefaultMarket runs last. The pager
     * needs its adapter before it can move to a page, and the page listener must already exist so
     * the jump also moves the tab indicator.
     */
    override fun initViews() {
        initTitleBar()
        setupMarketTabs()

        viewPager.adapter = PageAdapter(this)
        // Setting the limit to the page count keeps every market page alive. For example, with 4
        // markets and a limit of 4, no fragment is torn down while swiping between tabs.
        viewPager.offscreenPageLimit = marketList.size
        selectDefaultMarket()
    }

    fun initTitleBar() {
        // Only the start padding changes, to 6dp. The top, end and bottom padding are read back
        // from the button so they stay as they were.
        titleBar.titleBarRightBtn.setPaddingRelative(6.intDpToPx().toInt(), titleBar.titleBarRightBtn.paddingTop, titleBar.titleBarRightBtn.paddingEnd, titleBar.titleBarRightBtn.paddingBottom)
        titleBar.titleBarRightBtn.setOnClickListener {
            MarketQuoteSettingActivity.start(this)
            LbTrackerManager.reportBehaviorDefault("20041", 5)
        }

        titleBar.titleBarSharePriceNotification.minimumWidth = 50.intDpToPx().toInt()
        titleBar.titleBarSharePriceNotification.visibility = View.VISIBLE
        // The icon id passes through the skin library, so a skinned variant is shown when one
        // exists.
        titleBar.titleBarSharePriceNotification.setImageResource(SkinCompatResources.getTargetResId(this, R.mipmap.market_icon_know))
        titleBar.titleBarSharePriceNotification.setOnClickListener {
            // The web page address comes from the "marketmonitor" config value.
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("marketmonitor"), LBJsApi::class.java).navigate()
            LbTrackerManager.reportBehaviorDefault("20041", 4)
        }
    }

    /**
     * A quiet no-op when there is no default or the code is not in the list. For example, with
     * list [A, B] and defaultMarket B, the index is 1 and the pager moves to page 1 without
     * animation.
     */
    fun selectDefaultMarket() {
        if (defaultMarket.isEmpty()) return
        val index = marketList.indexOf(defaultMarket)
        if (index == -1) return
        viewPager.setCurrentItem(index, false)
    }

    fun setupMarketTabs() {
        // The titles are built from a mutable copy of marketList, so they follow the same order as
        // the pages.
        tabPageIndicator.setPagerAdapter(QuoteChangeConst.getMarketShowNameArray(marketList.toMutableList()))
        // A tab tap moves the pager and reports the tapped market's display name as detail.
        tabPageIndicator.setOnTabChangeListener { idx ->
            viewPager.currentItem = idx
            LbTrackerManager.reportBehaviorWithDetail("20041", 1, QuoteChangeConst.getMarketShowName(marketList[idx]))
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab indicator in step when the user swipes rather than taps.
            override fun onPageSelected(position: Int) {
                tabPageIndicator.setCurrentItem(position)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.market_activity_quote_change
    }

    /**
     * Page count and content come straight from marketList, so changing that list changes both the
     * tabs and the pages.
     */
    inner class PageAdapter(fragmentActivity: FragmentActivity) : FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager) {
        override fun getCount(): Int {
            return marketList.size
        }

        override fun getItem(position: Int): Fragment {
            return MarketQuoteChangeFragment.newInstance(marketList[position])
        }
    }

    companion object {
        /**
         * defaultMarket is put into the intent even when it is empty or null.
         */
        fun start(context: Context, defaultMarket: String? = "") {
            val intent = Intent(context, MarketQuoteChangeActivity::class.java)
            intent.putExtra("defaultMarket", defaultMarket)
            context.startActivity(intent)
        }
    }
}
