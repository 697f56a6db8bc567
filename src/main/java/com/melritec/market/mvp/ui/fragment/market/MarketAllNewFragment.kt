/*
 * Shows a pager of market tabs, one per supported market module, in the order set by market
 * configuration. loadMarketModules fills the shared marketModules list, and the pager adapter
 * reads that same list object. Market-status pushes and setting-change events both end in
 * refreshPager, which reloads that list and tells the adapter and tab indicator to rebind. The tab
 * indicator and the ViewPager each drive the other's selection. The selected tab gets the heat-map
 * drawable and sets the market shown by the quote kick-off view.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DisplayUtils
import com.melritec.market.R
import com.melritec.market.databinding.FrgMarketAllNewBinding
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator
import com.melritec.market.util.MarketHeatMapHelper
import global.melritec.libpierui.adapter.OpenFragmentStatePagerAdapter
import app.option.ServiceLocator
import app.market.events.SettingChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

@BindEventBus
class MarketAllNewFragment : MBaseFragment<FrgMarketAllNewBinding>() {

    /**
     * Cached CN/HK page, created the first time the adapter asks for the CNHK key and then reused.
     */
    private var cnhkFragment: MarketCNHKFrament? = null
    private val marketModules = arrayListOf<MarketModule>()
    /**
     * Posted when a settings event arrives; observed in initDataBinding so the pager rebuilds on
     * the main thread under the fragment's lifecycle.
     */
    private val settingChanged = MutableLiveData<Boolean>()
    /**
     * The cast assumes the located quote service is a MarketQuoteService; any other type throws
     * ClassCastException when the fragment is constructed.
     */
    private val quoteService = ServiceLocator.instance.quoteService().get() as MarketQuoteService
    // 市场状态推送后刷新页面
    private val quoteCallback: (String, Int, Long) -> Unit = { market, tradeStatus, time ->
        logContent("测试市场状态更新Market", "${this@MarketAllNewFragment.javaClass.simpleName}--订阅:market_${market}_${tradeStatus}_${time}")
        refreshPager()
    }
    /**
     * Reused pages for every non-CNHK market, keyed by module key, so asking for the same key
     * again gives back the same fragment instance.
     */
    private val childFragments = hashMapOf<String, MarketAllChildFragment>()
    /**
     * Lets onTabVisible report exposure only on the first call.
     */
    private var isFirstVisible = true

    companion object {
        /**
         * Pixel values of 16, 8 and 24 dp, worked out once when the companion object loads.
         */
        val marginMedium =
            DensityUtils.dp2px(16.toFloat())
        val marginSmall = DensityUtils.dp2px(8.toFloat())
        val marginLarge = DensityUtils.dp2px(24.toFloat())

        @JvmStatic
        fun newInstance(): MarketAllNewFragment {
            val fragment = MarketAllNewFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Records the click on the settings icon, then opens the market settings screen with an
         * empty string argument.
         */
        private fun onSettingClick(v: View) {
            TrackReporter.trackClick(
                "top-tab",
                "set")
            MarketSettingContainerActivity.start(v.context, "")
        }

        @JvmStatic
        fun applyTabLayout(pos: Int, itemView: View) {
            val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams
            if (pos == 0) {
                lp.marginStart = marginMedium
            } else {
                lp.marginStart = 0
            }
            lp.marginEnd = marginSmall
            lp.width = DisplayUtils.getScreenWidth() - marginMedium - marginSmall - marginLarge
            itemView.layoutParams = lp
        }
    }

    /**
     * 加载支持的市场列表并按配置的顺序排序
     */
    private fun loadMarketModules() {
        // The tab row is hidden when there are zero or one markets, since there is nothing to
        // switch between.
        marketModules.resetWith(MarketModuleManager.getSupportMarketModule(true))
        mBinding.llTabs.visibility = if (marketModules.size <= 1) View.GONE else View.VISIBLE
        context?.let { mBinding.ivSetting.drawable.mutate().setTint(SkinCompatResources.getColor(it, R.color.text_color_1_supplement)) }
        val config = MarketConfigHolder.getSortedMarkets()
        // Orders modules by each key's index in the configured list. A key missing from the config
        // has index -1, so it sorts ahead of every configured key.
        marketModules.sortByComparator { module0, module1 -> config.indexOf(module0.key).compareTo(config.indexOf(module1.key)) }
    }

    private fun subscribeMarketStatus() {
        // Subscribes to status for every loaded market key; each push runs quoteCallback, which
        // refreshes the pager.
        quoteService.subMarketStatus(
            this.marketModules.map { it.key }.toTypedArray(),
            this,
            true,
            quoteCallback
        )
    }

    private fun refreshPager() {
        val viewPager = mBinding.viewPager
        // Does nothing until initViews has set the adapter. The adapter holds the marketModules
        // list object itself, so reloading that list in place before notifyDataSetChanged is what
        // changes the pages it reports.
        viewPager.adapter?.let {
            loadMarketModules()
            (it as MarketAllPagerAdapter).notifyDataSetChanged()
            val tabView = mBinding.tabIndicator
            // Binds the adapter to the indicator again so its tabs match the reloaded modules.
            tabView.setPagerAdapter(it)
        }
    }

    override fun getLayoutId() = R.layout.frg_market_all_new

    override fun getSensorPageName() = "lb_stock_market_home"

    fun onTabVisible() {
        // Exposure is tracked once per fragment instance; the settings guide is requested on every
        // call.
        if (isFirstVisible) {
            TrackReporter.trackExposure("全球市场", "market")
            isFirstVisible = false
        }
        MarketConfigHolder.showMarketSettingGuide(activity, mBinding.ivSetting)
    }

    override fun initDataBinding() {
        settingChanged.observe(this) { refreshPager() }
    }

    override fun initViews() {
        // Modules must be loaded before subscribing, because the subscription uses their keys and
        // the adapter is built on the same list.
        loadMarketModules()
        subscribeMarketStatus()
        val tabList: List<MarketModule> = this.marketModules
        // Page factory: CNHK goes to the single cached CNHK fragment, any other key to its cached
        // child fragment, and each is created only when not yet cached.
        val adapter = MarketAllPagerAdapter(childFragmentManager, tabList) {
            if (TextUtils.equals(it, MarketModule.CNHK.key)) {
                cnhkFragment ?: MarketCNHKFrament.newInstance().apply {
                    cnhkFragment = this
                }
            } else {
                childFragments[it] ?: MarketAllChildFragment.create(it).apply {
                    childFragments[it] = this
                }
            }
        }
        mBinding.ivSetting.setOnClickListener(::onSettingClick)
        mBinding.tabIndicator.setPagerAdapter(adapter)
        mBinding.tabIndicator.getTabGroupChildList().forEachIndexed { index, view ->
            view.compoundDrawablePadding = dpToPxFloat(4).toInt()
            // Only the first tab starts with the blinking heat-map drawable. The other tabs get an
            // invisible 6 dp round drawable, so they still reserve the same compound-drawable
            // space.
            if (index == 0) {
                view.setCompoundDrawables(
                    null,
                    null,
                    MarketHeatMapHelper.createBlinkingPlaceholder(tabList[0].key),
                    null
                )
            } else {
                view.setCompoundDrawables(
                    null,
                    null,
                    ShapeDrawables.createSolidDrawable(
                        R.color.transparent,
                        dpToPxFloat(50)).setSizeBounds(dpToPxFloat(6), dpToPxFloat(6)),
                    null)
            }
        }
        mBinding.viewPager.adapter = adapter
        // Keeps every market page alive off screen, so switching tabs does not recreate them.
        mBinding.viewPager.offscreenPageLimit = tabList.size
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrentItem(position)
                // The tracked tab name comes from marketModules at that position, so it follows
                // the current sort order.
                TrackReporter.trackClick(
                    "top-tab",
                    "tab-${marketModules[position].key}")
            }
        })
        mBinding.tabIndicator.setOnTabChangeListener(object : GroupTabIndicator.OnTabChangeListener {
            override fun onTabChanged(index: Int) {
                // Moves the heat-map drawable to the selected tab and resets every other tab to
                // the transparent placeholder.
                mBinding.tabIndicator.getTabGroupChildList().forEachIndexed { i, view ->
                    if (index != i) {
                        view.setCompoundDrawables(
                            null,
                            null,
                            ShapeDrawables.createSolidDrawable(
                                R.color.transparent,
                                dpToPxFloat(50)).setSizeBounds(dpToPxFloat(6), dpToPxFloat(6)),
                            null)
                    } else {
                        val heat = MarketHeatMapHelper.createBlinkingPlaceholder(marketModules[index].key)
                        view.compoundDrawablePadding = dpToPxFloat(4).toInt()
                        view.setCompoundDrawables(null, null, heat, null)
                    }
                }
                mBinding.tabIndicator.getTabAt(index)
                mBinding.viewPager.currentItem = index
                // The kick-off view follows the selected market. Its page name is built from the
                // key, giving "lb_stock_market_" followed by that key.
                mBinding.quoteLevelKickOffView.setMarket(marketModules[index].key)
                mBinding.quoteLevelKickOffView.setPageName("lb_stock_market_${marketModules[index].key}")
            }
        })
        // Sets the starting page name from the first module; with no modules getOrNull gives null,
        // and the name ends in "null".
        mBinding.quoteLevelKickOffView.setPageName("lb_stock_market_${marketModules.getOrNull(0)?.key}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketSettingChange(event: SettingChangeEvent?) {
        // A null event is ignored; otherwise the LiveData is set so the observer can refresh the
        // pager.
        event?.let {
            settingChanged.setLiveDataValue(true)
        }
    }

    class MarketAllPagerAdapter(fm: FragmentManager,
                                private val tabList: List<MarketModule>,
                                val call: (String) -> Fragment) :
        OpenFragmentStatePagerAdapter<MarketModule>(fm) {

        override fun getCount() = tabList.size

        override fun getItem(position: Int): Fragment {
            return call.invoke(this.tabList[position].key)
        }

        /**
         * Two pages count as the same data when their module keys match, even if the module
         * objects differ.
         */
        override fun isSameData(oldData: MarketModule?, newData: MarketModule?) = oldData?.key == newData?.key

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        override fun findDataPosition(data: MarketModule?): Int {
            // Returns -1 for null data and for a module not in tabList.
            return if (data == null) {
                -1
            } else tabList.indexOf(data)
        }

        override fun getDataAt(position: Int): MarketModule? {
            // Out-of-range positions give null instead of throwing.
            return if (position in 0 until tabList.size) {
                tabList[position]
            } else {
                null
            }
        }

        override fun getPageTitle(position: Int): String {
            return AppContextHolder.getContext().getString(tabList[position].nameRes)
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // An exception while restoring saved pager state is printed and not rethrown, so a
            // restore that fails does not crash the fragment.
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
