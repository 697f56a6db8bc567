/*
 * Shows a style analysis screen for one stock. initParams reads the counter id, name, starting tab
 * and an optional StockDetail from the launching intent, and initViews then sets up the title
 * bars, the recommendation list and both data requests. When the score detail loads, a two-page
 * pager of score fragments is built, and it is kept in step with a switch button through
 * currentTab. The recommendations callback refills a shared list of at most four items, which the
 * adapter shows and share() passes on. Launcher.start writes the same extra keys that initParams
 * reads.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityStockDetailStyleAnalysisBinding
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter
import com.melritec.market.mvp.ui.dialog.StockLBStyleShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView
import com.melritec.market.mvvm.adapter.RecommendStockAdapter
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvvm.ui.fragment.StockDetailStyleScoreFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

import global.longbridge.libpierui.widget.SwitchButton

/**
 * ARouter path under which this screen can be opened by route instead of through Launcher.start.
 */
@Route(path = "/market/stock_style_analysis_detail")
class StockDetailStyleAnalysisActivity : MBaseActivity<ActivityStockDetailStyleAnalysisBinding>(), SwitchButton.OnSwitchChangeListener {
    private var counterId: String? = null
    private var counterName: String? = null
    /**
     * Requested starting tab from the intent; currentTab starts equal to it.
     */
    private var tabIndex = 0
    /**
     * Index of the page being shown; the page listener updates it, and initViewPager and share()
     * read it.
     */
    private var currentTab = 0
    private var viewModel: StockDetailDataViewModel? = null

    private var secondScoreFragment: StockDetailStyleScoreFragment? = null
    private var firstScoreFragment: StockDetailStyleScoreFragment? = null
    private var stockDetail: StockDetail? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Cleared and refilled in place rather than reassigned, so it stays the same list object
     * handed to RecommendStockAdapter.
     */
    private var recommendStocks: ArrayList<RecommendStockBean> = ArrayList()
    private var recommendAdapter: RecommendStockAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_stock_detail_style_analysis
    }

    override fun initParams() {
        counterId = intent.getStringExtra("counter_id")
        tabIndex = intent.getIntExtra("tab", 0)
        currentTab = tabIndex
        counterName = intent.getStringExtra("counter_name")
        // Cast only when the extra exists; otherwise stockDetail stays null and no share button is
        // set up.
        val serializableExtra = intent.getSerializableExtra("stockDetail")
        if (serializableExtra != null) {
            stockDetail = serializableExtra as StockDetail?
        }
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        mBinding?.customTitleBar?.titleBarTitle?.text = StockDetailUtils.buildStockTitle(counterName, counterId)
        mBinding?.customTitleBar?.titleBarLeftBtn?.setOnClickListener {
            finish()
        }
        mBinding?.stockTitleView?.init(resources.getString(R.string.look_others), clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {

            }

            override fun onMoreClick() {
                RouterTable.openStockStyleRecommendList(counterId, counterName).navigate()
            }

            override fun onTipsClick() {

            }
        })
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        // The share button is only added when a StockDetail was passed, since share() does nothing
        // without one.
        if (stockDetail != null) {
            mBinding.customTitleBar.setRightButtonDrawable(R.mipmap.stock_operation_icon_detail_share)
            mBinding.customTitleBar.titleBarRightBtn.setOnClickListener {
                share()
            }
        }
        // Switch changes arrive in onPositionChanged, which moves the pager.
        mBinding.switchButton.setOnSwitchChangeListener(this)
        // Must run before requestData so that recommendAdapter exists when the recommendation
        // callback calls notifyDataSetChanged.
        initRecommendList()
        requestData()
    }

    private fun requestData() {
        // The pager is built only inside the success callback, after score data arrives; the
        // failure callback does nothing.
        viewModel?.loadScoreDetail(counterId, { value ->
            initViewPager()
            mBinding?.typeView?.bindData(value)
        }, {

        }, this)
        viewModel?.loadRecommendStocks(counterId, 0, 4, { result, _ ->
            mBinding?.stockTitleView?.visibility = View.VISIBLE
            recommendStocks.clear()
            // Fewer than four items, or none, hides the more entry; e.g. 3 items hide it and all 3
            // are shown, while 6 items keep it and only the first 4 are added.
            if (result.items == null || result.items!!.size < 4) {
                mBinding?.stockTitleView?.setMore(false)
            }
            // Show at most four recommended stocks
            if (result.items != null) {
                if (result.items!!.size > 4) {
                    recommendStocks.addAll(result.items!!.subList(0, 4))
                } else {
                    recommendStocks.addAll(result.items!!)
                }
            }
            recommendAdapter?.notifyDataSetChanged()
        }, {
            // On failure the whole recommendation header is hidden.
            mBinding?.stockTitleView?.setMore(false)
            mBinding?.stockTitleView?.visibility = View.GONE
        }, this)
    }

    private fun initViewPager() {
        // The fragment built with 2 sits at page 0 and the one built with 1 at page 1, matching
        // the indices given to bindViewPager.
        firstScoreFragment = StockDetailStyleScoreFragment.newInstance(counterId, 2)
        secondScoreFragment = StockDetailStyleScoreFragment.newInstance(counterId, 1)
        firstScoreFragment?.bindViewPager(mBinding.viewPager, 0)
        secondScoreFragment?.bindViewPager(mBinding.viewPager, 1)
        mBinding?.viewPager?.setNeedRestHeight(true)
        fragments.add(firstScoreFragment!!)
        fragments.add(secondScoreFragment!!)
        val adapter = CommonTabFragmentAdapter(fragments, supportFragmentManager, null)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                // Each selection asks the pager to resize to the selected page, which the earlier
                // setNeedRestHeight(true) call enables.
                mBinding.viewPager.resizeToPage(position)
            }
        })
        // Reopens on the last tab recorded by currentTab, which starts at the requested tab.
        mBinding.viewPager.currentItem = currentTab
        // Sets the switch to the same index as the pager, so both controls start out matching.
        mBinding.switchButton.setChecked(currentTab)
    }

    override fun onPositionChanged(position: Int) {
        // Scrolls with animation; the page listener then records the new position in currentTab.
        mBinding.viewPager.setCurrentItem(position, true)
    }

    private fun initRecommendList() {
        recommendAdapter = RecommendStockAdapter(recommendStocks)
        mBinding.recycleStock.adapter = recommendAdapter
        val itemAnimator = mBinding.recycleStock.itemAnimator as DefaultItemAnimator?
                ?: return
        // Turning off change animations stops items from cross-fading when notifyDataSetChanged
        // refreshes the list.
        itemAnimator.supportsChangeAnimations = false
    }

    private fun share() {
        // Checks that the activity is still alive before showing a dialog on its fragment manager.
        if (null != stockDetail && ActivityUtils.isActivityAlive(this)) {
            // currentTab is passed so that the dialog matches the page the user is viewing.
            val shareDialog = StockLBStyleShareDialog2().createInstance(stockDetail, viewModel?.scoreDetailLiveData?.value, recommendStocks, currentTab)
            shareDialog?.show(supportFragmentManager)
        }
    }

    companion object Launcher {
        /**
         * tab defaults to 0; stockDetailParam is only put into the intent when it is non-null,
         * which matches the null check in initParams.
         */
        fun start(context: Context, counterId: String?, counterName: String?, tab: Int = 0, stockDetailParam: StockDetail? = null) {
            val intent = Intent(context, StockDetailStyleAnalysisActivity::class.java)
            intent.putExtra("counter_id", counterId)
            intent.putExtra("counter_name", counterName)
            intent.putExtra("tab", tab)
            if (stockDetailParam != null) {
                intent.putExtra("stockDetail", stockDetailParam)
            }
            context.startActivity(intent)
        }
    }
}
