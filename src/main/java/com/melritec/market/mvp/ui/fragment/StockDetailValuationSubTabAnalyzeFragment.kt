/*
 * Shows four valuation pages (pe, pb, ps, dvd_yld) behind a capsule menu and a ViewPager, each
 * page a StockDetailHistoryReturnFragment given the same stock and extra. newInstance packs the
 * arguments, initParams reads them back, and initViews builds the pager before the menu so both
 * start on the same index. selectedTab is the shared state: menu clicks move the pager, swipes
 * update selectedTab, and a "stock_detail_valuation_change_tab" LiveEventBus event moves both.
 * Callers read the current index through the getters.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.View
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
 * 个股估值 - 历史估值Fragment
 */
class StockDetailValuationSubTabAnalyzeFragment : MBaseFragment<FragStockDetailValuationSubTabBinding>() {
    /**
     * Index of the visible page, 0 to 3, seeded from the "subTab" argument.
     */
    private var selectedTab: Int = 0
    private var adapter: CommonTabFragmentAdapter? = null
    private var stockDetail: StockDetail? = null
    private var extra: String? = null
    private val fragments = mutableListOf<Fragment>()
    /**
     * Order must match the pages added in setupViewPager so menu index i and pager index i name
     * the same measure.
     */
    private val tabTitles = mutableListOf(
            AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio),//市盈率
            AppContextHolder.getContext().getString(R.string.market_stock_pb),//市净率
            AppContextHolder.getContext().getString(R.string.market_stock_ps),//市销率
            AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld) //股息率
    )

    companion object {
        fun newInstance(stockDetail: StockDetail? = null, subTab: Int = 0, extra: String? = null): StockDetailValuationSubTabAnalyzeFragment {
            return StockDetailValuationSubTabAnalyzeFragment()
                    .apply {
                        arguments = Bundle()
                                .apply {
                                    putSerializable("stockDetail", stockDetail)
                                    // Stored as a boxed Integer; getInt in initParams still reads
                                    // it and yields 0 when the key is missing.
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
        // javaObjectType gives java.lang.Integer to match the boxed event value; observing with
        // this fragment ties the subscription to its lifecycle.
        LiveEventBus.get("stock_detail_valuation_change_tab", Int::class.javaObjectType).observe(this, Observer<Int> {
            onTabChanged(it)
        })
    }

    fun onDataRefresh() {

    }

    override fun initViews() {
        setupViewPager()
        setupMenu()
    }

    private fun setupMenu() {
        mBinding?.capsuleMenu?.setOnItemSelectedListener { index ->
            scrollToPage(index)
        }
        // Passing selectedTab makes the menu highlight the page the pager is already on.
        mBinding?.capsuleMenu?.setItemsAt(tabTitles, selectedTab)
    }

    private fun scrollToPage(index: Int) {
        mBinding?.viewPager?.currentItem = index
    }

    private fun setupViewPager() {
        fragments.clear()
        fragments.add(StockDetailHistoryReturnFragment.newInstance(stockDetail, 0, "pe", extra))
        fragments.add(StockDetailHistoryReturnFragment.newInstance(stockDetail, 1, "pb", extra))
        fragments.add(StockDetailHistoryReturnFragment.newInstance(stockDetail, 2, "ps", extra))
        fragments.add(StockDetailHistoryReturnFragment.newInstance(stockDetail, 3, "dvd_yld", extra))
        // childFragmentManager is used because the pages are nested inside this fragment.
        adapter = CommonTabFragmentAdapter(fragments, childFragmentManager, tabTitles.toMutableList())
        // A limit of 4 keeps every page alive, so switching back does not recreate a page.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        mBinding?.viewPager?.adapter = adapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps getTabIndex and the other getters in step with swipes.
                selectedTab = position
            }
        })
        // Applied after the adapter is set, so the pager opens on the tab from the arguments.
        mBinding?.viewPager?.currentItem = selectedTab
    }

    private fun onTabChanged(tabIndex: Int) {
        // Example: with selectedTab 2, an event of 2 does nothing; an event of 3 moves the pager
        // to 3 and reruns setupMenu to highlight 3.
        if (selectedTab == tabIndex) {
            return
        }
        this.selectedTab = tabIndex
        mBinding?.viewPager?.currentItem = tabIndex
        setupMenu()
    }

    fun getIndustryRank(): StockValuationIndustryRankData? {
        // Looks up the adapter's page at selectedTab; null when the adapter is not built yet.
        val current = adapter?.getItem(selectedTab)
        return if (current is StockDetailValuationAnalysisFragment) {
            current.rankData
        } else {
            null
        }
    }

    fun getTabIndex() = selectedTab

    fun getSubTabType(): Int {
        val current = adapter?.getItem(selectedTab)
        return if (current is StockDetailValuationAnalysisFragment) {
            current.type
        } else {
            // 1 is returned when no matching page is found.
            1
        }
    }

    fun setSelectedTab(index: Int) {
        // Only sets the field; the pager and menu are not moved by this call.
        selectedTab = index
    }

    fun getSelectedTab() = selectedTab

    fun getRootLayout(): View {
        return mBinding.root
    }
}
