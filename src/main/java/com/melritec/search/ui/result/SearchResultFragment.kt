/*
 * Shows search results as a pager of tabs whose order and types come from SearchTab.buildTabs(),
 * with one adapter feeding both the ViewPager and the tab indicator. The activity-scoped
 * GlobalSearchViewModel is shared with the enclosing search screen: its tab description picks the
 * visible tab and its keyword decides whether to run or clear a search. Indicator clicks move the
 * pager, and pager changes move the indicator back and send tracking events, keeping the two in
 * step. model is lateinit and set in initDataBinding, so the observers and page listener depend on
 * that call having run first.
 */
package com.melritec.search.ui.result

import android.annotation.SuppressLint
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackUtils
import com.melritec.search.R
import com.melritec.search.databinding.FragGlobalSearchResultBinding
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.ui.result.community.SearchCommunityFragment
import com.melritec.search.ui.result.help.SearchHelpFragment
import com.melritec.search.ui.result.insitution.SearchInstitutionFragment
import com.melritec.search.ui.result.news.SearchNewsFragment
import com.melritec.search.ui.result.sharelist.SearchSharelistFragment
import com.melritec.search.ui.result.stock.SearchStockFragment
import com.melritec.search.ui.result.user.SearchUserFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel

class SearchResultFragment : MBaseFragment<FragGlobalSearchResultBinding>() {

    private val accountService = RouterTable.openAccountService().route().get() as AccountService

    private val tabs = SearchTab.buildTabs()

    private lateinit var model: GlobalSearchViewModel

    override fun applySkin() {
        super.applySkin()
        mBinding.tabPageIndicator.applySkin()
    }

    override fun getLayoutId(): Int = R.layout.frag_global_search_result

    override fun getSensorPageName(): String {
        return "lb_search_result_detail"
    }

    override fun initDataBinding() {
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
    }

    override fun initObserver() {
        model.tabDescription.observe(this) { tabDescription ->
            selectTabByName(tabDescription)
        }
        // Each new keyword value triggers work: an empty string clears the shared results instead
        // of searching for nothing.
        model.searchKeyword.observe(this) { keyword ->
            if (keyword.isEmpty()) {
                model.resetSearchResults()
            } else {
                model.startSearch()
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun initViews() {
        mBinding.rootLayout.dividerDrawable = ShapeDrawables.createSolidDrawable(R.color.common_color_line, 1f)
        // With this behavior only the visible page reaches RESUMED, while the other pages stop at
        // STARTED, so lifecycle-driven loading runs for one tab at a time.
        val adapter = SearchAdapter(tabs, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mBinding.tabPageIndicator.setPagerAdapter(adapter)
        // The limit equals the tab count, so with eight tabs all eight pages stay attached and
        // switching tabs never recreates a page or loses its results.
        mBinding.viewPager.offscreenPageLimit = adapter.count
        mBinding.viewPager.adapter = adapter
        mBinding.tabPageIndicator.setOnTabChangeListener { index ->
            selectTab(index)
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabPageIndicator.setCurrentItem(position)
                // Both reports run on every selection, whether it came from a swipe, an indicator
                // click or selectTabByName.
                LbTrackerManager.reportBehaviorWithDetail("10008", 21, SearchTab.getTabTypeAt(tabs, position))
                TrackUtils.reportSearchTabClick(
                    model.searchKeyword.value,
                    SearchTab.getLocalizedTitle(tabs, position),
                    model.currentTabDescription,
                    model.sessionId,
                )
            }

        })
    }

    /**
     * Matches against tabType, not the visible label. An unknown name gives index -1, and a
     * missing adapter gives a count of 0, so either case leaves the current page unchanged.
     */
    private fun selectTabByName(tabName: String) {
        val index = tabs.indexOfFirst {
            it.tabType == tabName
        }
        if (index >= 0 && index < (mBinding.viewPager.adapter?.count ?: 0)) mBinding.viewPager.currentItem = index
    }

    private fun selectTab(i: Int) {
        mBinding.viewPager.currentItem = i
    }


    class SearchAdapter(val tabs: List<SearchTab>, fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        /**
         * Caches each page's fragment by position, so getItem returns the same instance for a
         * position instead of building a new one.
         */
        private var fragments = SparseArray<Fragment>(tabs.size)

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            if (fragments[position] != null) {
                return fragments[position]
            }
            // Any tab type not listed here falls back to the all-results page, so a new tab type
            // still shows a page.
            val item = when (SearchTab.getTabTypeAt(tabs, position)) {
                "all" -> SearchAllFragment()
                "stock" -> SearchStockFragment()
                "sharelist" -> SearchSharelistFragment()
                "user" -> SearchUserFragment()
                "institution" -> SearchInstitutionFragment()
                "news" -> SearchNewsFragment()
                "help" -> SearchHelpFragment()
                "content" -> SearchCommunityFragment()
                else -> SearchAllFragment()
            }
            fragments.put(position, item)
            return item
        }

        /**
         * Titles come from the same tab list as the page types, so titles and pages stay in the
         * same order.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return SearchTab.getLabelAt(tabs, position)
        }

    }
}
