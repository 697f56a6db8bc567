/*
 * Shows a pager of market pages with a heat-map tab and an industry tab, each added only when its
 * feature flag is enabled in ConfigManager. Route extras land in the @Autowired fields. The
 * resolve helpers fall back to reading the intent directly while a field still holds its default.
 * initViews fills tabs first, because the starting index and the adapter both depend on it. The
 * adapter builds fragments on demand and keeps the latest ones, so the share action can reach the
 * fragment behind the current tab.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.manager.ConfigManager
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcNewMarketIndustryBinding
import com.melritec.market.mvp.ui.fragment.IndustryListFragment
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseIndustryDetailParentFragment
import kotlin.jvm.JvmField

@Route(path = "/market/marketIndustry")
class NewMarketIndustryActivity : MBaseActivity<AcNewMarketIndustryBinding>() {

    /**
     * Name of the tab to open first, looked up among the names stored in tabs ("heating_power" or
     * "industry").
     */
    @Autowired(name = "key")
    @JvmField
    var tabKey: String? = null
    /**
     * Assigned by the adapter's getItem when it builds that page; it stays null until then, and
     * refreshCurrentTab then does nothing for that tab.
     */
    private var industryFragment: IndustryListFragment? = null
    private var heatingFragment: GlobalPurchaseIndustryDetailParentFragment? = null

    @Autowired(name = "market")
    @JvmField
    var marketCode : String = ""

    /**
     * Kept as a String because it comes from a route extra; "0" counts as unset and makes
     * resolveChildIndicator consult the intent.
     */
    @Autowired(name = CHILD_INDICATOR_KEY)
    @JvmField
    var childIndicator : String = "0"

    @Autowired(name = "rankType")
    @JvmField
    var rankType = "0"

    @Autowired(name = "rankNum")
    @JvmField
    var rankNum = "30"

    /**
     * Filled only in initViews, and each entry's index is its pager position.
     */
    private val tabs = arrayListOf<String>()

    /**
     * An empty field is first set to "0". A non-zero field is parsed directly, for example "2"
     * gives 2. A "0" field falls back to the intent extra, so an extra of "3" gives 3, and no
     * extra gives 0. A non-numeric string makes toInt throw NumberFormatException.
     */
    private fun resolveChildIndicator(): Int {
        if (TextUtils.isEmpty(childIndicator)) {
            childIndicator = "0"
        }
        if(childIndicator == "0"){
            val childIndicator = getStringExtra(CHILD_INDICATOR_KEY)
            return if (!StringUtils.isEmpty(childIndicator)) {
                childIndicator!!.toInt()
            } else {
                0
            }
        }else{
            return childIndicator.toInt()
        }
    }

    /**
     * The field wins when it is non-empty; otherwise the "market" extra is used, or "" when that
     * extra is absent too.
     */
    private fun resolveMarket() : String {
        return if(TextUtils.isEmpty(marketCode)){
            getStringExtra("market")?:""
        }else{
            marketCode
        }
    }

    /**
     * Must run after tabs is filled, since the index comes from searching it; with no key at all
     * the first tab is chosen.
     */
    private fun resolveTabIndex(): Int {
        val key = tabKey ?: getStringExtra("key")
        if (!TextUtils.isEmpty(key)) {
            return tabs.indexOf(key)
        }
        return 0
    }

    override fun getLayoutId(): Int = R.layout.ac_new_market_industry

    override fun initViews() {
        // The order of these checks fixes the tab order: with both flags on, heating_power is
        // position 0 and industry is position 1.
        if (ConfigManager.getInstance().isFeatureEnabled("market_heatmap")) {
            tabs.add("heating_power")
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_industry")) {
            tabs.add("industry")
        }
        val tabIndex = resolveTabIndex()

        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = tabs.size

            // FragmentPagerAdapter calls this only for a page that has no existing fragment, so
            // the stored reference is the most recently built instance.
            override fun getItem(position: Int): Fragment {
                val s = tabs[position]
                return if (s == "industry") {
                    industryFragment = IndustryListFragment()
                    industryFragment?.apply {
                        val bundle = Bundle().apply {
                            putString("market", resolveMarket())
                            // This is true for every page except the one opened first; with
                            // tabIndex 1, the heat map at 0 gets true and industry gets false.
                            putBoolean(TAB_IDLE_INIT_KEY, tabIndex != position)
                            putInt(CHILD_INDICATOR_KEY, resolveChildIndicator())
                        }
                        arguments = bundle
                    }
                    industryFragment!!
                } else if (s == "heating_power") {
                    heatingFragment = GlobalPurchaseIndustryDetailParentFragment.create(
                        resolveMarket(),
                        0,
                        rankType,
                        rankNum,
                        tabIndex != position
                    )
                    heatingFragment!!
                } else {
                    // A tab name that matches neither case gets an EmptyFragment.
                    EmptyFragment()
                }
            }

            // Every name other than "industry" gets the heat-map title.
            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position].let {
                    if (it == "industry") {
                        getString(R.string.market_business)
                    } else {
                        getString(R.string.market_heat_map)
                    }
                }
            }
        }
        // The limit is set to the tab count, so every built page stays attached and the kept
        // fragment references remain in use.
        mBinding.viewPager.offscreenPageLimit = tabs.size

        mBinding.imgShare.drawable.setTint(R.color.text_color_1.skinColorFromRes())
        mBinding.imgShare.setOnClickListener { onBackPressed() }
        mBinding.tabPageIndicator.setPagerAdapter(adapter)
        mBinding.viewPager.setAdapter(adapter)
        // This listener and the touch listener below keep the indicator and the pager in step in
        // both directions.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabPageIndicator.setCurrentItem(position)
            }
        })
        mBinding.tabPageIndicator.setOnTabTouchListener { position: Int, _: Int ->
            mBinding.viewPager.setCurrentItem(position)
        }
        // The starting tab is selected only after both adapters are attached.
        mBinding.viewPager.setCurrentItem(tabIndex)

        mBinding.ivBack.setOnClickListener {
            refreshCurrentTab()
        }
    }

    // Opens the share dialog of the fragment behind the current tab
    private fun refreshCurrentTab() {
        val type = mBinding.viewPager.currentItem
        // Any tab other than "industry" is treated as the heat map, and a null fragment reference
        // skips the dialog.
        if (tabs.getOrDefault(type) == "industry") {
            industryFragment?.showConceptShareDialog()
        } else {
            heatingFragment?.showShareDialog()
        }
    }

    override fun initDataBinding() {
    }

    companion object {
        const val CHILD_INDICATOR_KEY = "childIndicator"
        const val TAB_IDLE_INIT_KEY = "tab_idle_init"

        /**
         * The market extra is left out when it is null, so the activity then falls back through
         * resolveMarket to an empty code.
         */
        fun start(
            context: Context,
            market: String? = null,
            childIndicator: String,
            key: String
        ) {
            val intent = Intent(context, NewMarketIndustryActivity::class.java)
            market?.let {
                intent.putExtra("market", it)
            }
            intent.putExtra(CHILD_INDICATOR_KEY, childIndicator)
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }
}
