/*
 * Shows financial reports with one StockFinancialReportListFragment per market tab. setupTabs must
 * run before setupViewPager. It fills tabs from StockDetailUtils.buildMarketSegments(true) and
 * sets selectedIndex from the "market" extra. setupViewPager then builds one fragment per tab and
 * opens at that index. The tab segment and the ViewPager keep each other in step, and the share
 * button acts on the page at selectedIndex.
 */
package com.melritec.market.mvp.ui.activity

import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityFinancialReportIndexBinding
import com.melritec.market.mvp.ui.adapter.CommonWeakTabFragmentAdapter
import com.melritec.market.mvp.ui.fragment.StockFinancialReportListFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.longbridge.libpierui.segment.PieSegmentItem

import java.lang.ref.WeakReference

/**
 * @Description 财务报告Activity
 *
 */

@Route(path = "/market/financial_report_list")
class StockFinancialReportIndexActivity : MBaseActivity<MarketActivityFinancialReportIndexBinding>() {
    /**
     * The position of the current tab and page. Tab setup, page changes and sharing all read or
     * write it.
     */
    private var selectedIndex = 0
    private var pagerAdapter: CommonWeakTabFragmentAdapter? = null
    /**
     * Holds the fragments keyed by tab position, through weak references. setupViewPager fills it
     * and hands it to the adapter.
     */
    private var fragmentRefs = SparseArray<WeakReference<Fragment>>()
    private var tabs = mutableListOf<PieSegmentItem>()

    /**
     * Example: "sh" becomes "CN", and the index of the tab tagged CN is returned. A market that
     * matches no tag gives 0.
     */
    private fun findTabIndex(market: String?): Int {
        var market = market
        // Shenzhen and Shanghai share the CN tab
        if (StringUtils.equalsIgnoreCaseNotEmpty(market, "SZ") || StringUtils.equalsIgnoreCaseNotEmpty(market, "SH")) {
            market = "CN"
        }
        var index = tabs.indexOfFirst { value ->
            return@indexOfFirst StringUtils.equalsIgnoreCaseNotEmpty(market, value.tag)
        }
        if (index == -1) {
            index = 0
        }
        return index
    }

    override fun getLayoutId(): Int {
        return R.layout.market_activity_financial_report_index
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        val intent = intent
        setupTabs(intent?.getStringExtra("market"))
        setupViewPager()
        mBinding.titleBar.setRightButtonDrawable(R.mipmap.stock_operation_icon_share)
        mBinding.titleBar.titleBarRightBtn.setOnClickListener { v -> onShareClick(v) }
    }

    private fun setupViewPager() {
        // Cleared first so that calling this again does not leave fragments from earlier tabs.
        fragmentRefs.clear()
        tabs.forEachIndexed { index, pieSegmentItem ->
            fragmentRefs.put(index, WeakReference(StockFinancialReportListFragment.newInstance(pieSegmentItem.tag.orEmpty())))
        }
        pagerAdapter = CommonWeakTabFragmentAdapter(fragmentRefs, supportFragmentManager, ArrayList())
        mBinding.viewPager.adapter = pagerAdapter
        // A limit of one less than the page count keeps every page alive. For example, 4 tabs give
        // a limit of 3.
        mBinding.viewPager.offscreenPageLimit = fragmentRefs.size() - 1
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Records the swiped-to page so that sharing targets it, and moves the tab segment
                // to match.
                selectedIndex = position
                mBinding.tabSegment.setCurrentItem(selectedIndex)
            }
        })
        // Opens at the tab chosen in setupTabs from the market extra.
        mBinding.viewPager.currentItem = selectedIndex
    }


    private fun setupTabs(market: String?) {
        tabs.clear()
        tabs.addAll(StockDetailUtils.buildMarketSegments(true))
        selectedIndex = findTabIndex(market)
        mBinding.tabSegment.apply {
            setTabs(tabs.map { return@map it.title })
            setCurrentItem(selectedIndex)
            setOnTabChangeListener(object : TabChangeListener {
                override fun onTabChanged(position: Int) {
                    // A tab tap moves the pager, whose listener then updates selectedIndex.
                    mBinding.viewPager.currentItem = position
                }
            })
        }
    }

    private fun onShareClick(view: View) {
        // Repeated fast taps are dropped.
        if (ClickThrottle.isFastClick()) {
            return
        }
        share()
    }

    private fun share() {
        // Shares only while the activity is alive and the adapter's item at selectedIndex is a
        // StockFinancialReportListFragment. Any exception is caught and ignored.
        try {
            if (ActivityUtils.isActivityAlive(this)) {
                val item = pagerAdapter?.getItem(selectedIndex)
                if (item is StockFinancialReportListFragment) {
                    item.onShare()
                }
            }
        } catch (e: Exception) {
        }
    }
}
