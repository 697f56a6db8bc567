/*
 * Shows a stock's article list in an Epoxy RecyclerView driven by a Mavericks view model, and
 * records exposure and click tracking for its items. The first onResume calls initData; each state
 * change reaches invalidate, which copies the state into the fragment's fields once dataRequest is
 * neither Loading nor Uninitialized and then requests a model build. The withModels block reads
 * only those fields and adds, in order, an empty state or an optional speaker block, the topped
 * boxes, the articles with pinned and featured blocks placed between them, and a bottom space.
 * LiveEventBus and EventBus events are passed to view model update methods. A finished request
 * ends the parent's refresh and load-more and may scroll the list back to the top.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.event2.KeyPairMatcher
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicPinnedWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.event.BadgeWearChangeEvent
import com.melritec.android.mdcomment.export.inter.ActionListener
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ComentTopicArtilceNewTabBinding
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import com.melritec.libcomment.entity.StockDarenWrapper
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.entity.StockMasterWrapper
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.ui.view.CommentStockPostsMasterSpeakerViewModel
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.util.addPinnedComments
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.util.addStockArticleItem
import com.melritec.libcomment.viewmodel.TopicStockArticleState
import com.melritec.libcomment.viewmodel.TopicStockArticleViewModel
import common.view.widget.VisibilityAwareItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder

open class TopicStockArticleNewFragment : MBaseFragment<ComentTopicArtilceNewTabBinding>(), MavericksView {
    /**
     * Scoped to this fragment instance, so the state survives view rebuilds but is not shared with
     * sibling fragments.
     */
    private val viewModel by fragmentViewModel(TopicStockArticleViewModel::class)
    /**
     * Lazy, and attached to the list in initViews; the item visibility callbacks below only fire
     * once it is attached.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    /**
     * Chooses the tracking labels, topRank and provider name; initParams turns a missing argument
     * into "", so it is non-null from then on.
     */
    private var slug: String? = null
    private var counterId: String? = null

    /**
     * Together with the fields below, a snapshot of view model state written only by updateData
     * (shareStock also by setShareStock); model building reads these fields, never the state
     * directly.
     */
    private var topped: List<TopicActivityFeatured>? = null
    private var featured: List<TopicActivityFeatured>? = null
    private var pinned: TopicPinnedWrapper? = null
    /**
     * Null means no request has finished yet, and withModels then builds nothing at all, not even
     * the empty state.
     */
    private var articles: List<Article>? = null
    private var shareStock: Stock? = null
    private var keySpeakerUsers: StockKeySpeakerUsersWrapper? = null

    private var dataActionListener: ActionListener? = null
    private var parentListener: RefreshLoadCallback? = null
    /**
     * Guards initData so data is requested on the first onResume only, not on every return to the
     * foreground.
     */
    private var resumed = false
    /**
     * Set by refreshAndScrollToTop and cleared in onDataRequestFinished, which does the scroll
     * once the new data has arrived.
     */
    private var needScrollToTop = false
    /**
     * The nearest ancestor fragment's ConsecutiveScrollerLayout, if any; when present its scroll
     * state, not the list's, decides whether a hidden article is reported to tracker.
     */
    private var scrollerLayout: ConsecutiveScrollerLayout? = null

    /**
     * Receives an ExposureTask per article id when the item shows and trackEvent with the same id
     * when it hides during a scroll.
     */
    private val tracker = TrackExecutor()

    // Exposure tracking of pinned articles; currentPosition is the list position the pinned block was added at
    private val visibilityListener = object : VisibilityAwareItem<Article>() {
        // Null until buildArticleModels adds a pinned block; it then holds that block's 1-based
        // list position, sent with every pinned exposure.
        var currentPosition: Int? = null

        override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
            // Only transitions to visible are reported; hiding a pinned article records nothing.
            if (!visible) {
                return
            }
            CommunityTracker.trackContentExposureFull(
                article.id,
                pageName,
                if (article.isTopicPost()) "长文" else "短评",
                topicTypeName,
                article.algo_id,
                counterId,
                article.pin,
                article.pin_from,
                article.tracking_info,
                currentPosition?.toString(),
                position?.toString(),
            )
        }
    }

    /**
     * Builds the sort filter entries from a string array each time it is read; only the first
     * entry is flagged.
     */
    open val filter: List<PopupListItemBean>
        get() {
            val array = AppContextHolder.getResources().getStringArray(R.array.stock_topic_filter)
            val list: MutableList<PopupListItemBean> = ArrayList()
            // The flag is computed after the increment: for the first string i++ yields index 0
            // and i becomes 1, so i == 1 is true; for the second, index 1 and i becomes 2, so
            // false.
            var i = 0
            for (s in array) {
                list.add(PopupListItemBean(s, i++, i == 1))
            }
            return list
        }

    /**
     * Maps the two known slugs to their tracking type labels; any other slug, including "", gives
     * an empty label.
     */
    private val topicTypeName: String
        get() =
            when (slug) {
                "stock_topic" -> "讨论"
                "stock_opinion" -> "深度观点"
                else -> ""
            }

    private val pageName: String
        get() = "个股详情页"

    open val sortType: Int
        get() = 0

    override fun getLayoutId(): Int {
        return R.layout.coment_topic_artilce_new_tab
    }

    override fun initParams(arguments: Bundle?) {
        super.initParams(arguments)
        // Falls back to "" so slug is never null after this point.
        slug = arguments?.getString("slug") ?: ""
        counterId = arguments?.getString("counter_id")
    }

    override fun initViews() {
        visibilityTracker.attach(mBinding.ervList)
        // Registers an OnScrollListener that overrides no callbacks.
        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        mBinding.ervList.withModels {
            // Before the first finished load, render nothing rather than flash the empty state.
            if (articles == null) {
                return@withModels
            }

            // The empty state depends only on topped, featured and articles; pinned content and
            // the speaker block are not checked, so they are not shown when these three are empty.
            if (topped.isNullOrEmpty() && featured.isNullOrEmpty() && articles.isNullOrEmpty()) {
                addEmptyState(this)
                return@withModels
            }

            // sortType is 0 here but open, so a subclass returning another value drops the speaker
            // block.
            if (sortType == 0) {
                addMasterSpeakerModels(this)
            }

            // Topped boxes go above every article; buildArticleModels then interleaves pinned and
            // featured content by article index.
            addToppedModels(this)
            buildArticleModels(this)

            SpaceViewModel()
                .id("list_bottom_space")
                .spaceDecoration(LayoutSize(-1, 12.dpToPxFloat().toInt()))
                .addTo(this)
        }

        // Must run after the ancestor fragments' views exist, because it searches their views for
        // the scroller layout.
        findScrollerLayout()
    }

    override fun initObserver() {
        // Each bus observer is tied to this fragment's lifecycle and ignores events while
        // isFragmentEnable is false or the payload is empty.
        LiveEventBus.get("topic_delete", String::class.java).observe(this) { id ->
            if (!isFragmentEnable() || TextUtils.isEmpty(id)) {
                return@observe
            }
            viewModel.deleteTopic(id)
        }

        // Unlike the others, this observer checks isAdded and isDetached instead of
        // isFragmentEnable.
        LiveEventBus.get("topic_update", Article::class.java).observe(this) { article ->
            if (isAdded && !isDetached) {
                viewModel.updateTopic(article)
            }
        }

        LiveEventBus.get("topic_anim_completed", Boolean::class.java).observe(this) { _ ->
            if (!isFragmentEnable()) {
                return@observe
            }
            viewModel.onTopicAnimCompleted()
        }

        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this) { result ->
            if (!isFragmentEnable()) {
                return@observe
            }
            viewModel.updateLike(result.target_id ?: "", result.isLiked, result.likeCount())
        }

        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).observe(this) {
            if (!isFragmentEnable()) {
                return@observe
            }
            viewModel.updateCommentCount(it.articleId ?: "", it.totalCommentCount)
        }

        LiveEventBus.get("comment_delete", String::class.java).observe(this) {
            if (!isFragmentEnable() || TextUtils.isEmpty(it)) {
                return@observe
            }
            viewModel.deleteComment(it)
        }

        // Fires on each new dataRequest value; Loading and Uninitialized are skipped, so both a
        // success and a failure end the parent's refresh and load-more.
        viewModel.onEach(TopicStockArticleState::dataRequest, UniqueOnly("dataRequest")) {
            if (!isFragmentEnable()) {
                return@onEach
            }
            if (it is Loading || it is Uninitialized) return@onEach

            onDataRequestFinished()
        }

        // The flag is reset right after the scroll is scheduled, so the next true value triggers
        // another scroll.
        viewModel.onEach(TopicStockArticleState::needToTop, UniqueOnly("needToTop")) { needToTop ->
            if (!isFragmentEnable()) {
                return@onEach
            }
            if (!needToTop) return@onEach
            scrollToTopDelayed()
            viewModel.resetNeedToTop()
        }

        /**
         * 投票
         */
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this) {
            if (!isFragmentEnable()) {
                return@observe
            }
            viewModel.updateVote(it)
        }
    }

    override fun initDataBinding() {
    }

    /**
     * Mavericks calls this on state changes; while a request is loading nothing is copied, so the
     * last built list stays on screen.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.dataRequest !is Loading && state.dataRequest !is Uninitialized) {
                // shareStock is not in the state and is passed through from setShareStock
                // unchanged.
                updateData(
                    topped = state.topped,
                    featured = state.featured,
                    pinned = state.pinned,
                    articles = state.list,
                    share = shareStock,
                    keySpeakerUsersWrapper = state.stockKeySpeakerUsers,
                )
            }
        }
    }

    private fun onDataRequestFinished() {
        withState(viewModel) { state ->
            parentListener?.finishRefresh(!state.hasMore)
            parentListener?.finishLoadMore(!state.hasMore)
        }
        // Scrolling only now, after the data arrived, keeps position 0 pointing at the new list
        // rather than the old one.
        if (needScrollToTop) {
            needScrollToTop = false
            scrollToTopDelayed()
        }
    }

    private fun findScrollerLayout() {
        // Walks up the parent fragments and stops at the first whose view holds a
        // ConsecutiveScrollerLayout; if none has one, scrollerLayout stays null.
        var parent = parentFragment
        while (parent != null) {
            val view = parent.view
            val container = view?.findViewById<View>(R.id.scroller_layout)
            if (container is ConsecutiveScrollerLayout) {
                scrollerLayout = container
                break
            }
            parent = parent.parentFragment
        }
    }

    private fun updateData(
        topped: List<TopicActivityFeatured>?,
        featured: List<TopicActivityFeatured>?,
        pinned: TopicPinnedWrapper?,
        articles: List<Article>?,
        share: Stock?,
        keySpeakerUsersWrapper: StockKeySpeakerUsersWrapper?,
    ) {
        this.topped = topped
        this.featured = featured
        this.pinned = pinned
        this.articles = articles
        this.shareStock = share
        this.keySpeakerUsers = keySpeakerUsersWrapper
        // Reruns the withModels block with the fields just set.
        mBinding.ervList.requestModelBuild()
    }

    private fun buildArticleModels(controller: EpoxyController) {
        // For each index: a pinned block if addPinnedComments places one there, then featured
        // boxes for that index with a space after them, then the article itself.
        articles?.forEachIndexed { index, article ->
            // Pinned articles
            if (controller.addPinnedComments(
                    index,
                    pinned,
                    { pinnedArticle: Article, rankPosition: Int? ->
                        CommunityTracker.trackContentClickFull(
                            pinnedArticle.id,
                            pageName,
                            if (pinnedArticle.isTopicPost()) "长文" else "短评",
                            topicTypeName,
                            pinnedArticle.algo_id,
                            counterId,
                            pinnedArticle.pin,
                            pinnedArticle.pin_from,
                            pinnedArticle.tracking_info,
                            (index + 1).toString(),
                            rankPosition?.toString(),
                        )
                    },
                    visibilityListener,
                    { expanded: Boolean ->
                        viewModel.setPinnedExpanded(expanded)
                    },
                )
            ) {
                // E.g. a pinned block added at index 2 gives currentPosition 3, which later
                // exposure events of that block report.
                visibilityListener.currentPosition = index + 1
            }

            // Featured articles
            if (controller.addFeaturedBoxes(index, featured ?: emptyList()) > 0) {
                controller.addTopSpace(index)
            }

            this.addArticleModel(controller, article, index)
        }
    }

    private fun addMasterSpeakerModels(controller: EpoxyController) {
        // The speaker block is shown only when this remote feature flag is on.
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_drawer_posts_stockpro")) {
            return
        }
        val masterWrapper: StockMasterWrapper? =
            keySpeakerUsers?.master
        val speakerWrapper: StockActiveSpeakerWrapper? =
            keySpeakerUsers?.speaker
        val darenWrapper: StockDarenWrapper? =
            keySpeakerUsers?.daren
        val masterProfiles = masterWrapper?.profiles
        val activeSpeakers = speakerWrapper?.active_speakers
        val darenProfiles = darenWrapper?.profiles
        // No block is added when the master, active speaker and daren lists are all null or empty;
        // otherwise the whole wrapper is handed to the view.
        if (masterProfiles.isNullOrEmpty() && activeSpeakers.isNullOrEmpty() && darenProfiles.isNullOrEmpty()) {
            return
        }
        CommentStockPostsMasterSpeakerViewModel()
            .id("commentStockPostsMasterSpeakerView")
            .counterId(counterId)
            .speakerUsers(keySpeakerUsers)
            .addTo(controller)
        SpaceViewModel()
            .id("commentStockPostsMasterSpeakerView_bottom_space")
            .spaceDecoration(LayoutSize(-1, 20.dpToPx()))
            .addTo(controller)
    }

    private fun addToppedModels(controller: EpoxyController) {
        // Index -1 places these boxes before any article, using the same helpers as the per-index
        // featured boxes.
        if (controller.addFeaturedBoxes(-1, topped ?: emptyList()) > 0) {
            controller.addTopSpace(-1)
        }
    }

    private fun addArticleModel(
        controller: EpoxyController,
        article: Article,
        position: Int,
    ) {
        // A new listener is made for each article on every model build.
        val visibilityListener: VisibilityListener = object : VisibilityListener() {
            override fun onVisibilityChanged(p: Int?, t: Article, visible: Boolean) {
                // The same id links the ExposureTask started on show with the trackEvent call on
                // hide.
                val id = "${t.id}_TopicStockArticleFragment"
                if (!visible) {
                    if (scrollerLayout != null) {
                        // A hidden article is reported only while the scroller is not idle
                        // (nonzero state); items hidden while idle, as during a rebuild, are not
                        // reported.
                        if (scrollerLayout?.scrollState != 0) {
                            tracker.trackEvent(id)
                        }
                    } else {
                        // With no ancestor scroller layout, the list's own scroll state is used; 0
                        // is RecyclerView's idle state.
                        if (mBinding.ervList.scrollState != 0) {
                            tracker.trackEvent(id)
                        }
                    }
                } else {
                    // Follow exposure is sent only for the two known slugs, and only when the
                    // article has an author and a position.
                    val topRank = when (this@TopicStockArticleNewFragment.slug) {
                        "stock_topic" -> "posts-drawer"
                        "stock_opinion" -> "insight-drawer"
                        else -> null
                    }
                    if (topRank != null) {
                        t.author?.let { author ->
                            val rankPosition = p
                            if (rankPosition != null) {
                                CommunityTracker.trackFollowKolExposure(topRank, author, rankPosition)
                            }
                        }
                    }
                    // The task's action is openArticleReply, which records the article's exposure
                    // with the page and type labels.
                    tracker.execute(
                        ExposureTask(id) {
                            openArticleReply(t)
                        }
                    )
                }
            }
        }

        // A click only records click tracking via openArticleDetail; nothing else is done here.
        val clickListener = View.OnClickListener {
            openArticleDetail(article)
        }

        controller.addStockArticleItem(
            article,
            clickListener = clickListener,
            visibleListener = visibilityListener,
            slug = slug,
        )

        // Every article is followed by its own space.
        controller.addTopSpace(position)
    }

    private val currentProviderName: String
        get() = when (slug) {
            "stock_topic" -> "StockDetailDrawerDiscuss"
            "stock_opinion" -> "StockDetailDrawerDeep"
            else -> ""
        }

    private fun openArticleDetail(article: Article?) {
        // A null article records nothing.
        if (article == null) return

        ArticleTracker.trackArticleClickFull(
            article,
            pageName, // pageName = "个股详情页"
            topicTypeName, // typeName = "深度观点" | "讨论"
            counterId = counterId,
        )
    }

    private fun openArticleReply(article: Article?) {
        // A null article records nothing.
        if (article == null) return

        ArticleTracker.trackArticleExposureFull(
            article,
            pageName, // pageName = "个股详情页"
            topicTypeName, // typeName = "深度观点" | "讨论"
            counterId = counterId,
        )
    }

    private fun addEmptyState(controller: EpoxyController) {
        // The empty view's create action is passed to dataActionListener; if none is set, the tap
        // does nothing.
        CommentListEmptyViewModel()
            .id("article_empty_to_create")
            .emptyTip(R.string.comment_first_add_topic)
            .naviToCommentListener { _, _, _, _ ->
                onEmptyCreateClick()
            }
            .addTo(controller)
    }

    private fun onEmptyCreateClick() {
        dataActionListener?.onAction()
    }

    fun loadMore() {
        // Ignored while the fragment is not enabled, like the other public entry points.
        if (!isFragmentEnable()) {
            return
        }
        viewModel.loadArticles()
    }

    fun refreshData() {
        if (!isFragmentEnable()) {
            return
        }
        viewModel.loadData(true)
    }

    /**
     * Scrolls only the list, not the ancestor scroller layout.
     */
    fun scrollToPosition(position: Int, smooth: Boolean) {
        mBinding?.let {
            if (smooth) {
                it.ervList.smoothScrollToPosition(position)
            } else {
                it.ervList.scrollToPosition(position)
            }
        }
    }

    fun setParentListener(listener: RefreshLoadCallback?) {
        this.parentListener = listener
    }

    /**
     * Gives the same value as getArticleCount, and 0 while the fragment is not enabled.
     */
    val postCount: Int
        get() {
            if (!isFragmentEnable()) {
                return 0
            }
            return withState(viewModel) { state ->
                state.allListCount
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first avoids EventBus's exception on registering the same subscriber
        // twice.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate, so the subscription lasts for the whole fragment
        // lifecycle.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            // Data loads when the fragment first resumes, with the slug, counter id and sortType
            // from this point on.
            viewModel.initData(slug ?: "", counterId, sortType)
        }
    }

    private fun scrollToTopDelayed() {
        // The 50 ms delay lets the list lay out the new models before jumping to position 0.
        mBinding.ervList.postDelayed({ scrollToTop() }, 50)
    }

    private fun scrollToTop() {
        mBinding.ervList.scrollToPosition(0)
    }

    fun refreshAndScrollToTop() {
        if (!isFragmentEnable()) {
            return
        }
        // The flag is set before the load so onDataRequestFinished can see it when the request
        // ends.
        needScrollToTop = true
        viewModel.loadData()
    }

    fun setArticleType(articleType: Int) {
        if (!isFragmentEnable()) {
            return
        }
        // Sets the type first so the reload that follows uses it.
        withState(viewModel) { _ ->
            viewModel.setArticleType(articleType)
            refreshAndScrollToTop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored, so the list's follow state only changes after
        // success.
        if (!onUserFollowChangeEvent.isSuccess) {
            return
        }
        viewModel.updateUserFollow(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    /**
     * Unlike getArticleCount, not guarded by isFragmentEnable.
     */
    fun getArticleType(): Int = withState(viewModel) { state -> state.articleType }

    fun getArticleCount(): Int {
        if (!isFragmentEnable()) {
            return 0
        }
        return withState(viewModel) { state ->
            state.allListCount
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookmarkEvent(event: KeyPairMatcher?) {
        // A null event is ignored.
        event?.apply {
            viewModel.updateBookmark(this)
        }
    }

    fun updateArticle(article: Article) {
        if (!isFragmentEnable()) {
            return
        }

        viewModel.updateArticle(article)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeWearChangeEvent(event: BadgeWearChangeEvent) {
        // Runs for every event, with no enabled check.
        viewModel.updateBadgeWear(event.member_id, event.wearBadges)
    }

    fun setDataActionListener(dataActionListener: ActionListener?) {
        this.dataActionListener = dataActionListener
    }

    fun setShareStock(shareStock: Stock?) {
        // Stored only; it reaches the list through the next invalidate.
        this.shareStock = shareStock
    }

    companion object {
        @JvmStatic
        fun newInstance(slug: String?, counterId: String?): TopicStockArticleNewFragment {
            val fragment = TopicStockArticleNewFragment()
            val args = Bundle().apply {
                slug?.let { putString("slug", it) }
                counterId?.let { putString("counter_id", it) }
            }
            fragment.arguments = args
            return fragment
        }
    }
}
