/*
 * Builds a two-page pager whose fragments are created on demand by position, and links it both
 * ways to a tab indicator, so tapping a tab moves the pager and swiping moves the tab highlight.
 * The title bar's left button closes the page and its right button calls refresh on the
 * activity-scoped view model.
 */
package com.melritec.market.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.MBaseActivity
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityHkEtfBinding
import com.melritec.market.mvvm.ui.fragment.HKEftAllFragment
import com.melritec.market.mvvm.ui.fragment.HKEftHotFragment
import com.melritec.market.mvvm.viewmodel.MarketHKEtfViewModule

/**
 * 港股ETF: the HK ETF page, as its US neighbour USEtfCategoryActivity is for US ETFs. Two tabs share
 * the activity's MarketHKEtfViewModule: the hot categories (HKEftHotFragment) and every HK ETF with
 * its sort header (HKEftAllFragment). The title bar's right button reloads the tab on screen.
 */
@Route(path = "/discovery/market_hk_etf")
class HKEtfActivity : MBaseActivity<MarketActivityHkEtfBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider(this), and created lazily, on first
     * access.
     */
    private val viewModule by lazy { ViewModelProvider(this).get(MarketHKEtfViewModule::class.java) }

    override fun getLayoutId(): Int = R.layout.market_activity_hk_etf

    override fun initViews() {
        // Views are found through the decor view, not mBinding; the layout must contain
        // custom_title_bar, or titleBar is null and the next line throws.
        val titleBar = window.decorView.findViewById<CustomTitleBar>(R.id.custom_title_bar)
        titleBar.titleBarLeftBtn.setOnClickListener { finish() }
        titleBar.titleBarRightBtn.setOnClickListener { viewModule.refresh() }
        val titles = arrayOf<CharSequence>(getString(R.string.market_hk_etf_tab_hot), getString(R.string.market_hk_etf_tab_all))
        val pager = window.decorView.findViewById<ViewPager>(R.id.market_vp_hk_etf)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED; the
        // other page stops at STARTED.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size
            // Position 0 is the hot tab and position 1 the all tab; getCount limits positions to 0
            // and 1, matching the order of titles.
            override fun getItem(position: Int): Fragment = if (position == 0) HKEftHotFragment() else HKEftAllFragment()
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        val tabs = window.decorView.findViewById<TabPageIndicator>(R.id.market_tl_hk_etf)
        // The !! relies on the adapter set just above; the indicator reads its titles and count
        // from that adapter.
        tabs.setPagerAdapter(pager.adapter!!)
        tabs.setOnTabChangeListener { position -> pager.currentItem = position }
        // Each side only sets the other's position, which keeps tab taps and swipes in step.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.setCurrentItem(position)
            }
        })
    }
}
