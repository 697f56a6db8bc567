/*
 * Hosts a pager of market deep-data lists in which page 0 is the watchlist and each later page
 * belongs to one supported market module. initParams fills and orders the module list, and
 * initViews builds the tab labels and the pager pages from it in the same index order. The tab
 * strip and the pager each move the other, and an explanatory bottom dialog opens once on first
 * visit and again from the title bar.
 */
package com.melritec.market.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.sortSafely
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityDeepDataBinding
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvvm.ui.fragment.MarketDeepDataFragment
import app.account.AppPreferences

/**
 * 行业深度数据activity
 */
@Route(
    path = "/discovery/deep_sector"
)
class MarketDeepDataActivity : MBaseActivity<MarketActivityDeepDataBinding>(), TraceInfoListener {

    /**
     * Supported modules in display order; both the tab titles and the pager keys are derived from
     * it, so it must be filled before initViews.
     */
    private val modules = arrayListOf<MarketModule>()

    override fun getLayoutId(): Int {
        return R.layout.market_activity_deep_data
    }

    override fun getSensorPageName(): String {
        return "lb_stock_deep_sector_list"
    }

    override fun initDataBinding() {

    }

    override fun initParams() {
        modules.addAll(MarketModuleManager.getSupportMarketModule())
        val configMarketList = MarketConfigHolder.getSortedMarkets()
        // Orders modules by the index of their key in the configured market list; a key absent
        // from it gets -1 and sorts first, e.g. config [A, B] with modules B, C, A gives C, A, B.
        modules.sortSafely(compareBy { configMarketList.indexOf(it.key) })
    }

    override fun initViews() {
        setupTitleBar()
        setupTabs()
        initViewPager()
        // The flag is saved right after the first display, so the dialog opens by itself only
        // once; later it is reached from the title-bar right button.
        if (!AppPreferences.isDeepDataListTip()) {
            showInfoDialog()
            AppPreferences.setDeepDataListTip(true)
        }
    }

    private fun initViewPager() {
        // Page keys mirror the tab titles: index 0 is the watchlist and index i + 1 is modules[i],
        // so a tab index is used directly as a page index.
        val keyList = arrayListOf<String>().apply {
            add("watch")
            addAll(modules.map { module -> module.key })
        }
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
                                                         FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Holds one fragment per key, so getItem returns the same instance when asked again
            // for an already built page.
            private val fragmentCache = hashMapOf<String, MarketDeepDataFragment>()
            override fun getCount(): Int = keyList.size

            override fun getItem(position: Int): Fragment {
                return keyList[position]
                    .let { key ->
                        fragmentCache[key]
                            ?: MarketDeepDataFragment.newInstance(key)
                                .also {
                                    fragmentCache[key] = it
                                }
                    }
            }
        }
        mBinding?.viewPager.apply {
            this?.adapter = adapter
        }
        // There are modules.size + 1 pages, so this limit keeps every page alive from any
        // position: with 3 modules there are 4 pages and a limit of 3.
        mBinding?.viewPager?.offscreenPageLimit = modules.size
        mBinding?.viewPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, pisitionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {

                    // Copies swipes onto the tab strip; the tab listener in setupTabs does the
                    // reverse by setting currentItem.
                    mBinding?.segmentTab?.setCurrentItem(position)
                }
            }
        )
    }

    private fun setupTabs() {
        val titles = arrayListOf<String>().apply {
            add(getString(R.string.market_deep_data_watchlist))
            modules.forEach {
                add(resources.getString(it.nameRes))
            }
        }
        mBinding?.segmentTab?.setTabs(
            labels = titles,

            )

        mBinding?.segmentTab?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(index: Int) {
                mBinding?.viewPager.apply {
                    this?.currentItem = index
                }
            }
        }
        )
    }

    fun setupTitleBar() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }

        mBinding.customTitleBar.setRightButtonDrawable(R.mipmap.market_icon_notice_1)
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun showInfoDialog() {
        val s = StringBuilder(
            getString(
                R.string.market_deep_data_info_title
            )
        ).append("\n\n").append(
            getString(
                R.string.market_deep_data_info_content
            )
        ).toString()
        BottomTipDialog()
            .setTitleText(
                getContext().getString(R.string.market_financial_deep_data)
            )
            .setContent1Text(
                s
            )
            .show(
                this
            )
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        // Tags the tracking properties with the page name from getSensorPageName; null properties
        // are ignored.
        properties?.key = getSensorPageName()
    }
}
