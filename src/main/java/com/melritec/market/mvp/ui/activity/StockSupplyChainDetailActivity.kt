/*
 * Shows a stock's supply-chain views as tabs over a swipeable pager, with a share action. Callers
 * launch it through start, which puts the counter id, stock name and first tab key in the intent.
 * initParams reads those extras back, and initViews sets up the title bar and asks the view model
 * for the list of tab keys. When a non-empty list comes back, the segment tabs and the pager are
 * both built from that same list, so the same position means the same tab in each, and each
 * control moves the other. The stock detail is fetched separately and kept only so the share
 * dialog can use it; sharing draws the current tab's list off-screen inside a scroll view.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.warrant.detail.DataCallback
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockSupplyChainDetailActivityBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMarketAllSupplyChainView
import com.melritec.market.mvvm.ui.activity.StarSupplyDetailFragment
import com.melritec.market.mvvm.viewmodel.StakeholdersViewModel
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources

class StockSupplyChainDetailActivity : MBaseActivity<MarketStockSupplyChainDetailActivityBinding>() {

    /**
     * The view model is created the first time it is used, in loadSupplyChainData, and comes from
     * this activity's ViewModelProvider.
     */
    private val viewModel: StakeholdersViewModel by lazy {
        ViewModelProvider(this).get(StakeholdersViewModel::class.java)
    }

    /**
     * This field and the next two stay empty strings when the launching intent did not carry them.
     */
    private var counterId: String = ""
    private var stockName: String = ""
    private var curTab: String = ""
    /**
     * Stays null until the tab-key callback builds the pager, so share reads it with a safe call.
     */
    private var pagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * Stays null until the quote request succeeds, and share passes whatever value it holds at
     * that moment.
     */
    private var stockDetail: StockDetail? = null

    companion object {
        /**
         * Only this key is a shared constant; the "counterId" and "stockName" literals must be
         * spelled the same in start and initParams.
         */
        const val CUR_TAB_EXTRA = "cur_tab"

        fun start(counterId: String, stockName: String, curTab: String, context: Context) {
            val intent = Intent(context, StockSupplyChainDetailActivity::class.java)
            intent.putExtra("counterId", counterId)
            intent.putExtra("stockName", stockName)
            intent.putExtra(CUR_TAB_EXTRA, curTab)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_supply_chain_detail_activity
    }

    override fun initDataBinding() {

    }

    override fun initParams() {
        // A missing extra becomes "", so no later code has to handle null.
        counterId = getStringExtra("counterId") ?: ""
        stockName = getStringExtra("stockName") ?: ""
        curTab = getStringExtra(CUR_TAB_EXTRA) ?: ""
    }

    override fun initViews() {
        initTitleBar()
        // The tabs and the pager appear only when the view model's callback runs, so a share
        // before then finds no adapter and an empty list.
        loadSupplyChainData()
    }

    fun initTitleBar() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { onBackClick(it) }
        mBinding.customTitleBar.titleBarTitle.text = getString(R.string.market_stock_supply_chain)
        mBinding.customTitleBar.setRightButtonDrawable(R.mipmap.stock_operation_icon_share)
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener { onShareClick(it) }
    }

    private fun setupViewPager(tabs: List<String>) {
        val supportFragmentManager = this.supportFragmentManager
        // With this behaviour only the page on screen reaches the resumed state, and the pages
        // beside it stay started.
        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Fragments are cached by position so that share gets the same fragment that is on
            // screen instead of creating a new, unbound one.
            private val fragmentCache = HashMap<Int, Fragment>()

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getItem(position: Int): Fragment {
                // A key that matches none of these gets a blank Fragment, which lines up with the
                // blank label that setupTabSegment gives it.
                val fragment = fragmentCache[position] ?: when (tabs[position]) {
                    "concept" -> {
                        BaseSupplyChainFragment.createFragment(counterId, stockName, StockConceptFragment::class.java)
                    }
                    "industry" -> {
                        BaseSupplyChainFragment.createFragment(counterId, stockName, StockIndustryFragment::class.java)
                    }
                    "supplier" -> {
                        StarSupplyDetailFragment.newInstance(counterId)
                    }
                    "up_down" -> {
                        BaseSupplyChainFragment.createFragment(counterId, stockName, StockUpDownFragment::class.java)
                    }
                    else -> {
                        Fragment()
                    }
                }
                fragmentCache[position] = fragment
                return fragment
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Fragments restored from saved state skip getItem, so record the shown instance here.
                val fragment = super.instantiateItem(container, position) as Fragment
                fragmentCache[position] = fragment
                return fragment
            }
        }
        mBinding.viewPager.adapter = pagerAdapter
        // Pages up to two positions away from the current one stay attached rather than being
        // destroyed.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the segment tabs in step when the user swipes between pages.
                mBinding.segmentTab.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun loadSupplyChainData() {
        viewModel.loadTabNames(counterId) { tabs ->
            if (tabs.isNullOrEmpty()) {
                return@loadTabNames
            }
            setupTabSegment(tabs)
            setupViewPager(tabs)
            // If curTab is not in the list, the index falls back to the first tab. For example,
            // with tabs [concept, supplier] and curTab "industry", indexOf gives -1, i becomes 0,
            // and the title is bound for "concept".
            val i = tabs.indexOf(curTab).let { if (it == -1) 0 else it }
            StockDetailMarketAllSupplyChainView.bindTitle(
                    mBinding.tvTitle,
                    tabs[i],
                    stockName
            )
        }
        // This request runs alongside the tab-key request, and a failure is ignored, so
        // stockDetail stays null.
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail?>() {
            override fun onSuccess(netData: StockDetail?) {
                stockDetail = netData
            }

            override fun onResultCode(failMessage: String?, failCode: Int) {
            }

        })
    }

    private fun setupTabSegment(tabs: List<String>) {
        // Labels are mapped in the same order as the keys, so a tab's position matches its pager
        // page.
        mBinding.segmentTab.setTabs(tabs.map {
            when (it) {
                "concept" -> getString(R.string.market_parent__chain)
                "industry" -> getString(R.string.ndustry_chain)
                "supplier" -> getString(R.string.market_supplier__product_chain)
                "up_down" -> getString(R.string.market_parent__opponent_chain)
                else -> ""
            }
        })
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                // Moving the pager here also fires its onPageSelected, which sets the same
                // position back on the segment tabs.
                mBinding.viewPager.currentItem = position
                StockDetailMarketAllSupplyChainView.bindTitle(
                        mBinding.tvTitle,
                        tabs[position],
                        stockName
                )
            }
        })
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun share() {
        // Stops early when ActivityUtils reports that the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        val nestedScrollView = NestedScrollView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The carousel is created only for the share image and is never added to the activity's
        // own layout.
        val v = CommonCarouselVerticalView(context)
        v.setPadding(16.toPx(), 0, 16.toPx(), 0)
        val decoration = SpaceItemDecoration(0, 12.toPx(), 0, 0)
        v.addItemDecoration(decoration)
        v.setBackgroundColor(SkinCompatResources.getColor(v.context, R.color.front_bg_color_1))
        nestedScrollView.addView(v, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        // The adapter returns the cached fragment for the current position. Only
        // BaseSupplyChainFragment pages fill the carousel, so on the supplier tab or a blank page
        // the image shows an empty list.
        val item = pagerAdapter?.getItem(mBinding.viewPager.currentItem)
        if (item is BaseSupplyChainFragment) {
            item.bindAdapter(v)
        }
        // Lay out the off-screen share content at full screen width with unbounded height
        nestedScrollView.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.get()), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.get()), View.MeasureSpec.UNSPECIFIED))

        // stockDetail is still null here if the quote request has not come back yet or has failed.
        val shareDialog = OverviewShareDialog2(nestedScrollView, stockDetail, null, null, false)
        shareDialog.show(supportFragmentManager)
    }

    private fun onShareClick(v: View) {
        share()
    }
}
