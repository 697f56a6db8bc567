/*
 * Shows a ranked list of assets, loaded by a view model for a fixed page id, plus a related-news
 * article list built with Epoxy, all inside a pull-to-refresh layout. initViews wires the
 * listeners and observers, and onResume then reloads the rank and the embedded list. Articles load
 * only on the first resume or on pull-to-refresh. Tapping a column header changes the view model's
 * indicator or order, and their observers redraw the sort icons and reload the rank. Each rank
 * update asks QuoteDataCenter for quote data on the listed counters and redraws the adapter
 * whenever that data changes.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentFictitiousAssetsBinding
import com.melritec.market.mvp.ui.adapter.FictitiousAssetsRankAdapter
import com.melritec.market.mvvm.viewmodel.FictitiousAssetsViewModel
import helper.ViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import unnamed.setVisibleOrGone

class MarketFictitiousAssetsFragment : LazyBaseFragment<BasePresenter<*, *>>() {

    private lateinit var mBinding: MarketFragmentFictitiousAssetsBinding

    /**
     * Set after the first onResume and never reset here, so later resumes refresh only the rank
     * and the embedded list, not the articles.
     */
    private var hasLoadedOnce = false

    /**
     * The build service renders each article row inside setupArticleList.
     */
    private val commentBuildService = MdCommentApi.instance.getCommentBuildService()
        .get() as CommentBuildService

    /**
     * Starts with no data; the rankList observer fills it through setNewData.
     */
    private var rankAdapter = FictitiousAssetsRankAdapter(null)
    /**
     * Lazy, so the fragment-scoped view model is created on first use, which happens inside
     * initViews.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FictitiousAssetsViewModel::class.java] }
    /**
     * Holds delayed exposure tasks keyed by the per-article id built in setupArticleList.
     */
    private val exposureTracker = TrackExecutor()
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * Disposed in onPause if it is still active.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * These flags swallow the first emission of indicator and order. LiveData replays its current
     * value on observe, which would otherwise reload the rank a second time at startup. If either
     * LiveData holds no value yet, the first real change is swallowed instead.
     */
    private var ignoreSortKeyChange = true
    private var ignoreSortOrderChange = true

    companion object {
        /**
         * Passed to every loadRank call in this class.
         */
        private const val PAGE_ID = 7

        @JvmStatic
        fun newInstance(): MarketFictitiousAssetsFragment {
            // An empty Bundle keeps arguments non-null.
            return MarketFictitiousAssetsFragment().apply { arguments = Bundle() }
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_fictitious_assets

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = MarketFragmentFictitiousAssetsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initViews() {
        // Attaching the tracker is what makes the VisibilityListener callbacks in setupArticleList
        // fire for article rows.
        visibilityTracker.attach(mBinding.ervList)

        mBinding.fictitiousAssetsList.bindViewModel(viewModel, this)

        mBinding.refreshLayout.setOnRefreshListener { onPullRefresh(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreRequest(it) }
        mBinding.groupFictitiousContainer.setOnClickListener { openRouterOnClick() }
        mBinding.rankTitle.tvHeaderLastDone.setOnClickListener { onLastDoneSortClick() }
        mBinding.rankTitle.tvHeaderChg.setOnClickListener { onChgSortClick() }

        setupRecyclerView()
        setupArticleList()
        observeViewModel()
        // Draws the initial icons directly, because the observers skip their first emission.
        updateSortIcons()
    }

    override fun initParams(bundle: Bundle?) = Unit

    override fun onPause() {
        super.onPause()
        cancelPendingRefresh()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        onResumeHook()

        // The first resume loads the first article page; after that, only pull-to-refresh and
        // load-more fetch articles.
        if (!hasLoadedOnce) {
            viewModel.loadArticles(isFirst = true)
            hasLoadedOnce = true
        }
    }

    private fun openRouterOnClick() {
        RouterTable.openVaMarketOverview().start()
    }

    /**
     * Tapping the active column flips the order; tapping the other column switches the indicator
     * and keeps the current order. postValue is asynchronous, so indicator.value still holds the
     * old key until the main thread handles it.
     */
    private fun onLastDoneSortClick() {
        if (TextUtils.equals(viewModel.indicator.value, "last_done")) {
            viewModel.toggleOrder()
        } else {
            viewModel.indicator.postValue("last_done")
        }
    }

    private fun onChgSortClick() {
        if (TextUtils.equals(viewModel.indicator.value, "chg")) {
            viewModel.toggleOrder()
        } else {
            viewModel.indicator.postValue("chg")
        }
    }

    /**
     * The active column gets the rise or fall icon and the other gets the neutral icon. If the
     * indicator matches neither key, both icons stay as they were.
     */
    private fun updateSortIcons() {
        if (TextUtils.equals(viewModel.indicator.value, "last_done")) {
            mBinding.rankTitle.tvHeaderLastDone.setDrawableCompound(getSortIconResource(), direction = 3)
            mBinding.rankTitle.tvHeaderChg.setDrawableCompound(
                R.mipmap.market_follow_sort_normal, direction = 3
            )
        } else if (TextUtils.equals(viewModel.indicator.value, "chg")) {
            mBinding.rankTitle.tvHeaderChg.setDrawableCompound(getSortIconResource(), direction = 3)
            mBinding.rankTitle.tvHeaderLastDone.setDrawableCompound(
                R.mipmap.market_follow_sort_normal, direction = 3
            )
        }
    }

    private fun onResumeHook() {
        // no-op
    }

    /**
     * Skips reporting when the article is null or sourceName is empty; otherwise it passes the
     * position and an empty string to ArticleTracker.trackArticleClick.
     */
    private fun trackArticleShow(article: Article?, position: Int = -1) {
        if (article != null && !TextUtils.isEmpty(sourceName)) {
            ArticleTracker.trackArticleClick(article, sourceName, "", position)
        }
    }

    /**
     * Reports through ArticleTracker.trackArticleExposure under the same null and empty-name
     * guards.
     */
    private fun trackArticleClick(article: Article?, position: Int = -1) {
        if (article != null) {
            val articleId = article.id
            if (!TextUtils.isEmpty(sourceName)) {
                ArticleTracker.trackArticleExposure(article, sourceName, "", position)
            }
        }
    }

    private fun setupRecyclerView() {
        // Nested scrolling is off so the rank list scrolls with its parent, and fixed size is off
        // because its height follows the data.
        mBinding.rvRank?.let {
            it.adapter = rankAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(false)
            it.isNestedScrollingEnabled = false
        }
    }

    private fun cancelPendingRefresh() {
        val disposable = refreshDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private fun refreshData() {
        viewModel.loadRank(PAGE_ID)
        mBinding.fictitiousAssetsList.reload()
    }

    /**
     * Only "asc" gives the rise icon; any other value, null included, gives the fall icon.
     */
    private fun getSortIconResource(): Int = if (TextUtils.equals(viewModel.order.value, "asc")) {
        R.mipmap.market_follow_sort_rise
    } else {
        R.mipmap.market_follow_sort_fall
    }

    private fun observeViewModel() {
        // True keeps load-more enabled and ends the current load; false disables it and marks that
        // no more data remains.
        viewModel.loadingState.observe(this) { loading ->
            mBinding.refreshLayout.setEnableLoadMore(loading!!)
            if (!loading) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // Null or empty hides the news title and container. Otherwise it shows them and rebuilds
        // the Epoxy models, which read articles.value again.
        viewModel.articles.observe(this) { articles ->
            if (articles == null || articles.isEmpty()) {
                mBinding.tvRelativeNews.setVisibleOrGone(false)
                mBinding.llRelativeNews.setVisibleOrGone(false)
            } else {
                mBinding.tvRelativeNews.setVisibleOrGone(true)
                mBinding.llRelativeNews.setVisibleOrGone(true)
                mBinding.ervList.requestModelBuild()
            }
        }

        // Each entry's counter_id goes into both request lists, so two entries give two beans and
        // two symbols. Each of the two quote requests redraws the whole adapter on every state
        // change and ignores errors.
        viewModel.rankList.observe(this) { rankVol ->
            val stocks = mutableListOf<StocksFieldsRequestSecurityBean>()
            val symbols = mutableListOf<String>()

            rankVol?.list?.forEach {
                stocks.add(StocksFieldsRequestSecurityBean(it.counter_id))
                symbols.add(it.counter_id)
            }

            // The hash set drops duplicate field ids before the array is sent.
            val fieldList = hashSetOf<Int>().apply {
                addAll(WatchHeaderData.defaultFieldArray)
            }

            QuoteDataCenter.getInstance().fetchSampleTimeshares(symbols, { 0 }, object : QuoteStateListener {
                override fun onStateChanged() {
                    rankAdapter.notifyDataSetChanged()
                }

                override fun onQuoteError() {}
            })
            QuoteDataCenter.getInstance().fetchStockFieldsAsync(stocks, fieldList.toTypedArray(), true, object : QuoteStateListener {
                override fun onStateChanged() {
                    rankAdapter.notifyDataSetChanged()
                }

                override fun onQuoteError() {}
            })

            rankAdapter.setNewData(rankVol?.list)
        }

        // After the skipped first emission, each key or order change redraws the icons and reloads
        // the rank.
        viewModel.indicator.observe(this) {
            if (ignoreSortKeyChange) {
                ignoreSortKeyChange = false
                return@observe
            }
            updateSortIcons()
            viewModel.loadRank(PAGE_ID)
        }

        viewModel.order.observe(this) {
            if (ignoreSortOrderChange) {
                ignoreSortOrderChange = false
                return@observe
            }
            updateSortIcons()
            viewModel.loadRank(PAGE_ID)
        }
    }

    /**
     * Builds one news model per article with the "va_" prefix. The loop index becomes the click
     * position, and nothing is built while articles is null.
     */
    private fun setupArticleList() {
        ViewHelper.styleTitle(mBinding.tvRelativeNews)
        mBinding.ervList.withModels {
            val articles = viewModel.articles.value ?: return@withModels
            for ((index, article) in articles.withIndex()) {
                val listener = object : VisibilityListener() {
                    override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                        // The key gets the class name appended, so exposure tasks from this screen
                        // don't collide with same-id tasks elsewhere.
                        val articleId = "${article.id}_MarketFictitiousAssetsFragment"
                        if (visible) {
                            position?.let { pos ->
                                article.author?.let { author ->
                                    CommunityTracker.trackPortraitExposure(author, pos)
                                }
                            }
                            // When a row becomes visible, this schedules a delayed exposure
                            // report. When a row hides while the rank list is not idle, trackEvent
                            // is called with the same key.
                            exposureTracker.execute(
                                ExposureTask(articleId, Runnable {
                                    reportArticleClickDelayed(article, position)
                                })
                            )
                        } else {
                            if (mBinding.rvRank.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                exposureTracker.trackEvent(articleId)
                            }
                        }
                    }
                }

                val clickListener = View.OnClickListener {
                    onArticleClick(article, index)
                }

                commentBuildService.buildNews(this, article, "va_", true, clickListener, listener)
            }
        }
    }

    private fun onArticleClick(article: Article, position: Int) {
        trackArticleShow(article, position)
    }

    private fun reportArticleClickDelayed(article: Article?, position: Int?) {
        trackArticleClick(article, (position ?: -1))
    }

    /**
     * Reloads the rank, the embedded list and the first article page, then closes the refresh
     * header after 500 ms whether or not the loads have finished.
     */
    private fun onPullRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        viewModel.loadArticles(isFirst = true)
        TaskExecutor.postDelayed({
            finishRefreshing(refreshLayout)
        }, 500L)
    }

    private fun finishRefreshing(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    /**
     * Requests the next article page; the loadingState observer ends the load-more state.
     */
    private fun onLoadMoreRequest(refreshLayout: RefreshLayout) {
        viewModel.loadArticles(isFirst = false)
    }

    /**
     * Both tracking helpers skip reporting when this name is empty.
     */
    private val sourceName: String = "虚拟资产相关资讯"
}
