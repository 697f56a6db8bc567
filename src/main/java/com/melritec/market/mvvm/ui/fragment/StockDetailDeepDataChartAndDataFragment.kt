/*
 * Shows one stock's deep data as a tabbed pager of chart and data sub-pages, with a popup selector
 * above them that sends the chosen type to every page. initParams reads the arguments set by
 * newInstance, fills the tab list and stores the chart URL. The pager is built on first resume,
 * and the tab indicator and pager then follow each other. Pages are cached by sub-tab name, so the
 * selector and resetState reach the same instances the pager shows. resetState is forwarded to the
 * current page if that page supports it.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.trade.market.ResettablePage
import helper.ViewHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepChartAndDataBinding
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment

class StockDetailDeepDataChartAndDataFragment : MBaseFragment<MarketFragmentStockDetailDeepChartAndDataBinding>(), ResettablePage {
    /**
     * Set once initPager has built the adapter, so later resumes skip rebuilding.
     */
    private var pagerInitialized = false
    private var dataChartUrl: String? = null
    /**
     * The order of this list gives the page positions, and its size gives the page count and the
     * off-screen limit.
     */
    private val tabs = arrayListOf<ChartSubTab>()

    companion object {

        private const val counterIdKey = "counter_id"
        private const val chartUrlKey = "chart_url"

        // Every argument is optional, and a null is stored as is, so later reads of that key
        // return null.
        fun newInstance(
            stockDetail: StockDetail? = null,
            counterId: String? = null,
            dataChartUrl: String? = null,
            subTabName: String? = null
        ): StockDetailDeepDataChartAndDataFragment {
            val fragment = StockDetailDeepDataChartAndDataFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putString(counterIdKey, counterId)
            bundle.putString(chartUrlKey, dataChartUrl)
            bundle.putString("subTabName", subTabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_stock_detail_deep_chart_and_data
    }

    override fun initDataBinding() {

    }

    override fun initParams(bundle: Bundle?) {
        tabs.appendAll(ChartSubTab.tabs)
        dataChartUrl = getStringExtra(chartUrlKey)
    }

    override fun initViews() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but initPager returns early once the pager has an adapter.
        initPager()
    }

    private fun initDataSelector() {
        val types: MutableList<PopupListItemBean> = ArrayList()
        types.add(PopupListItemBean(resources.getString(R.string.market_deep_data_select_new), 0, true))
        types.add(PopupListItemBean(resources.getString(R.string.market_deep_data_select_data_frequence), 1, false))
        // Index 0 is preselected, matching the true flag on the first item.
        ViewHelper.prepare(mBinding.typeChooseView)
        mBinding.typeChooseView.setItems(types, 0)
        mBinding.typeChooseView.text = types[0].getDisplayStr()

        mBinding.typeChooseView.setOnClickListener {
            mBinding.typeChooseView.showPopupSelector { position ->
                mBinding.typeChooseView.text = types[position].getDisplayStr()
                val pageAdapter = mBinding.viewPager.adapter as? FragmentStatePagerAdapter
                // A pick made before the pager has an adapter only updates the label.
                pageAdapter ?: return@showPopupSelector
                // Position 0 maps to type 0 and any other position to 1; for example, position 1
                // gives 1.
                val type = if (position == 0) {
                    0
                } else {
                    1
                }
                (0 until pageAdapter.count).forEach {
                    // getItem goes through the adapter's cache, so it returns the shown instance;
                    // a page not yet made is created and cached here.
                    val page = pageAdapter.getItem(it)
                    (page as? OnTypeSelectedListener)?.onTypeSelected(type)
                }
            }
        }
    }

    private fun initPager() {
        // The pager is rebuilt if the adapter is missing even though the flag is set, for example
        // after the view is recreated.
        if (pagerInitialized && mBinding.viewPager.adapter != null) {
            return
        }
        pagerInitialized = true

        val pageAdapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Keyed by sub-tab name rather than position.
            private val fragmentCache = hashMapOf<String, Fragment>()

            override fun getCount(): Int = tabs.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = super.instantiateItem(container, position)
                (page as? Fragment)?.let { fragmentCache[tabs[position].subTabName] = it }
                return page
            }

            override fun getItem(position: Int): Fragment {
                val tabKey = tabs[position].subTabName
                // Creates at most one fragment per key while the entry remains.
                return fragmentCache.getOrPut(tabKey) { createFragment(tabKey) }
            }

            override fun getPageTitle(position: Int): CharSequence = getString(tabs[position].nameRes)

            private fun createFragment(subTabName: String): Fragment {
                // stockDetail is read when a page is created, and both page types get the same
                // counter id and chart URL.
                val detailArg = arguments?.getSerializable("stockDetail") as? StockDetail
                return when (subTabName) {
                    "tab_chart_group" -> StockDetailDeepDataChartFragment.newInstance(
                        detailArg,
                        getStringExtra(counterIdKey),
                        dataChartUrl
                    )
                    "tab_chart_all_data" -> StockDetailDeepDataDataFragment.newInstance(
                        detailArg,
                        getStringExtra(counterIdKey),
                        dataChartUrl
                    )
                    else -> Fragment()
                }
            }
        }

        // A tab click moves the pager, and a page change (listener below) moves the indicator.
        mBinding.tabIndicator.setPagerAdapter(pageAdapter)
        mBinding.tabIndicator.setOnTabChangeListener { tabIndex ->
            mBinding.viewPager.currentItem = tabIndex
        }

        mBinding.viewPager.adapter = pageAdapter
        // Keeps every tab's page alive, so none of them are destroyed while off screen.
        mBinding.viewPager.offscreenPageLimit = tabs.size
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrentItem(position)
            }
        })

        // classifyTab turns the requested sub-tab name into an index; the pager jumps to it at
        // once, while the indicator is set after a 500 ms post.
        val targetTabIndex = StockDetailDeepDataFragment.SubTab.classifyTab(arguments?.getString("subTabName"))
        mBinding?.tabIndicator?.apply {
            postDelayed({
                setCurrentItem(targetTabIndex)
            }, 500)
        }
        mBinding?.viewPager?.currentItem = targetTabIndex
        initDataSelector()
    }

    override fun resetState() {
        val pager = mBinding?.viewPager ?: return
        val activeIndex = pager.currentItem
        val pageAdapter = pager.adapter as? FragmentStatePagerAdapter ?: return
        // For the current index this returns the page already shown, or creates it, and the
        // override above also updates the cache.
        val fragment = pageAdapter.instantiateItem(pager, activeIndex)
        (fragment as? ResettablePage)?.resetState()
    }

}
