/*
 * Hosts a pager of industry sort lists under a capsule menu for one market, and keeps the pager
 * and the menu pointing at the same index. onCreate reads the market, tips and starting indicator
 * from the arguments. initDataBinding then reads the industry list for that market from an
 * activity-scoped view model, and initViews builds the pager from the same cache entry. Swipes,
 * capsule taps and selectIndicator all write currentPosition and selectedName, which outside
 * callers read along with getCurrentIndicator.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.viewpager.ViewPagerOptimizer
import com.melritec.android.libui.viewpager.applyOffscreenLimit
import com.melritec.common.base.FBaseFragment
import com.melritec.common.base.MBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.market.R
import com.melritec.market.databinding.FragIndustryTabBinding
import com.melritec.market.mvvm.entity.IndustrySortIndicators
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import global.melritec.libpierui.adapter.BaseTabAdapter

/**
 * Industry tab: a capsule menu bar above a pager of industry sort lists.
 *
 * The selected name is tracked in [selectedName].
 *
 * The indicator passed in the arguments ([childIndicator]) is selected
 * right after the pager is set up.
 */
class IndustryTabFragment : MBaseFragment<FragIndustryTabBinding>() {

    // ── Fields ────────────────────────────────────────────────────────────────

    private lateinit var model: IndustrySortViewModel
    /**
     * Defaults to "US" until onCreate overwrites it from the arguments, and it must be set before
     * initDataBinding looks up boardCache.
     */
    var market: String = "US"
    /**
     * Taken from the shared view model's cache for market, and may be null when that market has no
     * entry.
     */
    var indicators: List<IndustrySortIndicators>? = null
    /**
     * Index of the selected page, kept equal to the capsule's checked position.
     */
    var currentPosition: Int = 0
    var selectedName: String? = ""
    private var tips: String = ""
    /**
     * Indicator code, not an index, looked up in indicators by selectIndicator.
     */
    private var childIndicator: Int = 0

    /** Adapter of the industry pager. */
    private var pagerAdapter: BaseTabAdapter? = null

    // ── Layout / lifecycle ────────────────────────────────────────────────────

    override fun getLayoutId(): Int = R.layout.frag_industry_tab

    override fun initDataBinding() {
        model = getActivityViewModel(IndustrySortViewModel::class.java)
        indicators = model.boardCache[market]?.value
    }

    override fun initViews() {
        initAdapter()
    }

    override fun doRequestData() {
    }

    // ── Pager setup ───────────────────────────────────────────────────────────

    private fun initAdapter() {
        // Read again from the same cache entry as indicators, so page indexes and indicator
        // indexes line up while the cache is unchanged.
        val list = model.boardCache[market]?.value

        // Offscreen page limit from the item count and complexity
        mBinding.vpIndustryTab.applyOffscreenLimit(
            totalCount = list?.size ?: 0,
            complexity = ViewPagerOptimizer.ComplexityLevel.HEAVY
        )

        // Keep [currentPosition] and [selectedName] in sync on every page swipe.
        mBinding.vpIndustryTab.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Fires for swipes and for programmatic currentItem changes, so the capsule follows
            // the pager either way.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                mBinding.capsuleMenu.setCheckedPosition(position)
                selectedName = list?.get(position)?.name
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Each page is a new child fragment built from this fragment's market and tips plus its
        // page index.
        val adapter = object : BaseTabAdapter(childFragmentManager, 1) {

            override fun getCount(): Int = list?.size ?: 0

            override fun getPageTitle(position: Int): CharSequence =
                list?.get(position)?.name.orEmpty()

            override fun createFragment(position: Int): FBaseFragment<out IPresenter<*>> =
                IndustrySortChildFragment.newInstance(market, tips, position)
        }
        pagerAdapter = adapter
        mBinding.vpIndustryTab.adapter = adapter

        // The capsule starts checked at 0 and, when tapped, drives the pager through
        // onCapsuleSelected.
        mBinding.capsuleMenu.setItemsWith(list?.map { it.name }, 0) { position ->
            onCapsuleSelected(list, position)
        }
        // Runs after the adapter is attached so that setting currentItem can move to the requested
        // page. If no indicator matches, the pager stays on page 0.
        selectIndicator(childIndicator)
    }

    // ── Tab selection helpers ─────────────────────────────────────────────────

    private fun onCapsuleSelected(list: List<IndustrySortIndicators>?, position: Int) {
        // When the page actually changes, ViewPager also calls onPageSelected, which writes the
        // same fields again.
        mBinding.vpIndustryTab.currentItem = position
        currentPosition = position
        selectedName = list?.get(position)?.name
    }

    private fun onIndicatorSelected(industrySelect: IndustrySortIndicators) {
        selectIndicator(industrySelect.indicator)
    }

    /**
     * Linear search that stops at the first match, so duplicate codes resolve to the earliest. For
     * example, with indicators 5, 9 and 12, a request for 9 checks capsule index 1 and moves the
     * pager to page 1.
     */
    private fun selectIndicator(indicator: Int) {
        indicators?.forEachIndexed { index, item ->
            if (indicator == item.indicator) {
                currentPosition = index
                selectedName = item.name
                mBinding?.capsuleMenu?.setCheckedPosition(index)
                mBinding?.vpIndustryTab?.currentItem = index
                return
            }
        }
    }

    fun getContentView(): View? {
        return mBinding?.contentView
    }

    /**
     * A child counts as visible when its index in childFragmentManager.fragments equals the
     * current page. A fragment that is absent gives -1, which never matches.
     */
    override fun getChildFragmentVisible(fragment: Fragment?): Boolean {
        return mBinding.vpIndustryTab.currentItem == childFragmentManager.fragments.indexOf(fragment)
    }

    /**
     * Returns 0 when the list is null or currentPosition is out of range. For example, position 3
     * on a 2-item list gives 0.
     */
    fun getCurrentIndicator(): Int =
        indicators?.getOrNull(currentPosition)?.indicator ?: 0

    companion object {
        private const val ARG_MARKET = "market"
        private const val ARG_TIPS = "tips"
        private const val ARG_CHILD_INDICATOR = "childIndicator"

        /**
         * Creates a new [IndustryTabFragment] that initially selects the tab of [indicatorKey].
         */
        fun newInstance(
            market: String,
            tips: String,
            indicatorKey: Int
        ): IndustryTabFragment = IndustryTabFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putString(ARG_MARKET, market)
                putString(ARG_TIPS, tips)
                putInt(ARG_CHILD_INDICATOR, indicatorKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            market = getString(ARG_MARKET, "US")
            tips = getString(ARG_TIPS, "")
            childIndicator = getInt(ARG_CHILD_INDICATOR, 0)
        }
    }
}
