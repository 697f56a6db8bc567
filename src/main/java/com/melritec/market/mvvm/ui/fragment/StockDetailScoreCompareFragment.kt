/*
 * Shows the peer-comparison tab of a stock detail page: the stock's scores set against a chosen
 * peer, a paged peer ranking list, an industry rank summary and a score distribution chart. Data
 * comes from an Activity-scoped StockDetailDataViewModel: loadPage asks it for one page, and
 * results arrive through scoreIndustryRatingLiveData, which handleIndustryRating turns into
 * adapter rows, the self-rank card and footers. The first response also sets the stock's own
 * scores, the default peer and the chart. The paging state (page, hasMore) is shared by
 * onLoadMore, loadPage's failure callback and the observer, which reads page to tell a refresh
 * from a load-more.
 */
package com.melritec.market.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import helper.ViewHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.applyRefreshAction
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailCompareAnalysisBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.dialog.StockLBScoreCompareShareDialog
import com.melritec.market.mvp.ui.widget.chart.ScoreBarChart
import com.melritec.market.mvvm.adapter.StockDetailScoreCompareAdapter
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockScoreCount
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import global.melritec.libpierui.adapter.CommonAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 同业对比 Fragment
 *
 * 展示个股与同业的多维评分对比，支持同业排名列表。
 */
/**
 * 股票详情 - 同业对比 Fragment
 *
 * 使用 StockDetailDataViewModel 共享 Activity 级别的 ViewModel
 */
class StockDetailScoreCompareFragment : MBaseFragment<FragmentStockDetailCompareAnalysisBinding>(), OnLoadMoreListener {

    private var viewModel: StockDetailDataViewModel? = null
    /**
     * Read back from the saved state in initParams and passed to the adapter and the rating
     * request, so it must be set before initViews runs.
     */
    private var counterId: String? = null
    private var counterName: String? = null
    private var scoreAdapter: StockDetailScoreCompareAdapter? = null
    private var industryAdapter: StockIndustryScoreCompareAdapter? = null
    private var chartProxy: ScoreBarChart? = null // 图表绘制代理

    /**
     * Makes updateStockScore and updateRatingStats run only for the first response that arrives,
     * so later pages never reset the chosen peer or the chart.
     */
    private var scoreLoaded = false // 第一次评分已请求
    /**
     * Keeps the self-rank card one-shot: once it is filled, later pages neither replace it nor
     * build a fallback bean.
     */
    private var selfRankShown = false // 自选的行业排名展示了
    private var selfIndustryBean: StockIndustryListBean? = null // 自选的行业信息
    private var selectedIndustryBean: StockIndustryListBean? = null // 选择的同业

    /**
     * Backing list handed to scoreAdapter at construction; handleIndustryRating clears it on
     * refresh, and buildShareList reads its first rows.
     */
    private var industryList: MutableList<StockIndustryListBean> = ArrayList()
    private var page = 1
    private var pageSize = 20 // 每页数量
    /**
     * Starts true so load-more is enabled before any data arrives; handleIndustryRating turns it
     * off once a page comes back empty.
     */
    var hasMore = true
    /**
     * Five slots that StockDetailUtils.fillScoreLevels refills in place; the same arrays are
     * passed to investScoreView on every update.
     */
    private var stockScores: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f) //自选分数
    private var stockLetters: Array<String> = arrayOf("", "", "", "", "") //自选分数等级
    /**
     * Overwritten each time a peer is selected, so the view always compares the stock against the
     * most recent selection.
     */
    private var industryScores: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f) //同业分数
    private var industryLetters: Array<String> = arrayOf("", "", "", "", "") //同业分数等级
    private val industryLetterLabels: Array<String> = arrayOf("", "", "", "", "")
    private val industryCommonItems = ArrayList<StockIndustryCommonBean>() //行业常用数据

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_detail_compare_analysis
    }

    override fun initParams(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            counterId = savedInstanceState.getString("counterId")
            counterName = savedInstanceState.getString("counterName")
        }
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        // 使用 StockDetailDataViewModel - 共享 Activity 级别的 ViewModel
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)

        ViewHelper.applyStyle(mBinding.thirdTextView)
        ViewHelper.applyStyle(mBinding.secondTextView)

        mBinding?.refreshLayout?.setupRefreshLayout(enableLoadmore = hasMore, loadmoreListener = this)
        scoreAdapter = StockDetailScoreCompareAdapter(counterId, industryList)
        mBinding?.firstRecyclerView?.adapter = scoreAdapter
        // The listener marks the tapped row as selected before loading its scores, so the
        // highlight and the chart change together.
        scoreAdapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<StockIndustryListBean> { item: Any?, holder: RecyclerView.ViewHolder?, position: Int ->
            val bean = item as? StockIndustryListBean
            scoreAdapter?.setSelectedPosition(position)
            selectIndustry(bean)
        })

        // 自选股名称初始化
        mBinding?.investScoreView?.setStockName(stockName = counterName)
        mBinding?.investScoreView?.setDefaultColorRes(R.color.common_color_new_brand)

        // 同业常用数据
        industryAdapter = StockIndustryScoreCompareAdapter(industryCommonItems)
        mBinding?.secondRecyclerView?.adapter = industryAdapter

        // 监听同业评分数据
        viewModel?.scoreIndustryRatingLiveData?.observe(this) { data ->
            handleIndustryRating(data, if (page == 1) 0 else 1)
        }

        observeScoreDetail()
    }

    /**
     * 监听协商评分更新时间
     */
    fun observeScoreDetail() {
        viewModel?.scoreDetailLiveData?.observe(this) { data ->
            updateUpdateTime(data)
        }
    }

    /**
     * 切换同业
     */
    private fun selectIndustry(bean: StockIndustryListBean?) {
        selectedIndustryBean = bean
        // 切换同业评分等级
        if (bean != null) {
            StockDetailUtils.fillScoreLevels(bean.multi_scores, industryScores, industryLetters) // 等级
            // 更新分数
            mBinding?.investScoreView?.setScores(stockScores, stockLetters, industryScores, industryLetters, bean.name, bean.multi_scores?.multi_letter)
        }
    }

    /**
     * 更新自选排名
     */
    @SuppressLint("SetTextI18n")
    private fun updateIndustryRank(data: StockScoreIndustryRatingData? = null) {
        if (data != null) {
            if (data.industryInfoNotNull) {
                mBinding?.thirdTextView?.text = "${data.industry_name}${context?.getString(R.string.stock_industry_score_global)}"
                industryCommonItems.clear()
                industryCommonItems.add(StockIndustryCommonBean(getString(R.string.stock_detail_rank_of_industry), data.rankStr))
                industryCommonItems.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_middle), StockDetailUtils.orPlaceholder(data.industry_median_letter)))
                industryCommonItems.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_avg), StockDetailUtils.orPlaceholder(data.industry_mean_letter)))
                industryAdapter?.notifyDataSetChanged()
            }
            mBinding?.showIndustryRank = data.industryInfoNotNull
        }
    }

    /**
     * 更新协商评分等级
     */
    fun updateStockScore(data: StockScoreIndustryRatingData?) {
        if (data != null) {
            scoreLoaded = true
            // 自选分数等级
            StockDetailUtils.fillScoreLevels(data.stock_score, stockScores, stockLetters, industryLetterLabels) // 等级

            mBinding?.investScoreView?.setLevels(data.stock_score?.multi_letter, data.industry_score?.multi_letter)
            if (CollectionUtils.isEmpty(data.industry_list)) {
                //同业列表为空时只展示自选分数
                mBinding?.investScoreView?.setScoreOnly(stockScores, stockLetters)
            } else {
                // This runs before handleIndustryRating takes the self row out, so the index
                // counts against the raw list, which still contains it.
                val index = data.industry_list?.indexOfFirst { !StringHelper.equalsNotEmpty(it.counter_id, counterId) } ?: -1
                if (index == -1) {
                    mBinding?.investScoreView?.setScoreOnly(stockScores, stockLetters)
                } else {
                    // Self rows before index are dropped from the adapter list, so the row shifts up by one.
                    scoreAdapter?.setSelectedPosition(if (index > 0) index - 1 else index)
                    selectIndustry(data.industry_list!![index])  //默认选中第一个非自选的同业
                }
            }

            updateIndustryRank(data)
        }
    }

    /**
     * 处理同业评分数据，state: 0 刷新，1 加载
     */
    private fun handleIndustryRating(data: StockScoreIndustryRatingData?, state: Int) {
        data?.let {
            mBinding?.refreshLayout?.applyRefreshAction(state)

            if (!scoreLoaded) {
                updateStockScore(data)
                updateRatingStats(data.industry_rating_stats) //  评分统计
            }

            // Any non-empty page keeps load-more on, even one shorter than pageSize, so only an
            // empty page ends the paging.
            hasMore = data.industry_list?.isNotEmpty() == true
            mBinding?.refreshLayout?.setEnableLoadMore(hasMore)

            // 同业列表
            val list = ArrayList<StockIndustryListBean>()
            // 自选排名信息
            data.industry_list?.let { industryList ->
                industryList.firstOrNull { StringHelper.equalsNotEmpty(it.counter_id, counterId) }?.let {
                    (industryList as MutableList).remove(it)
                    selfIndustryBean = it
                    showSelfRank()
                } ?: run {
                    if (!selfRankShown) {
                        // When the stock does not appear in the returned peers, a card is built
                        // from industry_rank and stock_score, with -1 and empty fields where no
                        // list data exists.
                        selfIndustryBean = StockIndustryListBean(data.industry_rank.toString(), counterId, counterName, "", "", 0, -1, data.stock_score)
                        showSelfRank()
                    }
                }
                list.addAll(industryList)
            }

            // The empty hint shows only when this page has no rows and either it is a refresh or
            // nothing is loaded yet. For example, an empty load-more after 20 rows keeps it
            // hidden.
            mBinding?.firstTextView?.visibility = if (list.isNotEmpty() || (state != 0 && industryList.size != 0)) View.GONE else View.VISIBLE

            // On refresh the old rows are dropped from both the fragment list and the shared view
            // model list before the new page is added.
            if (state == 0) {
                industryList.clear()
                viewModel?.industryListLiveData?.value?.clear()
            }
            scoreAdapter?.addData(list)
            viewModel?.industryListLiveData?.value?.addAll(list)

            if (industryList.size > 0) {
                addFooterViews()
            }
        }
    }

    /**
     * Runs once paging has ended. Footers are added only while the adapter has none, so repeated
     * calls cannot stack a second "no more" or policy view.
     */
    private fun addFooterViews() {
        if (hasMore) {
            return
        }

        if (scoreAdapter?.footerLayoutCount != 0) {
            return
        }

        // 没有更多
        val noMoreView = StockDetailUtils.createNoMoreView(context)
        if (noMoreView != null) {
            scoreAdapter?.addFooterView(noMoreView)
        }

        // 免责声明
        val policyView = StockDetailUtils.createPolicyView(context, getString(R.string.stock_score_policy_tips), intDpToPx(12).toInt())
        if (policyView != null) {
            scoreAdapter?.addFooterView(policyView)
        }
    }

    /**
     * 显示自选排名
     */
    private fun showSelfRank() {
        // Only the first available self bean is shown; the flag is set inside the let, so a null
        // bean leaves it free for a later call.
        if (selfRankShown) {
            return
        }

        selfIndustryBean?.let { selfBean ->
            selfRankShown = true
            mBinding?.compareScoreBinding?.container?.visibility = View.VISIBLE
            mBinding?.compareScoreBinding?.item = selfBean
            mBinding?.compareScoreBinding?.nameCodeView?.setStockInfo(selfBean.name, selfBean.counter_id)
            // A missing multi_score_change_v2 is passed as 0 to setChangeIcon.
            StockDetailUtils.setChangeIcon(mBinding?.compareScoreBinding?.multiLetter, selfBean.multi_scores?.multi_score_change_v2 ?: 0)
        }
    }

    /**
     * 分享
     */
    fun showShareDialog(stockDetail: StockDetail?) {
        StockLBScoreCompareShareDialog.Factory.create(
                stockDetail,
                viewModel?.scoreDetailLiveData?.value,
                viewModel?.scoreIndustryRatingLiveData?.value,
                mBinding?.titleTextView?.text?.toString(),
                buildShareList(),
                industryCommonItems,
                selectedIndustryBean
        ).show(childFragmentManager)
    }

    /**
     * 组装分享用的可视范围列表
     */
    private fun buildShareList(): ArrayList<StockIndustryListBean> {
        // Takes at most the first 10 peer rows and puts the self bean in front. For example, 25
        // rows plus a self bean give 11 items.
        val list = ArrayList<StockIndustryListBean>()
        if (industryList.size > 10) {
            list.addAll(industryList.subList(0, 10))
        } else {
            list.addAll(industryList)
        }
        selfIndustryBean?.let {
            list.add(0, it)
        }
        return list
    }

    override fun applySkin() {
        super.applySkin()
        // The chart's paints are rebuilt before invalidating, so a skin change redraws with the
        // new colors; before the first stats arrive chartProxy is null and only the view is
        // redrawn.
        chartProxy?.initPaints()
        mBinding.barGraphChart.invalidate()
        scoreAdapter?.notifyDataSetChanged()
    }

    /**
     * 协商评分 评分统计
     */
    fun updateRatingStats(list: List<StockScoreCount>?) {
        // 有统计数据时显示图表
        mBinding?.showChart = !CollectionUtils.isEmpty(list)
        if (!CollectionUtils.isEmpty(list)) {
            mBinding?.showChart = true
            val scoreChart = ScoreBarChart()
            chartProxy = scoreChart
            mBinding?.barGraphChart?.setDrawProxy(scoreChart)
            val titles = ArrayList<String>()
            if (list != null) {
                for (item in list) {
                    titles.add(item.letter ?: "")
                }
            }
            mBinding?.barGraphChart?.setTitleList(titles)
            chartProxy?.setData(list)
        }
    }

    private fun updateUpdateTime(data: StockScoreDetailData?) {
        mBinding?.titleTextView?.text = context?.getString(R.string.common_update_time, data?.updateTimeStr)
    }

    /**
     * 页面加载，刷新数据 state : 0 为刷新 ，1为加载
     */
    fun loadPage(state: Int = 0) {
        viewModel?.loadScoreIndustryRating(
                counterId, page, pageSize, { _, _ ->
        }, {
            mBinding?.refreshLayout?.applyRefreshAction(state)
            if (page > 1) {
                --page
            }
        }, this)
    }

    /**
     * Advances page before loading, so the observer sees page > 1 and treats the response as a
     * load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (hasMore) {
            page++
            loadPage(1)
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    companion object {
        /**
         * Stores the id and name under the keys "counterId" and "counterName".
         */
        fun newInstance(counterId: String?, counterName: String?): StockDetailScoreCompareFragment {
            val fragment = StockDetailScoreCompareFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putString("counterName", counterName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
