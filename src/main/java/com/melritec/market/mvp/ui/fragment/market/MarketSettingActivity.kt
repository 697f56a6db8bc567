/*
 * Shows the sort-setting screen as a pager with one sort page for each market whose feature flag
 * is on in ConfigManager (CN, HK, SG, US, in that order). The tabs list built in initViews feeds
 * one adapter, which both the indicator and the ViewPager use. Two listeners keep the two in step:
 * a tab tap moves the pager and a swipe moves the indicator. With only one market there is no
 * overall page and the tab bar is hidden.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.manager.ConfigManager
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketSettingBinding

@Route(path = "/market/marketSortSetting")
class MarketSettingActivity : MBaseActivity<AcMarketSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_market_setting
    }

    override fun initDataBinding() {}

    override fun initViews() {
        val tabs = mutableListOf<SortTab>()
        if (ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
            tabs.add(SortTab("CN", getString(R.string.common_market_cn)))
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
            tabs.add(SortTab("HK", getString(R.string.common_market_hk)))
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
            tabs.add(SortTab("SG", getString(R.string.common_market_sg)))
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_us")) {
            tabs.add(SortTab("US", getString(R.string.common_market_us)))
        }
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // With more than one market, page 0 is the overall sort page and the markets follow it
            override fun getCount(): Int {
                // With CN, HK and US enabled this gives 4 pages; with one market it gives 1 page;
                // with none it gives 0.
                return if (tabs.size > 1) tabs.size + 1 else tabs.size
            }

            override fun getItem(position: Int): Fragment {
                // count is getCount(), so when it exceeds 1 every market page is shifted by one;
                // with CN and HK enabled, position 2 maps to tabs[1], which is HK.
                return if (count > 1) {
                    if (position == 0) MarketModuleSortFragment() else MarketModuleSortChildFragment.newInstance(tabs[position - 1].market)
                } else {
                    MarketModuleSortChildFragment.newInstance(tabs[position].market)
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (count > 1) {
                    // A single page gets an empty title, and its indicator is hidden by the
                    // visibility rule below.
                    if (position == 0) getString(com.melritec.market.R.string.market_follow_list_auto_sort_tab_title) else tabs[position - 1].name
                } else {
                    ""
                }
            }
        }
        // The indicator is shown only when the overall page exists, that is, with two or more
        // markets.
        mBinding.indicatorView.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        mBinding.indicatorView.setPagerAdapter(adapter)
        // Tapping a tab sets the pager's current item, which calls onPageSelected below and so
        // brings the indicator back to the same position.
        mBinding.indicatorView.setOnTabChangeListener {
            selectTab(it)
        }
        // With two or more markets this equals the page count, so every page stays alive when off
        // screen.
        mBinding.viewPager.offscreenPageLimit = tabs.size + 1
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.indicatorView.setCurrentItem(position)
            }
        })
        mBinding.viewPager.adapter = adapter
        mBinding.ctbMarket.titleBarLeftBtn.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    private fun selectTab(pos: Int) {
        mBinding.viewPager.currentItem = pos
    }

    data class SortTab(val market: String, val name: String)
    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            if (context != null) {
                context.startActivityWithParams(MarketSettingActivity::class.java)
            }
        }
    }
}
