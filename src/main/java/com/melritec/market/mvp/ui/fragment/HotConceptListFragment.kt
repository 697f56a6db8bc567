/*
 * Shows hot-concept lists in a pager with one page per enabled market (US, HK), plus a tab strip,
 * a guide tip bar and a share dialog. initViews fills marketList from feature flags before
 * setupViewPager, which uses that list for the page count, the tab labels and each page's market
 * key. Tab clicks move the pager, and page selection moves the tab back. Scrolling reloads the
 * guide tip for the market at the current position. The "market" extra chooses the starting page.
 */
package com.melritec.market.mvp.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragHotConceptListBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.ui.dialog.IndustryConceptShareDialog
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import global.melritec.libpierui.adapter.BaseTabAdapter

class HotConceptListFragment : MBaseFragment<FragHotConceptListBinding>() {
    private lateinit var viewModel: IndustrySortViewModel
    private lateinit var pageAdapter: BaseTabAdapter
    /**
     * Holds display labels, not keys. Later code compares a label with the string resources to get
     * "market_us" or "market_hk", so the order of adds sets the page order.
     */
    private val marketList = arrayListOf<String>()

    override fun initDataBinding() {
        viewModel = getActivityViewModel(IndustrySortViewModel::class.java)
    }

    override fun initViews() {
        // When both flags are on, US is page 0 and HK is page 1. When neither is on, the list
        // stays empty and the pager has no pages.
        if(ConfigManager.getInstance().isFeatureEnabled("market_us")){
            marketList.add(getString(R.string.common_market_us))
        }
        if(ConfigManager.getInstance().isFeatureEnabled("market_hk")){
            marketList.add(getString(R.string.common_market_hk))
        }
        // The first four radii are 20dp and the last four are zero. applySkin rebuilds the same
        // drawable.
        mBinding.groupBg.background =
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1, floatArrayOf(
                    20.intDpToPx(),
                    20.intDpToPx(),
                    20.intDpToPx(),
                    20.intDpToPx(),
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
        mBinding.switchMarket.setTabs(marketList)
        mBinding.switchMarket.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(index: Int) {
                // The tab index equals the page index because tabs and pages both come from
                // marketList.
                mBinding.vpConcept.currentItem = index
            }
        })
        setupViewPager()
    }


    override fun getLayoutId() = R.layout.frag_hot_concept_list

    private fun setupViewPager() {
        pageAdapter = object : BaseTabAdapter(childFragmentManager, requireContext()) {
            override fun getCount() = marketList.size
            // Maps the label at this position back to a market key. Any label that matches neither
            // resource falls back to "market_us".
            override fun createFragment(position: Int) =
                HotConceptLisChildtFragment.newInstance(
                    when {
                        TextUtils.equals(
                            marketList[position],
                            getString(R.string.common_market_us)
                        ) -> "market_us"
                        TextUtils.equals(
                            marketList[position],
                            getString(R.string.common_market_hk)
                        ) -> "market_hk"
                        else -> "market_us"
                    }
                )
        }
        mBinding.vpConcept.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {


            }

            // ViewPager calls this many times during a drag, with position as the page at or left
            // of the offset. Each call starts a new loadMarketGuide request for that market.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                when {
                    TextUtils.equals(marketList[position], getString(R.string.common_market_us)) -> {
                        loadMarketGuide("US")
                    }
                    TextUtils.equals(marketList[position], getString(R.string.common_market_hk)) -> {
                        loadMarketGuide("HK")
                    }
                }

            }

            override fun onPageSelected(position: Int) {
                mBinding.switchMarket.setCurrentItem(position)
            }
        })

        // Lowercasing lets "HK" and "hk" both match. If only HK is enabled, index is 0; if both
        // are, it is 1. If the label is missing, indexOf's -1 becomes 0.
        val market = getStringExtra("market").lowercase()
        // The index is looked up in marketList, so HK maps to its actual position whichever
        // market features are enabled.
        val index = if (market.contains("hk")) {
            marketList.indexOf(getString(R.string.common_market_hk)).coerceAtLeast(0)
        } else {
            0
        }
        // The adapter is set before currentItem so the pager has pages to move to.
        mBinding.vpConcept.adapter = pageAdapter
        mBinding.vpConcept.currentItem = index
        mBinding.switchMarket.setCurrentItem(index)
        // The tab strip shows only when there are at least two markets.
        mBinding.switchMarket.visibility =
            if (pageAdapter.count <= 1) View.GONE else View.VISIBLE
        // Loads the US guide whatever index the pager starts at.
        loadMarketGuide("US")
    }

    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    /**
     * 分享弹窗
     */
    fun showShareDialog() {
        // Returns without a dialog when the host activity is not valid.
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }

        val index = mBinding.vpConcept.currentItem

        mBinding?.vpConcept?.let {
            val dialog = IndustryConceptShareDialog(marketList.toTypedArray(), index, it)
            // getOrNull gives null for an empty list or a stale index. Null is never equal to the
            // HK label, so the share info falls back to 0 (US).
            dialog.shareInfoProvider = MarketShareInfo(
                if (TextUtils.equals(marketList.getOrNull(index), getString(R.string.common_market_hk))) 1 else 0
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Position 1 maps to HK and anything else to US; the caller passes 1 when the HK page is
     * shown.
     */
    class MarketShareInfo(private val position: Int) : IndustryConceptShareDialog.ShareInfo {
        override val name: String
            get() = ""
        override val titleResId: Int
            get() = R.string.market_concept_name_title
        /**
         * Builds the shared link from position. For example, 1 gives market=HK, and any other
         * value gives market=US.
         */
        override val description: String
            get() = "lb://page/market/marketIndustry?market=${if (position == 1) "HK" else "US"}&position=1&ceshi=cehsi"

    }

    /**
     * The callback may get a null result or a result without marketGuideConfig, and both hide the
     * tip. Otherwise the tip shows the title localized from title_map, and a click opens
     * guide_url.
     */
    private fun loadMarketGuide(market: String) {
        MarketGuideV2Manager.loadGuideType(
            viewLifecycleOwner,
            "",
            market,
            ""
        ) {
            val config = it?.marketGuideConfig
            if (config != null) {
                mBinding.llQuoteTip.visibility = View.VISIBLE
                mBinding.tvQuoteTip.text = MarketConfigure.getLanguageByMap(config.title_map)
                mBinding.tvQuoteTip.setOnClickListener { _ ->
                    PageOpener.openCurrentPageUrl(config.guide_url)
                }
            } else {
                mBinding.llQuoteTip.visibility = View.GONE
            }
        }
    }


    /**
     * Recreates the background so its color resource is resolved again for the current skin.
     */
    override fun applySkin() {
        super.applySkin()
        mBinding?.groupBg?.background =
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1, floatArrayOf(
                    20.intDpToPx(),
                    20.intDpToPx(),
                    20.intDpToPx(),
                    20.intDpToPx(),
                    0f, 0f, 0f, 0f

                )
            )
    }

    override fun getSensorPageName() = "lb_stock_concept_chain_details"
}
