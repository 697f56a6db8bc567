/*
 * Shows two tabbed detail pages, big orders and volume, for one counter id, with a container above
 * them for a quote guide. The counter id arrives in the arguments bundle written by newInstance
 * and is read back in initParams. On first visibility the tabs, the pager and guide loading are
 * set up in that order. The tab indicator and the ViewPager keep each other in step: a tab change
 * moves the pager, and a page selection moves the tab. The last guide type delivered is kept in a
 * field so a QuoteKickOffEvent can redraw the guide without loading it again.
 */
package com.melritec.market.mvp.ui.widget.option

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.stock.event.QuoteKickOffEvent
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.FragmentOptionChangeContainerBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout

class OptionChangeFragment : BaseBindingFragment<FragmentOptionChangeContainerBinding>() {
    /**
     * Holds the last value from loadGuideType and stays null until the first callback.
     * onQuoteKickOff reuses it.
     */
    private var guideType: MarketGuideTypeV2? = null
    /**
     * initParams can replace the "" default with null when no argument was stored, and
     * initViewPager treats that the same as empty.
     */
    var counterId: String? = ""

    companion object {
        private const val ARG_COUNTER_ID = "counter_id"
        /**
         * The id goes into the arguments bundle so initParams reads it back whenever the fragment
         * is set up.
         */
        fun newInstance(counterId: String): OptionChangeFragment {
            val fragment = OptionChangeFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COUNTER_ID, counterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_option_change_container

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        this.counterId = bundle?.getString(ARG_COUNTER_ID)
    }

    override fun initViews() {
        binding.titleText.setOnClickListener { openStockList(it) }
    }

    /**
     * With an open-account config it shows the upgrade guide; otherwise it shows the evicted guide
     * if the "USOP" sub-market is evicted. If neither holds, the container is left untouched.
     */
    private fun showGuideView(guideType: MarketGuideTypeV2?) {
        var marketGuideView: SkinCompatConstraintLayout? = null
        val configure = guideType?.getOpenAccountGuideConfig()
        if (configure != null) {
            context?.let {
                marketGuideView = OptionUpgradeQuoteGuideView(it)
            }
            marketGuideView?.let { (it as OptionUpgradeQuoteGuideView).setData(configure) }
            // Clearing first stops repeated calls, from the load callback and from kick-off
            // events, from stacking guide views.
            binding.containerLayout.removeAllViews()
            binding.containerLayout.addView(marketGuideView)
        } else if (QuoteLevelManager.getInstance().isSubMarketEvicted("USOP")) {
            context?.let {
                marketGuideView = OptionEvictedGuideView(it)
            }
            binding.containerLayout.removeAllViews()
            binding.containerLayout.addView(marketGuideView)
        }
    }

    private fun setupTabs() {
        // Title order must match getItem positions: index 0 is big order and index 1 is volume.
        val data = arrayOf(context?.getString(R.string.market_change_big_order), context?.getString(R.string.market_change_volumn))
        binding.tabIndicator?.setPagerAdapter(data)
        binding.tabIndicator.setCurrentItem(0)
        // Covers the tab-to-pager direction; onPageSelected in initViewPager covers pager-to-tab.
        binding.tabIndicator.setOnTabChangeListener {
            binding.viewPager.currentItem = it
        }
    }

    private fun observeGuideType() {
        // Tied to the view lifecycle owner; each delivered type is stored before the guide is
        // redrawn.
        MarketGuideV2Manager.loadGuideType(viewLifecycleOwner, counterId, "", "option") {
            guideType = it
            showGuideView(guideType)
        }
    }

    private fun initViewPager() {
        // With no id no adapter is attached, so the tabs still appear over an empty pager.
        if (TextUtils.isEmpty(counterId)) { // 空数据保护，空白页
            return
        }
        // This behaviour lets only the visible page reach RESUMED. The count is fixed at 2 to
        // match the two tab titles.
        val fragmentStatePagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return 2
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> OptionsChangeBigOrderDetailFragment.newInstance(counterId = counterId ?: "")
                    1 -> OptionsChangeVolumeDetailFragment.newInstance(counterId = counterId ?: "")
                    else -> Fragment()
                }
            }
        }
        binding?.viewPager?.adapter = fragmentStatePagerAdapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding?.tabIndicator?.setCurrentItem(position)
            }

        })
    }

    /**
     * Opens the option change stock list page, then reports the click for analytics.
     */
    @SensorsDataInstrumented
    private fun openStockList(view: View?) {
        PageOpener.openCurrentPageUrl("lb://page/market/optionChangeStockList")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Runs on the main thread because it changes views. With a still-null guide type, only the
     * evicted check can add a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteKickOff(event: QuoteKickOffEvent?) {
        showGuideView(guideType)
    }

    /**
     * Setup waits for first visibility so pages and the guide request start only when shown.
     * setupTabs runs first so tab 0 is already selected.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        setupTabs()
        initViewPager()
        observeGuideType()
    }
}
