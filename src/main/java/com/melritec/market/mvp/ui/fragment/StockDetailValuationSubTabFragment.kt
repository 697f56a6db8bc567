/*
 * Shows four valuation-analysis pages behind a capsule menu and a ViewPager, each a
 * StockDetailValuationAnalysisFragment built with a page index and a type code. Arguments from
 * newInstance are read in initParams, and initViews builds the pager before the menu so both start
 * on selectedTab. Menu clicks move the pager, swipes update selectedTab, and a
 * "stock_detail_valuation_change_tab" LiveEventBus event moves both. getIndustryRank and
 * getSubTabType read rankData and type from whichever page is current.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailValuationSubTabBinding
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData
import appcontext.AppContextHolder

/**
 * 个股估值 - 估值分析Fragment
 */
class StockDetailValuationSubTabFragment : MBaseFragment<FragStockDetailValuationSubTabBinding>() {
    /**
     * Index of the visible page, 0 to 3, seeded from the "subTab" argument.
     */
    private var selectedTab: Int = 0
    private var adapter: CommonTabFragmentAdapter? = null
    private var stockDetail: StockDetail? = null
    private var extra: String? = null
    private val fragments = mutableListOf<Fragment>()
    /**
     * Order must match the pages in setupViewPager; getTabTitles hands out this same list.
     */
    private val tabTitles = arrayListOf(
            AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio),//市盈率
            AppContextHolder.getContext().getString(R.string.market_stock_pb),//市净率
            AppContextHolder.getContext().getString(R.string.market_stock_ps),//市销率
            AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld) //股息率
    )

    companion object {
        fun newInstance(stockDetail: StockDetail? = null, subTab: Int = 0, extra: String? = null): StockDetailValuationSubTabFragment {
            return StockDetailValuationSubTabFragment()
                    .apply {
                        arguments = Bundle()
                                .apply {
                                    putSerializable("stockDetail", stockDetail)
                                    // Stored as a boxed Integer; getInt still reads it and yields
                                    // 0 when absent.
                                    putSerializable("subTab", subTab)
                                    putString("extra", extra)
                                }
                    }
        }
    }

    override fun getLayoutId() = R.layout.frag_stock_detail_valuation_sub_tab

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            this.stockDetail = it.getSerializable("stockDetail") as? StockDetail
            this.selectedTab = it.getInt("subTab")
            this.extra = it.getString("extra")
        }
    }

    override fun initDataBinding() {
    }

    override fun initObserver() {
        super.initObserver()
        // javaObjectType matches the boxed Integer posted on the bus; the observer lives as long
        // as this fragment.
        LiveEventBus.get("stock_detail_valuation_change_tab", Int::class.javaObjectType).observe(this, Observer<Int> {
            onTabChanged(it)
        })
    }

    override fun initViews() {
        setupViewPager()
        setupMenu()
    }

    private fun setupMenu() {
        mBinding?.capsuleMenu?.setOnItemSelectedListener { index ->
            scrollToPage(index)
        }
        mBinding?.capsuleMenu?.setItemsAt(tabTitles, selectedTab)
    }

    private fun scrollToPage(index: Int) {
        mBinding?.viewPager?.currentItem = index
    }

    private fun setupViewPager() {
        fragments.clear()
        // The third argument is the page's type code: 1, 2, 3 and 5 for pages 0 to 3, which
        // getSubTabType later returns.
        fragments.add(StockDetailValuationAnalysisFragment.newInstance(stockDetail, 0, 1, extra))
        fragments.add(StockDetailValuationAnalysisFragment.newInstance(stockDetail, 1, 2, extra))
        fragments.add(StockDetailValuationAnalysisFragment.newInstance(stockDetail, 2, 3, extra))
        fragments.add(StockDetailValuationAnalysisFragment.newInstance(stockDetail, 3, 5, extra))
        adapter = CommonTabFragmentAdapter(fragments, childFragmentManager, tabTitles.toMutableList())
        // A limit of 4 keeps every page alive, so each page's rankData stays available to
        // getIndustryRank.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        mBinding?.viewPager?.adapter = adapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the getters pointed at the page the user swiped to.
                selectedTab = position
            }
        })
        // Set after the adapter so the pager opens on the tab from the arguments.
        mBinding?.viewPager?.currentItem = selectedTab
    }

    private fun onTabChanged(tabIndex: Int) {
        // Example: selectedTab 1 and event 1 returns at once; event 3 moves the pager to page 3
        // and reruns setupMenu so the menu highlights it.
        if (selectedTab == tabIndex) {
            return
        }
        this.selectedTab = tabIndex
        mBinding?.viewPager?.currentItem = tabIndex
        setupMenu()
    }

    fun getIndustryRank(): StockValuationIndustryRankData? {
        // null when the adapter is not built yet, which makes this return null.
        val current = adapter?.getItem(selectedTab)
        return if (current is StockDetailValuationAnalysisFragment) {
            current.rankData
        } else {
            null
        }
    }

    fun getTabIndex() = selectedTab

    fun getTabTitles() = tabTitles

    fun getSubTabType(): Int {
        // Example: on page 3 this returns 5, the code given in setupViewPager.
        val current = adapter?.getItem(selectedTab)
        return if (current is StockDetailValuationAnalysisFragment) {
            current.type
        } else {
            // 1 is returned when no page is found.
            1
        }
    }

    fun setSelectedTab(index: Int) {
        // Only updates the field; the pager and menu stay where they are.
        selectedTab = index
    }

    fun getSelectedTab() = selectedTab
}
