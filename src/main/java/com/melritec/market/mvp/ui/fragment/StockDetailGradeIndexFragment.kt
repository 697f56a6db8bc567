/*
 * Hosts a three-page analyst view for one stock: a segment tab bar and a ViewPager whose pages are
 * built from the same StockDetail. newInstance stores the stock and the starting tab in the
 * arguments, and initParams reads them back. initViews then builds the titles, the tab bar and the
 * pager, in that order. The pager's page-change listener keeps currentTabIndex current, and
 * resetState uses it to pick which page handles a share request.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.trade.market.ResettablePage
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailGradeIndexBinding
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter
import com.melritec.market.mvp.ui.dialog.StockGradeShareDialog
import java.util.ArrayList

/**
 * 机构评级
 */
class StockDetailGradeIndexFragment : MBaseFragment<FragStockDetailGradeIndexBinding>(), ResettablePage {
    private var stockDetail: StockDetail? = null
    private var currentTabIndex: Int = 0
    /**
     * Built from the same list the pager shows, so its page order must match tabTitles index by
     * index.
     */
    private var pagerAdapter: CommonTabFragmentAdapter? = null
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Kept as a field that outlives the view, which is why initViews clears it before refilling.
     */
    private val tabTitles: ArrayList<String> = arrayListOf()

    companion object Factory {
        fun newInstance(stockDetail: StockDetail? = null, currentIndex: Int = 0): StockDetailGradeIndexFragment {
            val fragment = StockDetailGradeIndexFragment()
            val params = Bundle()
            params.putSerializable("stockDetail", stockDetail)
            // initParams reads this back with getInt, so a missing key gives tab 0.
            params.putInt("currentIndex", currentIndex)
            fragment.arguments = params
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_grade_index
    }

    override fun getSensorPageName(): String? = "lb_stock_institutional_view_detail"

    override fun initDataBinding() {
        //No need to implement
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            val serializable = it.getSerializable("stockDetail")
            // Any other stored type, or a missing key, leaves stockDetail null; the pages still
            // get created, but resetState then skips the dialog.
            stockDetail = if (serializable is StockDetail) serializable else null

            currentTabIndex = it.getInt("currentIndex")
        }
    }

    override fun initViews() {
        // Without this clear, every re-run of initViews would add another three titles, and title
        // indexes would no longer match page indexes.
        if (tabTitles.isNotEmpty()) {
            tabTitles.clear()
        }
        tabTitles.add(resources.getString(R.string.market_stock_grade))
        tabTitles.add(resources.getString(R.string.stock_detail_lb_analysis_tab_industry))
        tabTitles.add(resources.getString(R.string.stock_detail_share_holder_title))

        // Runs before setupPager, so the tab bar is set while the pager has no adapter yet;
        // setupPager then sets the pager's own current item.
        selectTab(currentTabIndex)
        setupPager()
    }

    private fun selectTab(position: Int) {
        mBinding.segmentTab.setTabs(tabTitles)
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.setCurrentItem(position)
            }
        })
        mBinding.segmentTab.setCurrentItem(position)
    }

    private fun setupPager() {
        fragments.clear()
        // Index 0 is the performance page, 1 the grade page and 2 the shareholder page;
        // resetState's index checks rely on this order.
        fragments.add(StockDetailPerformanceFragment.newInstance(stockDetail))
        fragments.add(StockDetailGradeFragment.newInstance(stockDetail))
        fragments.add(StockDetailGradeShareholderFragment.newInstance(stockDetail))
        pagerAdapter = CommonTabFragmentAdapter(fragments, childFragmentManager, tabTitles)
        // A limit equal to the page count (3) keeps every page alive rather than rebuilding pages
        // as the user swipes.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        mBinding?.viewPager?.adapter = pagerAdapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This is the only place that updates the index after setup, so resetState always
                // acts on the page last chosen in the pager.
                currentTabIndex = position
            }
        })
        mBinding?.viewPager?.currentItem = currentTabIndex
    }

    override fun resetState() {
        if (ActivityUtils.isAlive(activity)) {
            // Dispatch order matters: only the grade and shareholder pages share themselves; any
            // other page, index 0 included, uses the dialog.
            // The page is looked up among the attached child fragments, so the share reaches the
            // shown page, including pages restored by the fragment manager.
            when (val fragment = childFragmentManager.fragments.firstOrNull { f ->
                when (currentTabIndex) {
                    // If no attached child matches, the lookup gives null and the else branch
                    // runs. For example, with tab 1 chosen but no StockDetailGradeFragment
                    // attached, the dialog is shown instead.
                    1 -> f is StockDetailGradeFragment
                    2 -> f is StockDetailGradeShareholderFragment
                    else -> f is StockDetailPerformanceFragment
                }
            }) {
                is StockDetailGradeFragment -> {
                    fragment.shareGrades(tabTitles, currentTabIndex)
                }
                is StockDetailGradeShareholderFragment -> {
                    fragment.share()
                }
                else -> {
                    stockDetail?.let {
                        // Gets the titles and the current index so the dialog can follow the
                        // chosen tab; a null result means nothing is shown.
                        val shareDialog = StockGradeShareDialog().createInstance(it, tabTitles, currentTabIndex)
                        shareDialog?.show(childFragmentManager)
                    }
                }
            }
        }
    }
}
