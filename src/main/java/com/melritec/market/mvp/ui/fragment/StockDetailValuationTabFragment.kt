/*
 * Shows a two-page valuation screen for one stock: a tab segment and a ViewPager hold an analysis
 * page and an industry page, and both pages are built from the same stock, sub-tab and extra
 * arguments. initParams must run before initViews, because it sets the start index that both the
 * tabs and the pager use. Tab clicks drive the pager, and pager changes write back into
 * currentIndex, which resetState reads to pick the page and its share dialog. A RankJumpEvent from
 * EventBus moves to the industry page and passes its sub-tab on through LiveEventBus.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.trade.market.ResettablePage
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailValuationTabBinding
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter
import com.melritec.market.mvp.ui.dialog.StockHistoryReturnShareDialog
import com.melritec.market.mvp.ui.dialog.StockValuationIndexShareDialog
import event2.RankJumpEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder

/**
 * 估值分析TAB
 */
class StockDetailValuationTabFragment : MBaseFragment<FragStockDetailValuationTabBinding>(), ResettablePage {

    companion object {
        /**
         * A subTabName equal to this value makes the industry page the start page, whatever
         * currentIndex was passed.
         */
        private const val RANK_TAB_NAME = "rank"

        /**
         * Stores every argument in the bundle under the keys that initParams reads back; null
         * values are stored as null.
         */
        fun newInstance(stockDetail: StockDetail? = null, currentIndex: Int = 0, subTab: Int = 0, extra: String? = null, subTabName: String? = null): StockDetailValuationTabFragment {
            val fragment = StockDetailValuationTabFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putInt("currentIndex", currentIndex)
            bundle.putInt("subTab", subTab)
            bundle.putString("extra", extra)
            bundle.putString("subTabName", subTabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stockDetail: StockDetail? = null
    private val fragments = mutableListOf<Fragment>()
    private var currentIndex: Int = 0
    private var subTab: Int = 0
    private var extra: String? = null
    /**
     * The titles are read from the app context when the fragment is constructed. Their order must
     * match the fragments added in setupViewPager: index 0 is the analysis page and index 1 is the
     * industry page.
     */
    private var tabNames: ArrayList<String> = arrayListOf(
            AppContextHolder.getContext().getString(R.string.medium_valuation_analysis), AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_industry))
    private var pageAdapter: CommonTabFragmentAdapter? = null


    override fun getSensorPageName(): String? {
        return "lb_stock_valuation_analysis_detail"
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_valuation_tab
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.apply {
            stockDetail = bundle.getSerializable("stockDetail") as? StockDetail
            // A jump by name takes priority over the numeric index.
            if (bundle.getString("subTabName") == RANK_TAB_NAME) {
                currentIndex = 1
            } else {
                currentIndex = bundle.getInt("currentIndex")
                // Only two pages exist, so any index above 1 is clamped: a currentIndex of 3
                // becomes 1, while 0 and 1 pass unchanged.
                if (currentIndex > 1) {
                    currentIndex = 1
                }
            }
            subTab = bundle.getInt("subTab")
            extra = bundle.getString("extra")
        }
    }

    override fun initViews() {
        setupTabs(this.currentIndex)
        setupViewPager()
    }

    private fun setupTabs(position: Int) {
        mBinding.tabSegment.apply {
            setTabs(tabNames)
            setOnTabChangeListener(object : TabChangeListener {
                // The tab position is used directly as the pager index, which relies on tabNames
                // and fragments sharing one order.
                override fun onTabChanged(position: Int) {
                    mBinding.viewPager.currentItem = position
                }
            })
            // The selection is posted to the view's queue, so it runs after setTabs and the
            // current init pass have finished.
            post {
                selectSegmentTab(this, position)
            }
        }
    }

    private fun selectSegmentTab(segment: LBTabSegment, index:Int) {
        segment.setCurrentItem(index)
    }

    private fun setupViewPager() {
        // Clearing first keeps the list at exactly two pages if this method runs again.
        fragments.clear()
        fragments.add(StockDetailValuationSubTabAnalyzeFragment.newInstance(stockDetail, subTab, extra))
        fragments.add(StockDetailValuationSubTabFragment.newInstance(stockDetail, subTab, extra))
        pageAdapter = CommonTabFragmentAdapter(fragments, childFragmentManager, tabNames)
        mBinding?.viewPager?.adapter = pageAdapter
        // Keeps currentIndex in step with swipes as well as tab clicks, so resetState shares the
        // page that is actually visible.
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
            }
        })
        mBinding?.viewPager?.currentItem = currentIndex
    }

    override fun initDataBinding() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // add this page rank jump event
        EventBus.getDefault().unregister(this)
        // Unregistering first means this register call never meets an already-registered
        // subscriber, which EventBus rejects with an exception.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRankJumpEvent(event: RankJumpEvent?) {
        // Events can arrive after the fragment has left its host; in that case the bindings are
        // not touched.
        if (!isAdded || isDetached) return
        mBinding.tabSegment.setCurrentItem(1)
        mBinding.viewPager.setCurrentItem(1)
        // Index 1 is the industry page. Its sub-tab comes from the event, or is 0 when the event
        // is null.
        LiveEventBusUtils.postEvent("stock_detail_valuation_change_tab", event?.subTab ?: 0)
    }

    override fun resetState() {
        // Opens a share dialog for the visible page. Fast repeat taps, a missing stock or a
        // finished activity end it early.
        if (ClickThrottle.isFastClick() || stockDetail == null || !ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // The page is looked up among the attached child fragments, so the share reaches the
        // shown page, including pages restored by the fragment manager.
        val page = childFragmentManager.fragments.firstOrNull { f ->
            if (this.currentIndex == 0) f is StockDetailValuationSubTabAnalyzeFragment else f is StockDetailValuationSubTabFragment
        }
        // The industry page shares its sub-tab type, titles, index and rank, while the analysis
        // page shares a capture of its root layout.
        if (page is StockDetailValuationSubTabFragment) {
            StockValuationIndexShareDialog().createWithArgs(stockDetail, tabNames, page.getSubTabType(), page.getTabTitles(), page.getTabIndex(), page.getIndustryRank()).show(childFragmentManager)
        } else if (page is StockDetailValuationSubTabAnalyzeFragment) {
            val view = page.getRootLayout()
            StockHistoryReturnShareDialog(view, stockDetail, tabNames).show(childFragmentManager)
        }
    }

}
