/*
 * Shows one temperature detail page per supported market, with a tab strip and a pager kept in
 * step. initParams collects the supported market modules and orders them by the configured market
 * order. initViews then builds the tab titles and pager pages from that same list, so tabs and
 * pages share indices. Tab changes move the pager, and page changes move the tabs. When the route
 * supplies a "market" key that matches a module, that tab and page are selected through posted
 * calls.
 */
package com.melritec.market.mvvm.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.setData
import com.melritec.common.kotlin.extends_.sortSafely
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityTemperatureDetailBinding
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvvm.ui.fragment.TemperatureDetailFragment
import kotlin.jvm.JvmField

@Route(path = "/market/temperature/detail")
class TemperatureDetailActivity : MBaseActivity<MarketActivityTemperatureDetailBinding>() {

    @JvmField
    @Autowired(name = "market")
    var marketKey: String? = null

    /**
     * Its order fixes the tab titles, the page keys and the indices used by every selection call.
     */
    private val modules = ArrayList<MarketModule>()

    override fun getLayoutId(): Int = R.layout.market_activity_temperature_detail

    override fun getSensorPageName(): String = "lb_market_temp_detail"

    override fun initDataBinding() {
    }

    override fun initParams() {
        modules.setData(MarketModuleManager.getSupportMarketModule())

        // The comparator ranks each module by its key's index in this order. A key absent from the
        // order gets -1, so it compares lower than every listed key. With order [A, B, C] and
        // modules [C, A], the indices 2 and 0 put A before C.
        val order = MarketConfigHolder.getSortedMarkets()
        // Sort modules by the position of their key in the configured order
        modules.sortSafely(Comparator { module, module1 ->
            order.indexOf(module.key).compareTo(order.indexOf(module1.key))
        })
    }

    override fun initViews() {
        initTitleBar()
        setupTabs()
        initViewPager()
        selectInitialTab()
    }

    fun initTitleBar() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { view -> onBackClick(view)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setupTabs() {
        // Titles follow module order, matching the page keys built in initViews, so tab position
        // and page position agree.
        val titles = modules.map { resources.getString(it.nameRes) }
        mBinding?.tabSegment?.setTabs(titles)
        mBinding?.tabSegment?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding?.viewPager?.setCurrentItem(position)
            }
        })
    }

    private fun initViewPager() {
        val keys = modules.map { it.key }
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // getItem returns one cached fragment per key, so asking twice for a position yields
            // the same instance.
            private val fragmentCache = HashMap<String, TemperatureDetailFragment>()

            override fun getCount() = keys.size
            override fun getItem(position: Int): Fragment {
                val key = keys[position]
                return fragmentCache.getOrPut(key) {
                    TemperatureDetailFragment.newInstance(key)
                }
            }
        }
        mBinding?.viewPager?.adapter = adapter
        // A limit equal to the module count keeps every page retained while the user swipes
        // between them.
        mBinding?.viewPager?.offscreenPageLimit = modules.size
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Mirrors the tab listener above, so swiping the pager keeps the highlighted tab
                // on the same index.
                mBinding?.tabSegment?.setCurrentItem(position)
            }
        })
    }

    private fun selectInitialTab() {
        if (marketKey == null) return

        // With modules keyed [a, b] and marketKey "b", the index is 1; no match gives -1, and the
        // method returns without selecting anything.
        val index = modules.indexOfFirst { it.key == marketKey }
        if (index < 0) return

        // Both selections are posted to the views' message queues, so they run after initViews
        // returns rather than while the adapter and tabs are being set up.
        mBinding?.tabSegment?.apply { post { selectTab(this, index) } }
        mBinding?.viewPager?.apply { post { selectPage(this, index) } }

    }

    private fun selectTab(tabSegment: LBTabSegment, index: Int) {
        tabSegment.setCurrentItem(index)
    }

    private fun selectPage(viewPager: ViewPager, index: Int) {
        viewPager.setCurrentItem(index)
    }
}
