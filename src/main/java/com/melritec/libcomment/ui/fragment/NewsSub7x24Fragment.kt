/*
 * Shows a market-filtered flash-news feed in a pull-to-refresh list built from Epoxy models,
 * driven by a Mavericks view model. On the first onResume it shows a skeleton, reads market
 * entries from app config, restores the saved market and asks the view model to load; every state
 * change then runs invalidate, which rebuilds the models and the time header, while initObserver
 * closes the refresh and load-more spinners once a request settles. Articles pushed over the event
 * bus are only counted into a "new flashes" banner; tapping it refreshes. checkedIndex always
 * indexes marketConfigs, so entries are pruned before the index is computed.
 */
package com.melritec.libcomment.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.ScrollableView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.common.utils.track.TrackReferrer
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.NewsFragmentDynamicNewsSub7x24Binding
import com.melritec.libcomment.entity.News7x24MarketConfig
import com.melritec.libcomment.ui.view.Post7x24ItemViewModel_
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.viewmodel.CommonArticleListState
import com.melritec.libcomment.viewmodel.CommonArticleListViewModel
import com.melritec.core.uitls.DateUtils
import emptyview.addErrorViewDefaults
import app.account.AppPreferences
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/community/news_sub_7x24_fragment")
class NewsSub7x24Fragment : MBaseFragment<NewsFragmentDynamicNewsSub7x24Binding>(),
        MavericksView, ScrollableView, TraceInfoListener {
    /**
     * Fragment-scoped view model whose state feeds invalidate and the onEach observers.
     */
    private val viewModel by fragmentViewModel(CommonArticleListViewModel::class)
    /**
     * Resolved on first use, from onScrolled or onResume.
     */
    private val buildService: CommentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get()
    }
    private val visibilityTracker: EpoxyVisibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * Pushed articles not yet in the list that pass the current filter; reset to zero on
     * pull-to-refresh.
     */
    private var newArticleCount = 0
    /**
     * Becomes true after the first onResume setup, so the skeleton and market setup run once per
     * instance; selectMarket also reads it to choose between loading and just closing the refresh.
     */
    private var dataLoaded = false
    private var checkedIndex: Int = 0
    /**
     * Keyed per article, see the visibility listener in invalidate.
     */
    private val exposureTracker = TrackExecutor()
    /**
     * Deduplicated in loadMarketConfigs; entries with an empty localized title are dropped before
     * an index is chosen.
     */
    private val marketConfigs = mutableListOf<News7x24MarketConfig>()
    /**
     * Last list seen by invalidate, read by the live-event dedupe, the time header and refresh
     * calls.
     */
    private var articles: List<Article>? = null

    override fun getLayoutId(): Int = R.layout.news_fragment_dynamic_news_sub_7x24

    override fun getSensorPageName(): String = "lb_news_flash_list"

    companion object {
        const val ALL_MARKET = "All"
        const val HKUS_MARKET = "HKUS"
        const val LAST_CHECKED_KEY = "market_last_checked_key"
    }

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    /**
     * Runs on every state change: caches the list, updates the header time, then rebuilds all
     * models.
     */
    override fun invalidate() = withState(viewModel) { state ->
        articles = state.list
        updateTimeLabel()
        mBinding.ervList.withModels {
            // The error view shows only when the list is empty and the request is of type Fail; a
            // failed refresh over existing items keeps the items.
            if (ListUtils.isEmpty(state.list) && state.dataRequest is Fail) {
                addErrorViewDefaults {
                    mBinding.refreshLayout.finishRefresh()
                }
            } else {
                for ((index, article) in state.list.withIndex()) {
                    // When visible, an ExposureTask is queued under the key; when hidden while
                    // scrolling, trackEvent is sent for the same key. For article id 42 the key is
                    // "42_NewsSub7x24Fragment".
                    val listener = object : VisibilityListener() {
                        override fun onVisibilityChanged(
                                position: Int?,
                                article: Article,
                                visible: Boolean
                        ) {
                            val key = "${article.id}_NewsSub7x24Fragment"
                            if (visible) {
                                exposureTracker.execute(ExposureTask(key) {
                                    trackClick(article)
                                })
                            } else {
                                // Hiding while the list is idle, for example during a model
                                // rebuild, reports nothing.
                                if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                    exposureTracker.trackEvent(key)
                                }
                            }
                        }
                    }
                    // Called before the article model is added, so anything it adds sits above the
                    // item at this index.
                    addFeaturedBoxes(index, state.featured)

                    val model = Post7x24ItemViewModel_()
                    // The id follows the position, not the article, so a model keeps its id while
                    // the article at that slot changes.
                    model.id("post_7x24_item_$index")
                    model.article(article)
                    model.position(index)
                    // Only the last row shows the avatar: with 5 articles, index 4.
                    model.setShowAvatar(index == ListUtils.size(articles) - 1)
                    model.setExpanded(article.needAnim)
                    // Clicks go to trackExposure, which reports through
                    // ArticleTracker.trackArticleClick.
                    model.setItemClickListener(View.OnClickListener {
                        trackExposure(article)
                    })
                    model.setListener(listener)
                    add(model)
                }
            }
        }
    }

    /**
     * The flag keeps a second initViews call from adding another bus observer; the observer
     * follows the fragment lifecycle.
     */
    private fun observeNewArticles() {
        if (observerRegistered) {
            return
        }
        observerRegistered = true
        LiveEventBus.get("news_7x24_ws", Article::class.java).observe(
            this,
            object :
                Observer<Article> {
                override fun onChanged(article: Article) {
                    // The list is not changed here; the article appears only after the next
                    // refresh.
                    if (!FeedListUpdater.containsArticle(article, articles) && shouldShowArticle(article)) {
                        newArticleCount++
                        updateNewBanner()
                    }
                }
            })
    }

    /**
     * Initialised at construction, before any method can read it.
     */
    private var observerRegistered = false

    /**
     * "All" accepts everything; otherwise an article with no markets is rejected. With filter
     * "HK", markets ["HK","SH"] is rejected despite containing HK; with filter "US", markets
     * ["US"] is accepted.
     */
    private fun shouldShowArticle(article: Article): Boolean {
        val currentKey = marketConfigs.getOrDefault(checkedIndex)?.key
        if (ALL_MARKET.equals(currentKey, ignoreCase = true)) {
            LogUtils2.info("NewsSub7x24Fragment", article.title + "  " + article.markets.toString())
            return true
        } else {
            val markets = article.markets ?: return false
            // HK and HK/US filters leave out mainland market flashes
            if (importantMarkets.contains(currentKey) && (markets.contains(
                    "CN"
                ) || markets.contains("SZ") || markets.contains("SH"))
            ) {
                return false
            }
            return markets.contains(marketConfigs.getOrDefault(checkedIndex)?.key)
        }
    }

    /**
     * Re-runs market setup when app config updates; removed once entries exist or in onDestroy.
     */
    private val marketListener = AppConfigManager.ConfigUpdateListener {
        setupMarkets()
    }
    /**
     * Switch position 1 means important-only; it goes into the load request and the referrer
     * label.
     */
    private val isImportantSelected: Boolean
        get() = mBinding.switchButton.checkPostion == 1
    /**
     * Appends entries from the JSON array under "7_24_markets" that are not already present;
     * returns without change when the value is empty or does not parse. It never clears the list;
     * onResume clears it before the first setup.
     */
    private fun loadMarketConfigs() {

        val json = AppConfigManager.getInstance().getConfigValue("7_24_markets")
        if (!TextUtils.isEmpty(json)) {
            (JsonUtils.jsonToArray(json, News7x24MarketConfig::class.java) ?: return).forEach {
                if (it is News7x24MarketConfig && !marketConfigs.contains(it)) {
                    marketConfigs.add(it)
                }
            }
        }
    }

    /**
     * Filters under which mainland market flashes are hidden.
     */
    private val importantMarkets = listOf(HKUS_MARKET,
            "HK")

    /**
     * autoRefresh fires the refresh listener set in initViews, so this resets the banner and
     * reloads.
     */
    private fun onNewFlashesClicked(view: View) {
        mBinding.refreshLayout.autoRefresh()
        mBinding.ervList.scrollToPosition(0)
    }

    /**
     * Passes the market key and switch state to the view model, then jumps to the top if rows
     * exist. Until dataLoaded is set, it also loads the first page; afterwards it only closes the
     * refresh.
     */
    private fun selectMarket(position: Int) {
        val market = marketConfigs.getOrDefault(position)?.key

        viewModel.loadMarketArticles(
                "Post",
                "stock_flash",
                null,
                null,
                market,
                isImportantSelected,
                false,
                null,
                "dynamic_news_7x24"
        )
        if ((mBinding.ervList.adapter?.itemCount ?: 0) > 0) {
            mBinding.ervList.scrollToPosition(0)
        }
        if (!dataLoaded) {
            // The second argument is true when rows are already shown.
            viewModel.loadArticles(false, ListUtils.isNotEmpty(articles))
        } else {
            // Posted so the refresh closes after the current frame.
            mBinding.refreshLayout.post {
                mBinding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Sets the referrer page to one of two fixed labels by switch position, and the referrer id to
     * the selected market's localized title; onPause clears both.
     */
    private fun refreshTitle() {
        TrackReferrer
                .referrerPage = if (mBinding.switchButton.checkPostion == 1) {
            "重要"
        } else {
            "全部"
        }
        val currentKey = marketConfigs.getOrDefault(checkedIndex)
        TrackReferrer.referrerId = currentKey?.getTitleByLanguage()

    }

    /**
     * A null key leaves the previous saved choice in place.
     */
    private fun saveLastMarket(market: String?) {
        market ?: return
        AppPreferences.putString(LAST_CHECKED_KEY, market)
    }

    /**
     * Shows the published time of the first visible row. -1, meaning no visible row, maps to 0, so
     * before layout the first article's time is used.
     */
    private fun updateTimeLabel() {
        val manager = mBinding.ervList.layoutManager as? LinearLayoutManager ?: return
        val firstIndex = manager.findFirstVisibleItemPosition().run {
            if (this == -1) {
                0
            } else {
                this
            }
        }

        articles?.let {
            it.getOrDefault(firstIndex)?.let { article ->
                article.published_at?.let { time ->
                    mBinding.headTime.text = DateUtils.format(time.toLongOrZero())
                }
            }

        }
    }

    /**
     * Connects refresh, load-more, switch, scroll and banner callbacks, and starts the bus
     * observer.
     */
    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mBinding.switchButton.setChecked(if (isImportantSelected) 1 else 0)
        mBinding.switchButton.setOnSwitchChangeListener { onImportantSwitched(it) }
        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                updateTimeLabel()
            }
        })
        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll movement is forwarded only while the fragment is resumed.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return
                }
                buildService.postScrollEvent(recyclerView, dy, false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        visibilityTracker.attach(mBinding.ervList)
        mBinding.tvHaveNewFlashNews.setOnClickListener(this::onNewFlashesClicked)
        observeNewArticles()
    }

    /**
     * Hides the banner and reloads the current market with the new switch state.
     */
    private fun onImportantSwitched(position: Int) {
        mBinding.tvHaveNewFlashNews.visibility = View.GONE
        selectMarket(checkedIndex)
        refreshTitle()
    }

    /**
     * Reports the article through ArticleTracker.trackArticleClick; called from the item click
     * listener.
     */
    private fun trackExposure(article: Article?) {
        article ?: return
        ArticleTracker.trackArticleClick(article, "7x24", null)
    }

    /**
     * Reports the article through ArticleTracker.trackArticleExposure; called from queued
     * ExposureTasks.
     */
    private fun trackClick(article: Article?) {
        article ?: return
        article.id
        ArticleTracker.trackArticleExposure(article, "7x24", null)
    }

    /**
     * Requests the next page.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadArticles(true)
    }

    /**
     * Clears the banner and reloads the first page. With no market entries yet, it listens for
     * config and requests a fetch, so setupMarkets runs when the config arrives.
     */
    private fun onRefresh(refreshlayout: RefreshLayout) {
        newArticleCount = 0
        updateNewBanner()
        viewModel.loadArticles(false, ListUtils.isNotEmpty(articles))
        if (marketConfigs.size <= 0) {
            AppConfigManager.getInstance().addConfigUpdateListener(marketListener)
            AppConfigManager.getInstance().fetchAppConfigAsync()
        }
    }

    override fun initObserver() {
        viewModel.onEach(
            CommonArticleListState::dataRequest,
            UniqueOnly("dataRequest")
        ) {
            // Updates arriving after the fragment detached, or while the request is of type Loading,
            // leave the refresh layout untouched.
            if (isDetached || !isAdded || it is Loading) {
                return@onEach
            }
            // Checked before finishRefresh clears the refreshing state; the 50 ms delay lets the
            // rebuilt rows land before jumping to the top.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.ervList.postDelayed({
                    mBinding.ervList.scrollToPosition(0)
                }, 50)
            }
            // Both are closed because one request serves pull-to-refresh and load-more.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            SkeletonHelper.hideSkeleton(mBinding.rootLayout)
        }

        viewModel.onEach(
            CommonArticleListState::noMoreData,
            UniqueOnly("noMoreData")
        ) {
            if (isDetached || !isAdded) {
                return@onEach
            }
            // True stops the load-more footer from requesting further pages.
            mBinding.refreshLayout.setNoMoreData(it)
        }
        // Comment totals changed elsewhere are written into the matching article in the view model
        // state.
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java)
            .observe(this, Observer { mArticleCommentTotalCountEvent ->
                onTotalCountChanged(mArticleCommentTotalCountEvent)
            })

    }

    private fun onTotalCountChanged(event: ArticleCommentTotalCountEvent) {
        viewModel.updateTotalCount(
            event.articleId,
            event.totalCommentCount
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the config manager from calling setupMarkets after destruction.
        AppConfigManager.getInstance().removeConfigUpdateListener(marketListener)
    }

    /**
     * getString needs the fragment attached. One article uses the singular string; 3 uses the
     * plural string formatted with 3.
     */
    private fun updateNewBanner() {
        if (!isAdded) return
        if (newArticleCount > 0) {
            mBinding.tvHaveNewFlashNews.visibility = View.VISIBLE
            val resId = if (newArticleCount == 1) {
                R.string.news_has_new_flash_news_single
            } else {
                R.string.news_has_new_flash_news
            }
            mBinding.tvHaveNewFlashNews.text = getString(resId, newArticleCount)
        } else {
            mBinding.tvHaveNewFlashNews.visibility = View.GONE
        }
    }

    /**
     * Returns the saved market's position, or 0 when nothing is saved or the key is gone. Saved
     * "HK" with keys [All, HK, US] gives 1.
     */
    private fun findSelectedMarketIndex(): Int {
        val savedMarket: String = AppPreferences.getStringByKey(LAST_CHECKED_KEY) ?: return 0
        marketConfigs.forEachIndexed { index, item ->
            if (savedMarket == item.key) {
                return index
            }
        }
        return 0
    }

    /**
     * Untitled entries are removed from marketConfigs itself, and only kept entries get numbers,
     * so each popup item's value equals its position in marketConfigs. With no items the chooser
     * is hidden.
     */
    private fun showMarketFilter(initCheckedIndex: Int) {
        val list = mutableListOf<PopupListItemBean>()
        var index = 0
        val each = marketConfigs.iterator()
        while (each.hasNext()) {
            val titleByLanguage = each.next().getTitleByLanguage()
            if (TextUtils.isEmpty(titleByLanguage)) {
                each.remove()
                continue
            }
            list.add(PopupListItemBean(titleByLanguage, index++))
        }
        val chooseView = mBinding.newsFlashMarketChooseView
        if (list.isEmpty()) {
            chooseView.visibility = View.GONE
            return
        }
        chooseView.visibility = View.VISIBLE
        chooseView.setItems(list, initCheckedIndex)
        chooseView.setOnClickListener { view ->
            chooseView.showPopupSelector {
                // A null choice falls back to the first market.
                checkedIndex = it ?: 0
                val selectedMarketKey = marketConfigs.getOrDefault(checkedIndex)?.key
                saveLastMarket(selectedMarketKey)
                selectMarket(checkedIndex)
                refreshTitle()
            }
        }
    }

    /**
     * With entries: stop listening, drop untitled ones, restore the saved index, build the chooser
     * and load. Without entries: keep listening and load with the current index.
     */
    private fun setupMarkets() {
        loadMarketConfigs()
        if (marketConfigs.size > 0) {
            AppConfigManager.getInstance().removeConfigUpdateListener(marketListener)
            marketConfigs.removeAll { TextUtils.isEmpty(it.getTitleByLanguage()) }
            checkedIndex = findSelectedMarketIndex()
            showMarketFilter(checkedIndex)
            selectMarket(checkedIndex)
        } else {
            AppConfigManager.getInstance().addConfigUpdateListener(marketListener)
            selectMarket(checkedIndex)
        }
    }

    /**
     * The first resume clears entries and runs setup; every resume reposts the scroll state and
     * refreshes the referrer.
     */
    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            SkeletonHelper.showSkeleton(
                mBinding.rootLayout,
                R.layout.comment_dynamic_news_list_skeleton
            )
            marketConfigs.clear()
            setupMarkets()
            dataLoaded = true
        }

        // Rebuilds the chooser whenever it has no items.
        if (mBinding.newsFlashMarketChooseView.getData().isEmpty()) {
            showMarketFilter(checkedIndex)
        }
        buildService.postScrollEvent(mBinding.ervList, mBinding.ervList.scrollY, true)
        refreshTitle()
    }

    /**
     * Tags trace properties with this page's name; null is ignored.
     */
    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties ?: return
        properties.key = getSensorPageName()
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) {
            mBinding.ervList.smoothScrollToPosition(position)
        } else {
            mBinding.ervList.scrollToPosition(position)
        }
    }

    override fun onPause() {
        super.onPause()
        TrackReferrer.clear()
    }

    /**
     * Both this and resetRefresh only close the pull-to-refresh spinner.
     */
    override fun finishRefresh() {
        mBinding.refreshLayout.finishRefresh()
    }

    override fun resetRefresh() {
        mBinding.refreshLayout.finishRefresh()
    }

}
