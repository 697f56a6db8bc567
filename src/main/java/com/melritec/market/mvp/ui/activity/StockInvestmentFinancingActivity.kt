/*
 * Shows a stock's fund-holding and investment/financing-company lists as two ViewPager pages, with
 * a segment tab only when both lists have data. The launcher puts counterId and stockName into the
 * intent, initParams reads them back, and initViews sets up the title bar and starts loadData.
 * loadData builds the pager from the view model's callback and, separately, fetches a StockDetail
 * for sharing. Sharing captures the current page's RecyclerView (or the whole pager) for
 * OverviewShareDialog2, pads it, and clears that padding when the dialog is dismissed.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.warrant.detail.DataCallback
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockInvestmentFinancingActivityBinding
import com.melritec.market.mvp.model.entity.ReverseStockList
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvvm.entity.CompanyInvestRelationData
import com.melritec.market.mvvm.viewmodel.StakeholdersViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import unnamed.visibleOrGone
import java.util.HashMap

class StockInvestmentFinancingActivity : MBaseActivity<MarketStockInvestmentFinancingActivityBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(StakeholdersViewModel::class.java)
    }
    /**
     * Stays empty when the intent lacks the extra; it is still passed unchanged to the view model
     * and QuoteDataCenter.
     */
    private var counterId = ""
    private var stockName = ""
    /**
     * Set only by a successful quote callback, so it may still be null when share runs; it is
     * handed to the dialog as is.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Null until the view model callback builds the pager, so a share tap before that does nothing
     * through the safe call.
     */
    private var pagerAdapter: androidx.fragment.app.FragmentStatePagerAdapter? = null

    override fun initDataBinding() {

    }

    override fun getLayoutId() = R.layout.market_stock_investment_financing_activity

    override fun initParams() {
        counterId = getStringExtra("counterId") ?: ""
        stockName = getStringExtra("stockName") ?: ""
    }

    override fun initViews() {
        initTitleBar()
        loadData()
    }

    /**
     * Titles must follow pager order: index 0 is the fund-holding page and 1 the investment page,
     * since the tab index is used directly as the pager item.
     */
    private fun setupTabSegment() {
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.market_stock_hold_fund))
        titles.add(getString(R.string.market_invest_financing_company))
        mBinding.segmentTab.setTabs(titles)
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(index: Int) {
                mBinding.viewPager.currentItem = index
            }
        })
    }

    private fun setupViewPager(
        holdResponse: ReverseStockList?,
        investResponse: CompanyInvestRelationData?
    ) {
        pagerAdapter = object :
            androidx.fragment.app.FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            // Caches fragments by position so share() calls to getItem return the same instance
            // the pager shows, rather than a new fragment with no laid-out list.
            private val fragments = HashMap<Int, androidx.fragment.app.Fragment>()

            override fun getItem(position: Int): androidx.fragment.app.Fragment {
                var fragment = fragments[position]
                if (fragment == null) {
                    fragment = if (position == 0) {
                        StockHoldFundFragment.create(counterId, stockName, holdResponse)
                    } else {
                        StockPortfolioFragment.newInstance(counterId, stockName, investResponse)
                    }
                }
                // Re-storing a cached fragment is a no-op; only a newly created one changes the
                // map.
                fragments[position] = fragment
                return fragment
            }

            override fun getCount() = 2
        }
        mBinding.viewPager.setNoScroll(true)
        mBinding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive while the other is shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight in step when the page changes in code, such as the jump to
            // page 1 in loadData.
            override fun onPageSelected(position: Int) {
                mBinding.segmentTab.setCurrentItem(position)
            }
        })
    }

    private fun loadData() {
        // Both results arrive together, so the pager is always built with whatever each side
        // returned, including null.
        viewModel.loadStakeholderData(counterId) { data1, data2 ->
            setupViewPager(data1, data2)
            // Tabs are shown only when both pages have data; otherwise jump to the page that has it
            if (data1?.lists.isNullOrEmpty() ||
                data2?.invest_securities.isNullOrEmpty()
            ) {
                // Example: the fund list has rows but the investment list is empty, so the tab is
                // hidden and the pager stays on page 0. If both are empty, it also stays on page
                // 0.
                mBinding.segmentTab.visibleOrGone(false)
                if (!data2?.invest_securities.isNullOrEmpty())
                    // Posted so the switch runs after the new adapter is attached and the pager
                    // has processed it.
                    mBinding.viewPager.post {
                        mBinding.viewPager.currentItem = 1
                    }
            } else {
                mBinding.segmentTab.visibleOrGone(true)
                setupTabSegment()
            }
        }
        // Runs in parallel with the stakeholder load; neither waits for the other, and failures
        // are ignored, leaving stockDetail null.
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail?>() {
            override fun onResultCode(failMessage: String?, failCode: Int) {
            }

            override fun onSuccess(netData: StockDetail?) {
                stockDetail = netData
            }
        })
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onShareClicked(view: View) {
        share()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun share() {
        // Stops the dialog from being shown on a finishing or destroyed activity.
        if (!ActivityUtils.isActivityValid(this)) return
        val fragment = pagerAdapter?.getItem(mBinding.viewPager.currentItem)
        if (fragment != null) {
            var recyclerView: RecyclerView? = null
            if (fragment is StockHoldFundFragment) {
                recyclerView = fragment.getRecycleView()
            } else if (fragment is StockPortfolioFragment) {
                recyclerView = fragment.getRecycleView()
            }
            if (recyclerView != null) {
                // Capture the whole pager when the list is taller than it, else the padded list itself
                val bitmapView: View = if (recyclerView.height > mBinding.viewPager.height) {
                    mBinding.viewPager
                } else {
                    // Side padding is added only for the capture; onShareDialogDismissed sets it
                    // back to zero.
                    recyclerView.setPadding(16.toPx(), 0, 16.toPx(), 0)
                    recyclerView
                }
                // The background is set so the captured bitmap has the skin's colour instead of a
                // transparent area.
                bitmapView.setBackgroundColor(
                    SkinCompatResources.getColor(
                        getContext(),
                        R.color.front_bg_color_1
                    )
                )
                val shareDialog = OverviewShareDialog2(
                    bitmapView,
                    stockDetail,
                    null,
                    null,
                    false
                )
                // The RecyclerView is captured here so its padding can be reset even when the
                // pager itself was the shared view.
                shareDialog.setDismissListener { onShareDialogDismissed(recyclerView, it) }
                shareDialog.show(supportFragmentManager)
            }
        }
    }

    private fun onShareDialogDismissed(recyclerView: RecyclerView, di: DialogInterface) {
        // Resets all four sides to zero, which overrides any padding the list had before sharing.
        recyclerView.setPadding(0, 0, 0, 0)
    }

    fun initTitleBar() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { view -> onBackClicked(view) }
        mBinding.titleBar.titleBarTitle.text = getString(R.string.market_invest_financing)
        mBinding.titleBar.setRightButtonDrawable(R.mipmap.stock_operation_icon_share)
        mBinding.titleBar.titleBarRightBtn.setOnClickListener { view -> onShareClicked(view) }
    }

    companion object Launcher {
        /**
         * Extra keys must match the ones read in initParams, or both values fall back to empty
         * strings.
         */
        fun launch(counterId: String, stockName: String, context: Context) {
            val intent = Intent(context, StockInvestmentFinancingActivity::class.java)
            intent.putExtra("counterId", counterId)
            intent.putExtra("stockName", stockName)
            context.startActivity(intent)
        }
    }
}
