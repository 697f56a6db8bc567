/*
 * Hosts two swipeable pages for one counter: a score page and an industry comparison page, chosen
 * by a tab segment. The factory packs the counter id, name, starting tab and optional stock detail
 * into arguments, which initParams reads back before initViews runs. initViews links tab clicks to
 * the ViewPager, installs the pager adapter and starts both score and industry-rating loads on the
 * activity-scoped view model. tabIndex is the shared state: it starts from the arguments, follows
 * every page selection, and decides which attached child receives the share dialog in resetState.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailScoreIndexBinding
import com.melritec.market.mvvm.ui.fragment.StockDetailScoreCompareFragment
import com.melritec.market.mvvm.ui.fragment.StockDetailScoreFragment
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import app.trade.market.ResettablePage
import appcontext.AppContextHolder
import java.lang.ref.WeakReference

@BindEventBus
class StockDetailScoreAnalysisIndexFragment : MBaseFragment<FragmentStockDetailScoreIndexBinding>(), ResettablePage {
    private var counterId: String? = null
    private var counterName: String? = null
    /**
     * Page position: 0 is the score page and 1 is the industry comparison page.
     */
    private var tabIndex = 0
    private val tabTitles = arrayListOf(
            AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_score),
            AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_industry)
    )
    private var tabAdapter: TabPagerAdapter? = null
    private var viewModel: StockDetailDataViewModel? = null
    private var stockDetail: StockDetail? = null
    override fun getLayoutId() = R.layout.fragment_stock_detail_score_index

    override fun getSensorPageName(): String? = "lb_stock_financial_rating_detail"

    override fun initParams(bundle: Bundle?) {
        if (bundle != null) {
            counterId = bundle.getString("counterId")
            // getInt returns 0 when the key is absent, so a missing tab opens the score page.
            tabIndex = bundle.getInt("tab")
            // only two tabs, clamp to the last one
            if(tabIndex>1){
                tabIndex=1
            }
            counterName = bundle.getString("counterName")
            stockDetail = bundle.getSerializable("stockDetail") as? StockDetail
        }
    }

    private fun loadData() {
        // Both requests pass empty callbacks and this fragment as the last argument.
        viewModel?.loadScoreDetail(counterId, {}, {}, this)
        viewModel?.loadScoreIndustryRating(counterId, 1, 0, { _, _ -> }, { }, this)
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        mBinding.tabSegment.setTabs(tabTitles)
        mBinding.tabSegment.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.currentItem = position
            }
        })
        // Posting defers the segment selection until queued view work has run, so the segment
        // shows the tabIndex read from arguments.
        mBinding.tabSegment.post {
            restoreTab()
        }
        setupViewPager()
        loadData()
    }

    private fun setupViewPager() {
        tabAdapter = TabPagerAdapter(childFragmentManager, counterId, counterName)
        mBinding?.viewPager?.adapter = tabAdapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
            }
        })
        // Set after the adapter is attached so the first page shown matches tabIndex; later swipes
        // update tabIndex through the listener above.
        mBinding?.viewPager?.currentItem = tabIndex
    }

    private fun restoreTab() {
        mBinding.tabSegment.setCurrentItem(tabIndex)
    }

    /**
     * Does nothing unless a stock detail came in the arguments and the activity is still alive; if
     * no attached child matches the current tab, no dialog is shown.
     */
    override fun resetState() {
        stockDetail?.let {
            if (ActivityUtils.isActivityAlive(activity)) {
                // The page is looked up among the attached child fragments, so the update reaches
                // the visible child, including pages restored by the fragment manager.
                val childFragment = childFragmentManager.fragments.firstOrNull { f ->
                    if (tabIndex == 0) f is StockDetailScoreFragment else f is StockDetailScoreCompareFragment
                }
                when (childFragment) {
                    is StockDetailScoreFragment -> {
                        childFragment.showShareDialog(it)
                    }

                    is StockDetailScoreCompareFragment -> {
                        childFragment.showShareDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Keys written here must match those read in initParams; stockDetail is stored with
     * putSerializable, and tab defaults to the score page.
     */
    companion object Factory {
        fun newInstance(
            counterId: String?,
            counterName: String?,
            tab: Int = 0,
            stockDetail: StockDetail? = null
        ): StockDetailScoreAnalysisIndexFragment {
            val fragment = StockDetailScoreAnalysisIndexFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putString("counterName", counterName)
            bundle.putInt("tab", tab)
            bundle.putSerializable("stockDetail", stockDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed and the other
     * page stays at most started.
     */
    class TabPagerAdapter(fm: FragmentManager, val counterId: String?, val counterName: String?) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val pageCount = 2
        /**
         * Weak references let page fragments be collected once the fragment manager drops them,
         * and the cache then creates a new fragment.
         */
        private val fragmentCache = SparseArray<WeakReference<Fragment>>(pageCount)

        override fun getItem(position: Int): Fragment {
            // Reuses a cached page while its fragment is still reachable; otherwise builds a new
            // one and caches it.
            if (fragmentCache.get(position) != null && fragmentCache.get(position).get() != null) {
                return fragmentCache.get(position).get()!!
            }
            val pageFragment: Fragment =
                when (position) {
                    0 -> {
                        StockDetailScoreFragment.newInstance(counterId, 3)
                    }
                    else -> {
                        StockDetailScoreCompareFragment.newInstance(counterId, counterName)
                    }
                }
            fragmentCache.put(position, WeakReference(pageFragment))
            return pageFragment
        }

        override fun getCount(): Int {
            return pageCount
        }
    }
}
