/*
 * Shows a stock's score and rating screen, with a two-page pager (the stock's own score and an
 * industry comparison), a toggle kept in step with the pager, a history rating bar chart and an
 * industry rank list. initParams reads the launch extras, then initViews registers with EventBus,
 * wires the title bar, chart, view model, pager, observers and list adapter. View model callbacks
 * fill the stock score arrays and rank rows, while an EventBus StockIndustryListBean fills the
 * comparison arrays. refreshScoreView redraws the score view from whichever arrays the current
 * page needs, and share hands the latest loaded values to a dialog.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityStockDetailScoreAnalysisBinding
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.dialog.StockLBScoreShareDialog2
import com.melritec.market.mvp.ui.widget.chart.RatingBarChart
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvvm.ui.fragment.StockDetailScoreCompareFragment
import com.melritec.market.mvvm.ui.fragment.StockDetailScoreFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import global.longbridge.libpierui.widget.SwitchButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route path for opening this screen through ARouter; start below opens it with an explicit intent
 * and the same extras.
 */
@Route(path = "/market/stock_industry_score_detail")
class StockDetailScoreCompareAnalysisActivity : MBaseActivity<ActivityStockDetailScoreAnalysisBinding>(), SwitchButton.OnSwitchChangeListener {

    private var counterId: String? = null
    private var counterName: String? = null
    /**
     * Current page: 0 shows the stock score only, 1 shows the stock against the chosen industry.
     * Set from the "tab" extra and then by the pager.
     */
    private var tabIndex: Int = 0
    private var dataViewModel: StockDetailDataViewModel? = null
    private var mFragmentIndexStock: StockDetailScoreFragment? = null
    private var mFragmentIndexCompare: StockDetailScoreCompareFragment? = null
    private val mPagerFragments: MutableList<Fragment> = ArrayList()
    private var stockRiskAdapter: StockIndustryScoreCompareAdapter? = null
    /**
     * Rows backing stockRiskAdapter, rebuilt by updateIndestryRank.
     */
    private val riskDataList = ArrayList<StockIndustryCommonBean>()
    /**
     * industryName and multiLetter come only from the EventBus comparison bean; page 1 draws
     * nothing new until both are non-empty.
     */
    private var industryName: String? = null
    private var multiLetter: String? = null
    private var stockDetail: StockDetail? = null
    /**
     * Kept so share can pass the comparison scores to the dialog.
     */
    private var compareBean: StockIndustryListBean? = null

    /**
     * The same instance is set on the chart here and later passed to setRatingChart.
     */
    private var drawProxy: RatingBarChart? = null
    //历史评级
    private val historyRatings = arrayListOf<StockHistoryRatingBean>()

    //个股评分与评级
    private var stockFloat = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    /**
     * Five score slots with matching rating letters; these same array objects go to
     * fillScoreArrays and then to the score view.
     */
    private var ratingLetter = arrayOf("", "", "", "", "")

    /**
     * Comparison counterparts of the stock arrays, filled from the EventBus bean.
     */
    private var stockMarketFloat = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    private var industryRatingLetter = arrayOf("", "", "", "", "")

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_detail_score_analysis
    }

    override fun initDataBinding() {
    }


    /**
     * Keys must match those written in start; a missing "tab" gives page 0, and a missing
     * stockDetail leaves it null, which hides sharing.
     */
    override fun initParams() {
        counterId = intent.getStringExtra("counter_id")
        counterName = intent.getStringExtra("counter_name")
        tabIndex = intent.getIntExtra("tab", 0)
        intent.getSerializableExtra("stockDetail")?.let { stockDetail = it as StockDetail }
    }

    override fun initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mBinding?.customTitleBar?.titleBarTitle?.text = StockDetailUtils.formatStockTitle(counterName, counterId)
        // The share button is only added when a StockDetail came with the intent, since share
        // needs it.
        if (stockDetail != null) {
            mBinding?.customTitleBar?.setRightButtonDrawable(R.mipmap.stock_operation_icon_detail_share)
            mBinding?.customTitleBar?.titleBarRightBtn?.setOnClickListener { share() }
        }

        drawProxy = RatingBarChart()
        mBinding!!.barGraphChart.setDrawProxy(drawProxy!!)
        dataViewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        mBinding?.customTitleBar?.titleBarLeftBtn?.setOnClickListener { finish() }
        mBinding?.tabStockDetail?.setOnSwitchChangeListener(this)
        // The toggle gets 250dp in English and 180dp otherwise.
        if (LanguageUtils.isEnglish()) {
            mBinding?.tabStockDetail?.layoutParams?.width = DensityUtils.dp2px(250f)
        } else {
            mBinding?.tabStockDetail?.layoutParams?.width = DensityUtils.dp2px(180f)
        }
        // Called with no data, so it does nothing here; rows appear once the rating request
        // returns.
        updateIndestryRank()
        setupViewPager()
        observeViewModel()
        stockRiskAdapter = StockIndustryScoreCompareAdapter(riskDataList)
        mBinding?.recyclerView?.adapter = stockRiskAdapter
        mBinding?.stockDetailPolicyView?.setView(getString(R.string.stock_score_policy_tips))
    }

    /**
     * Fragment order fixes the page indices: 0 is the stock score and 1 is the comparison,
     * matching tabIndex and refreshScoreView.
     */
    private fun setupViewPager() {
        mFragmentIndexStock = StockDetailScoreFragment.newInstance(counterId, 3)
        mFragmentIndexCompare = StockDetailScoreCompareFragment.newInstance(counterId, counterName)
        mPagerFragments.add(mFragmentIndexStock!!)
        mPagerFragments.add(mFragmentIndexCompare!!)
        val adapter = CommonTabFragmentAdapter(mPagerFragments, supportFragmentManager, null)
        mBinding?.viewPager?.adapter = adapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // A swipe updates tabIndex, moves the toggle and refreshes the score view through
            // onPositionChanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mBinding?.tabStockDetail?.setChecked(tabIndex)
                this@StockDetailScoreCompareAnalysisActivity.onPositionChanged(tabIndex)
            }
        })
        // Opens on the page chosen by the "tab" extra.
        mBinding?.viewPager?.currentItem = tabIndex
    }

    /**
     * Three requests, each tied to this activity's lifecycle; errors are ignored except for
     * history, where the chart is hidden.
     */
    private fun observeViewModel() {
        dataViewModel?.loadScoreDetail(counterId,
                listener = {
                    mBinding?.stockDetailInvestScoreView?.setStockName(if (it.update_time == 0L) {
                        "--"
                    } else {
                        // update_time is in seconds and is scaled to milliseconds, e.g. 1700000000
                        // becomes 1700000000000; 0 shows "--" instead.
                        DateUtils.formatTime(it.update_time * 1000)
                    }, counterName)
                }, errorCallback = {}, lifecycle = this)

        // 个股和行业评分&评级数据
        dataViewModel?.loadScoreIndustryRating(counterId, 1,
                listener = { _, it ->
                    mBinding?.stockDetailInvestScoreView?.setLevels(it.stock_score?.multi_letter, it.industry_score?.multi_letter)
                    StockDetailUtils.fillScoreArrays(it.stock_score, stockFloat, ratingLetter)
                    StockDetailUtils.setScoreChangeIcon(mBinding!!.icQuote, it.stock_score?.multi_score_change_v2 ?: 0)
                    mBinding?.tvStockName?.text = it.stock_score?.multi_letter
                    refreshScoreView(tabIndex)
                    updateIndestryRank(it)

                    // 金融评级
                    mBinding!!.stockDetailLearnMoreView.setLearnMoreText(getString(R.string.stock_financial_rating),
                            it.financial_info_url, R.color.text_color_1, true)
                }, errorCallback = {}, lifecycle = this)

        // 历史评级
        dataViewModel?.loadHistoryRating(counterId, listener = {
            historyRatings.clear()
            it.xvalues?.let { it1 -> historyRatings.addAll(it1) }
            StockDetailUtils.setRatingChart(mBinding!!.barGraphChart, drawProxy, historyRatings)
        }, errorCallback = { mBinding!!.barGraphChart.visibility = View.GONE }, lifecycle = this)
    }

    /**
     * Page 0 draws the stock arrays alone; page 1 draws both sets only once a comparison with a
     * name and letter has arrived; any other index leaves the view unchanged.
     */
    private fun refreshScoreView(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                mBinding?.stockDetailInvestScoreView?.setScoreOnly(stockFloat, ratingLetter)
            }
            1 -> {
                if (!industryName.isNullOrEmpty() && !multiLetter.isNullOrEmpty()) {
                    mBinding?.stockDetailInvestScoreView?.setScores(stockFloat, ratingLetter, stockMarketFloat, industryRatingLetter, industryName, multiLetter)
                }
            }
        }
    }

    /**
     * With data, the three rows (industry rank, median letter, mean letter) are rebuilt only when
     * industryInfoNotNull is true, and the rank section's visibility always follows that flag.
     */
    private fun updateIndestryRank(data: StockScoreIndustryRatingData? = null) {
        if (data != null) {
            if (data.industryInfoNotNull) {
                mBinding?.tvIndustryName?.text = data?.industry_name
                riskDataList.clear()
                riskDataList.add(StockIndustryCommonBean(getString(R.string.stock_detail_rank_of_industry), data?.rankStr))
                riskDataList.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_middle),
                        StockDetailUtils.formatLetter(data?.industry_median_letter)))
                riskDataList.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_avg),
                        StockDetailUtils.formatLetter(data?.industry_mean_letter)))
                stockRiskAdapter?.notifyDataSetChanged()
            }
            mBinding?.showIndustryRank = data?.industryInfoNotNull!!
        }
    }


    /**
     * 分享
     */
    private fun share() {
        // Does nothing without stockDetail; the LiveData values are whatever has loaded so far and
        // may still be null.
        stockDetail?.let {
            val stockLBScoreView = dataViewModel?.scoreDetailLiveData?.value
            val lineGraphView = dataViewModel?.scoreIndustryRatingLiveData?.value
            val stockIndustry = compareBean?.multi_scores
            val industryList = dataViewModel?.industryListLiveData?.value
            val dialog = StockLBScoreShareDialog2().startIntent(it, industryName, multiLetter,
                    stockLBScoreView, lineGraphView, stockIndustry, industryList, historyRatings, tabIndex)
            // startIntent can return null, in which case no dialog is shown.
            dialog?.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by both the toggle and the pager; checkedId is used directly as the page index, so
     * toggle positions must be 0 and 1.
     */
    override fun onPositionChanged(checkedId: Int) {
        mBinding!!.viewPager.setCurrentItem(checkedId, true)
        refreshScoreView(checkedId)
    }


    /**
     * Delivered on the main thread because it updates views; a null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCompareData(bean: StockIndustryListBean?) {
        if (bean != null) {
            compareBean = bean
            industryName = bean.name
            multiLetter = bean.multi_scores?.multi_letter
            // Fills the comparison arrays in place, then redraws for whichever page is current.
            StockDetailUtils.fillScoreArrays(bean.multi_scores, stockMarketFloat, industryRatingLetter)
            refreshScoreView(tabIndex)
        }
    }

    companion object {
        /**
         * 路由
         */
        fun start(context: Context, counterId: String?, counterName: String?, tab: Int = 0, stockDetail: StockDetail? = null) {
            // tab picks the first page, and stockDetail is only added when non-null, which
            // controls the share button.
            val intent = Intent(context, StockDetailScoreCompareAnalysisActivity::class.java)
            intent.putExtra("counter_id", counterId)
            intent.putExtra("counter_name", counterName)
            intent.putExtra("tab", tab)
            if (stockDetail != null)
                intent.putExtra("stockDetail", stockDetail)
            context.startActivity(intent)
        }
    }
}
