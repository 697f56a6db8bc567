/*
 * Shows a stock's K-line chart above a date-ordered feed of articles about it, and keeps the two
 * in step in both directions. Arguments written by newInstance are read into fields by initParams.
 * initViews wires the chart's drag callback, the collapsing app bar and the list. initObserver
 * reacts to LiveData on the activity-scoped TopicStockDetailViewModel and to bus events. Scrolling
 * the list moves the chart pointer and the date label. Dragging a chart point scrolls the list to
 * that day, or reloads that time window. initViewModel runs before super.onCreate, so viewModel is
 * set before any later hook reads it.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CommonTipViewModel
import com.melritec.common.utils.RecyclerViewLocationUtil
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DisplayUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicStockDetailFragmentBinding
import com.melritec.libcomment.ui.view.TopicSafeNoteViewModel
import com.melritec.libcomment.ui.view.TopicDateModel
import com.melritec.libcomment.ui.view.TopicStockItemView
import com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel
import com.melritec.libcomment.ui.widget.TopNoMoreHeader
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.addArticleModels
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.viewmodel.TopicStockDetailViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.abs

/**
 * Open so a subclass can replace initViewModel; the view model is fetched at activity scope, so
 * its state is shared with the host activity and its other fragments.
 */
open class TopicStockDetailFragment : MBaseFragment<CommentTopicStockDetailFragmentBinding>() {
    /**
     * Assigned in initViewModel from onCreate; every observer, listener and model build reads it,
     * so none may run before that.
     */
    protected lateinit var viewModel: TopicStockDetailViewModel
    /**
     * Re-entry guard for scrollToAnchor; it is set and cleared inside one call.
     */
    private var isAnchoring = false
    /**
     * The article the scroll listener last took as the top item; readable from outside, written
     * only here.
     */
    var selectedArticle: Article? = null
        private set
    /**
     * The trend code found for counterId in the selected article's HTML, or null when findTrend
     * returns 0.
     */
    var selectedPosition: Int? = null
        private set
    /**
     * Makes onResume start the first loads only once per instance, not on every return to the
     * screen.
     */
    private var hasLoaded = false

    /**
     * Filled by initParams with orEmpty, so after it they hold "" rather than null when an
     * argument was absent.
     */
    private var counterId: String? = null
    private var targetId: String? = null
    private var targetType: String? = null
    private var startAt: String? = null
    private var articleId: String? = null
    private var trend: String? = null

    /**
     * Set when an anchor forces a reload; the next articles emission scrolls to position 0 and
     * clears it.
     */
    private var pendingScrollToTop = false

    private val accountService by lazy {
        RouterTable.openAccountService().navigate().getService() as AccountService
    }
    /**
     * Three decimals by default; initParams switches to two for counters whose price has two
     * decimals.
     */
    private var decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(3)

    /**
     * Captured once at construction, in the same YearMonthDay form as formatArticleDate, so
     * updateDateLabel can compare strings.
     */
    private var today: String = DateUtils.YearMonthDay(System.currentTimeMillis())

    /**
     * Last text put in tvHeaderTime; used to skip repeated updates and reset to "" by resetList.
     */
    private var lastDateLabel: String? = ""

    override fun getLayoutId(): Int = R.layout.comment_topic_stock_detail_fragment

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * A missing Bundle or key yields "", never null, for every field read here.
     */
    override fun initParams(args: Bundle?) {
        counterId = args?.getString(COUNTER_ID).orEmpty()
        targetId = args?.getString(TARGET_ID).orEmpty()
        targetType = args?.getString(TARGET_TYPE).orEmpty()
        startAt = args?.getString(START_AT).orEmpty()
        articleId = args?.getString(ARTICLE_ID).orEmpty()
        trend = args?.getString(TREND).orEmpty()

        // these counters are formatted with two decimal places
        if (StockMarketUtils.getPriceDecimals(counterId, null) == 2) {
            decimalFormat = DecimalFormatUtils.getDecimalFormat(2)
        }

        // Needs viewModel already assigned, which onCreate guarantees by calling initViewModel
        // first.
        viewModel.counterId.value = counterId
    }


    override fun initViews() {
        // As the app bar collapses past llTop, the chart shrinks by the overshoot. Example: llTop
        // 100px, total range 400px, offset 150 gives flKLine.height − 50; an offset of 400 or more
        // snaps to flKLine.minimumHeight.
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                var oldOffset = 0
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The callback fires repeatedly with the same offset; skipping those avoids
                    // needless relayout and chart redraws.
                    if (oldOffset == verticalOffset) return
                    oldOffset = verticalOffset
                    val total = appBarLayout.totalScrollRange
                    val offset = abs(verticalOffset)
                    val topY = mBinding.llTop.height

                    if (offset > topY) {
                        val height = if (offset >= total) {
                            mBinding.flKLine.minimumHeight
                        } else {
                            mBinding.flKLine.height - (offset - topY)
                        }
                        mBinding.viewTopicStockKLine.apply {
                            val lp = layoutParams
                            lp.height = height
                            layoutParams = lp
                            invalidateChart()
                        }
                    }
                }
            })
        // Ignores points missing any of the three timestamps; the strings are epoch seconds, later
        // multiplied by 1000 in findAnchorPosition.
        mBinding.viewTopicStockKLine.dragPointCallback = setDragPointCallback@{
            if (TextUtils.isEmpty(it?.last_topiced_at) ||
                TextUtils.isEmpty(it?.start_at) ||
                TextUtils.isEmpty(it?.end_at)
            ) {
                return@setDragPointCallback
            }
            val point = it!!
            val anchorTime = point.last_topiced_at!!.toLongOrZero()
            val start = point.start_at!!.toLongOrZero()
            val end = point.end_at!!.toLongOrZero()
            scrollToAnchor(anchorTime, start, end)
        }
        // All three ids must be non-empty, which here means non-"" because initParams never leaves
        // null; isInDetail is set before the load starts.
        if (!targetType.isNullOrEmpty() && !targetId.isNullOrEmpty() && !counterId.isNullOrEmpty()) {
            mBinding.viewTopicStockKLine.isInDetail = true
            viewModel.loadTopicStock(targetType!!, targetId!!, counterId!!)
        }

        setupRefreshHeader()
        setupRecyclerView()
    }

    override fun initObserver() {
        // Empty ids are ignored so removeArticle only gets real article ids.
        LiveEventBus.get("topic_delete", String::class.java).observe(this, Observer {
            if (TextUtils.isEmpty(it)) return@Observer
            viewModel.removeArticle(it)
        })

        // Updates the liked flag and count of the article whose id is target_id.
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(
            this,
            Observer {
                viewModel.updateLike(
                    it.target_id,
                    it.isLiked,
                    it.likeCount()
                )
            })

        // Events without an article id are dropped before the non-null assertion.
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java)
            .observe(this, Observer {
                if (TextUtils.isEmpty(it.articleId)) return@Observer
                viewModel.updateCommentCount(it.articleId!!, it.totalCommentCount)
            })

        // Derives the chart period from the first K-line timestamp, then refreshes the range
        // labels and the chart with that same period.
        viewModel.stockDetail.observe(this, Observer { detail ->

            if (detail == null || TextUtils.isEmpty(counterId)) return@Observer

            viewModel.period = KlinePeriodUtils.getKlinePeriod(detail.first_kline_timestamp)
            updateDateRangeLabels()

            mBinding.viewTopicStockKLine.setTopicKlinePeriod(viewModel.period)
        })

        // Every emission ends both refresh and load-more and rebuilds the Epoxy models. The header
        // date comes from the first article only while the list sits at its top; otherwise the
        // scroll listener sets it.
        viewModel.articles.observe(this, Observer { list ->
            list?.let { values ->
                showList()
                mBinding.refreshContainer.finishRefresh()
                mBinding.refreshContainer.finishLoadMore()
                mBinding.rvStockTopic.requestModelBuild()
                if (!CollectionUtils.isEmpty(values) && !mBinding.rvStockTopic.canScrollVertically(-1)) {
                    val firstArticle = values[0]
                    updateDateLabel(formatArticleDate(firstArticle))
                }
                if (pendingScrollToTop) {
                    mBinding.rvStockTopic.scrollToPosition(0)
                    pendingScrollToTop = false
                }
            }
        })

        // −1 is the value resetList posts, and it clears the header; a posted null would throw at
        // the assertion.
        viewModel.articleCount.observe(this, Observer {
            if (it!! >= 0) {
                mBinding.tvHeaderDec.text = TopicStockItemView
                    .formatTopicCount(viewModel.period, it)
            } else {
                mBinding.tvHeaderDec.text = ""
            }
        })

        // Pull-down shows a normal transparent header while newer pages exist, and TopNoMoreHeader
        // otherwise; load() checks the same flag.
        viewModel.hasNewer.observe(this) {
            mBinding.refreshContainer.setRefreshHeader(
                if (it!!) {
                    TopRefreshHeader(context).apply { this.setPrimaryColor(Color.TRANSPARENT) }
                } else {
                    TopNoMoreHeader(mBinding.refreshContainer.context)
                }
            )
        }

        // hasOlder false turns off load-more; buildModels also reads it to choose the footer.
        viewModel.hasOlder.observe(this) {
            mBinding.refreshContainer.setNoMoreData(!it)
        }

        // Type-1 mines are chart milestones. combo is the most milestones sharing one timestamp.
        // Example: timestamps A, A, A, B give combo 3, lockSize 12dp·3 + 2dp·2 = 40dp,
        // minimumHeight 130dp and height 210dp.
        viewModel.initialLoaded.observe(this, Observer { dataChanged ->
            if (!dataChanged) return@Observer
            val klines = viewModel.mines?.filter { it.type == 1 }
            val combo = klines?.groupBy { it.timestamp }
                ?.map { it }?.maxByOrNull { it.value.size }?.value?.size ?: 0
            val lockSize = 12.dpToPx() * combo + 2.dpToPx() * (combo - 1)
            mBinding.flKLine.apply {
                val lp = layoutParams
                minimumHeight = (90.dpToPx() + lockSize).toInt()
                lp.height = (170.dpToPx() + lockSize).toInt()
                layoutParams = lp
            }

            mBinding.viewTopicStockKLine.setMilestones(klines, combo)
            // counterId!! holds because initParams stores "" instead of null; the startAt and
            // trend arguments are parsed into numbers for the initial pointer.
            mBinding.viewTopicStockKLine.updateData(
                counterId!!,
                viewModel.priceLine,
                viewModel.trendMention?.security_trends,
                startAt?.let { it.toLongOrZero() },
                trend?.let { it.parseIntOrZero() },
                true
            )
        })

        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this, Observer { result ->
            this@TopicStockDetailFragment.viewModel.updateVote(result)
        })
    }

    /**
     * EventBus registration here pairs with the unregister in onDestroy and feeds
     * updateUserFollow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(
            this,
            Observer {
                viewModel.updateLike(
                    it.target_id,
                    it.isLiked,
                    it.likeCount()
                )
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The first resume loads stock detail and the newest page, passing null for both time bounds.
     */
    override fun onResume() {
        super.onResume()

        if (!hasLoaded) {
            viewModel.loadStockDetail()
            viewModel.reload(targetType, targetId, null, null)

            hasLoaded = true
        }
    }

    /**
     * Only successful follow changes reach the view model; member_id is cast to String, which
     * throws if it holds another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        if (!onUserFollowChangeEvent.isSuccess) return
        viewModel.updateFollowing(onUserFollowChangeEvent.member_id as String, onUserFollowChangeEvent.isFollowing)
    }

    /**
     * Overrides must assign viewModel, since onCreate calls this before anything reads it.
     */
    protected open fun initViewModel() {
        viewModel = getActivityViewModel(TopicStockDetailViewModel::class.java)
    }

    private fun setupRecyclerView() {
        mBinding.rvStockTopic.setController(rvController)
        mBinding.rvStockTopic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Picks the article crossing the 40dp line under the list top, as chosen by
                // getFirstVisibleIndex.
                var index = getFirstVisibleIndex(recyclerView)
                if (index >= 0 && index < rvController.adapter.itemCount) {
                    var item = rvController.adapter.getModelAtPosition(index)
                    // skip a date header to the article below it
                    if (item is TopicDateModel && rvController.adapter.itemCount > index + 1) {
                        item = rvController.adapter.getModelAtPosition(index + 1)
                    }
                    if (item is TopicItemContainerViewModel) {
                        val article = item.getData()
                        if (article != null && !TextUtils.isEmpty(article.id)) {
                            selectedArticle = article
                            updateDateLabel(formatArticleDate(article))
                            // findTrend returns 0 for no trend, so 0 maps to a null
                            // selectedPosition and a pointer without trend, while 0 still tints as
                            // flat.
                            val stockStatus = LBTopicMakerEngine.findTrend(article.description_html, counterId)
                            selectedPosition = if (stockStatus == 0) null else stockStatus
                            selectedTopicPointer(article.published_at?.let { it.toLongOrZero() } ?: 0L, if (stockStatus == 0) null else stockStatus)
                            updateStockStatusTint(stockStatus)
                        }
                    }
                }
            }
        })

        // The tracker drives the visibilityListener given to each article model in buildModels.
        visibilityTracker.attach(mBinding.rvStockTopic)
    }

    private fun setupRefreshHeader() {
        mBinding.refreshContainer.setRefreshHeader(
            TopRefreshHeader(context).apply { this.setPrimaryColor(Color.TRANSPARENT) }
        )

        // Pull-down loads newer pages through load(), which stops at once when none remain.
        mBinding.refreshContainer.setOnRefreshListener { load() }
        mBinding.refreshContainer.setOnLoadMoreListener {
            // Rebuilding first lets buildModels re-check refreshContainer.isLoading when choosing
            // the load-more tip footer.
            rvController.requestModelBuild()
            viewModel.loadOlder(targetType, targetId)
        }
    }

    /**
     * Hides the list without removing its space while a reload runs; showList reverses it on the
     * next articles emission.
     */
    private fun showLoading() {
        mBinding.refreshContainer.visibility = View.INVISIBLE
        mBinding.loadProgress.visibility = View.VISIBLE
    }

    private fun showList() {
        mBinding.loadProgress.visibility = View.GONE
        mBinding.refreshContainer.visibility = View.VISIBLE
    }

    /**
     * Values are posted, so observers run later. Clearing lastDateLabel lets the next article date
     * show even if it matches the old one.
     */
    private fun resetList() {
        viewModel.articleCount.postValue(-1)
        viewModel.articles.postValue(emptyList())
        mBinding.tvHeaderTime.text = ""
        lastDateLabel = ""

        updateDateRangeLabels()
    }

    /**
     * A null or false hasNewer ends the refresh animation without a request.
     */
    private fun load() {
        if (viewModel.hasNewer.value != true) {
            mBinding.refreshContainer.finishRefresh()
            return
        }
        viewModel.loadNewer(targetType, targetId)
    }

    /**
     * Looks up the start day first, then the anchor day, in the models already built. If either is
     * found the list scrolls there; otherwise it shows loading and reloads the start–end window,
     * then scrolls to the top when articles arrive.
     */
    private fun scrollToAnchor(anchorTime: Long?, start: Long?, end: Long?) {
        if (isAnchoring) return
        isAnchoring = true
        // A missing or zero bound clears the list instead of scrolling. In this path isAnchoring
        // is cleared before returning, so later anchor requests still run.
        if (anchorTime == null || start == null || end == null || start == 0L || end == 0L) {
            viewModel.articles.postValue(arrayListOf())
            isAnchoring = false
            return
        }
        var position = findAnchorPosition(start)
        if (position == -1) position = findAnchorPosition(anchorTime)
        if (position != -1) {
            locationUtil.scrollToItem(position, mBinding.rvStockTopic)
        } else {
            showLoading()
            pendingScrollToTop = true
            viewModel.reload(
                targetType,
                targetId,
                start,
                end,
            )
        }
        isAnchoring = false
    }

    /**
     * Moves the chart pointer to the given epoch-second time, with an optional trend code.
     */
    private fun selectedTopicPointer(dailyStartTime: Long, trend: Int? = null) {
        mBinding.viewTopicStockKLine.updateStartTime(dailyStartTime, trend)
    }

    /**
     * "1M" maps to 30 days, "6M" to 180 and any other value to 365. Example: "6M" reloads from now
     * minus 180 days to now, both in seconds. Calls while the fragment is not enabled, or for the
     * current period, do nothing.
     */
    fun setKlinePeriod(klinePeriod: String) {
        if (!isFragmentEnable() || viewModel.period == klinePeriod) return
        viewModel.period = klinePeriod
        resetList()
        mBinding.viewTopicStockKLine.setTopicKlinePeriod(klinePeriod)
        val dayCount = when (klinePeriod) {
            "1M" -> 30
            "6M" -> 180
            else -> 365
        }
        val dayStartTime = Date()
        val dayEndTime = DateUtils.daysBefore(dayStartTime, dayCount)

        viewModel.reload(
            targetType,
            targetId,
            dayEndTime / 1000,
            dayStartTime.time / 1000
        )
    }

    /**
     * Empty or unchanged dates are skipped. A date equal to today shows the localized "today"
     * string instead of the date.
     */
    private fun updateDateLabel(itemTime: String?) {
        if (TextUtils.isEmpty(itemTime) || itemTime == lastDateLabel) return
        lastDateLabel = itemTime
        if (today == lastDateLabel) {
            mBinding.tvHeaderTime.text = getString(R.string.core_today)
        } else {
            mBinding.tvHeaderTime.text = lastDateLabel
        }
    }

    /******************************** track start  ***********************************************/
    private var anchorPending = true

    /**
     * Visible items queue an exposure task keyed by article id. Items that hide while the list is
     * still scrolling call trackEvent on the same key. Author portrait exposure is tracked only
     * when a position is known.
     */
    private val visibilityListener = object : VisibilityListener() {
        override fun onVisibilityChanged(position: Int?, articleModel: Article, visible: Boolean) {
            val article = articleModel
            val tag = "${article.id}_TopicStockDetailActivity"
            if (visible) {
                eventTracker.execute(ExposureTask(tag) {
                    trackExposureContent(article, position ?: -1)
                })
            } else {
                if (mBinding.rvStockTopic.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    eventTracker.trackEvent(tag)
                }
            }
            position?.let {
                if (visible) {
                    article.author?.let { author -> CommunityTracker.trackPortraitExposure(author, position) }
                }
            }
        }
    }

    /**
     * One executor for every exposure tag, so tasks for the same article share a key.
     */
    private val eventTracker = TrackExecutor()

    /**
     * A null article is skipped; the click is tagged with its list position and counterId.
     */
    private fun trackClickContent(article: Article?, position: Int = -1) {
        if (article == null) return
        ArticleTracker.trackArticleClickFull(
            article,
            "观点视图",
            null,
            position,
            counterId = counterId
        )
    }

    /**
     * Same tagging as clicks, used by the exposure task queued in visibilityListener.
     */
    private fun trackExposureContent(article: Article?, position: Int = -1) {
        if (article == null) return
        ArticleTracker.trackArticleExposureFull(
            article,
            "观点视图",
            null,
            position,
            counterId = counterId
        )
    }
    /******************************** track end  ***********************************************/

    private fun updateDateRangeLabels() {
        // Uses the same period-to-days mapping as setKlinePeriod; tvKlineTimeEnd gets the earlier
        // date and tvKlineTimeStart gets today.
        val dayCount = when (viewModel.period) {
            "1M" -> 30
            "6M" -> 180
            else -> 365
        }
        val dayStartTime = DateUtils.daysBefore(Date(), dayCount)

        mBinding.tvKlineTimeEnd.text = DateUtils.formatDate(dayStartTime)
        mBinding.tvKlineTimeStart.text = DateUtils.formatDate(Date())
    }

    /**
     * Status 1 uses the rise color, 2 the fall color, and anything else, including 0, the flat
     * color from the account service.
     */
    private fun updateStockStatusTint(stockStatus: Int) {
        DrawableCompat.setTint(
            mBinding.ivPointer.drawable,
            when (stockStatus) {
                1 -> accountService.getRiseColor()
                2 -> accountService.getFallColor()
                else -> accountService.getFlatColor()
            }
        )
    }

    /**
     * Returns the first visible item if its bottom lies below 40dp, or the next one if that one's
     * top is above 40dp, else −1. Example: at 120px for 40dp, a first child ending at 100px and a
     * second starting at 100px yield first + 1.
     */
    private fun getFirstVisibleIndex(listView: RecyclerView): Int {
        val layoutManager = listView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisiblePosition < 0) {
            return -1
        }
        val firstChild = layoutManager.getChildAt(0) ?: return -1

        return if (layoutManager.getDecoratedBottom(firstChild) > DisplayUtils.dpToPxRounded(40f)) {
            firstVisiblePosition
        } else if (layoutManager.getChildAt(1) != null &&
            layoutManager.getDecoratedTop(layoutManager.getChildAt(1)!!) < DisplayUtils.dpToPxRounded(40f)
        ) {
            firstVisiblePosition + 1
        } else {
            -1
        }
    }

    /**
     * published_at is epoch seconds; a null article gives "", which updateDateLabel ignores.
     */
    private fun formatArticleDate(article: Article?): String {
        if (article == null) return ""
        return DateUtils.YearMonthDay(
            (article.published_at?.let {
                it.toLongOrZero()
            } ?: 0L) * 1000
        )
    }

    /**
     * Compares day starts, so any article on the same calendar day matches; returns the first
     * match in adapter order, or −1.
     */
    private fun findAnchorPosition(startAt: Long): Int {
        val s = DateUtils.getDayStart(startAt * 1000)
        val models = rvController.adapter.copyOfModels ?: return -1
        var anchorIndex = -1
        for ((i, model) in models.withIndex()) {
            if (model is TopicItemContainerViewModel) {
                val item = model.getData()
                val updateTime = item?.published_at?.let { it.toLongOrZero() } ?: 0L
                val u = DateUtils.getDayStart(updateTime * 1000)

                // the first lookup matches the requested article, later ones match by day
                val position = if (!articleId.isNullOrEmpty() && anchorPending) {
                    item?.id == articleId
                } else {
                    u == s
                }
                if (position) {
                    anchorIndex = i
                    break
                }
            }
        }
        anchorPending = false
        return anchorIndex
    }


    /******************************** epoxy  ***********************************************/

    private val locationUtil = RecyclerViewLocationUtil()

    /**
     * Created on first use by setupRecyclerView.
     */
    private val visibilityTrackerLazy by lazy { EpoxyVisibilityTracker() }
    private val visibilityTracker get() = visibilityTrackerLazy

    /**
     * Built from viewModel.articles.value; every requestModelBuild rebuilds the whole list from
     * that value.
     */
    private val rvController = object : EpoxyController() {
        override fun buildModels() {
            // A date header goes before an article only when its day differs from the previous
            // dated article, and never before the first one. Example: days D1, D1, D2 put one
            // header before the third. Articles with a zero time get no header and leave lastDate
            // unchanged.
            var lastDate = ""
            viewModel.articles.value?.forEachIndexed { i, item ->
                if (i != 0) {
                    // Spacing goes before every article except the first.
                    addTopSpace(i)
                }
                val publishedAt = item.published_at?.let {
                    it.toLongOrZero()
                } ?: 0L
                if (publishedAt != 0L) {
                    val date = DateUtils.YearMonthDay(1000 * publishedAt)
                    if (lastDate != date) {
                        if (lastDate != "") {
                            TopicDateModel().apply {
                                id("${item.id}_${date}")
                                dateText(date)
                            }.let { add(it) }
                        }
                        lastDate = date
                    }
                }

                // Model ids are built from article ids, so Epoxy can diff rebuilds; clicks pass
                // the list index to tracking.
                addArticleModels(
                    "TopicStockDetail_${item.id}",
                    item,
                    position = i,
                    inDetailType = "TopicStockDetail",
                    sourceId = counterId ?: "",
                    clickListener = View.OnClickListener { view ->
                        trackClickContent(item, i)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    },
                    visibleListener = visibilityListener
                )
            }

            // With articles present: no older pages shows the safe note, while true or null shows
            // the load-more tip unless loading is already running.
            if ((viewModel.articles.value?.size ?: 0) > 0) {
                if (viewModel.hasOlder.value == false) {
                    TopicSafeNoteViewModel().apply {
                        id("topic_safe_note")
                    }.let { add(it) }
                } else {
                    if (!mBinding.refreshContainer.isLoading) {
                        CommonTipViewModel()
                            .apply {
                                id("topic_load_more_tip")
                                setText(R.string.common_load_more_tip)
                                // autoLoadMore triggers the same load-more listener that
                                // setupRefreshHeader installed.
                                setOnClickListener(View.OnClickListener { view ->
                                    mBinding.refreshContainer.autoLoadMore()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                })
                            }
                            .let { add(it) }
                    }
                }
            }
        }
    }


    /**
     * Bundle keys shared by newInstance and initParams.
     */
    companion object {

        const val START_AT = "startAt"
        const val ARTICLE_ID = "articleId"
        const val TREND = "trend"
        const val COUNTER_ID = "counterId"
        const val TARGET_ID = "targetId"
        const val TARGET_TYPE = "targetType"

        /**
         * Null arguments are left out of the Bundle, and initParams then reads them as "".
         */
        fun newInstance(
            counterId: String?,
            targetId: String?,
            targetType: String?,
            startAt: String? = null,
            articleId: String? = null,
            trend: String? = null,
        ): TopicStockDetailFragment {
            return TopicStockDetailFragment().apply {
                arguments = Bundle().apply {
                    counterId?.let { putString(COUNTER_ID, it) }
                    targetId?.let { putString(TARGET_ID, it) }
                    targetType?.let { putString(TARGET_TYPE, it) }
                    startAt?.let { putString(START_AT, it) }
                    articleId?.let { putString(ARTICLE_ID, it) }
                    trend?.let { putString(TREND, it) }
                }
            }
        }
    }
}
