/*
 * Shows one MarketInvestStyleListFragment page per invest-style tab from StockDetailUtils, with a
 * segment tab bar kept in step with a ViewPager. The starting page comes from the intent's "tab"
 * extra. setupTabs must run before setupPager, because the pages are built from the tabs list.
 * Fragments are held through weak references in a SparseArray handed to the pager adapter, and the
 * activity fills trace data with its page name.
 */
package com.melritec.market.mvp.ui.activity

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityMarketInvestStyleListBinding
import com.melritec.market.mvp.ui.adapter.CommonWeakTabFragmentAdapter
import com.melritec.market.mvp.ui.fragment.MarketInvestStyleListFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.longbridge.libpierui.segment.PieSegmentItem
import java.lang.ref.WeakReference

@Route(path = "/market/invest_style_list")
class MarketInvestStyleIndexActivity : MBaseActivity<MarketActivityMarketInvestStyleListBinding>(), TraceInfoListener {

    /**
     * Maps a page index to its fragment, held weakly so this array does not by itself keep the
     * fragments alive.
     */
    private val fragments = SparseArray<WeakReference<Fragment>>()

    private var selectedTab: Int = 0

    private val tabs = mutableListOf<PieSegmentItem>()

    override fun getLayoutId(): Int {
        return R.layout.market_activity_market_invest_style_list
    }

    override fun getSensorPageName(): String {
        return "lb_stock_invest_style_list"
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        // Falls back to the first page when there is no intent or no extra.
        selectedTab = intent?.getIntExtra("tab", 0) ?: 0
        setupTabs()
        setupPager()
    }

    private fun setupPager() {
        fragments.clear()

        tabs.forEachIndexed { i, tab ->
            val fragment = MarketInvestStyleListFragment.newInstance(tab.tag.orEmpty())
            fragments.put(i, WeakReference(fragment))
        }

        mBinding.viewPager.adapter = CommonWeakTabFragmentAdapter(fragments, supportFragmentManager, ArrayList())
        // Keeps every page alive; for example, 4 tabs give a limit of 3.
        mBinding.viewPager.offscreenPageLimit = fragments.size() - 1
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTab = position
                mBinding.segmentTab.setCurrentItem(selectedTab)
            }
        })
        // Moves to the tab from the intent once the adapter is set.
        mBinding.viewPager.currentItem = selectedTab
    }

    private fun setupTabs() {
        tabs.clear()
        tabs.addAll(StockDetailUtils.getInvestStyleTabs())
        mBinding.segmentTab.setTabs(tabs.map { it.title })
        // The tab bar is hidden when there is at most one tab.
        mBinding.segmentTab.visibility = if (tabs.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Deferred with post, so the selection is applied after this setup call returns rather
        // than during it.
        mBinding.segmentTab.post {
            mBinding.segmentTab.setCurrentItem(selectedTab)
        }
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.currentItem = position
            }
        })
    }

    /**
     * Sets the trace key to this page's name; a null argument is ignored.
     */
    override fun onTraceInfo(keyValue: TraceKeyValue?) {
        if (keyValue == null) {
            return
        }
        keyValue.key = getSensorPageName()
    }
}
